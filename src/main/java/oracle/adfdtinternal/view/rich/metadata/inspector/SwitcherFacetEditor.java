/*
 * Supplies the facet names declared directly under a switcher element as suggested values for a
 * string property. setContext keeps the owner node as the switcher when it is an element, and
 * clearContext drops it. getAttributeValueItems walks the switcher's children under the model's
 * read lock, keeps each JSF core facet element that has a non-empty name, and wraps those names as
 * value items in document order. No custom renderer is offered.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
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
 * Property editor for the facetName attribute on the switcher component.
 * This provider determines the list of possible facets by examining the
 * contents of this component and finding all facet definitions (they have
 * a 'name' attribute).
 */
public class SwitcherFacetEditor
  extends StringPropertyEditor
  implements AttributeValueItemProvider
{

  /**
   * Owner element whose facets are listed; while it is null, getAttributeValueItems returns an
   * empty list.
   */
  private Element _switcher;

  public List getAttributeValueItems()
  {
    if (_switcher == null)
      return Collections.emptyList();

    List<String> values = new LinkedList<String>();

    AbstractModel model = getXmlContext().getModel();
    // The read lock stops the DOM from changing during the walk, and the finally block releases it
    // even if the walk throws.
    model.acquireReadLock();
    try
    {
      // Only direct children are scanned, so a facet nested inside another child is not listed.
      for (Node child = _switcher.getFirstChild(); child != null; child = child.getNextSibling())
      {
        if (Node.ELEMENT_NODE != child.getNodeType())
          continue;

        Element childElem = (Element) child;
        // Matching on namespace URI and local name, not on the tag text, accepts any prefix bound
        // to the JSF core namespace.
        if ("http://java.sun.com/jsf/core".equals(childElem.getNamespaceURI()) &&
            "facet".equals(childElem.getLocalName()))
        {
          // Empty names are skipped but duplicates are kept: facets named "a", "a" and "" give the
          // list ["a", "a"].
          String facetName = childElem.getAttributeNS(null, "name");
          if (facetName != null && !"".equals(facetName))
            values.add(facetName);
        }
      }
    }
    finally
    {
      model.releaseReadLock();
    }

    if (values == null)
      return Collections.emptyList();
    
    // The strings are wrapped after the lock is released, because this step no longer reads the
    // DOM.
    ArrayList<AttributeValueItem> ret = new ArrayList<AttributeValueItem>(values.size());
    for (String s: values)
      ret.add(new SimpleAttributeValueItem(s));
    
    return ret;
  }

  public void setContext(PropertyEditorContext context)
  {
    super.setContext(context);

    // The owner node is the switcher element whose facets are listed
    Node owner = context.getOwnerNode();
    // A non-element owner leaves _switcher as it was.
    if (owner.getNodeType() == Node.ELEMENT_NODE)
      _switcher = (Element) owner;
  }

  public void clearContext()
  {
    super.clearContext();

    _switcher = null;
  }

  public boolean hasCustomRenderer()
  {
    return false;
  }

  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    return null;
  }
}
