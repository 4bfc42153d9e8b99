/*
 * Suggests the attribute names of the owner element's parent as values for a string property.
 * setContext records the parent and its XML context, but only when the owner's parent is an
 * element. getAttributeValueItems combines the attribute names declared in the parent's grammar
 * definition with the name values of rich clientAttribute children. It sorts the names and wraps
 * each as an item. Strings pass through unchanged in both directions, and free text stays allowed
 * because the list is not constrained.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.gui.base.inspector.editors.AbstractSimplePropretyEditor;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider2;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ParentAttributesPropertyEditor
  extends AbstractSimplePropretyEditor<String>
  implements ContextualPropertyEditor, AttributeValueItemProvider2
{
  public ParentAttributesPropertyEditor()
  {
    super(String.class);
  }

  private String[] _getAttributeNames()
  {
    // With no recorded parent the result is an empty array. This happens before setContext, after
    // clearContext, or when the owner's parent was not an element.
    if (_parent != null)
    {
      ArrayList<String> ret = new ArrayList<String>();
      // An element key is built from the parent's namespace and local name, then resolved through
      // the model's metadata resolver to find its grammar definition.
      XmlKey key = ImmutableXmlKey.createElementKey(_parent.getNamespaceURI(),
                                                    _parent.getLocalName());
      XmlMetadataResolver resolver = 
          _context.getModel().getXmlMetadataResolver();
      ElementDef elemDef = (ElementDef)resolver.getGrammarComponent(key);
      // A parent with no grammar definition contributes no declared names, but its clientAttribute
      // children below are still collected.
      if (elemDef != null)
      {
        Collection<AttributeDef> attrDefs = elemDef.getAttributeDefs();
        if (attrDefs.size() > 0)
        {
          for (AttributeDef attr : attrDefs)
          {
            ret.add(attr.getName());
          }
        }
      }
      for (Node child = _parent.getFirstChild();
           null != child;
           child = child.getNextSibling())
      {
        // Only direct element children count, and only those whose namespace is the rich faces URI
        // and whose local name is clientAttribute. Their name attribute is added when XMLUtils
        // reports it as set.
        if (Node.ELEMENT_NODE == child.getNodeType() &&
            "http://xmlns.oracle.com/adf/faces/rich".equals(child.getNamespaceURI()) && 
            "clientAttribute".equals(DomUtils.getLocalName(child)))
        {
          String name = ((Element)child).getAttributeNS(null, "name");
          if (XMLUtils.isAttributeValueSet(name))
            ret.add(name);
        }
      }
      if (!ret.isEmpty())
      {
        // Natural String order is used, so uppercase names sort before lowercase ones; for
        // example, "Zeta" comes before "alpha".
        Collections.sort(ret);
        return ret.toArray(new String[ret.size()]);
      }
    }
    return new String[0];
  }

  @Override
  protected String getValueForString(String string)
                                   throws IllegalArgumentException
  {
    return string;
  }

  @Override
  protected String getStringForValue(String value)
                                   throws IllegalArgumentException
  {
    return value;
  }

  @Override
  public void setContext(PropertyEditorContext context)
  {
    Node node = context.getOwnerNode();
    TreeTraversal traversal = context.getOwnerTreeTraversal();
    Node parent = traversal.getParentNode(node);
    // When the owner's parent is missing or is not an element, this method leaves the earlier
    // _parent and _context as they were.
    if (parent != null && parent.getNodeType() == Element.ELEMENT_NODE)
    {
      _parent = (Element)parent;
      _context = context.getXmlContext();
    }
  }

  @Override
  public void clearContext()
  {
    _parent = null;
    _context = null;
  }
  
  @Override
  public List getAttributeValueItems()
  {
    String[] attributeNames = _getAttributeNames();

    // An empty name array gives the shared immutable empty list rather than a new list.
    if (attributeNames.length <= 0)
      return Collections.emptyList();

    List l = new ArrayList(attributeNames.length);

    for (int i = 0; i < attributeNames.length; i++)
    {
      l.add(new DefaultAttributeValueItem(attributeNames[i]));
    }

    return l;
  }

  @Override
  public boolean hasCustomRenderer()
  {
    return false;
  }

  @Override
  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    return null;
  }

  @Override
  public boolean isConstrainedToEnumeration()
  {
    // Returning false lets the user type a name that is not among the suggestions.
    return false;
  }

  private Element _parent;
  private XmlContext        _context;
}
