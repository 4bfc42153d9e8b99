/*
 * Turns an attribute value into at most one ScopedIdReference that covers the whole value. An
 * unset value, or one that ADFFacesUtils reports as an expression, gives an empty list.
 */
package oracle.adfdtinternal.view.rich.metadata.dependency;

import java.util.Collection;
import java.util.Collections;

import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;

import org.w3c.dom.Node;

/**
 * Factory for {@link ScopedIdReference} instances
 */
public class ScopedIdReferenceFactory extends ReferenceFactory
{
  public Collection<Reference> getReferences(XmlContext xmlContext,
                                             Node node, String value)
  {
    return __getReferences(xmlContext, node, value);
  }

  static Collection<Reference> __getReferences(XmlContext xmlContext, 
                                               Node node,
                                               String value)
  {
    // For example, the value "pc1:t1" gives one reference whose text is "pc1:t1" with offsets 0 to
    // 6. An expression value gives no reference at all.
    if (XMLUtils.isAttributeValueSet(value) && 
        !ADFFacesUtils.isExpression(value))
    {
      final ScopedIdReference ref = 
        new ScopedIdReference(xmlContext, value, node, 0, 0+value.length());
      // The single-element list cannot be changed, so callers must copy it before adding to it.
      return Collections.singletonList((Reference)ref);
    }
    return Collections.emptyList();
  }
}
