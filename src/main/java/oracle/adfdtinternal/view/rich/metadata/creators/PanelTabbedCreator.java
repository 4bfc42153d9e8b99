/*
 * Produces a panelTabbed element, reusing the prototype node if given. It always adds a single
 * showDetailItem child created from the model's key for that element, so a new tabbed panel begins
 * with one tab.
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
 * NodeCreator for the panelTabbed node, automatically creates a showDetailItem
 * child when created
 */
public class PanelTabbedCreator implements NodeCreator
{

  public PanelTabbedCreator()
  {
    super();
  }

  @Override
  public final Node createNode(XmlContext context, XmlKey key, DomPosition targetPosition, Node prototypeNode)
  {
    Document document = context.getModel().getDocument();

    Node panelTabbed = prototypeNode;

    // Create the panelTabbed node
    if (panelTabbed == null)
    {
      panelTabbed = document.createElementNS(key.getNamespace(), key.getLocalName());

    }

    // Built only to obtain an XmlKey from the model. The node appended below comes from
    // createNodeFromKey, not this element.
    Element showDetailItem = document.createElementNS(
      "http://xmlns.oracle.com/adf/faces/rich",
      "showDetailItem");
    XmlKey tempKey = context.getModel().getNodeXmlKey(showDetailItem);
    Node newNode = XmlModelUtils.createNodeFromKey(context.getModel(), tempKey, targetPosition);

    // With a prototype, the tab is appended to that same node, so an existing prototype's tabs
    // grow by one.
    panelTabbed.appendChild(newNode);

    return panelTabbed;
  }


}
