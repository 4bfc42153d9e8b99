package oracle.adfdtinternal.view.rich.metadata.util;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Factories can interrogate the element and indicate whether they do or do not contribute
 * scoped IDs for that element. If they do, they create a contributor for it.
 */
public interface ScopedIdContributorFactory
{
  /**
   * @param xmlContext The context of the document being traversed.
   *
   * @param element A DOM Element to evaluate.
   *
   * @return A Contributor or null if this factory does not contribute for the element.
   */
  public ScopedIdContributor createContributor(XmlContext xmlContext, Element element);
}
