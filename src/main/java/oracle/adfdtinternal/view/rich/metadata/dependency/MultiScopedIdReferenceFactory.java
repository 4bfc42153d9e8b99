package oracle.adfdtinternal.view.rich.metadata.dependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.dom.whitespace.WhitespaceUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;

import org.w3c.dom.Node;

/**
 * Treats a whitespace-separated value as several ids and gives one ScopedIdReference for each
 * token that lies outside an EL expression.
 */
public class MultiScopedIdReferenceFactory extends ReferenceFactory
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
    
    // first, quick null/empty check
    if (!XMLUtils.isAttributeValueSet(value))
      return Collections.emptyList();
    
    // before further checking, strip expressions to make sure we still 
    // have a set of characters
    final String stripped = ADFFacesUtils.stripExpressions(value);
    // A value made only of expressions yields no references.
    if (!XMLUtils.isAttributeValueSet(stripped))
      return Collections.emptyList();
    // Both bound lists are measured on the original value, not on the stripped one. Each bound is
    // [start, end), as substring uses it.
    final List<int[]> tokenBounds = WhitespaceUtils.getTokenBoundaries(value);
    final List<int[]> tokenBoundsExpressions = 
                          ADFFacesUtils.expressionBounds(value);
    final ArrayList<Reference> ret = new ArrayList<Reference>();
    for (int[] bound : tokenBounds)
    {
      final int s = bound[0];
      final int e = bound[1];
      final String token = value.substring(s, e);
      final String strippedToken = ADFFacesUtils.stripExpressions(token);
      if (!XMLUtils.isAttributeValueSet(strippedToken))
        continue;
      // see if this token is found within an expression as marked by the 
      // token boundaries
      boolean add = true;
      for (int[] exprBounds : tokenBoundsExpressions)
      {
        // Only the token's start is tested, so a token that begins inside an expression is skipped
        // entirely.
        if (s >= exprBounds[0] && s < exprBounds[1])
        {
          add = false;
        }
      }
      if (add)
      {
        // The stripped text's position within the token is shifted by the token's start. A token
        // at 4 whose stripped text sits at 0 with length 3 spans 4 to 7 of the value.
        final int[] offsets = _getOffsets(token, strippedToken);
        ret.add(new ScopedIdReference(xmlContext, strippedToken, node, 
                                      s + offsets[0], s + offsets[1]));
      }
    }
    return ret;
  }

  /**
   * Given a value and a search token, determines the offsets of the token 
   * within the value
   * @param value
   * @param bit
   * @return an array of 2 items, start and end offsets
   */
  private static int[] _getOffsets(String value, String bit)
  {
    final int[] ret = new int[2];
    // Uses the first occurrence of the stripped text within the token.
    int startLoc = value.indexOf(bit);
    ret[0] = startLoc;
    ret[1] = startLoc + bit.length();
    return ret;
  }
}
