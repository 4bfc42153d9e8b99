/*
 * Static helpers that read and build the DOM of a rich table page. They find direct child elements
 * by namespace and local name (facets, columns, the first faces component), create new facet,
 * column and output-text elements in the parent's owning document, and copy settings between
 * Column objects. Lookups walk only direct children, skip non-element nodes, and return null, or
 * an empty list, when nothing matches. The default output component for a column is chosen by
 * asking the model's metadata resolver whether the rich outputText key, then the JSF one, can be
 * created from the palette; header creation and the default column component both share that
 * choice.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.view.ui.collection.ItemHolder;
import oracle.bali.share.util.IntegerUtils;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.ide.model.Project;
import oracle.jdeveloper.webapp.taglib.jsf.metadata.ExtendedFacesJspTagMapper;
import oracle.jdevimpl.webapp.faces.metadata.FacesJspTagMapper;
import oracle.jdevimpl.webapp.faces.metadata.FacesMetadataUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utilities relating to the Table.
 */
public final class TableUtils
{
  /**
   * Reads a non-namespaced attribute; gives null when the node has no attribute map, as
   * non-element nodes do, or when the attribute is absent.
   */
  static public String getAttribute(
    Node node,
    String attr
    )
  {
    if (node.getAttributes() != null)
    {
      // A null namespace matches attributes set without one, such as the "name" attribute that
      // createFacet writes.
      Node n = node.getAttributes().getNamedItemNS(null, attr);
      if (n != null)
        return n.getNodeValue();
    }
    return null;
  }

