// Stand-in for the IDE's oracle.jdevimpl.audit.xml.XmlModelAdapter, not the real one: the audited node and its
// XML model.
package oracle.jdevimpl.audit.xml;

import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;

public class XmlModelAdapter
{
  private final Node _node;
  private final XmlModel _model;

  public XmlModelAdapter(Node node, XmlModel model)
  {
    _node = node;
    _model = model;
  }

  public Node getNode()
  {
    return _node;
  }

  public XmlModel getXmlModel()
  {
    return _model;
  }
}
