package oracle.adfdtinternal.view.rich.metadata.creators;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * NodeCreator for the showPopupBehavior node, sets some attributes by default when created
 */
public class ShowPopupBehaviorCreator implements NodeCreator
{

  /**
   * Reuses the prototype or creates an element from the key. The default attributes are added only
   * when the drop target is itself a contextInfo node.
   */
  @Override
  public final Node createNode(XmlContext context, XmlKey key, DomPosition targetPosition, Node prototypeNode)
  {
    Node node = prototypeNode;

    // Create the node
    if (node == null)
    {
      //create the node from the key
      QualifiedName qName = key.getElementQName();
      node = context.getModel().getDocument().createElementNS(qName.getNamespace(), qName.getName());
    }

    // If the targetPosition is a contextInfo node, we need to set some attributes
    Node target = targetPosition.getTargetNode();
    // The target node may be null. The match is on local name only, so an element named
    // contextInfo in any namespace qualifies.
    if (target != null && "contextInfo".equals(target.getLocalName()))
    {
      // A non-element prototype is returned without attributes. On an element, the unqualified
      // attributes replace any values a prototype already carries.
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        ((Element)node).setAttributeNS(null,
                                       _ALIGN_ATTR,
                                       _ALIGN_VALUE);
        ((Element)node).setAttributeNS(null,
                                       _TRIGGER_TYPE_ATTR,
                                       _TRIGGER_TYPE_VALUE);
      }
    }

    return node;
  }
  
  
  /**
   * Resulting markup: align="beforeStart" triggerType="contextInfo".
   */
  private static final String _ALIGN_ATTR = "align";
  private static final String _ALIGN_VALUE = "beforeStart";
  private static final String _TRIGGER_TYPE_ATTR = "triggerType";
  private static final String _TRIGGER_TYPE_VALUE = "contextInfo";
}
