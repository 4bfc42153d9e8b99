/*
 * Quick fix that rewrites scoped id references in an attribute which only resolve through the
 * deprecated lookup from the parent scope. It gets the model's map of scoped id references per
 * attribute and walks those recorded for this attribute. A reference that resolves from its own
 * starting scope is left alone. A reference that resolves only from the parent scope has its token
 * replaced by the relative path from the starting id to that target.
 */
package oracle.adfdtinternal.view.rich.audit;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adfdtinternal.view.rich.metadata.dependency.ScopedIdTraversalHandler;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;
import oracle.jdevimpl.audit.xml.XmlModelAdapter;

import org.w3c.dom.Attr;

public class FixDeprecatedScopedIdTransform extends Transform {
  public FixDeprecatedScopedIdTransform(Localizer localizer) {
    super(new XmlTransformAdapter(), "adffaces-transform-deprecatedscopedid",
          localizer);
  }

  public void apply(XmlTransformContext ctx,
                    Attr attr) throws Exception {
    XmlModel model =
      ((XmlModelAdapter)ctx.getModelAdapter()).getXmlModel();
    Map<Attr, Collection<ScopedIdTraversalHandler.ScopedIdTraversalReference>> refs =
      ScopedIdUtils.getScopedIdReferencesMap(model);
    
    // With no map, an empty map or no entry for this attribute, the attribute is not changed.
    if (refs != null && !refs.isEmpty()) {
      Collection<ScopedIdTraversalHandler.ScopedIdTraversalReference> attrReferences = refs.get(attr);
      if (attrReferences != null && !attrReferences.isEmpty()) {
        for (ScopedIdTraversalHandler.ScopedIdTraversalReference ref : attrReferences) {
          ScopedId startingId = ref.getScopedId();
          String bit = ref.getRef();
          
          // Does this reference actually resolve to anything?
          ScopedId targetId = ScopedIdUtils.resolveScopedId(startingId, bit);
          // Only references that fail to resolve normally are candidates, so references that
          // already work are never rewritten.
          if (targetId == null) {
            // no:  We may be able to resolve it to something...
            boolean handled = false;
            ScopedId parent = startingId.getParent();
            if (parent != null) {
              ScopedId deprecatedTargetId =
                ScopedIdUtils.resolveScopedId(parent, bit);
              if (deprecatedTargetId != null) {
                // yep, new reference target!
                String realPath =
                  ScopedIdUtils.calculateRelativePath(startingId,
                                                      deprecatedTargetId);
                // If no relative path can be computed, the token is kept as written.
                if (realPath != null) {
                  String val = attr.getNodeValue();
                  // The lookarounds match the token only when whitespace or the string ends bound
                  // it, so a ref of "a" is not replaced inside "ab". Pattern.quote and
                  // quoteReplacement keep regex and '$' characters literal. Each pass re-reads the
                  // current value, so earlier rewrites are kept.
                  attr.setNodeValue(val.replaceFirst("(?<!\\S)" + Pattern.quote(bit) + "(?!\\S)",
                                                      Matcher.quoteReplacement(realPath)));
                }
              }
            }
          }
        }
      }
    }
  }
}
