/*
 * Wraps one table column element as an editable, sortable collection item. The constructor reads
 * the element's attributes, its first UI component and its nested column elements into item
 * properties. commit writes them back in this order: sort settings, header text, the inner
 * component element and its value attribute, alignment, and then the nested child columns.
 * __reinitialize re-reads everything from the same node, so edits that have not been committed are
 * lost. The context and the creation flag decide whether new elements get their prefixes fixed
 * against an existing document.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdt.view.ui.collection.SortableItem;
import oracle.adfdt.view.ui.util.NodeHolder;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlCommitException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Column
  extends SortableItem
  implements NodeHolder
{
  /**
   * The fields are stored before _init runs, because _init reads getContext() and isCreation().
   */
  public Column(JDevXmlContext ctx, Node colNode, boolean isWiz)
  {
    _node = colNode;
    _context = ctx;
    _isCreation = isWiz;
    _init(colNode);
  }

  public Node getNode()
  {
    return _node;
  }

  public JDevXmlContext getContext()
  {
    return _context;
  }

  public boolean isCreation()
  {
    return _isCreation;
  }

  /**
   * Copies the item's properties onto the column element and replaces, creates or removes its
   * inner component element so that it matches the chosen component type.
   */
  public void commit()
    throws XmlCommitException
  {
    Element column = (Element)getNode();
    String headerText = getItemLabelValue();
    // A null header becomes the empty string, so the headerText attribute is always written.
    if (headerText == null)
      headerText = "";
    String sortProperty = getSortProperty();
    // Only a non-empty sortProperty is written; an empty value leaves any existing attribute in
    // place.
    if ((sortProperty != null) && (!"".equals(sortProperty)))
      column.setAttributeNS(null,"sortProperty", sortProperty);
    // The sortable attribute is written, even as "false", only if it was present when the node was
    // read or setSortable was called after _init.
    if (_sortableSet)
      column.setAttributeNS(null,"sortable", Boolean.toString(isSortable()));
    column.setAttributeNS(null,"headerText", headerText);
    String componentText = getValue();
    String componentType = getComponent();
    String cns = null;
    String ctn = null;
    // The custom marker means the existing component element is kept as it was authored.
    boolean isCustom = CUSTOM_COMPONENT.equals(getComponent());
    if ((!isCustom) && (componentType != null))
    {
      // The type is read as "prefix:localName"; for example "af:inputText" gives the rich
      // namespace and the local name "inputText". Any other shape leaves ctn null.
      String[] cSplit = componentType.split(":");
      if (cSplit.length == 2)
      {
        String cPrefix = cSplit[0];
        if (cPrefix.equals("h"))
          cns = "http://java.sun.com/jsf/html";
        else if (cPrefix.equals("af"))
          cns = "http://xmlns.oracle.com/adf/faces/rich";
        ctn = cSplit[1];
      }
    }
    Element component =
      TableUtils.getFirstNonColumnUIComponent(getContext(), column);
    if (component != null)
    {
      if (isCustom)
      {
        // Switching a standard component to custom removes the old element; a component that was
        // already custom is left alone.
        if (!_wasCustom)
        {
          column.removeChild(component);
          component = null;
        }
      }
      else if ((!"".equals(ctn)) && (ctn != null))
      {
        // When the local name and namespace already match, the element is kept, so its other
        // attributes survive.
        if ((ctn.equals(component.getLocalName()))
               && (cns.equals(component.getNamespaceURI())))
        {}
        else
        {
          // The new element is inserted at the old one's position before the old one is removed,
          // which keeps the order of the column's children; attributes of the old element are not
          // carried over.
          Element newComponent =
            TableUtils.createElement(column, cns, ctn);
          // Prefixes are fixed only outside creation mode, where the column lives in an existing
          // document.
          if (!isCreation())
          {
            getContext().getModel().fixPrefixes(column, newComponent);
          }
          column.insertBefore(newComponent, component);
          column.removeChild(component);
          component = newComponent;
        }
      }
      else
      {
        // A null or unparsable component type removes the current component.
        column.removeChild(component);
        component = null;
      }
    }
    else
    {
      // With no existing component, one is appended only when the type gave a local name.
      if ((!"".equals(ctn)) && (ctn != null))
      {
        Element newComponent =
          TableUtils.createElement(column, cns, ctn);
        if (!isCreation())
        {
          getContext().getModel().fixPrefixes(column, newComponent);
        }
        column.appendChild(newComponent);
        component = newComponent;
      }
    }
    if (component != null)
    {
      // The name of the value attribute depends on the component; a null or empty value removes
      // that attribute.
      String textAttribute =
        TableUtils.getValueTypeAttribute(getContext(), component);
      if (textAttribute != null)
      {
        if ((componentText != null) && (!"".equals(componentText)))
          component.setAttributeNS(null,textAttribute, componentText);
        else
          if (component.hasAttributeNS(null,textAttribute))
            component.removeAttributeNS(null,textAttribute);
      }
    }
    // A null alignment removes the align attribute instead of writing an empty one.
    String alignment = getAlignment();
    if (alignment == null)
    {
      if (column.hasAttributeNS(null,PROPERTY_ALIGN))
        column.removeAttributeNS(null, PROPERTY_ALIGN);
    }
    else
      column.setAttributeNS(null,PROPERTY_ALIGN, alignment);
    // Nested child columns are committed last; their nodes are re-appended under this column in
    // item order.
    ItemHolderHelper.commit(this, getContext(), getNode(), isCreation());
  }


  public Item group(Item[] items)
  {
    return ItemHolderHelper.group(this, items, getContext(), getNode(), isCreation());
  }


  public void ungroup(Item item)
  {
    ItemHolderHelper.ungroup(this, item);
  }


  /**
   * Records that sortable was set explicitly, so commit writes it even when it is false.
   */
  public void setSortable(boolean sortable)
  {
    super.setSortable(sortable);
    _sortableSet = true;
  }

  public String getAlignment()
  {
    return _alignment;
  }

  /**
   * A property change fires only when the new value is a different reference from the old one.
   */
  public void setAlignment(String alignment)
  {
    String old = _alignment;
    if (old != alignment)
    {
      _alignment = alignment;
      firePropertyChange(PROPERTY_ALIGN, old, _alignment);
    }
  }

  public Item cloneItem()
  {
    return TableUtils.cloneColumn(this);
  }

  public void sync(Item item)
  {
    TableUtils.syncColumn((Column)item, this);
  }

  /**
   * Discards the item state and reads it again from the node; the wizard page calls this when the
   * DOM changes while the page is not selected.
   */
  void __reinitialize()
  {
    _init(getNode());
  }

  /**
   * Boolean.valueOf yields false for a missing or non-"true" sortable attribute.
   */
  private void _init(Node colNode)
  {
    setSortProperty(TableUtils.getAttribute(colNode,"sortProperty"));
    String s = TableUtils.getAttribute(colNode,"sortable");
    setSortable(Boolean.valueOf(s).booleanValue());
    // setSortable marks the flag as set, so record the attribute's presence afterwards
    _sortableSet = (s != null) && (!"".equals(s));
    setItemLabelValue(TableUtils.getColumnHeaderText(colNode));
    Element element = TableUtils.getFirstUIComponent(getContext(), colNode);
    if (element != null)
    {
      // A component that is not one of the default column types is shown as CUSTOM_COMPONENT, and
      // _wasCustom remembers this for commit.
      _wasCustom = (!TableUtils.isDefaultTableColumnComponentType(element));
      if (_wasCustom)
        setComponent(CUSTOM_COMPONENT);
      else
        setComponent(TableUtils.getColumnComponentTypeName(element));
      String attrName = TableUtils.getValueTypeAttribute(getContext(), element);
      if (attrName != null)
      {
        setValue(element.getAttributeNS(null, attrName));
      }
    }
    setAlignment(TableUtils.getAttribute(colNode,PROPERTY_ALIGN));
    // Child items are built from nested column elements, with this column as their holder.
    setItems(TableUtils.getColumns(getContext(), colNode,
                                   isCreation(), this));
  }

  public final static String PROPERTY_ALIGN = "align";
  public final static String CUSTOM_COMPONENT = "customComponent";
  private String _alignment;
  private boolean _sortableSet;
  private Node _node;
  private JDevXmlContext _context;
  private boolean _isCreation;
  /**
   * Whether the component was custom when last read; commit uses it to decide whether to remove
   * the element.
   */
  private boolean _wasCustom;
}
