package oracle.adfdtinternal.view.rich.metadata.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import oracle.adfdt.view.rich.ADFFacesDTConstants;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.w3c.dom.Element;

/**
 * ScopedIdVisitors traverse XML trees and vend nodes describing the ID scoping rules for the tree.
 * 
 * Entering an element creates its ScopedId node and invokes the registered ScopedIdContributor
 * for it, which may adjust the scoping of the element's children. Exiting an element returns
 * its ScopedId node.
 */
public class ScopedIdVisitor
{
  /**
   * Each visitor keeps its own scope stack and contributor map, so one visitor serves one
   * traversal at a time.
   */
  public static ScopedIdVisitor getVisitor(
    XmlContext context,
    JspMetadataResolver resolver)
  {
    return new ScopedIdVisitor(context, resolver);
  }

  /**
   * @param element Element being entered.
   *
   * @return The ScopedId that was created for this element.
   */
  public final ScopedId enterElement(Element element)
  {
    return enterElement(element, true);
  }

  /**
   * @param element Element being entered.
   * @param isMutable True if changes to this element's tree should be reflected within the ScopedId data. False
   * otherwise.
   *
   * @return The ScopedId that was created for this element.
   */
  public final ScopedId enterElement(Element element, boolean isMutable)
  {
    // DOM returns "" rather than null when the attribute is absent, so unnamed elements carry an
    // empty local id.
    String id = element.getAttributeNS(null, "id");

    XmlKey key = ImmutableXmlKey.createElementKey(element.getNamespaceURI(),
                                                  element.getLocalName());
    boolean isUiComponent = _resolver.isFacesUIComponent(element);
    boolean isNamingContainer = _resolver.isFacesNamingContainer(element);
    Object isIndeterminateBool = _resolver.getMetadataEvaluator()
      .getMetadataItem(key, ADFFacesDTConstants.AFMD_ISINDETERMINATESCOPEDIDHOLDER, element);
    // Only a value whose text is "true" in any case marks the id indeterminate.
    boolean isIndeterminate = isIndeterminateBool != null ? "true".equalsIgnoreCase(isIndeterminateBool.toString()) : false;

    ScopedId parent = null;

    if (!_currentScope.isEmpty())
    {
      parent = _currentScope.peek();
    }
    
    ScopedId displayParent = null;

    if (parent != null)
    {
      // The stack top is always the directly enclosing element's id, so a contributor is only
      // consulted for its element's direct children. The adjusted parent receives the child, but
      // the stack still holds the markup nesting.
      ScopedIdContributor prevContributor = _elemToContributor.get(parent.getOwnerElement());

      if (prevContributor != null)
      {
        displayParent = parent;
        parent = prevContributor.getAdjustedParentForChildElement(parent, element);
      }
    }

    ScopedId child = ScopedId.createScopedId(element,
                                             parent,
                                             id,
                                             isNamingContainer,
                                             isUiComponent,
                                             isMutable,
            isIndeterminate);

    if (parent != null)
      parent.addChild(child);

    if (displayParent != null)
      child.setDisplayParent(displayParent);

    _currentScope.push(child);

    ScopedIdContributor contributor = _getContributor(element);
    // Factories are tried in registration order and the first non-null contributor wins.
    if (contributor != null)
    {
      // let the contributor handle the element and remember it for the element's children
      contributor.handleElement(this, element);
      _elemToContributor.put(element, contributor);
    }

    return child;
  }


  /**
   * @param element Element being exited.
   *
   * @return The ScopedId that represents the data for this element.
   */
  public ScopedId exitElement(Element element)
  {
    // perform cleanup, remove the contributor for this element.
    _elemToContributor.remove(element);

    // enter and exit calls must be balanced
    assert !_currentScope.isEmpty();

    // The contributor is removed first so an element's contributor never outlives it.
    ScopedId scopedId = _currentScope.pop();

    assert element.equals(scopedId.getOwnerElement());

    return scopedId;
  }

  private ScopedIdContributor _getContributor(Element element)
  {
    for (ScopedIdContributorFactory factory : _contributorFactories)
    {
      ScopedIdContributor contr = factory.createContributor(_context, element);
      if (contr != null)
        return contr;
    }

    return null;
  }


  protected ScopedIdVisitor(XmlContext context, JspMetadataResolver resolver)
  {
    _context = context;
    _resolver = resolver;
  }

  /**
   * The list is static and shared by every visitor.
   */
  public static void addScopedIdContributorFactory(ScopedIdContributorFactory factory)
  {
    _contributorFactories.add(factory);
  }

  private static final List<ScopedIdContributorFactory> _contributorFactories = new ArrayList<ScopedIdContributorFactory>();

  private final XmlContext _context;
  private final JspMetadataResolver _resolver;

  private final Map<Element,ScopedIdContributor> _elemToContributor = new HashMap<Element, ScopedIdContributor>();
  private final Stack<ScopedId> _currentScope = new Stack<ScopedId>();
}
