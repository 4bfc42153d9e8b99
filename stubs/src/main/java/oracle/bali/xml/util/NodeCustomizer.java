// Stand-in for the IDE's oracle.bali.xml.util.NodeCustomizer, not the real one: edits an existing node.
package oracle.bali.xml.util;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public interface NodeCustomizer
{
  boolean customizeNode(XmlContext context, Node node, XmlKey key);

  boolean isNodeCustomizable(XmlContext context, Node node, XmlKey key);
}
