// Stand-in for the IDE's design-time renderer of JSF tags, not the real one: a faces component with no rendering
// of its own is drawn as the engine's placeholder element.
package oracle.jdevimpl.webapp.design.renderer;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeMarkup;
import oracle.jdevimpl.webapp.design.renderer.el.UserTextELUtils;

import org.w3c.dom.Node;

public class FacesActionRenderer extends DesignTimeTagRenderer
{
  /** Shows a value through the converter nested in the tag. */
  public static class ConverterDataProvider implements UserTextELUtils.DataProvider
  {
    public ConverterDataProvider(Node node)
    {
    }
  }

  protected Node getAlternateNode(DesignTimeDocumentContext docContext, Node node)
  {
    return DesignTimeMarkup.toNode(DesignTimeMarkup.getContainerFragment());
  }
}
