package oracle.adfdtinternal.view.rich.metadata.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Scoped id objects form a tree, augmenting the DOM ID structure with a number of attributes
 * relevant to the definition of ID attributes. These objects create a representation of how
 * IDs are defined and scoped in the DOM.
 */
public final class ScopedId
{
  /**
   * Defaults to a mutable, determinate id.
   */
  public static ScopedId createScopedId(
    Element ownerElement,
    ScopedId parent,
    String localId,
    boolean isNamingContainer,
    boolean isUiComponent)
  {
    return createScopedId(ownerElement,parent,localId,isNamingContainer,isUiComponent, true);
  }

  public static ScopedId createScopedId(
          Element ownerElement,
          ScopedId parent,
          String localId,
          boolean isNamingContainer,
          boolean isUiComponent,
          boolean isMutable)
  {
    return createScopedId(ownerElement,parent,localId,isNamingContainer,isUiComponent, isMutable, false);
  }

  // Factory method to avoid publicly visible constructor
  public static ScopedId createScopedId(
          Element ownerElement,
          ScopedId parent,
          String localId,
          boolean isNamingContainer,
          boolean isUiComponent,
          boolean isMutable,
          boolean isIndeterminate)
  {
    return new ScopedId(ownerElement, parent, localId, isNamingContainer, isUiComponent, isMutable,
            isIndeterminate);
  }


  /**
   * Returns root-first local ids of every naming container from the top down to this id. This id
   * is included when it is a naming container.
   */
  public List<String> getAncestorPath()
  {
    return ScopedIdUtils.getAncestorPathFrom(this);
  }

  public String getLocalId()
  {
    return _localId;
  }
  
  /**
   * Set the LocalId value, also updating the id attribute of the owner element.
   * An empty value removes the id attribute.
   * @param newLocalId LocalId name for this id.
   */
  public void setLocalId(String newLocalId)
  {
    // Without an owner element only the field changes. An empty value is still stored as "", not
    // null, so readers treat both as unnamed.
    if (_ownerElement != null)
    {
      if ("".equals(newLocalId))
      {
        _ownerElement.removeAttributeNS(null, "id");
      }
      else
      {
        _ownerElement.setAttributeNS(null, "id", newLocalId);
        
      }
    }

    _localId = newLocalId;
  }

  public Element getOwnerElement()
  {
    return _ownerElement;
  }

  public boolean isNamingContainer()
  {
    return _isNamingContainer;
  }

  public boolean isUiComponent()
  {
    return _isUiComponent;
  }

  public ScopedId getParent()
  {
    return _parent;
  }

  /**
   * Only the link changes. This id stays in the old parent's children and is not added to the new
   * parent's.
   */
  public void setParent(ScopedId parent)
  {
    _parent = parent;
  }

  /**
   * Null unless a contributor moved this id under a different scoping parent. In that case it is
   * the id of the directly enclosing element.
   */
  public ScopedId getDisplayParent()
  {
    return _displayParent;
  }

  public void setDisplayParent(ScopedId displayParent)
  {
    _displayParent = displayParent;
  }

  public Collection<ScopedId> getChildren()
  {
    // read-only view, not a snapshot
    return Collections.unmodifiableCollection(_children);
  }

  /**
   * This does not set the child's parent and does not reject duplicates, so callers keep both
   * sides consistent.
   */
  public void addChild(ScopedId child)
  {
    _children.add(child);
  }

  public boolean isMutable()
  {
    return _isMutable;
  }

  public boolean isIndeterminate(){return _isIndeterminate;}

  private ScopedId(
    Element ownerElement,
    ScopedId parent,
    String localId,
    boolean isNamingContainer,
    boolean isUiComponent,
    boolean isMutable,
          boolean isIndeterminate)
  {
    _ownerElement = ownerElement;
    _parent = parent;
    _localId = localId;
    _isNamingContainer = isNamingContainer;
    _isUiComponent = isUiComponent;
    _isMutable = isMutable;
    _isIndeterminate = isIndeterminate;
  }

  private ScopedId _parent;
  private String _localId;
  private ScopedId _displayParent;
  private final ArrayList<ScopedId> _children = new ArrayList<ScopedId>();
  private final Element _ownerElement;
  private final boolean _isNamingContainer;
  private final boolean _isUiComponent;
  private final boolean _isMutable;
  private final boolean _isIndeterminate;
}
