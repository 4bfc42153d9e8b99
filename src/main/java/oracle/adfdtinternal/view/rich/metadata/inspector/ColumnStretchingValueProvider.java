package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;
import oracle.jdevimpl.webapp.inspector.propertyeditor.StringPropertyEditor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Offers the fixed stretching modes. When the owner is a table, tree or treeTable, it adds one
 * "column:<id>" entry per column.
 */
public class ColumnStretchingValueProvider
  extends StringPropertyEditor
  implements AttributeValueItemProvider {


  /**
   * With no owner, the shared unmodifiable defaults are returned. Otherwise a new list is built
   * with the defaults first, then column entries in document order. Owners with any other local
   * name get only the defaults.
   */
  public List getAttributeValueItems() {
    if (_owner == null) {
      return _DEFAULT_VALUES;
    } else {
      List<String> columnIds = new ArrayList<String>();
      AbstractModel model = getXmlContext().getModel();
      
      model.acquireReadLock();
      try {
        if ("table".equals(_owner.getLocalName())) {
          _collectValidColumnIdsFromTable(_owner, columnIds);
        } else if ("tree".equals(_owner.getLocalName()) ||
                   "treeTable".equals(_owner.getLocalName())) {
          _collectValidColumnIdsFromTree(_owner, columnIds);
        }
      } finally {
        model.releaseReadLock();
      }
      
      List<AttributeValueItem> ret = new ArrayList<AttributeValueItem>();
      ret.addAll(_DEFAULT_VALUES);
      for (String s: columnIds) {
        // For example, the column id "c1" becomes "column:c1".
        ret.add(new SimpleAttributeValueItem(String.format("column:%s", s)));
      }
      return ret;
    }
  }
  
  /**
   * Collects ids of columns of a table.
   * @param table
   * @param validIds - the list that contains collected ids
   */
  private void _collectValidColumnIdsFromTable(Element table, List<String> validIds) {
    for (Node child = table.getFirstChild(); child != null; child = child.getNextSibling()) {
      Element column = _getColumn(child);
      if (column != null) {
        String id = column.getAttributeNS(null, "id");      
        if (id != null && !"".equals(id)) { 
          validIds.add(id);
        }
      }
    }
  }

  /**
   * Collects ids of leaf columns of a tree.
   * @param tree
   * @param validIds - the list that contains collected ids
   */
  private void _collectValidColumnIdsFromTree(Element tree, List<String> validIds) {
    // For trees, nested columns are walked and only leaf columns contribute ids.
    List<Element> columns = new ArrayList<Element>();
    _findLeafColumns(tree, columns);
      
    for (Element column: columns) {
      String id = column.getAttributeNS(null, "id");      
      if (id != null && !"".equals(id)) { 
        validIds.add(id);
      }
    }
  }

  /**
   * Find all columns of a tree that has no columns for children. 
   * @param root 
   * @param foundLeafColumns
   */
  private void _findLeafColumns(Element root, List<Element> foundLeafColumns) {
    boolean childrenContainColumns = false;
    
    for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
      Element column = _getColumn(child);
      if (column != null) {
        childrenContainColumns = true;
        _findLeafColumns(column, foundLeafColumns);
      }
    }
    
    if (!childrenContainColumns) {
      Element column = _getColumn(root);
      if (column != null) {
        foundLeafColumns.add(column);
      }
    }
  }

  /**
   * Returns node n as Element if n is an element and has rich:column tag name.
   * @param n
   * @return the column element, or null
   */
  private Element _getColumn(Node n) {
    // Both the namespace URI and the local name must match exactly. A node with a null namespace
    // URI is rejected.
    if ((Node.ELEMENT_NODE == n.getNodeType()) && 
        "http://xmlns.oracle.com/adf/faces/rich".equals(n.getNamespaceURI()) &&
        "column".equals(n.getLocalName())) {
      return (Element)n;
    } 
    return null;
  }
  
  /**
   * Owners that are not elements are ignored, and _owner keeps its previous value.
   */
  public void setContext(PropertyEditorContext context) {
    super.setContext(context);

    Node ownerNode = context.getOwnerNode();
    if (ownerNode != null && Node.ELEMENT_NODE == ownerNode.getNodeType()) {
      _owner = (Element)ownerNode;
    }
  }

  public void clearContext() {
    super.clearContext();

    _owner = null;
  }

  public boolean hasCustomRenderer() {
    return false;
  }

  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
    return null;
  }

  
  private Element _owner;
  
  /**
   * These always come first in the returned list.
   */
  private static final List<AttributeValueItem> _DEFAULT_VALUES;
  static {
    List<AttributeValueItem> values = new ArrayList<AttributeValueItem>();

    values.add(new SimpleAttributeValueItem("none"));    
    values.add(new SimpleAttributeValueItem("last"));    
    values.add(new SimpleAttributeValueItem("blank"));    
    values.add(new SimpleAttributeValueItem("multiple"));    
    
    _DEFAULT_VALUES = Collections.unmodifiableList(values);
  }
}
