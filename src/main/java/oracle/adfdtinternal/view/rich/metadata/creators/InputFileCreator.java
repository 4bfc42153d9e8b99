package oracle.adfdtinternal.view.rich.metadata.creators;

import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;

import org.w3c.dom.Node;

/**
 * NodeCreator for the inputFile node type.  Adds file upload support when created
 */
public class InputFileCreator implements NodeCreator
{
  /**
   * Create a new instance of InputFileCreator
   */
  public InputFileCreator()
  {
    super();
  }

  /**
   * File-upload support is added on every creation, before the node exists and whether or not a
   * prototype is given. A prototype is returned unchanged. Otherwise a bare element named by the
   * key's qualified name is created.
   */
  @Override
  public final Node createNode(XmlContext context, XmlKey key, DomPosition targetPosition, Node prototypeNode)
  {
    // Enable file upload support for the model if possible
    ADFFacesUtils.addSupportForFileUploadIfPossible(context.getModel());

    Node node = prototypeNode;
        
    if (prototypeNode == null)
    {
      //create the node from the key
      QualifiedName qName = key.getElementQName();
      node = context.getModel().getDocument().createElementNS(qName.getNamespace(), qName.getName());
    }

    return node;
  }
}
