/*
 * Checks how ADFViewSettings writes each view setting into project files: web.xml context params,
 * the persistent change manager in adf-config, and the skin family in trinidad-config. Before each
 * test a SettingsFixture builds a project under the temporary folder, a SettingsFixture.Handler is
 * installed as customizations handler, and the project's settings are fetched; after each test the
 * fixture is closed. _param and _changeManager read the results back.
 */
package oracle.adfdtinternal.view.rich.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;

import javax.ide.util.MetaClass;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdt.view.rich.settings.CustomizationSettingsOverride;
import oracle.adfdt.view.rich.settings.CustomizationSettingsOverrideFactory;
import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.persist.PersistFixture;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.webapp.design.DTEManager;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.webapp.jsp.taglibraries.trinidad.config.TrinidadConfigNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** How ADFSettingsListener applies each view setting as it changes. */
public class ADFSettingsListenerTest
{
  /**
   * The web.xml context param that holds the customization mode or the change manager class.
   */
  private static final String CHANGE_PERSISTENCE = "org.apache.myfaces.trinidad.CHANGE_PERSISTENCE";

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  private SettingsFixture _app;
  private ADFViewSettings _settings;

  /** Another extension's customization settings: its own change manager, no MDS one, no session persistence. */
  public static class OwnChangeManager implements CustomizationSettingsOverrideFactory, CustomizationSettingsOverride
  {
    /**
     * Returns the same instance for any project, so one object serves as both factory and
     * override.
     */
    public CustomizationSettingsOverride createOverride(Project project)
    {
      return this;
    }

    public String getChangeManagerClass()
    {
      return "com.example.OwnChangeManager";
    }

    public boolean isMDSChangeManagerConfigurationRequired()
    {
      return false;
    }

    public boolean isSessionPersistenceEnabled()
    {
      return false;
    }
  }

  @Before
  public void app() throws Exception
  {
    // The fixture is built first, because the handler and getInstance both act on the project it
    // creates.
    _app = new SettingsFixture(dir.getRoot(), null);
    ADFFacesDTUtils.setCustomizationsHandler(new SettingsFixture.Handler());
    _settings = ADFViewSettings.getInstance(_app.project);
  }

  @After
  public void close()
  {
    _app.close();
  }

  private String _param(String name) throws Exception
  {
    // Returns null when the param is missing, which lets tests check removal with assertNull.
    Param param = WebAppNode.findInElement(_app.project).getWebApp().findContextParam(name);
    return param == null ? null : param.getParamValue();
  }

  private String _changeManager() throws Exception
  {
    // normalize-space over the persistent-change-manager element gives "" when the element is
    // missing; the override test relies on that.
    return TestProjects.xpath(PersistFixture.adfConfigModel(new Context(_app.workspace, _app.project)).getDocument(),
      "normalize-space(/*/*[local-name()='adf-faces-config']/*[local-name()='persistent-change-manager'])");
  }

  @Test
  public void sessionCustomizationIsSetInWebXmlAndTurningItOffRemovesIt() throws Exception
  {
    // SESSION_ONLY writes "session" and is expected not to stop the web app's auto-restart.
    _settings.setEnableUserCustomizations(ADFViewSettings.UserCustomization.SESSION_ONLY);
    assertEquals("session", _param(CHANGE_PERSISTENCE));
    assertFalse(DTEManager.getInstance().isWebAppAutoRestartStopped(_app.project));

    // OFF removes the param again.
    _settings.setEnableUserCustomizations(ADFViewSettings.UserCustomization.OFF);
    assertNull(_param(CHANGE_PERSISTENCE));
  }

  @Test
  public void turningOffWhatWebXmlDoesNotHaveLeavesWebXmlAsItIs() throws Exception
  {
    // The stored setting says SESSION_ONLY while web.xml has no such param, so turning it OFF must
    // leave web.xml byte for byte as the fixture wrote it.
    _app.project.getProperties().getOrCreateHashStructure(ADFViewSettings.VIEW_STORAGE_KEY)
      .putInt(ADFViewSettings.ENABLE_USER_CUSTOMIZATIONS, ADFViewSettings.UserCustomization.SESSION_ONLY.ordinal());
    _settings.setEnableUserCustomizations(ADFViewSettings.UserCustomization.OFF);
    assertEquals(SettingsFixture.WEB_XML, new String(Files.readAllBytes(_app.file("p/public_html/WEB-INF/web.xml").toPath()), "UTF-8"));
  }

  @Test
  public void acrossSessionsInAFaceletsProjectAlsoSetsTheMdsResourceResolverAndReplacesAnotherChangeManager() throws Exception
  {
    // The Facelets Runtime library makes this a Facelets project, and adf-config already names
    // another change manager class.
    JProjectLibraries.getInstance(_app.project).addLibrary(new JLibrary("Facelets Runtime"));
    PersistFixture.write(_app.file(".adf/META-INF/adf-config.xml"), "<adf-config xmlns='http://xmlns.oracle.com/adf/config'>" +
      "<adf-faces-config xmlns='http://xmlns.oracle.com/adf/faces/config'><persistent-change-manager>" +
      "<persistent-change-manager-class>com.example.Old</persistent-change-manager-class></persistent-change-manager>" +
      "</adf-faces-config></adf-config>");

    _settings.setEnableUserCustomizations(ADFViewSettings.UserCustomization.ACROSS_SESSIONS);

    // ACROSS_SESSIONS also sets the Facelets resource resolver and replaces the existing class
    // with the MDS document change manager.
    assertEquals("oracle.adfinternal.view.faces.facelets.rich.MDSFaceletsResourceResolver", _param("facelets.RESOURCE_RESOLVER"));
    assertEquals("oracle.adf.view.rich.change.MDSDocumentChangeManager", _changeManager());
  }

  @Test
  public void anOverrideNamesTheChangeManagerAndMayRuleOutSessionCustomization() throws Exception
  {
    // The MetaClass names OwnChangeManager so that it can be loaded through the test's class
    // loader. Registration is static, so the override is unregistered in finally.
    MetaClass<CustomizationSettingsOverrideFactory> override =
      new MetaClass<CustomizationSettingsOverrideFactory>(getClass().getClassLoader(), OwnChangeManager.class.getName());
    ADFViewSettings.registerCustomizationSettingsOverride(override);
    try
    {
      _settings.setEnableUserCustomizations(ADFViewSettings.UserCustomization.ACROSS_SESSIONS);
      // The override's change manager class goes into web.xml and no change manager is written to
      // adf-config. The session duration button is disabled because the override rules out session
      // persistence.
      assertEquals("com.example.OwnChangeManager", _param(CHANGE_PERSISTENCE));
      assertEquals("", _changeManager());
      assertFalse(SettingsFixture.button(_app.enterPage(new TraversableContext()), "ADF_DURATION_SESSION").isEnabled());
    }
    finally
    {
      ADFViewSettings.unregisterCustomizationSettingsOverride(override);
    }
  }

  @Test
  public void aNewSkinIsWrittenToTrinidadConfigAndNoSkinIsIgnored() throws Exception
  {
    // With only the first argument set, no trinidad-config is created; with "simple" as the second
    // argument, the file gets that skin family.
    _settings.setDefaultSkinFamily("fusion", null);
    assertFalse(TrinidadConfigNode.exists(_app.project));

    _settings.setDefaultSkinFamily(null, "simple");
    assertEquals("simple", TrinidadConfigNode.getSkinFamily(_app.project));
  }
}
