package oracle.adfdtinternal.view.rich.metadata.util;

import org.w3c.dom.Element;

public interface ScopedIdContributor
{
  /**
   * Called when the visitor enters the element, after its scoped id is on the scope stack. The
   * contributor is then asked about each direct child element until the element is exited.
   */
  public void handleElement(ScopedIdVisitor visitor, Element element);

  /**
   * Adjusts the scoping of a child element whose scoping rules come from metadata rather
   * than from the markup itself.
   * 
   * @param ownerScopedId The scoped id of the parent element. This element may or may not be a naming container.
   *
   * @param elem A child of the parent element.
   *
   * @return The proper parent scoped ID for elem.
   */
  public ScopedId getAdjustedParentForChildElement(
    ScopedId ownerScopedId, 
    Element elem);
}
