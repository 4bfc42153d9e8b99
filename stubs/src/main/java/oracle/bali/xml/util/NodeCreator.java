// Stand-in for the IDE's oracle.bali.xml.util.NodeCreator, not the real one: what the component palette calls to
// create the node it inserts for a key at a position; null means nothing is created.
package oracle.bali.xml.util;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public interface NodeCreator
{
  Node createNode(XmlContext context, XmlKey key, DomPosition targetPosition, Node prototypeNode);
}
