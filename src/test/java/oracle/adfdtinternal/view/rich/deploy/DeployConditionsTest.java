/*
 * Checks when each deployer listener condition fires. A fixture application with the ADF Faces and
 * ADF Model libraries supplies profiles and deploy shells. Each condition is asked shouldFire for
 * an event built from a shell whose profile type, platform, version and sequence vary. Further
 * tests deploy modules through the registered listeners to show three things: libraries of a
 * non-ADF project stay packaged, malformed WebLogic descriptors are logged and left unchanged, and
 * an unreadable faces-config vetoes an ADF library deployment.
 */
package oracle.adfdtinternal.view.rich.deploy;

import static oracle.adfdtinternal.view.rich.deploy.DeployFixture.ADF_FACES;
import static oracle.adfdtinternal.view.rich.deploy.DeployFixture.deploy;
import static oracle.adfdtinternal.view.rich.deploy.DeployFixture.event;
import static oracle.adfdtinternal.view.rich.deploy.DeployFixture.put;
import static oracle.adfdtinternal.view.rich.deploy.DeployFixture.text;
import static oracle.jdeveloper.deploy.meta.PlatformType.JBOSS;
import static oracle.jdeveloper.deploy.meta.PlatformType.WEBLOGIC;
import static oracle.jdeveloper.deploy.meta.PlatformType.WEBSPHERE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URL;
import java.util.Arrays;

