// Stand-in for the IDE's oracle.bali.xml.model.XmlModel, not the real one: the base model of a file. It runs its
// traversal handlers over the DOM in document order when its traversal data is asked for after a change.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.whitespace.WhitespaceHandler;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.traversal.MutableTraversalData;
import oracle.bali.xml.model.traversal.TraversalData;
import oracle.bali.xml.model.traversal.TraversalHandler;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlModel extends AbstractModel
{
  private final XmlMetadataResolver _resolver;
  private DomModel _domModel;
  private final List<TraversalHandler> _handlers = new ArrayList<TraversalHandler>();
  private MutableTraversalData _traversalData;

  public XmlModel(XmlContext context, Document document, XmlMetadataResolver resolver, boolean readOnly)
  {
    super(context, document);
    _resolver = resolver;
    _domModel = new DomModel(readOnly);
    resolver.setModel(this);
  }

  public XmlModel getBaseModel()
  {
    return this;
  }

  public XmlMetadataResolver getXmlMetadataResolver()
  {
    return _resolver;
  }

  public DomModel getDomModel()
  {
    return _domModel;
  }

  public void addTraversalHandler(TraversalHandler handler)
  {
    _handlers.add(handler);
    _traversalData = null;
  }

  public TraversalData getTraversalData()
  {
    if (_traversalData == null)
    {
      _traversalData = new MutableTraversalData();
      _traverse(getDocument(), _traversalData);
    }
    return _traversalData;
  }

  protected void modelCommitted()
  {
    _traversalData = null;
    _domModel.documentCommitted();
  }

  private void _traverse(Node node, MutableTraversalData data)
  {
    for (TraversalHandler handler : _handlers)
      handler.handleStartNode(this, node, data);
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      _traverse(child, data);
    for (TraversalHandler handler : _handlers)
      handler.handleEndNode(this, node, data);
  }

  /** A model whose document its context's source DOM model gives (see XmlContext.setModel). */
  public XmlModel(MetadataProvider provider)
  {
    super(null, null);
    _resolver = null;
  }

  void setSourceDomModel(DomModel domModel)
  {
    _domModel = domModel;
    setDocument(domModel.getDocument());
  }

  public WhitespaceHandler getWhitespaceHandler()
  {
    return new WhitespaceHandler();
  }
}
