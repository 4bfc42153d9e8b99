package oracle.adfdtinternal.view.rich.persist.config;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * Filtered view that exposes only the document node, the taglib-config element and that element's
 * descendants.
 */
public class TaglibConfigXmlView extends FilteredView
{
    private Node _taglibConfigNode;
    private boolean _isUpdating;

    protected short acceptNode(Node modelNode)
    {
      // Reject missing and comment nodes
      if (modelNode == null || modelNode.getNodeType() == Node.COMMENT_NODE)
      {
        return NodeFilter.FILTER_REJECT;
      }

      // The document node is accepted
      if (DomUtils.isDocument(modelNode))
      {
        return NodeFilter.FILTER_ACCEPT;
      }
      
      // For the <taglib-config> node we store its position and accept it
      if (TAGLIB_CONFIG_TAG.equals(modelNode.getLocalName()))
      {
        _taglibConfigNode = modelNode;
        return NodeFilter.FILTER_ACCEPT;
      }
      
      // If the taglib-config node position is set and we are a descendant of this node, include.
      if (_taglibConfigNode != null &&
          DomUtils.isDescendant(modelNode, _taglibConfigNode))
      {
        return NodeFilter.FILTER_ACCEPT;
      }

      // Any other nodes are skipped.
      return NodeFilter.FILTER_SKIP;
    }

  public void setUpdating(boolean flag)
  {
    this._isUpdating = flag;
  }

  public boolean isUpdating()
  {
    return _isUpdating;
  }
    
  public static final String TAGLIB_CONFIG_TAG = "taglib-config";    
}
