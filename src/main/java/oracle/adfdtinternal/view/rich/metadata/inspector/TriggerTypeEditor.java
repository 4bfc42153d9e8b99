/*
 * Offers trigger-type values for a string property, read from the metadata of the owner node's
 * parent element. setContext finds that parent through the context's tree traversal.
 * getAttributeValueItems builds an element key from the parent's namespace and local name and asks
 * the model's metadata evaluator for the AFMD_TRIGGERTYPES item, holding a read lock. It wraps
 * each returned string as a value item, and returns an empty list when there is no parent or no
 * metadata.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;
import oracle.jdevimpl.webapp.inspector.propertyeditor.StringPropertyEditor;

import org.w3c.dom.Node;

public class TriggerTypeEditor
  extends StringPropertyEditor
  implements AttributeValueItemProvider
{
  public List getAttributeValueItems()
  {
    if (_parent == null)
      return Collections.emptyList();

    ArrayList<String> values = null;
    AbstractModel model = getXmlContext().getModel();
    // The lock covers only the metadata lookup, and the finally block releases it even when the
    // lookup throws.
    model.acquireReadLock();
    try
    {
      XmlKey parentKey = ImmutableXmlKey.createElementKey(_parent.getNamespaceURI(), _parent.getLocalName());
      MetadataEvaluator evaluator = model.getXmlMetadataResolver().getMetadataEvaluator();
      // The item is cast to ArrayList, and the loop below reads its entries as Strings.
      values = (ArrayList)evaluator.getMetadataItem(parentKey, ADFFacesConstants.AFMD_TRIGGERTYPES, _parent);
    }
    finally
    {
      model.releaseReadLock();
    }

    if (values == null)
      return Collections.emptyList();
    ArrayList<AttributeValueItem> ret = new ArrayList<AttributeValueItem>(values.size());
    for (String s: values)
      ret.add(new SimpleAttributeValueItem(s));
    return ret;
  }

  public void setContext(PropertyEditorContext context)
  {
    super.setContext(context);
    Node ownerNode = context.getOwnerNode();
    // A parent is stored only when one is found; otherwise _parent keeps its earlier value.
    if (ownerNode != null)
    {
      TreeTraversal traversal = context.getOwnerTreeTraversal();
      Node parent = traversal.getParentNode(ownerNode);
      if (parent != null)
        _parent = parent;
    }
  }

  public void clearContext()
  {
    super.clearContext();

    _parent = null;
  }

  public boolean hasCustomRenderer()
  {
    return false;
  }

  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    return null;
  }

  /**
   * Null until setContext finds a parent, and reset to null by clearContext.
   */
  private Node _parent;
}
