package oracle.adfdt.view.rich.inspector;

import java.net.URI;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * This interface is used by extensions to provide additional property form layout information.
 * Implementations are registered with {@link InspectorPropertyLayoutProviderRegistry}.
 */
public interface InspectorPropertyLayoutProvider
{
  /**
   * @param context an XML context.
   * @param element an XML element.
   * @return The file that provides additional properties for the input element.
   **/
  public URI getAdditionalPropertyLayoutFile(XmlContext context, Element element);
}
