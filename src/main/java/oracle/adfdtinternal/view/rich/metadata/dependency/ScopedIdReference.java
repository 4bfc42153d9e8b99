/*
 * Stands for one scoped id written in an attribute value and finds the id attribute it points to.
 * Under the model's read lock, findDeclaration reads the map the traversal stored under
 * "__scoped_id_references" and takes this attribute's entries. It picks the first entry whose text
 * equals the stored reference string and resolves that string against the entry's scoped id. It
 * then wraps the target element's id attribute in a ScopedIdDeclaration. If any step finds
 * nothing, the result is null.
 */
package oracle.adfdtinternal.view.rich.metadata.dependency;

import java.util.Collection;
import java.util.Map;

import oracle.adfdtinternal.view.rich.metadata.dependency.ScopedIdTraversalHandler.ScopedIdTraversalReference;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.ValidationResult;
import oracle.bali.xml.model.dependency.XmlReference;
import oracle.bali.xml.model.traversal.TraversalData;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Special XmlReference for scoped id/id references. */
public class ScopedIdReference extends XmlReference
{
  /**
   * Default constructor for scoped id references.
   * @param xmlContext underlying {@link XmlContext} instance for 
   *                   which the reference was encountered
   * @param start start offset within the above
   * <code>node</code>'s string value
   * @param end end offset within the above <code>node</code>'s
   *            string value
   */
  public ScopedIdReference(XmlContext xmlContext, String scopedIdRef, Node node, 
                           int start, int end)
  {
    super(xmlContext, node, start, end);
    // The reference text is kept apart from the offsets because findDeclaration matches entries by
    // this string, not by position.
    this._scopedIdReference = scopedIdRef;
  }

  public ValidationResult validateDeclaration(DependencyContext context,
                                              Declaration declaration)
  {
    // Every declaration is accepted, so no check is ever made against the found declaration.
    return ValidationResult.OK;
  }

  public Declaration findDeclaration(DependencyContext context)
  {
    final XmlContext xmlContext = getXmlContext(context);
    final XmlModel model = xmlContext.getModel();
    // The lock is released in finally, so each early null return, and any exception, still unlocks
    // the model.
    model.acquireReadLock();
    try
    {
      final TraversalData data = context.getTraversalData(xmlContext);
      final Attr attr = (Attr)this.getNode(context);
      final Map<Attr, Collection<ScopedIdTraversalReference>> references = 
        (Map<Attr, Collection<ScopedIdTraversalReference>>)data.
                get("__scoped_id_references");
      if (references == null) return null;
      final Collection<ScopedIdTraversalReference> idRefs = 
        references.get(attr);
      if (idRefs == null || idRefs.isEmpty())
        return null;
      ScopedIdTraversalReference idRef = null;
      for (ScopedIdTraversalReference checkIdRef: idRefs)
      {
        // The match is an exact, case-sensitive string comparison. If several entries have the
        // same text, the first one in iteration order is used.
        if (_scopedIdReference.equals(checkIdRef.getRef()))
        {
          idRef = checkIdRef;
          break;
        }
      }
      if (idRef == null) return null;
      final ScopedId declId =
        ScopedIdUtils.resolveScopedId(idRef.getScopedId(), idRef.getRef());
      if (declId == null) return null;
      Element ownerDecl = declId.getOwnerElement();
      // Looking up with a null namespace finds only an unqualified id attribute. An element with
      // no such attribute gives null.
      Attr idAttr = ownerDecl.getAttributeNodeNS(null, "id");
      if (idAttr == null) return null;
      final String declValue = idAttr.getValue();
      // The declaration covers the whole id value. For example, a value "t1" gives offsets 0 to 2.
      return new ScopedIdDeclaration(xmlContext, idAttr, 0, declValue.length());
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  public String getScopedIdReference()
  {
    return _scopedIdReference;
  }

  protected String getDisplayNameImpl(DependencyContext context)
  {
    return String.format("Scoped id reference: %s", 
                         getValue(context));
  }

  private final String _scopedIdReference;
}
