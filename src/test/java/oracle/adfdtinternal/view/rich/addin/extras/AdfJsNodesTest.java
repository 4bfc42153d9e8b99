/*
 * Checks that adf-js-features.xml and adf-js-partitions.xml files open as their own IDE node
 * types, with a grammar read from schemas in a jar under the oracle.home system property.
 * _oracleHome builds a small fake home whose jar holds one schema per namespace given. _open
 * writes a document holding one empty root element and opens it in the project. clearOracleHome
 * removes the property after each test, so no test sees a home made by an earlier one.
 */
package oracle.adfdtinternal.view.rich.addin.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Project;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AdfJsNodesTest
{
  private static final String FEATURE = "http://xmlns.oracle.com/adf/faces/feature";
  private static final String PARTITION = "http://xmlns.oracle.com/adf/faces/partition";

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Rule
  public HeadlessAddinFixture addin = new HeadlessAddinFixture();

  /**
   * The project lives in the subfolder app, so the home folders that _oracleHome creates in the
   * temporary folder sit beside the project, not inside it.
   */
  private File _app;
  private Project _project;

  @Before
  public void openProject() throws Exception
  {
    _project = TestProjects.project(_app = dir.newFolder("app"));
  }

  @After
  public void clearOracleHome()
  {
    System.clearProperty("oracle.home");
  }

  /** An Oracle home whose ADF Faces runtime API jar holds the schemas of the namespaces (a root and an item). */
  private void _oracleHome(String... namespaces) throws Exception
  {
    File home = dir.newFolder();
    System.setProperty("oracle.home", home.getPath());
    // The grammar assertions below rely on the schemas being found at this module path and jar
    // name under the home.
    File jar = new File(home, "modules/oracle.adf.view_11.1.1/adf-richclient-api-11.jar");
    jar.getParentFile().mkdirs();
    JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
    for (String ns : namespaces)
    {
      // Any namespace other than FEATURE is treated as partitions. FEATURE gives the entry
      // adf-js-features.xsd, and PARTITION gives adf-js-partitions.xsd.
      String root = ns.equals(FEATURE) ? "features" : "partitions";
      out.putNextEntry(new ZipEntry("adf-js-" + root + ".xsd"));
      // Each schema declares the root element and an item element named by dropping the root's
      // last letter, e.g. features and feature.
      out.write(("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='" + ns + "'>" +
                 "<xs:element name='" + root + "'/><xs:element name='" + root.substring(0, root.length() - 1) + "'/></xs:schema>").getBytes("UTF-8"));
    }
    // Closing the stream writes the jar's central directory; without it the file could not be read
    // as a jar.
    out.close();
  }

  private JDevXmlContext _open(String path, String root, String ns) throws Exception
  {
    // The document is only the root element in the default namespace ns, e.g. <features
    // xmlns='…/feature'/>.
    return TestProjects.open(_project, TestProjects.write(_app, path,
                                                          "<" + root + " xmlns='" + ns + "'/>"));
  }

  @Test
  public void adfJsFilesOpenWithTheirSchemasGrammar() throws Exception
  {
    _oracleHome(FEATURE, PARTITION);
    JDevXmlContext features = _open("src/META-INF/adf-js-features.xml", "features", FEATURE);
    JDevXmlContext partitions = _open("public_html/WEB-INF/adf-js-partitions.xml", "partitions", PARTITION);
    assertSame(AdfJsFeaturesNode.class, features.getIdeDocument().getClass());
    assertSame(AdfJsPartitionsNode.class, partitions.getIdeDocument().getClass());
    Grammar g = features.getGrammarProvider().getGrammarForNamespace(FEATURE);
    assertEquals("feature", g.getElementDef("feature").getQualifiedName().getName());
    // The features grammar knows feature but not partition, so each file gets the grammar of its
    // own schema and not a merged one.
    assertNull(g.getElementDef("partition"));
    g = partitions.getGrammarProvider().getGrammarForNamespace(PARTITION);
    assertNotNull(g.getElementDef("partition"));
    assertNull(g.getElementDef("feature"));
  }

  @Test
  public void otherRootsAreXmlFilesAndAMissingSchemaLeavesTheDocumentsGrammar() throws Exception
  {
    _oracleHome(PARTITION);
    // A features root in the partition namespace, in a file named other.xml, opens as a plain XML
    // source node.
    assertSame(XMLSourceNode.class, _open("src/other.xml", "features", PARTITION).getIdeDocument().getClass());
    // This home holds only the partition schema, yet the features file still opens as
    // AdfJsFeaturesNode.
    JDevXmlContext features = _open("src/adf-js-features.xml", "features", FEATURE);
    assertSame(AdfJsFeaturesNode.class, features.getIdeDocument().getClass());
    // With no schema, the namespace still has a grammar, and that grammar accepts an arbitrary
    // element name such as x.
    assertNotNull("no schema: any element", features.getGrammarProvider().getGrammarForNamespace(FEATURE).getElementDef("x"));
  }
}