  /**
   * Picks the attribute of the tag's grammar definition that carries its value, trying "value",
   * then "source", then "text". For example, an element defining both value and text yields
   * "value". Gives null when the node has no key, its grammar component is not an ElementDef, or
   * none of the three is defined.
   */
  static public String getValueTypeAttribute(
    JDevXmlContext context,
    Node tag
    )
  {
    XmlKey key = context.getModel().getNodeXmlKey(tag);
    if (key != null)
    {
      GrammarComponent gc = context.getModel().getGrammarComponent(key);
      if (gc instanceof ElementDef)
      {
        ElementDef ed = (ElementDef) gc;
        if (ed.getAttributeDefByName("value") != null)
          return "value";
        if (ed.getAttributeDefByName("source") != null)
          return "source";
        if (ed.getAttributeDefByName("text") != null)
          return "text";
      }
    }
    return null;
  }

  
  /**
   * Returns the first direct child element that is not an f:facet, belongs to a faces tag library,
   * and has a component type mapped for its element key; otherwise null.
   */
  static public Element getFirstUIComponent(
    JDevXmlContext context,
    Node node
    )
  {
    NodeList nodeList = node.getChildNodes();
    Project project = context.getProject();
    ExtendedFacesJspTagMapper facesJspTagMapper = FacesMetadataUtils.getFacesJspTagMapper(project);
    
    for (int i = 0; i < nodeList.getLength(); i++)
    {
      Node child = nodeList.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        // Facet wrappers are containers rather than components, so they are passed over, and so is
        // their content.
        if (!("http://java.sun.com/jsf/core".equals(child.getNamespaceURI()) && "facet".equals(child.getLocalName())))
        {
          if (((FacesJspTagMapper)facesJspTagMapper).isFacesTagLib(child.getNamespaceURI()))
          {
            QualifiedName tagName = QualifiedName.getQualifiedName(child.getNamespaceURI(), 
                                                                   child.getLocalName());
            // The tag mapper resolves component types by element key, built here from the child's
            // namespace and local name.
            XmlKey tagKey = ImmutableXmlKey.createElementKey(tagName);
            String componentType = ((FacesJspTagMapper)facesJspTagMapper).getComponentType(tagKey);
            if (componentType != null)
              return (Element)child;
          }
        }
      }
    }
    return null;
  }


  /**
   * Identifies the first component that is not a column.
   */
  static public Element getFirstNonColumnUIComponent(
    JDevXmlContext context,
    Node node
    )
  {
    NodeList nodeList = node.getChildNodes();
    Project project = context.getProject();
    ExtendedFacesJspTagMapper facesJspTagMapper = FacesMetadataUtils.getFacesJspTagMapper(project);
    
    for (int i = 0; i < nodeList.getLength(); i++)
    {
      Node child = nodeList.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        if (!("http://java.sun.com/jsf/core".equals(child.getNamespaceURI()) && "facet".equals(child.getLocalName())))
        {
          // Unlike getFirstUIComponent, rich column elements are also skipped, so a component
          // placed after the columns is still found.
          if (!("http://xmlns.oracle.com/adf/faces/rich".equals(child.getNamespaceURI()) && "column".equals(child.getLocalName())))
          {
            if (((FacesJspTagMapper)facesJspTagMapper).isFacesTagLib(child.getNamespaceURI()))
            {
              QualifiedName tagName = QualifiedName.getQualifiedName(child.getNamespaceURI(), 
                                                                     child.getLocalName());
              XmlKey tagKey = ImmutableXmlKey.createElementKey(tagName);
              String componentType = ((FacesJspTagMapper)facesJspTagMapper).getComponentType(tagKey);
              if (componentType != null)
                return (Element)child;
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns the first f:facet child whose name attribute equals facetName; a null node or no match
   * gives null.
   */
  static public Node getFacet(
    Node node,
    String facetName
    )
  {
    if (node == null)
      return null;
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        if ("http://java.sun.com/jsf/core".equals(child.getNamespaceURI())
            && "facet".equals(child.getLocalName()))
        {
          String name = getAttribute(child, "name");
          if (name != null && name.equals(facetName))
            return child;
        }
      }
    }
    return null;
  }

  /**
   * The facet is created in the parent's document but not appended; the caller must insert it. Its
   * name is set without a namespace so that getFacet can find it.
   */
  static public Node createFacet(
    Node parent,
    String facetName
    )
  {
    Element facet =
      parent.getOwnerDocument().createElementNS("http://java.sun.com/jsf/core",
                                                "facet");
    facet.setAttributeNS(null, "name", facetName);
    return facet;
  }

  static public Element createADFFacesElement(
    Node parent,
    String elementName
    )
  {
    return createElement(parent,
                         "http://xmlns.oracle.com/adf/faces/rich",
                         elementName);
  }

  /**
   * Gives null, and creates nothing, when neither output text key can be created from the palette.
   */
  static public Element createHeaderComponent(JDevXmlContext context, Node parent)
  {
    XmlKey key = getDefaultOutputTextKey(context);
    if(key != null)
    {
      return createElement(parent, key.getNamespace(), key.getLocalName());
    }
    return null;
  }
  
  /**
   * The rich outputText key is preferred; the JSF one is used only when the rich one cannot be
   * created.
   */
  static public XmlKey getDefaultOutputTextKey(JDevXmlContext context)
  {
    if(context.getModel().getXmlMetadataResolver().isXmlKeyCreatableInPalette(_ADFFACES_OUTPUTTEXT_KEY))
    {
      return _ADFFACES_OUTPUTTEXT_KEY;
    }
    
    if(context.getModel().getXmlMetadataResolver().isXmlKeyCreatableInPalette(_JSF_OUTPUTTEXT_KEY))
    {
      return _JSF_OUTPUTTEXT_KEY;
    }
    return null;
  }

  
  static public Element createFacesElement(
    Node parent,
    String elementName
    )
  {
    return createElement(parent, "http://java.sun.com/jsf/html", // NOT L10N
                         elementName);
  }

  /**
   * The new element belongs to the parent's document but is not attached to any node.
   */
  static public Element createElement(
    Node parent,
    String ns,
    String elementName
    )
  {
    return parent.getOwnerDocument().createElementNS(ns, elementName);
  }

  /**
   * Returns the first direct child element of any namespace that is not an f:facet; text and
   * comment nodes are skipped.
   */
  static public Element getFirstNonFacet(Node node)
  {
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        if (!("http://java.sun.com/jsf/core".equals(child.getNamespaceURI())
              && "facet".equals(child.getLocalName())))
          return (Element)child;
      }
    }
    return null;
  }

  /**
   * Wraps each direct af:column child in a Column, in document order. The list is allocated only
   * once a column is found; with none, the shared immutable Collections.EMPTY_LIST is returned, so
   * callers must not add to the result.
   */
  static public List getColumns(
    JDevXmlContext context,
    Node node,
    boolean isCreation,
    ItemHolder parent
    )
  {
    ArrayList list = null; // lazy init

    NodeList children = node.getChildNodes();

    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE
          && "http://xmlns.oracle.com/adf/faces/rich".equals(child.getNamespaceURI())
          && "column".equals(child.getLocalName()))
      {
        if (list == null)
          list = new ArrayList();
        list.add(new Column(context, child, isCreation));
      }
    }
    return list == null ? Collections.EMPTY_LIST : list;
  }

  /**
   * Builds a detached af:column element in the parent's document, then a Column over it with the
   * header label, the value and the default output component name.
   */
  static public Column createColumn(
    JDevXmlContext context,
    Node parent,
    String headerValue,
    String value,
    boolean isCreation,
    ItemHolder parentHolder
    )
  {
    Node columnNode = createADFFacesElement(parent, "column");
    Column c = new Column(context, columnNode, isCreation);
    c.setItemLabelValue(headerValue);
    
    c.setValue(value);      
    c.setComponent(getDefaultColumnComponent(context));

    return c;
  }
  
  /**
   * Expects at least one output text key to be creatable from the palette, since the key's local
   * name is read without a null check.
   */
  static public String getDefaultColumnComponent(JDevXmlContext context)
  {
    XmlKey key = getDefaultOutputTextKey(context);
    // The identity comparison works because getDefaultOutputTextKey returns one of the two static
    // key instances. The JSF key gives "h:outputText"; otherwise the result is "af:outputText".
    String prefix = (key == _JSF_OUTPUTTEXT_KEY) ? "h:" : "af:"; // NOT L10N
    return prefix + key.getLocalName();
  }
  
  static public String getColumnHeaderText(Node node)
  {
    if (node == null)
      return null;

    return getAttribute(node, "headerText");
  }

  /**
   * Parses a decimal integer, falling back to the default for null or unparsable text. For
   * example, "12" gives 12, while "abc" or " 12" gives defaultValue.
   */
  static public Integer getInteger(
    String string,
    int defaultValue
    )
  {
    if (string == null)
      return IntegerUtils.getInteger(defaultValue);

    try
    {
      return Integer.valueOf(string);
    }
    catch (NumberFormatException mfe)
    {
      return IntegerUtils.getInteger(defaultValue);
    }
  }

  /**
   * Copies the six settings and recursively clones the child items, which are cast to Column. The
   * clone still shares the same DOM node and context as the original.
   */
  static public Column cloneColumn(Column c)
  {
    Column clone = new Column(c.getContext(), c.getNode(), c.isCreation());

    clone.setValue(c.getValue());
    clone.setComponent(c.getComponent());
    clone.setAlignment(c.getAlignment());
    clone.setItemLabelValue(c.getItemLabelValue());
    clone.setSortable(c.isSortable());
    clone.setSortProperty(c.getSortProperty());

    List children = c.getItems();
    List cloneChildren = new ArrayList(children.size());
    for (int i = 0; i < children.size(); i++)
    {
      Column child = (Column)children.get(i);
      cloneChildren.add(cloneColumn(child));
    }
    clone.setItems(cloneChildren);
    return clone;
  }

  /**
   * Copies the same six settings as cloneColumn, but leaves the destination's node and child items
   * unchanged.
   */
  static public void syncColumn(Column source, Column dest)
  {
    dest.setValue(source.getValue());
    dest.setComponent(source.getComponent());
    dest.setAlignment(source.getAlignment());
    dest.setItemLabelValue(source.getItemLabelValue());
    dest.setSortable(source.isSortable());
    dest.setSortProperty(source.getSortProperty());
  }

  /**
   * Returns true, if the specified component in a table column is
   * one of the default table column component types.
   */
  static public boolean isDefaultTableColumnComponentType(Element component)
  {
    String componentName = getColumnComponentTypeName(component);
    List defaults = Arrays.asList(DEFAULT_TABLE_COLUMN_COMPONENT_TYPES);
    return defaults.contains(componentName);
  }

  /**
   * Maps the rich and JSF HTML namespaces to the "af:" and "h:" prefixes. Any other namespace
   * yields the full URI plus ":" plus the local name, and a null namespace yields "null:" plus the
   * local name; neither form matches a default type.
   */
  static public final String getColumnComponentTypeName(Element component)
  {
    String namespace = component.getNamespaceURI();
    String localName = component.getLocalName();
    if ("http://xmlns.oracle.com/adf/faces/rich".equals(namespace))
    {
      return "af:" + localName;
    }
    else if ("http://java.sun.com/jsf/html".equals(namespace))
    {
      return "h:" + localName;
    }
    else
    {
      return namespace + ":" + localName;
    }
  }

  
  /**
   * Prefixed names compared against the output of getColumnComponentTypeName.
   */
  static public final String[] DEFAULT_TABLE_COLUMN_COMPONENT_TYPES = {
    "af:outputText",
    "af:inputText",
    "af:commandButton",
    "af:commandLink",
    "af:goButton",
    "af:goLink",
    "af:image",
    "af:outputFormatted",
    "h:outputText",
    "h:outputLink",
    "h:commandButton",
    "h:commandLink",
  };

  /**
   * The two keys are built once in static initializers; getDefaultColumnComponent relies on their
   * identity.
   */
  static private final XmlKey _JSF_OUTPUTTEXT_KEY;
  static 
  {
    QualifiedName qName = QualifiedName.getQualifiedName("http://java.sun.com/jsf/html", "outputText");
    _JSF_OUTPUTTEXT_KEY = ImmutableXmlKey.createElementKey(qName);
  }
  static private final XmlKey _ADFFACES_OUTPUTTEXT_KEY;
  static 
  {
    QualifiedName qName = QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/faces/rich", "outputText");
    _ADFFACES_OUTPUTTEXT_KEY = ImmutableXmlKey.createElementKey(qName);
  }

  private TableUtils()
  {
  }
}
