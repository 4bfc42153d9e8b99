/*
 * Gathers the values already used for discriminant-style attributes anywhere in the document and
 * offers them as picklist choices. The static map pairs each rich-faces element name with the
 * attribute to read. getAttributeValueItems scans every matching element under the model's read
 * lock, collects the values, and returns them sorted. It works only between setContext, which
 * records the parent element and XML context, and clearContext, which drops them.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;
import oracle.jdevimpl.webapp.inspector.propertyeditor.StringPropertyEditor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DiscriminantAttrValueProvider extends StringPropertyEditor
  implements AttributeValueItemProvider {

  public List getAttributeValueItems() {
    // Both fields are set together in setContext, so they are null together until a parent has
    // been found.
    if (_parent == null || _context == null) {
      return Collections.emptyList();
    }

    ArrayList<String> values = new ArrayList<String>();
    AbstractModel model = _context.getModel();

    model.acquireReadLock();
    try {
      // The search covers the whole document from its root element, not only the parent's subtree.
      Element root = model.getDocument().getDocumentElement();
      Set<String> keys = _facesCompMap.keySet();
      
      for (String compKey : keys) {
        // Elements are matched by this namespace and the map key as local name. For example, every
        // collectionDragSource element contributes its modelName attribute.
        NodeList nl = root.getElementsByTagNameNS("http://xmlns.oracle.com/adf/faces/rich", compKey);
        for (int x = 0; x < nl.getLength(); x++) {
          Node node = nl.item(x);
          if (node.getNodeType() == Node.ELEMENT_NODE) {
            String val = ((Element)node).getAttributeNS(null, _facesCompMap.get(compKey));
            // Missing or empty attribute values are skipped. Duplicates are kept, so a value used
            // twice appears twice.
            if (val != null && val.length() > 0) {
              values.add(val);            
            }
          }
        }
      }

    } finally {
      model.releaseReadLock();
    }

    // When nothing is found, the shared empty list is returned instead of a new list.
    if (values.size() <= 0) {
      return Collections.emptyList();
    }

    ArrayList<AttributeValueItem> ret = new ArrayList<AttributeValueItem>(values.size());
    // The values are sorted alphabetically, so the HashMap's unordered iteration over element
    // names does not affect the order shown.
    Collections.sort(values);
    for (String s: values) {
      ret.add(new SimpleAttributeValueItem(s));
    }
    return ret;
  }

  public void setContext(PropertyEditorContext context) {
    super.setContext(context);

    Node ownerNode = context.getOwnerNode();
    if (ownerNode != null) {
      TreeTraversal traversal = context.getOwnerTreeTraversal();
      Node parent = traversal.getParentNode(ownerNode);
      if (parent != null) {
        // The parent is cast to Element, which requires the owner node's parent to be an element
        // node.
        _parent = (Element)parent;
        _context = context.getXmlContext();
      }
    }
  }

  public void clearContext() {
    super.clearContext();

    _parent = null;
    _context = null;
  }

  public boolean hasCustomRenderer() {
    return false;
  }

  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
    return null;
  }

  private Element _parent;
  private XmlContext _context;
  
  // component local name -> attribute holding the discriminant value
  private static final Map<String, String> _facesCompMap =
    new HashMap<String, String>() {
    {
      put("dataFlavor", "discriminant");
      put("componentDragSource", "discriminant");
      put("collectionDragSource", "modelName");
    }
  };
  
}
