/*
 * Builds an include scoped-id contributor only for elements that pass the JSP include test; any
 * other element, or null, gets null.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdContributor;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdContributorFactory;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class IncludeScopedIdContributorFactory
  implements ScopedIdContributorFactory
{
  @Override
  public ScopedIdContributor createContributor(
    XmlContext         context,
    Element            possibleTriggerElement)
  {
    if (IncludeScopedIdContributor.__isIncludeTag(possibleTriggerElement))
      return new IncludeScopedIdContributor(context);
    return null;
  }
}
