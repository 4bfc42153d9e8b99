/*
 * Creates the element through the default node wizard, then builds one dataFlavor child in the
 * drop target's namespace the same way and appends it. The drop target is returned with or without
 * that child.
 */
package oracle.adfdtinternal.view.rich.metadata.creators;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.swing.wizard.DefaultNodeWizard;
import oracle.bali.xml.metadata.DomNodeXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Simple NodeCreator which creates the drop target and the dataFlavor child
 */
public class DropTargetCreator extends DefaultNodeWizard
{
  /**
   * @see NodeCreator
   */
  public Node createNode(XmlContext context, XmlKey key, DomPosition targetPosition, Node prototypeNode)
  {
    Node dropTarget = super.createNode(context, key, targetPosition, prototypeNode);

    if (dropTarget != null)
    {
      Document doc = dropTarget.getOwnerDocument();
      // This element is only a prototype used to derive the child's key and to seed its creation.
      // The node actually appended is whatever super.createNode returns for it.
      Node dfNode = doc.createElementNS(dropTarget.getNamespaceURI(), "dataFlavor");
      XmlKey dfKey = DomNodeXmlKey.createImmutableXmlKey(context.getGrammarResolver(), dfNode);

      Node dataFlavor = super.createNode(context, dfKey, targetPosition, dfNode);

      // If the child cannot be created, the drop target is still returned, just without a
      // dataFlavor.
      if (dataFlavor != null)
      {
        dropTarget.appendChild(dataFlavor);
      }
    }

    return dropTarget;

  }
}
