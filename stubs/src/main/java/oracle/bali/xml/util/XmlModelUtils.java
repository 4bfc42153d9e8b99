// Stand-in for the IDE's oracle.bali.xml.util.XmlModelUtils, not the real one.
package oracle.bali.xml.util;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Node;

public final class XmlModelUtils
{
  private XmlModelUtils()
  {
  }

  /** A plain element of the model's document for an element key. */
  public static Node createNodeFromKey(AbstractModel model, XmlKey key, DomPosition position)
  {
    return model.getDocument().createElementNS(key.getNamespace(), key.getLocalName());
  }

  /** The stand-in IDE has no accessibility thread. */
  public static void throwIfAccessibilityThreadAccessDisallowed()
  {
  }
}
