/*
 * Asks the registered ADFBackingFileIDProvider for an id for a new element, as the IDE does when a
 * component is dropped on a page that has a backing bean. AddinFixture.register runs once before
 * the class. _provider looks the provider up in the manager's list, making it from its MetaClass
 * if the list holds one. _new creates an af element in the page's document without attaching it.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.AddinFixture;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.jdeveloper.webapp.faces.backingfile.BackingFileIDProvider;
import oracle.jdeveloper.webapp.faces.backingfile.BackingFileIDProviderManager;
import oracle.jdeveloper.webapp.faces.backingfile.GetUniquePropertyNameCache;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/** A component dropped on an ADF Faces page with a backing bean gets an id unused by the page and the bean. */
public class ADFBackingFileIDProviderTest
{
  private static final String AF = "http://xmlns.oracle.com/adf/faces/rich";

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @BeforeClass
  public static void initializeAddin()
  {
    AddinFixture.register();
  }

  private JDevXmlContext _open(String file, String content) throws Exception
  {
    return TestProjects.open(TestProjects.project(dir.getRoot()), TestProjects.write(dir.getRoot(), "public_html/" + file, content));
  }

  private static BackingFileIDProvider _provider() throws Exception
  {
    // find throws AssertionError when no provider of this class is registered.
    return AddinFixture.find(BackingFileIDProviderManager.getBackingFileIDProviderManager().getBackingFileIDProviders(),
                             ADFBackingFileIDProvider.class);
  }

  private static Element _new(JDevXmlContext page, String localName)
  {
    // The element is never inserted, so the page's existing ids stay exactly as written.
    return page.getModel().getDocument().createElementNS(AF, "af:" + localName);
  }

  @Test
  public void givesIdsTakenNeitherInThePageNorInTheBackingBean() throws Exception
  {
    JDevXmlContext page = _open("p.jspx", TestProjects.PAGE_START + "<f:view><af:document id='d1'><af:form id='f1'>" +
                                "<af:inputText id='it1'/><af:inputText id='it2'/></af:form></af:document></f:view></jsp:root>");
    // The names the bean already uses: it3, and d1, which the page also holds.
    GetUniquePropertyNameCache bean = new GetUniquePropertyNameCache(Arrays.asList("it3", "d1"));

    // The page takes it1 and it2 and the bean takes it3, so the first free inputText id is it4.
    assertEquals("it4", _provider().getBackingFileID(page, _new(page, "inputText"), bean));
  }

  @Test
  public void givesNoIdOnAPageWithoutAdfFaces() throws Exception
  {
    // The page declares only the JSP and JSF html namespaces.
    JDevXmlContext page = _open("h.jspx", "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:h='http://java.sun.com/jsf/html'>" +
                                "<h:form id='f1'/></jsp:root>");
    // On such a page the provider returns null rather than an id, even though the name cache is
    // empty.
    assertNull(_provider().getBackingFileID(page, _new(page, "inputText"),
                                            new GetUniquePropertyNameCache(Collections.<String>emptyList())));
  }
}
