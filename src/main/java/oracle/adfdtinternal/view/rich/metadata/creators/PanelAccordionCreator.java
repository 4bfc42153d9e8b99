/*
 * Creates a panelAccordion element, or reuses the prototype node when one is passed. It always
 * appends one showDetailItem child, built from the model's key for that element at the target
 * position, so the accordion starts with one item.
 */
package oracle.adfdtinternal.view.rich.metadata.creators;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;
import oracle.bali.xml.util.XmlModelUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * NodeCreator for the panelAccordion node, automatically creates a showDetailItem
 * child when created
 */
public class PanelAccordionCreator implements NodeCreator
{

  public PanelAccordionCreator()
  {
    super();
  }

  @Override
  public final Node createNode(XmlContext context, XmlKey key, DomPosition targetPosition, Node prototypeNode)
  {
    Document document = context.getModel().getDocument();

    Node panelAccordion = prototypeNode;

    // Create the panelAccordion node
    if (panelAccordion == null)
    {
      panelAccordion = document.createElementNS(key.getNamespace(), key.getLocalName());

    }

    // This temporary element is only used to look up its XmlKey. The child that gets appended is a
    // separate node produced by createNodeFromKey.
    Element showDetailItem = document.createElementNS(
      "http://xmlns.oracle.com/adf/faces/rich",
      "showDetailItem");
    XmlKey tempKey = context.getModel().getNodeXmlKey(showDetailItem);
    Node newNode = XmlModelUtils.createNodeFromKey(context.getModel(), tempKey, targetPosition);

    // The child goes onto the prototype itself when one was passed, so a prototype that already
    // holds items gains one more.
    panelAccordion.appendChild(newNode);

    return panelAccordion;
  }


}
