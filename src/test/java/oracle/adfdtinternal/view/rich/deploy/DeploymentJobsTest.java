/*
 * Deploys small applications through the registered deployment listeners and checks the
 * descriptors and archive entries they write for WebLogic, WebSphere and JBoss. It also covers the
 * ADF library job that moves faces-config.xml. Each test builds a DeployFixture, deploys in-memory
 * or folder-staged modules with deploy, and reads the results back with text, doc and texts.
 * Several cases seed a descriptor with put first, to show that existing content is kept and the
 * ADF entry is not added twice. The WebSphere tests share one EAR shell, so WAR deployments record
 * state that the EAR deployment reads later.
 */
package oracle.adfdtinternal.view.rich.deploy;

import static oracle.adfdtinternal.view.rich.deploy.DeployFixture.ADF_FACES;
import static oracle.adfdtinternal.view.rich.deploy.DeployFixture.deploy;
import static oracle.adfdtinternal.view.rich.deploy.DeployFixture.doc;
import static oracle.adfdtinternal.view.rich.deploy.DeployFixture.put;
import static oracle.adfdtinternal.view.rich.deploy.DeployFixture.text;
import static oracle.adfdtinternal.view.rich.deploy.DeployFixture.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import oracle.adfdt.common.deploy.IntegrationFactory;
import oracle.adfdt.view.rich.deploy.JBossDeployUtils;
import oracle.adfdt.view.rich.deploy.SharedLibrary;
import oracle.adfdtinternal.view.rich.extension.ADFFacesExtensionRegistry;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.meta.PlatformType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DeploymentJobsTest
{
  /**
   * The %s is replaced with the web-app body; an empty string gives a web.xml with no listeners.
   */
  private static final String WEB_XML =
    "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"2.5\">%s</web-app>";
  private static final String CONFIGURE_LISTENER = "com.sun.faces.config.ConfigureListener";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** A WebLogic 10.3+ WAR taking ADF Faces from the shared library references it in weblogic.xml. */
  @Test
  public void weblogicWarReferencesTheAdfWebappLibraryInWeblogicXml() throws Exception
  {
    DeployFixture app = new DeployFixture(tmp.newFolder(), ADF_FACES);
    DeploymentModule created = deploy(app.shell(app.war(), PlatformType.WEBLOGIC, "10.3"), app.module("a.war", false));
    // With no descriptor in the archive, one is created holding exactly one library reference.
    assertEquals(Arrays.asList("adf.oracle.domain.webapp"), texts(doc(created, "WEB-INF/weblogic.xml"), "library-name"));

    // A folder-staged module whose existing reference name is padded with whitespace. After
    // trimming it equals the ADF name, and no second reference is added.
    DeploymentModule kept = app.module("b.war", true);
    put(kept, "WEB-INF/weblogic.xml", "<weblogic-web-app><library-ref><library-name>other</library-name></library-ref>" +
        "<library-ref><library-name>\n  adf.oracle.domain.webapp\n</library-name></library-ref></weblogic-web-app>");
    deploy(app.shell(app.war(), PlatformType.WEBLOGIC, "12.1.3"), kept);
    // Reads the staging folder through a fresh module with no archive URL, which shows the
    // descriptor was written to disk.
    Document written = doc(new DeploymentModule(null, new File(app.root, "deploy/b.war")), "WEB-INF/weblogic.xml");
    assertEquals(Arrays.asList("other", "adf.oracle.domain.webapp"), texts(written, "library-name"));
  }

  /** A WebLogic EAR using adf.oracle.domain gets the XDK parser factories, keeping those already set. */
  @Test
  public void weblogicEarGetsTheXdkParserFactories() throws Exception
  {
    // There are no libraries here: the descriptor's own library-ref to adf.oracle.domain is what
    // leads to the XDK change.
    DeployFixture app = new DeployFixture(tmp.newFolder());
    DeploymentModule ear = app.module("app.ear", false);
    put(ear, "META-INF/weblogic-application.xml",
        "<weblogic-application xmlns=\"http://xmlns.oracle.com/weblogic/weblogic-application\">" +
        "<xml><parser-factory><sax-parser-factory>my.SAXParserFactory</sax-parser-factory></parser-factory></xml>" +
        "<library-ref><library-name>adf.oracle.domain</library-name></library-ref></weblogic-application>");
    deploy(app.shell(new EarProfile(app.workspace), PlatformType.WEBLOGIC, "10.3.5"), ear);
    Document written = doc(ear, "META-INF/weblogic-application.xml");
    // The document builder and transformer factories are added, and the SAX factory already
    // present is kept.
    assertEquals(Arrays.asList("oracle.xml.jaxp.JXDocumentBuilderFactory"), texts(written, "document-builder-factory"));
    assertEquals(Arrays.asList("my.SAXParserFactory"), texts(written, "sax-parser-factory"));
    assertEquals(Arrays.asList("oracle.xml.jaxp.JXSAXTransformerFactory"), texts(written, "transformer-factory"));

    // Without a descriptor there is no library-ref, so the job creates a bare root element and
    // adds no factories.
    DeploymentModule noDescriptor = app.module("other.ear", false);
    deploy(app.shell(new EarProfile(app.workspace), PlatformType.WEBLOGIC, "11.1"), noDescriptor);
    Document created = doc(noDescriptor, "META-INF/weblogic-application.xml");
    assertEquals("weblogic-application", created.getDocumentElement().getLocalName());
    assertEquals(0, created.getDocumentElement().getChildNodes().getLength());
  }

  /** With ADF Faces from the shared library, Trinidad's and the managed libraries' jars stay out of WEB-INF/lib. */
  @Test
  public void warLeavesOutTrinidadAndManagedJarsWhenAdfFacesIsShared() throws Exception
  {
    DeployFixture app = new DeployFixture(tmp.newFolder(), ADF_FACES, "Trinidad=trinidad-api.jar,trinidad-impl.jar",
                                          "Managed=managed-a.jar,managed-b.jar", "Other=other.jar");
    // The registry is static state shared across tests, so the name is removed in finally.
    ADFFacesExtensionRegistry.getManagedDeploymentLibraries().add("Managed");
    try
    {
      DeploymentModule shared = deploy(app.shell(app.war("Trinidad", "Managed", "Other"), PlatformType.WEBLOGIC, "10.3"),
                                       app.module("a.war", false));
      // ADF Faces is not packaged here, so the Trinidad and Managed jars are dropped and only
      // Other's jar stays.
      assertEquals(Collections.singleton("WEB-INF/lib/other.jar"), libJars(shared));

      DeploymentModule packaged =
        deploy(app.shell(app.war(ADF_FACES, "Trinidad", "Managed"), PlatformType.WEBLOGIC, "10.3"),
               app.module("b.war", false));
      // When ADF Faces itself is packaged nothing is dropped; its jar name follows the fixture's
      // dash rule.
      assertEquals(new TreeSet<String>(Arrays.asList("WEB-INF/lib/ADF-Faces-Runtime-11.jar", "WEB-INF/lib/managed-a.jar",
                                                     "WEB-INF/lib/managed-b.jar", "WEB-INF/lib/trinidad-api.jar",
                                                     "WEB-INF/lib/trinidad-impl.jar")), libJars(packaged));
    }
    finally
    {
      ADFFacesExtensionRegistry.getManagedDeploymentLibraries().remove("Managed");
    }
  }

  /** A WebSphere WAR gets JSF 1.2, the JSF ConfigureListener once, ibm-web-ext.xml, and is recorded. */
  @Test
  public void websphereWarIsTaggedForJsf12() throws Exception
  {
    DeployFixture app = new DeployFixture(tmp.newFolder(), ADF_FACES, "JSF 1.2=jsf-api.jar,jsf-impl.jar");
    // This one EAR shell is the parent of every WAR shell below, so the WAR listener's records
    // land in its root map.
    DeployShell earShell = app.shell(new EarProfile(app.workspace), PlatformType.WEBSPHERE, "7.0");
    DeploymentModule war = app.module("view.war", true);
    put(war, "WEB-INF/web.xml", String.format(WEB_XML, ""));
    // view.war is folder-staged with an empty web.xml, so the listener must add the
    // ConfigureListener and write ibm-web-ext.xml.
    deploy(new DeployShell(earShell, app.war()), war);
    assertTrue(libJars(war).containsAll(Arrays.asList("WEB-INF/lib/jsf-api.jar", "WEB-INF/lib/jsf-impl.jar")));
    assertEquals(Arrays.asList(CONFIGURE_LISTENER), texts(doc(war, "WEB-INF/web.xml"), "listener-class"));
    Element webApp = (Element) doc(war, "WEB-INF/ibm-web-ext.xml").getElementsByTagNameNS("*", "webApp").item(0);
    // The ibm-web-ext.xml webApp element refers to an id in web.xml that begins with WebApp_.
    assertTrue(webApp.getAttribute("href").startsWith("WEB-INF/web.xml#WebApp_"));

    DeploymentModule listed = app.module("admin.war", false);
    put(listed, "WEB-INF/web.xml", String.format(WEB_XML, "<listener><listener-class>" + CONFIGURE_LISTENER +
                                                 "</listener-class></listener>"));
    deploy(new DeployShell(earShell, app.war()), listed);
    // A ConfigureListener already present is not added a second time.
    assertEquals(Arrays.asList(CONFIGURE_LISTENER), texts(doc(listed, "WEB-INF/web.xml"), "listener-class"));

    DeploymentModule noWebXml = deploy(new DeployShell(earShell, app.war()), app.module("bare.war", false));
    // A WAR without web.xml gets no ibm-web-ext.xml but is still recorded.
    assertNull(text(noWebXml, "WEB-INF/ibm-web-ext.xml"));
    // Names are recorded in deployment order under this root key; the next test shows the EAR
    // deployment using them.
    assertEquals(Arrays.asList("view.war", "admin.war", "bare.war"), earShell.getRoot().get("__WS_ADF_AFFECTED_WARS"));
  }

  /** The WebSphere EAR's deployment.xml gives each recorded WAR the JSF 1.2 and ADF shared libraries. */
  @Test
  public void websphereEarReferencesSharedLibrariesForRecordedWars() throws Exception
  {
    DeployFixture app = new DeployFixture(tmp.newFolder(), ADF_FACES);
    DeployShell earShell = app.shell(new EarProfile(app.workspace), PlatformType.WEBSPHERE, "7.0");
    // Deploying both WARs through the shared EAR shell records them before the EAR is deployed.
    deploy(new DeployShell(earShell, app.war()), app.module("view.war", false));
    deploy(new DeployShell(earShell, app.war()), app.module("admin.war", false));
    DeploymentModule ear = deploy(earShell, app.module("app.ear", false));

    NodeList modules = doc(ear, "deployment.xml").getElementsByTagName("modules");
    // One modules element for each recorded WAR, in the order the WARs were deployed.
    assertEquals(2, modules.getLength());
    Set<String> xmiIds = new HashSet<String>();
    for (int i = 0; i < modules.getLength(); i++)
    {
      Element module = (Element) modules.item(i);
      NodeList parts = module.getElementsByTagName("*");
      for (int k = 0; k < parts.getLength(); k++)
        assertTrue(xmiIds.add(((Element) parts.item(k)).getAttributeNS("http://www.omg.org/XMI", "id")));
      assertEquals(i == 0 ? "view.war" : "admin.war", module.getAttribute("uri"));
      NodeList libraries = module.getElementsByTagName("libraries");
      // The JSF library reference comes first, then the ADF webapp library.
      assertEquals("jsf_1.2_1.2.9.0", ((Element) libraries.item(0)).getAttribute("libraryName"));
      assertEquals("adf.oracle.domain.webapp_1.0_11.1.1.2.0", ((Element) libraries.item(1)).getAttribute("libraryName"));
    }

    DeployShell alone = app.shell(new EarProfile(app.workspace), PlatformType.WEBSPHERE, "7.0");
    // A fresh EAR shell has recorded no WARs, so no deployment.xml is written.
    assertNull(text(deploy(alone, app.module("other.ear", false)), "deployment.xml"));
  }

  /** A WebSphere WAR of an application using ADF Model gets Class-Path: adf in its manifest. */
  @Test
  public void websphereWarOfAdfModelApplicationGetsAdfClassPath() throws Exception
  {
    DeployFixture config = new DeployFixture(tmp.newFolder());
    // An empty adf-config.xml under .adf/META-INF is enough for the application to count as using
    // ADF Model, with no library at all.
    new File(config.root, ".adf/META-INF").mkdirs();
    new File(config.root, ".adf/META-INF/adf-config.xml").createNewFile();
    Manifest fromConfig = deploy(config.shell(config.war(), PlatformType.WEBSPHERE, "7.0"),
                                 config.module("a.war", false)).getManifest();
    assertEquals("adf", fromConfig.getMainAttributes().get(Attributes.Name.CLASS_PATH));
    // When the attribute is absent it is set to false.
    assertEquals("false", fromConfig.getMainAttributes().getValue("UseWSFEP61ScanPolicy"));

    DeployFixture model = new DeployFixture(tmp.newFolder(), "ADF Model Runtime");
    DeploymentModule war = model.module("b.war", false);
    // A value already set is kept as it is, and the manifest is switched on for inclusion.
    war.getManifest().getMainAttributes().putValue("UseWSFEP61ScanPolicy", "true");
    deploy(model.shell(model.war(), PlatformType.WEBSPHERE, "7.0"), war);
    assertTrue(war.isIncludeManifest());
    assertEquals("adf", war.getManifest().getMainAttributes().get(Attributes.Name.CLASS_PATH));
    assertEquals("true", war.getManifest().getMainAttributes().getValue("UseWSFEP61ScanPolicy"));
  }

  /** A JBoss WAR references the ADF webapp library in WEB-INF/jrf-jboss.xml; an EAR in META-INF/jrf-jboss.xml. */
  @Test
  public void jbossWarReferencesTheAdfWebappLibraryInJrfJbossXml() throws Exception
  {
    DeployFixture app = new DeployFixture(tmp.newFolder(), ADF_FACES);
    DeploymentModule created = deploy(app.shell(app.war(), PlatformType.JBOSS, "5.1"), app.module("a.war", false));
    Document jrf = doc(created, "WEB-INF/jrf-jboss.xml");
    assertEquals(Arrays.asList("adf.oracle.domain.webapp"), texts(jrf, "library-name"));
    // The created descriptor references the library with specification version 1.0.
    assertEquals(Arrays.asList("1.0"), texts(jrf, "specification-version"));

    DeploymentModule kept = app.module("b.war", true);
    put(kept, "WEB-INF/jrf-jboss.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<jrf>\n  <library-ref>" +
        "<library-name>other</library-name></library-ref>\n</jrf>\n");
    deploy(app.shell(app.war(), PlatformType.JBOSS, "6.0"), kept);
    // An existing file keeps its XML declaration and its other reference, and the ADF reference is
    // appended after it.
    assertTrue(text(kept, "WEB-INF/jrf-jboss.xml").startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
    assertEquals(Arrays.asList("other", "adf.oracle.domain.webapp"), texts(doc(kept, "WEB-INF/jrf-jboss.xml"), "library-name"));

    DeploymentModule ear = app.module("app.ear", false);
    // The EAR helper writes META-INF/jrf-jboss.xml, not the WAR path.
    JBossDeployUtils.updateEarWithSharedLibrary(ear, new SharedLibrary("adf.oracle.domain", "1.0"));
    assertEquals(Arrays.asList("adf.oracle.domain"), texts(doc(ear, "META-INF/jrf-jboss.xml"), "library-name"));
    assertNull(text(ear, "WEB-INF/jrf-jboss.xml"));
  }

  /** An ADF library JAR's faces-config.xml moves to META-INF without its default-render-kit-id. */
  @Test
  public void adfLibraryMovesFacesConfigToMetaInf() throws Exception
  {
    // The commented-out element and the '>' inside an attribute check that only the real element
    // is removed. The rest of the text, including its encoding declaration, must survive character
    // for character.
    String facesConfig = "<?xml version=\"1.0\" encoding=\"windows-1252\"?>\n" +
      "<faces-config xmlns=\"http://java.sun.com/xml/ns/javaee\">\n  <application>\n" +
      "    <!-- <default-render-kit-id>old</default-render-kit-id> -->\n" +
      "    <default-render-kit-id>oracle.adf.rich</default-render-kit-id>\n" +
      "    <message-bundle attr=\"a>b\">view.Bundle</message-bundle>\n  </application>\n</faces-config>\n";
    DeployFixture app = new DeployFixture(tmp.newFolder());
    // Runs once in memory and once staged in a folder; only the staged run leaves a file on disk.
    for (boolean inFolder : new boolean[] { false, true })
    {
      DeploymentModule jar = app.module("lib" + inFolder + ".jar", inFolder);
      put(jar, "WEB-INF/faces-config.xml", facesConfig);
      IntegrationFactory.getInstance().deployAdfLibrary(app.shell(new Profile(app.project), PlatformType.WEBLOGIC, "10.3"),
                                                        new ArchiveDeployer(jar));
      assertEquals(facesConfig.replace("<default-render-kit-id>oracle.adf.rich</default-render-kit-id>", ""),
                   text(jar, "META-INF/faces-config.xml"));
      // The WEB-INF entry is moved, not copied.
      assertNull(text(jar, "WEB-INF/faces-config.xml"));
      assertEquals(inFolder, new File(app.root, "deploy/lib" + inFolder + ".jar/META-INF/faces-config.xml").isFile());
      assertFalse(new File(app.root, "deploy/lib" + inFolder + ".jar/WEB-INF/faces-config.xml").exists());
    }

    DeploymentModule noConfig = app.module("empty.jar", false);
    IntegrationFactory.getInstance().deployAdfLibrary(app.shell(new Profile(app.project), PlatformType.WEBLOGIC, "10.3"),
                                                      new ArchiveDeployer(noConfig));
    // A jar without faces-config.xml is left with no entries at all.
    assertTrue(noConfig.getEntries().isEmpty());
  }

  /**
   * Sorted set of the module's WEB-INF/lib entry names, so comparisons ignore entry order.
   */
  private static TreeSet<String> libJars(DeploymentModule module)
  {
    TreeSet<String> jars = new TreeSet<String>();
    for (String name : module.getEntries().keySet())
      if (name.startsWith("WEB-INF/lib/"))
        jars.add(name);
    return jars;
  }
}