import oracle.adfdt.common.deploy.IntegrationFactory;
import oracle.adfdt.view.rich.deploy.GenericWarDeployCondition;
import oracle.adfdt.view.rich.deploy.JBossDeployCondition;
import oracle.adfdt.view.rich.deploy.WLSDeployCondition;
import oracle.adfdt.view.rich.deploy.WebsphereDeployCondition;
import oracle.adfdtinternal.view.rich.deploy.jboss.JBossDeployerCondition;
import oracle.adfdtinternal.view.rich.deploy.websphere.WebsphereAddAdfEntryToManifestDeployerCondition;
import oracle.adfdtinternal.view.rich.deploy.websphere.WebsphereWarTaggerDeployerCondition;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.meta.PlatformVersion;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeployConditionsTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Rebuilt before each test in a new temporary folder, so workspaces and profiles from one test
   * never carry over to the next.
   */
  private DeployFixture _app;

  @Before
  public void setUp() throws Exception
  {
    _app = new DeployFixture(tmp.newFolder(), ADF_FACES, "ADF Model Runtime");
  }

  /** Each condition, with the profile type and platform it is for; WAR when war, else EAR. */
  private Object[][] _conditions()
  {
    // Each row is {condition, true for a WAR profile and false for an EAR profile, platform}. The
    // tests below loop over these rows, so adding a row covers a new condition in all of them.
    return new Object[][] {
      { ADFWebappSharedLibraryDeployerCondition.getInstance(), true, WEBLOGIC },
      { new MakeXdkDefaultDeployerCondition(), false, WEBLOGIC },
      { new RemoveTrinidadDeployerCondition(), true, JBOSS },
      { new WebsphereDeployCondition.EarWASDeployCondition(), false, WEBSPHERE },
      { WebsphereWarTaggerDeployerCondition.getInstance(), true, WEBSPHERE },
      { WebsphereAddAdfEntryToManifestDeployerCondition.getInstance(), true, WEBSPHERE },
      { new JBossDeployerCondition(), true, JBOSS },
      { new JBossDeployCondition.WarDeployCondition(), true, JBOSS },
      { new JBossDeployCondition.EarDeployCondition(), false, JBOSS },
      { new WLSDeployCondition.WarWLSDeployCondition(), true, WEBLOGIC },
      { new WLSDeployCondition.EarWLSDeployCondition(), false, WEBLOGIC },
      { new GenericWarDeployCondition(), true, WEBSPHERE } };
  }

  /**
   * Builds either a WAR from the fixture or an EAR over the workspace, then a shell on the given
   * platform and version. It then asks the condition in c[0] whether it fires in the given
   * sequence.
   */
  private boolean _fires(Object[] c, boolean war, PlatformType type, String version, int sequence)
  {
    Profile profile = war ? _app.war() : new EarProfile(_app.workspace);
    DeployShell shell = _app.shell(profile, type, version);
    // Setting the sequence explicitly lets callers try one past DEFAULT_SEQUENCE.
    shell.setCurrentSequence(sequence);
    return ((ListenerCondition) c[0]).shouldFire(event(shell));
  }

  @Test
  public void conditionsFireForTheirProfileTypeInTheDefaultSequenceOnly()
  {
    for (Object[] c : _conditions())
    {
      boolean war = (Boolean) c[1];
      PlatformType type = (PlatformType) c[2];
      String name = c[0].getClass().getName();
      // Every row must fire for its own profile type at version 10.3 in the default sequence. It
      // must not fire in the next sequence or for the other profile type.
      assertTrue(name, _fires(c, war, type, "10.3", DeploymentConstants.DEFAULT_SEQUENCE));
      assertFalse(name, _fires(c, war, type, "10.3", DeploymentConstants.DEFAULT_SEQUENCE + 1));
      assertFalse(name, _fires(c, !war, type, "10.3", DeploymentConstants.DEFAULT_SEQUENCE));
    }
  }

  @Test
  public void platformConditionsFireOnTheirPlatformOnlyAndWeblogicFrom103()
  {
    for (Object[] c : _conditions())
    {
      boolean war = (Boolean) c[1];
      PlatformType own = (PlatformType) c[2];
      // These two conditions are expected to fire on every platform; every other condition must
      // stay silent off its own platform.
      boolean anyPlatform = c[0] instanceof RemoveTrinidadDeployerCondition || c[0] instanceof GenericWarDeployCondition;
      for (PlatformType other : PlatformType.values())
        if (other != own)
          assertEquals(c[0].getClass().getName(), anyPlatform, _fires(c, war, other, "10.3", DeploymentConstants.DEFAULT_SEQUENCE));
      // WebLogic conditions start at 10.3: 9.2, 10.0 and 10.2.9 must not fire, while 10.3, 10.3.6,
      // 11.1 and 12.2.1 must.
      if (own == WEBLOGIC)
        for (String version : new String[] { "9.2", "10.0", "10.2.9", "10.3", "10.3.6", "11.1", "12.2.1" })
          assertEquals(c[0].getClass().getName() + " " + version,
                       Arrays.asList("10.3", "10.3.6", "11.1", "12.2.1").contains(version), _fires(c, war, own, version, DeploymentConstants.DEFAULT_SEQUENCE));
    }
  }

  @Test
  public void sharedLibraryConditionsNeedAdfFacesNotPackaged() throws Exception
  {
    // Each condition is paired by index with its platform in the array below.
    ListenerCondition[] conditions = { ADFWebappSharedLibraryDeployerCondition.getInstance(),
      WebsphereWarTaggerDeployerCondition.getInstance(), new JBossDeployerCondition() };
    PlatformType[] platforms = { WEBLOGIC, WEBSPHERE, JBOSS };
    DeployFixture noAdfFaces = new DeployFixture(tmp.newFolder(), "Other");
    for (int i = 0; i < conditions.length; i++)
    {
      // No shared-library condition fires for a WAR that packages ADF Faces itself. None fires for
      // a project without the ADF Faces library either.
      assertFalse(conditions[i].shouldFire(event(_app.shell(_app.war(ADF_FACES), platforms[i], "10.3"))));
      assertFalse(conditions[i].shouldFire(event(noAdfFaces.shell(noAdfFaces.war(), platforms[i], "10.3"))));
    }
  }

  @Test
  public void manifestConditionNeedsAnApplicationUsingAdfModel() throws Exception
  {
    ListenerCondition condition = WebsphereAddAdfEntryToManifestDeployerCondition.getInstance();
    Platform websphere = new Platform(WEBSPHERE, new PlatformVersion("7.0"));
    // A shell whose context has no workspace or project does not fire the condition.
    assertFalse(condition.shouldFire(event(new DeployShell(new Context(), _app.war(), websphere))));
    DeployFixture noModel = new DeployFixture(tmp.newFolder(), ADF_FACES);
    // An application with ADF Faces but without ADF Model does not fire it either.
    assertFalse(condition.shouldFire(event(noModel.shell(noModel.war(), WEBSPHERE, "7.0"))));
  }

  @Test
  public void listenersLeaveProjectsWithoutTheirLibraryAlone() throws Exception
  {
    // Trinidad here is an ordinary library, packaged into a WebSphere WAR of an application
    // without ADF Faces.
    DeployFixture app = new DeployFixture(tmp.newFolder(), "Trinidad=trinidad-api.jar");
    DeploymentModule war = app.module("a.war", false);
    put(war, "WEB-INF/web.xml", "<web-app/>");
    deploy(app.shell(app.war("Trinidad"), WEBSPHERE, "7.0"), war);
    // The jar stays, and the entries keep their order: web.xml first, then the packaged jar.
    assertEquals(Arrays.asList("WEB-INF/web.xml", "WEB-INF/lib/trinidad-api.jar"),
                 Arrays.asList(war.getEntries().keySet().toArray()));
  }

  @Test
  public void malformedWeblogicDescriptorsAreLoggedAndLeftAsTheyAre() throws Exception
  {
    // Each case is the descriptor path, the WAR flag as text and the message expected in the log.
    String[][] cases = { { "WEB-INF/weblogic.xml", "true", "Exception configuring webapp for ADF ViewController" },
      { "META-INF/weblogic-application.xml", "false", "Exception configuring XDK as default parser for WLS" } };
    for (String[] c : cases)
    {
      // The module name carries the flag, so the two cases get distinct archives.
      DeploymentModule module = _app.module("m" + c[1], false);
      // Unterminated XML, so parsing the descriptor fails.
      put(module, c[0], "<weblogic");
      boolean war = Boolean.parseBoolean(c[1]);
      DeployShell shell = _app.shell(war ? _app.war() : new EarProfile(_app.workspace), WEBLOGIC, "10.3");
      deploy(shell, module);
      assertTrue(shell.getLogText(), shell.getLogText().contains(c[2]));
      // The failure is logged rather than thrown, and the entry keeps its original text.
      assertEquals("<weblogic", text(module, c[0]));
    }
  }

  @Test
  public void unreadableFacesConfigVetoesTheAdfLibraryDeployment() throws Exception
  {
    DeploymentModule jar = _app.module("lib.jar", false);
    // The entry points at a file that does not exist in the temporary root, so reading
    // faces-config fails.
    jar.addContents(new ArchiveEntry("WEB-INF/faces-config.xml", new URL(tmp.getRoot().toURI() + "missing.xml")));
    try
    {
      IntegrationFactory.getInstance().deployAdfLibrary(_app.shell(new Profile(_app.project), WEBLOGIC, "10.3"),
                                                        new ArchiveDeployer(jar));
      fail("deployed");
    }
    catch (VetoableDeployException e)
    {
      assertEquals("Error deploying faces-config", e.getMessage());
    }
    // The veto leaves the entry in the archive.
    assertNotNull(jar.getEntryByName("WEB-INF/faces-config.xml"));
  }
}
