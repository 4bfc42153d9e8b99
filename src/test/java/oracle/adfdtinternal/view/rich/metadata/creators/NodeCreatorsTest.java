/*
 * Drops ADF Faces components onto a page and checks what each creator builds. A component's
 * metadata can name its creator, or a creator can be passed in directly. Pages.drop runs the
 * creator and inserts its node in one transaction. QueryBaseCreator, InputLOVBaseCreator and
 * MetadataCreatorRegistry hold static delegate registrations, so the @After method clears all
 * three after each test.
 */
package oracle.adfdtinternal.view.rich.metadata.creators;

import static oracle.adfdtinternal.view.rich.metadata.creators.Pages.AF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import oracle.adfdt.view.rich.creator.MetadataCreatorRegistry;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class NodeCreatorsTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** A customer's creator: an element with a marker attribute. */
  public static class MarkingCreator implements NodeCreator
  {
    /**
     * Builds a bare element in the key's namespace and marks it with styleClass="custom", so a
     * test can tell that this delegate ran.
     */
    public Node createNode(XmlContext context, XmlKey key, DomPosition position, Node prototype)
    {
      Element e = context.getModel().getDocument().createElementNS(key.getNamespace(), key.getLocalName());
      e.setAttribute("styleClass", "custom");
      return e;
    }
  }

  @After
  public void forgetDelegates()
  {
    // Passing null clears the static delegate; without this, a delegate registered in one test
    // would shape drops in the next.
    QueryBaseCreator.registerNodeCreator(null);
    InputLOVBaseCreator.registerNodeCreator(null);
    MetadataCreatorRegistry.deregisterNodeCreator(_key("panelBox"));
  }

  @Test
  public void paletteCreatorsBuildTheirComponents() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "<af:commandButton><af:contextInfo/></af:commandButton>");
    Element form = Pages.first(ctx, AF, "form");
    // Dropping a file input also sets usesUpload on the enclosing form.
    Element file = (Element) Pages.drop(ctx, _key("inputFile"), DomPositionFactory.inside(form));
    assertSame(form, file.getParentNode());
    assertEquals("true", form.getAttribute("usesUpload"));

    Node accordion = Pages.drop(ctx, _key("panelAccordion"), DomPositionFactory.inside(form));
    Node tabbed = Pages.drop(ctx, _key("panelTabbed"), DomPositionFactory.inside(form));
    // Accordion and tabbed panels each start with exactly one child node, a showDetailItem.
    for (Node panel : new Node[] { accordion, tabbed })
    {
      assertEquals(1, Pages.children(panel, AF, "showDetailItem").size());
      assertEquals(1, panel.getChildNodes().getLength());
    }

    Element info = Pages.first(ctx, AF, "contextInfo");
    // Inside contextInfo, the behavior gets an alignment and the contextInfo trigger type.
    Element popup = (Element) Pages.drop(ctx, _key("showPopupBehavior"), DomPositionFactory.inside(info));
    assertEquals("beforeStart", popup.getAttribute("align"));
    assertEquals("contextInfo", popup.getAttribute("triggerType"));

    Node drop = Pages.drop(ctx, _key("dropTarget"), DomPositionFactory.inside(form));
    assertEquals(1, Pages.children(drop, AF, "dataFlavor").size());

    // The delegate is registered for query only, so the LOV dropped next still gets no styleClass;
    // DOM getAttribute gives "" when an attribute is absent.
    QueryBaseCreator.registerNodeCreator(MarkingCreator.class);
    Element query = (Element) Pages.drop(ctx, _key("query"), DomPositionFactory.inside(form));
    assertEquals("custom", query.getAttribute("styleClass"));
    Element lov = (Element) Pages.drop(ctx, _key("inputListOfValues"), DomPositionFactory.inside(form));
    assertEquals("inputListOfValues", lov.getLocalName());
    assertEquals("", lov.getAttribute("styleClass"));

    MetadataCreatorRegistry.registerNodeCreator(_key("panelBox"), MarkingCreator.class);
    // The delegating creator is called directly here and looks its delegate up in the registry by
    // the key.
    Element box = (Element) Pages.drop(ctx, new DelegatingNodeCreator(), _key("panelBox"), DomPositionFactory.inside(form));
    assertEquals("custom", box.getAttribute("styleClass"));
  }

  @Test
  public void showPopupBehaviorOutsideContextInfoKeepsItsDefaults() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "<af:commandButton/>");
    Element button = Pages.first(ctx, AF, "commandButton");
    Element popup = (Element) Pages.drop(ctx, _key("showPopupBehavior"), DomPositionFactory.inside(button));
    // Outside contextInfo the behavior gets no attributes at all.
    assertEquals(0, popup.getAttributes().getLength());
  }

  @Test
  public void lovDelegateThatIsNoCreatorFallsBackToThePlainElement() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "");
    // String is not a NodeCreator, so the LOV creator must ignore it and build the plain element.
    InputLOVBaseCreator.registerNodeCreator(String.class);
    Node lov = Pages.drop(ctx, _key("inputListOfValues"), DomPositionFactory.inside(Pages.first(ctx, AF, "form")));
    assertEquals("inputListOfValues", lov.getLocalName());
  }

  @Test
  public void delegatingCreatorWithoutARegisteredCreatorCreatesNothing() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "");
    Element form = Pages.first(ctx, AF, "form");
    // With no creator registered, the delegating creator returns null and drop inserts nothing.
    // The form was opened with an empty body, so it stays childless.
    assertNull(Pages.drop(ctx, new DelegatingNodeCreator(), _key("panelBox"), DomPositionFactory.inside(form)));
    assertEquals(0, form.getChildNodes().getLength());
  }

  /**
   * Element key of an ADF Faces tag.
   */
  private static XmlKey _key(String name)
  {
    return ImmutableXmlKey.createElementKey(AF, name);
  }
}
