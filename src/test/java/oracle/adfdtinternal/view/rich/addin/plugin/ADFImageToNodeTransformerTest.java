/*
 * Checks the transformer that turns a dropped image URL into a node. It is found in the URL
 * transformer registry and asked canTransform with the URL, the Element class, the model and the
 * drop position. _drop follows the IDE's drop: it inserts the transformed node inside a
 * transaction only when the URL is accepted. The tests cover which files are accepted, the
 * namespace and source of the node produced, the places where the transformer declines, and its
 * rank against the JSF image transformer.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.AddinFixture;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.webapp.datatransfer.URLToNodeTransformer;
import oracle.jdeveloper.webapp.datatransfer.URLToNodeTransformerConstants;
import oracle.jdeveloper.webapp.datatransfer.URLToNodeTransformerRegistry;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/** An image URL dropped on an ADF Faces page becomes an af:image with that source. */
public class ADFImageToNodeTransformerTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @BeforeClass
  public static void initializeAddin()
  {
    AddinFixture.register();
  }

  /**
   * Wraps the content between PAGE_START and the closing jsp:root tag.
   */
  private XmlModel _open(String file, String content) throws Exception
  {
    return TestProjects.open(TestProjects.project(dir.getRoot()),
                             TestProjects.write(dir.getRoot(), "public_html/" + file, TestProjects.PAGE_START + content + "</jsp:root>")).getModel();
  }

  private static URLToNodeTransformer _transformer() throws Exception
  {
    return AddinFixture.find(URLToNodeTransformerRegistry.getURLToNodeTransformers(), ADFImageToNodeTransformer.class);
  }

  /**
   * Builds a file URL under public_html/images in the temporary folder. No file is written at this
   * path; the transformer receives only the URL.
   */
  private URL _file(String name) throws Exception
  {
    return new File(dir.getRoot(), "public_html/images/" + name).toURI().toURL();
  }

  /** The IDE's drop of a URL: the transformer's node is inserted at the position, if it can transform the URL. */
  private static boolean _drop(XmlModel model, URL url, DomPosition at) throws Exception
  {
    URLToNodeTransformer transformer = _transformer();
    // Returns false without touching the model when the transformer rejects the URL.
    if (!transformer.canTransform(url, Element.class, model, at))
      return false;
    model.startTransaction("Drop");
    // transform is called inside the transaction, and its node goes exactly at the drop position.
    model.insertNode(transformer.transform(url, model, at), at, false);
    model.commitTransaction();
    return true;
  }

  @Test
  public void droppedImagesBecomeAfImagesWithTheirSource() throws Exception
  {
    XmlModel model = _open("p.jspx", "<f:view><af:document id='d1'><af:form id='f1'/></af:document></f:view>");
    DomPosition inForm = DomPositionFactory.inside(TestProjects.byId(model.getDocument(), "f1"));

    assertTrue(_drop(model, _file("logo.png"), inForm));
    // A .txt URL is rejected, so only the image node is inserted.
    assertFalse(_drop(model, _file("notes.txt"), inForm));

    Element form = TestProjects.byId(model.getDocument(), "f1");
    // *[1] is the form's first child element, the one made by the drop. Its source attribute must
    // equal the URL's external form.
    assertEquals(_file("logo.png").toExternalForm(), TestProjects.xpath(form, "*[1]/@source"));
    assertEquals("http://xmlns.oracle.com/adf/faces/rich", form.getFirstChild().getNamespaceURI());
  }

  @Test
  public void itAppliesOnlyInsideAFacesComponentOfAnAdfFacesPageAndOutranksTheJsfImage() throws Exception
  {
    // The page uses only JSF HTML tags, so a drop inside h:form is declined.
    XmlModel jsf = TestProjects.open(TestProjects.project(dir.getRoot()), TestProjects.write(dir.getRoot(), "public_html/h.jspx",
      "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:f='http://java.sun.com/jsf/core' " +
      "xmlns:h='http://java.sun.com/jsf/html' version='2.1'><f:view><h:form id='f1'/></f:view></jsp:root>")).getModel();
    assertFalse(_transformer().canTransform(_file("logo.png"), Element.class, jsf,
                                            DomPositionFactory.inside(TestProjects.byId(jsf.getDocument(), "f1"))));

    // On an ADF Faces page, a drop directly inside the jsp:root element, outside any Faces
    // component, is declined as well.
    XmlModel adf = _open("a.jspx", "<f:view><af:document id='d1'/></f:view>");
    assertFalse(_transformer().canTransform(_file("logo.png"), Element.class, adf,
                                            DomPositionFactory.inside(adf.getDocument().getDocumentElement())));

    // A higher rank lets this transformer win over the JSF image transformer when both accept a
    // URL.
    assertTrue(_transformer().getSuitabilityRank() > URLToNodeTransformerConstants.JSF_IMAGE_SUITABILITY_RANK);
  }
}
