package oracle.adfdtinternal.view.rich.metadata.dependency;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.adfdtinternal.view.rich.metadata.dependency.ScopedIdTraversalHandler.ScopedIdTraversalReference;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.XmlDeclaration;
import oracle.bali.xml.model.traversal.TraversalData;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/** Special XmlDeclaration for scoped id/id declarations */
public class ScopedIdDeclaration extends XmlDeclaration
{
  /**
   * Default constructor for scoped id declarations.
   * @param xmlContext underlying {@link XmlContext} instance for 
   *                   which the declaration was encountered
   * @param node Node containing the declaration
   * @param start start offset within the above
   * <code>node</code>'s string value
   * @param end end offset within the above <code>node</code>'s
   *            string value
   */
  public ScopedIdDeclaration(XmlContext xmlContext, Node node,
                             int start, int end)
  {
    super(xmlContext, node, start, end);
  }

  public void findUsages(DependencyContext context, 
                         FindUsagesCallback callback)
  {
    final XmlContext xmlContext = getXmlContext(context);
    final XmlModel model = xmlContext.getModel();
    // The lock is held while the traversal data is read and is released in finally, including on
    // the early returns.
    model.acquireReadLock();
    try
    {
      final TraversalData data = context.getTraversalData(xmlContext);
      final Attr attr = (Attr)this.getNode(context);
      
      final Map<Attr, ScopedId> declarations = 
        (Map<Attr, ScopedId>)data.get("__scoped_id_declarations");
      // Without declarations or references from the traversal, no usages are reported.
      if (declarations == null) 
        return;
      final Map<Attr, Collection<ScopedIdTraversalReference>> references = 
        (Map<Attr, Collection<ScopedIdTraversalReference>>)data.get(
          "__scoped_id_references");
      if (references == null || references.isEmpty()) 
        return;

      // get declaration 
      final ScopedId declId = declarations.get(attr);
      // Check for matches in all used scoped id references
      for (final Map.Entry<Attr,Collection<ScopedIdTraversalReference>> e: references.entrySet())
      {
        final Collection<ScopedIdTraversalReference> refs = e.getValue();
        // the references' own offsets, in the order the traversal found them
        final Iterator<Reference> own = MultiScopedIdReferenceFactory.__getReferences(xmlContext, e.getKey(),
                                          e.getKey().getNodeValue()).iterator();
        for (ScopedIdTraversalReference ref: refs)
        {
          final String bit = ref.getRef();
          // If there are fewer parsed tokens than traversal references, the extra references are
          // placed from offset 0.
          final int at = own.hasNext() ? own.next().getStartOffset() : 0;
          final int loc = _getReferenceMatchOffset(declId, ref, 
                                true);
          if (loc != -1)
          {
            final Attr refAttr = e.getKey();
            final String declLocalId = declId.getLocalId();
            // The offset of the id within the reference is added to the token's start. For token
            // "a:b:c" at 10 and id "b", the match covers 12 to 13.
            int start = at + loc;
            ScopedIdReference scopedIdRef = 
                new ScopedIdReference(xmlContext, bit, 
                                      refAttr,
                                      start,
                                      start+declLocalId.length());
            callback.addReference(scopedIdRef);
          }
        }
      } // end for
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  protected String getDisplayNameImpl(DependencyContext context)
  {
    return String.format("Scoped id declaration: %s", 
                         getValue(context));
  }

  /**
   * Does the scoped id resolution and declaration check
   * @param decl
   * @param sitr
   * @param includeIntermediateMatches
   * @return the offset of the declaration's id in the trimmed reference, -1 when it does not match
   */
  private int _getReferenceMatchOffset(ScopedId decl, 
                                    ScopedIdTraversalReference sitr,
                                    boolean includeIntermediateMatches)
  {
    String ref = sitr.getRef().trim();
    final String declLocalId = decl.getLocalId();
    // When the reference ends with the id, the id starts at the length difference, e.g. "a:b" with
    // id "b" gives 2.
    int loc = ref.length() - declLocalId.length();
    // Quick and dirty validation check: the id as a whole path segment
    if (includeIntermediateMatches && !(":" + ref).endsWith(":" + declLocalId))
    {
      // The leading ":" moves the index by one, so it lands on the id's first character in the
      // unprefixed reference: ":a:b:c:" finds ":b:" at 2. The reference is then cut to end at the
      // id, so that intermediate segment is what gets resolved.
      loc = (":" + ref + ":").indexOf(":" + declLocalId + ":");
      if (loc != -1)
        ref = ref.substring(0, loc + declLocalId.length());
    }
    final ScopedId target = ScopedIdUtils.resolveScopedId(sitr.getScopedId(), ref);
    // Only a reference that resolves to exactly this declaration counts as a match.
    return decl.equals(target) ? loc : -1;
  }
}
