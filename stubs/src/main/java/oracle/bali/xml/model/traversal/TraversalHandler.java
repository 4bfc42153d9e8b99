// Stand-in for the IDE's oracle.bali.xml.model.traversal.TraversalHandler, not the real one.
package oracle.bali.xml.model.traversal;

import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Node;

public interface TraversalHandler
{
  void handleStartNode(XmlModel model, Node node, MutableTraversalData data);

  void handleEndNode(XmlModel model, Node node, MutableTraversalData data);
}
