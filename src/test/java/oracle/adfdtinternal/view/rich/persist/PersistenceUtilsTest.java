/*
 * Tests PersistenceUtils against pages of applications built by PersistFixture. It checks whether
 * web.xml registers the change-persistence store, which af tags and attributes the taglib-config
 * in adf-config.xml marks persistable, and whether one element instance on a page is persistable.
 * Customizability comes from an XML schema registered once for the class: its appinfo allows
 * customizing af:showDetail but not its inlineStyle attribute, and gives panelBox no such entry.
 * Each test gets a fresh temporary folder, so pages and configs never carry over between tests.
 */
package oracle.adfdtinternal.view.rich.persist;

import static oracle.adfdtinternal.view.rich.persist.PersistFixture.AF;
import static oracle.adfdtinternal.view.rich.persist.PersistFixture.STORE;
import static oracle.adfdtinternal.view.rich.persist.PersistFixture.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;

import oracle.adfdt.view.rich.util.CustomizationUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataSchemaRegistry;
import oracle.bali.xml.metadata.XmlKey;
import oracle.ide.Context;
import oracle.jdevimpl.webapp.faces.metadata.LegacyFacesMetadataMapper;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class PersistenceUtilsTest
{
  /**
   * The context-param name whose value isStore-registration compares against STORE.
   */
  private static final String CP = "org.apache.myfaces.trinidad.CHANGE_PERSISTENCE";
  /**
   * Covers edge cases: a persist-changes of " true " with spaces, an attribute with
   * persist-changes false, a persist-operations of a single space, a tag named " ", and a taglib
   * with an empty uri. The tests expect showDetail to be persistable through its attributes and
   * both table and the uri-less box not to be.
   */
  private static final String TAGLIB = "<taglib uri='" + AF + "'>" +
    "<tag name='panelBox'><persist-operations>all</persist-operations></tag>" +
    "<tag name='showDetail'><attribute name='disclosed'><persist-changes> true </persist-changes></attribute>" +
    "<attribute name='inlineStyle'><persist-changes>true</persist-changes></attribute></tag>" +
    "<tag name='table'><attribute name='filterVisible'><persist-changes>false</persist-changes></attribute>" +
    "<persist-operations> </persist-operations></tag><tag name=' '><persist-operations>all</persist-operations></tag>" +
    "</taglib><taglib uri=''><tag name='box'><persist-operations>all</persist-operations></tag></taglib>";

  @ClassRule
  public static TemporaryFolder schemas = new TemporaryFolder();

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /** Page metadata: af:showDetail is customizable but its inlineStyle is not; af:panelBox is not. */
  @BeforeClass
  public static void registerMetadata() throws Exception
  {
    // The class-level folder keeps the schema file alive for every test in the class.
    File xsd = schemas.newFile("persist.xsd");
    // %s becomes "true" on the showDetail element and "false" on its inlineStyle attribute.
    String allowed = "<xs:annotation><xs:appinfo><m:customizationAllowed>%s</m:customizationAllowed></xs:appinfo></xs:annotation>";
    PersistFixture.write(xsd, "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='" + AF +
      "' xmlns:m='" + LegacyFacesMetadataMapper.NAMESPACE + "'><xs:element name='showDetail'>" + String.format(allowed, "true") +
      "<xs:complexType><xs:attribute name='disclosed'/><xs:attribute name='inlineStyle'>" + String.format(allowed, "false") +
      "</xs:attribute></xs:complexType></xs:element><xs:element name='panelBox'><xs:complexType><xs:attribute name='disclosed'/>" +
      "</xs:complexType></xs:element></xs:schema>");
    MetadataSchemaRegistry.getInstance().registerSchema(xsd.toURI().toURL());
  }

  private JDevXmlContext page(Context app, String body) throws Exception
  {
    // Every call writes the same a.jspx under the project's public_html, wrapping body in a
    // jsp:root that binds the af prefix to AF.
    return PersistFixture.open(app, new File(dir.getRoot(), "p/public_html/a.jspx"),
      "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:af='" + AF + "'>" + body + "</jsp:root>");
  }

  private static XmlKey af(String name)
  {
    return ImmutableXmlKey.createElementKey(AF, name);
  }

  private static Element first(JDevXmlContext page)
  {
    // The cast holds only while the body has no text before its first element, as in every case
    // string below.
    return (Element) page.getModel().getDocument().getDocumentElement().getFirstChild();
  }

  @Test
  public void answersFromWebXmlAdfConfigAndMetadata() throws Exception
  {
    JDevXmlContext page = page(PersistFixture.app(dir.getRoot(), TAGLIB, param(CP, STORE)),
                               "<af:showDetail persist='disclosed'/>");
    // True because web.xml holds CP with the value STORE.
    assertTrue(PersistenceUtils.isPersistenceStoreRegistered(page));
    // panelBox qualifies through persist-operations all; showDetail qualifies through attributes
    // whose persist-changes is true.
    assertTrue(PersistenceUtils.isElementPersistable(page, af("panelBox")));
    assertTrue(PersistenceUtils.isElementPersistable(page, af("showDetail")));
    // The padded " true " of disclosed counts as true, so both attributes are returned.
    assertEquals(new java.util.HashSet<String>(java.util.Arrays.asList("disclosed", "inlineStyle")),
                 PersistenceUtils.getPersistableAttributes(page, af("showDetail")));
    assertFalse("persist-changes false and empty persist-operations", PersistenceUtils.isElementPersistable(page, af("table")));
    assertFalse("not in taglib-config", PersistenceUtils.isElementPersistable(page, af("inputText")));
    assertFalse("a taglib without uri", PersistenceUtils.isElementPersistable(page, ImmutableXmlKey.createElementKey("", "box")));
    assertTrue(PersistenceUtils.isCustomizable(page, af("showDetail")));
    // The schema gives panelBox no customizationAllowed, and this checks CustomizationUtils
    // directly.
    assertFalse(CustomizationUtils.isCustomizable(page, af("panelBox")));
  }

  @Test
  public void theStoreIsRegisteredOnlyByTheFilteredChangeManager() throws Exception
  {
    // dir.newFolder() gives each application its own directory; the second app's web.xml names
    // "session", not STORE.
    assertFalse("no web.xml", PersistenceUtils.isPersistenceStoreRegistered(page(PersistFixture.app(dir.newFolder(), TAGLIB, null), "")));
    assertFalse(PersistenceUtils.isPersistenceStoreRegistered(
      page(PersistFixture.app(dir.newFolder(), TAGLIB, param(CP, "session")), "")));
  }

  @Test
  public void withoutAdfConfigNothingIsPersistableUntilItIsCreated() throws Exception
  {
    // No adf-config.xml at all, and a web.xml without context params.
    Context app = PersistFixture.app(dir.getRoot(), null, "");
    JDevXmlContext page = page(app, "");
    assertFalse(PersistenceUtils.isElementPersistable(page, af("panelBox")));
    assertEquals(Collections.emptySet(), PersistenceUtils.getPersistableAttributes(page, af("panelBox")));
    // Writing adf-config.xml now, for the page opened before it, must turn the answer to true.
    PersistFixture.app(dir.getRoot(), TAGLIB, null);
    assertTrue(PersistenceUtils.isElementPersistable(page, af("panelBox")));
  }

  @Test
  public void anInstanceIsPersistableByCustomizablePersistAttributesOrWhatDontPersistLeaves() throws Exception
  {
    Context app = PersistFixture.app(dir.getRoot(), TAGLIB, "");
    // Each pair is an element and the expected answer. ' disclosed  bogus ' is true because
    // disclosed is persistable and customizable and the unknown name is ignored. inlineStyle alone
    // is false because the schema forbids customizing it. panelBox persist='disclosed' is false
    // because panelBox is not customizable. dontPersist of disclosed leaves inlineStyle, so true;
    // naming both leaves nothing, so false. panelBox with persist-operations all still leaves
    // something. An element with neither attribute is false.
    String[][] cases = {
      { "<af:showDetail persist=' disclosed  bogus '/>", "true" },
      { "<af:showDetail persist='bogus'/>", "false" },
      { "<af:showDetail persist='inlineStyle'/>", "false" },
      { "<af:panelBox persist='disclosed'/>", "false" },
      { "<af:showDetail dontPersist='disclosed'/>", "true" },
      { "<af:showDetail dontPersist='inlineStyle disclosed'/>", "false" },
      { "<af:panelBox dontPersist='disclosed'/>", "true" },
      { "<af:showDetail/>", "false" } };
    for (int i = 0; i < cases.length; i++)
    {
      // Each case gets its own file, p0.jspx to p7.jspx, so no case reads a model opened for
      // another.
      JDevXmlContext page = PersistFixture.open(app, new File(dir.getRoot(), "p/public_html/p" + i + ".jspx"),
        "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:af='" + AF + "'>" + cases[i][0] + "</jsp:root>");
      assertEquals(cases[i][0], Boolean.valueOf(cases[i][1]), PersistenceUtils.isElementInstancePersistable(page, first(page)));
    }
  }
}
