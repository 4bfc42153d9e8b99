/*
 * Drives the ADF View page through SettingsFixture: enterPage opens it with a TraversableContext,
 * button and combo find its controls by resource key, and onExit stores the choices. Tests check
 * what the page shows for a given project state and what onExit writes to web.xml, adf-config, the
 * project libraries, trinidad-config and the customizations handler. They also check that
 * reopening the page shows the stored values.
 */
package oracle.adfdtinternal.view.rich.setting;

import static oracle.adfdtinternal.view.rich.setting.SettingsFixture.button;
import static oracle.adfdtinternal.view.rich.setting.SettingsFixture.combo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdt.view.rich.settings.ADFViewSettingsUtils;
import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.persist.PersistFixture;
import oracle.ide.Context;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.vcs.VCSManager;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.webapp.jsp.taglibraries.trinidad.config.TrinidadConfigNode;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The "ADF View" page of Project Properties shows the project's view settings and stores them; they are applied. */
public class ADFViewSettingsPanelTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  private SettingsFixture _app;

  /**
   * _app is null-checked because each test creates its own fixture, and a test could fail before
   * creating it.
   */
  @After
  public void close()
  {
    if (_app != null)
      _app.close();
  }

  @Test
  public void storedSettingsAreAppliedToTheProjectAndShownAgain() throws Exception
  {
    // The second argument is the project's starting skin family, which the combo is expected to
    // show.
    _app = new SettingsFixture(dir.getRoot(), "blafplus-rich");
    SettingsFixture.Handler handler = new SettingsFixture.Handler();
    ADFFacesDTUtils.setCustomizationsHandler(handler);
    TraversableContext tc = new TraversableContext();
    ProjectSettingsTraversablePanel page = _app.enterPage(tc);
    assertFalse(button(page, "ADF_ENABLE_USER_CUSTOMIZATIONS").isSelected());
    // Across-sessions stays disabled while user customizations are off, so the clicks below enable
    // customizations first.
    assertFalse(button(page, "ADF_ACROSS_SESSIONS").isEnabled());
    assertEquals("blafplus-rich", combo(page).getSelectedItem());

    button(page, "ADF_ENABLE_USER_CUSTOMIZATIONS").doClick();
    button(page, "ADF_ACROSS_SESSIONS").doClick();
    button(page, "ADF_ENABLE_SEEDED_CUSTOMIZATIONS").doClick();
    combo(page).setSelectedItem("simple");
    // onExit both stores the settings and applies them to the project files.
    page.onExit(tc);

    assertEquals(ADFViewSettings.UserCustomization.ACROSS_SESSIONS, ADFViewSettingsUtils.getUserCustomizationMode(_app.project));
    // Across-sessions mode puts FilteredPersistenceChangeManager into web.xml and
    // MDSDocumentChangeManager into adf-config, and adds the change manager runtime library.
    assertEquals("oracle.adf.view.rich.change.FilteredPersistenceChangeManager", WebAppNode.findInElement(_app.project)
      .getWebApp().findContextParam("org.apache.myfaces.trinidad.CHANGE_PERSISTENCE").getParamValue());
    assertEquals("oracle.adf.view.rich.change.MDSDocumentChangeManager", TestProjects.xpath(
      PersistFixture.adfConfigModel(new Context(_app.workspace, _app.project)).getDocument(),
      "normalize-space(/*/*[local-name()='adf-faces-config']/*[local-name()='persistent-change-manager']/*)"));
    assertTrue(JProjectLibraries.getInstance(_app.project).hasLibrary("ADF Faces Change Manager Runtime 11"));
    // The handler is expected to have been called twice with this project during one exit.
    assertEquals(Arrays.asList(_app.project, _app.project), handler.configured);
    assertEquals("simple", TrinidadConfigNode.getSkinFamily(_app.project));

    // A new context rebuilds the page from the stored settings, so each choice made above shows
    // again.
    ProjectSettingsTraversablePanel again = _app.enterPage(new TraversableContext());
    assertTrue(button(again, "ADF_ENABLE_USER_CUSTOMIZATIONS").isSelected());
    assertTrue(button(again, "ADF_ACROSS_SESSIONS").isSelected());
    assertTrue(button(again, "ADF_ENABLE_SEEDED_CUSTOMIZATIONS").isSelected());
    assertEquals("simple", combo(again).getSelectedItem());
  }

  @Test
  public void leavingThePageUnchangedChangesNoFile() throws Exception
  {
    _app = new SettingsFixture(dir.getRoot(), "fusion");
    TraversableContext tc = new TraversableContext();
    // Entering and leaving without changes must leave web.xml as written and trinidad-config still
    // holding fusion.
    _app.enterPage(tc).onExit(tc);
    assertEquals(SettingsFixture.WEB_XML, _read("p/public_html/WEB-INF/web.xml"));
    assertTrue(_read("p/public_html/WEB-INF/trinidad-config.xml").contains("<skin-family>fusion</skin-family>"));
  }

  @Test
  public void customizationOptionsShowOnlyWithCustomizationSupportAndSkinsOnlyWithTrinidadConfig() throws Exception
  {
    _app = new SettingsFixture(dir.getRoot(), null);
    // Without a customizations handler the seeded customization checkbox is absent, and without
    // trinidad-config there is no skin combo.
    ADFFacesDTUtils.removeCustomizationsHandler();
    ProjectSettingsTraversablePanel page = _app.enterPage(new TraversableContext());
    assertNull(button(page, "ADF_ENABLE_SEEDED_CUSTOMIZATIONS"));
    assertNull(combo(page));

    ADFFacesDTUtils.setCustomizationsHandler(new SettingsFixture.Handler());
    // The skins file declares two skins of family "mine", and trinidad-config selects "custom",
    // which that file does not define.
    TestProjects.write(dir.getRoot(), "p/public_html/WEB-INF/trinidad-skins.xml", "<skins xmlns='http://myfaces.apache.org/trinidad/skin'>" +
      "<skin><id>mine.desktop</id><family>mine</family></skin><skin><id>mine.pda</id><family>mine</family></skin></skins>");
    TestProjects.write(dir.getRoot(), "p/public_html/WEB-INF/trinidad-config.xml",
      "<trinidad-config xmlns='http://myfaces.apache.org/trinidad/config'><skin-family>custom</skin-family></trinidad-config>");
    page = _app.enterPage(new TraversableContext());
    assertTrue(button(page, "ADF_ENABLE_SEEDED_CUSTOMIZATIONS").isEnabled());
    // With these files the combo holds eight items, "mine" is at index 6, and "custom" is selected
    // as trinidad-config says.
    assertEquals(8, combo(page).getItemCount());
    assertEquals("mine", combo(page).getItemAt(6));
    assertEquals("custom", combo(page).getSelectedItem());
  }

  @Test
  public void aReadOnlyWebXmlDisablesCustomizationUnlessItCanBeCheckedOut() throws Exception
  {
    _app = new SettingsFixture(dir.getRoot(), null);
    ADFFacesDTUtils.setCustomizationsHandler(new SettingsFixture.Handler());
    File webXml = _app.file("p/public_html/WEB-INF/web.xml");
    // Making web.xml read-only for everyone disables the user customization checkbox.
    webXml.setWritable(false, false);
    assertFalse(button(_app.enterPage(new TraversableContext()), "ADF_ENABLE_USER_CUSTOMIZATIONS").isEnabled());

    // Once web.xml is under version control it can be checked out, so the checkbox is enabled
    // again.
    VCSManager.getVCSManager().putUnderVersionControl(webXml.toURI().toURL());
    assertTrue(button(_app.enterPage(new TraversableContext()), "ADF_ENABLE_USER_CUSTOMIZATIONS").isEnabled());
  }

  /**
   * Reads a file below the fixture root as UTF-8 text so it can be compared with the expected
   * content.
   */
  private String _read(String path) throws Exception
  {
    return new String(Files.readAllBytes(_app.file(path).toPath()), "UTF-8");
  }
}
