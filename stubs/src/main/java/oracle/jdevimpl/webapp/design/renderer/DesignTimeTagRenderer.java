// Stand-in for the IDE's design-time renderer of a tag, not the real one: the hooks the engine calls for a tag,
// with plain defaults (renders, no fake child, the tag's own attributes, nothing to do after mapping).
package oracle.jdevimpl.webapp.design.renderer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.metadata.XmlKey;
import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeMarkup;
import oracle.jdevimpl.webapp.design.DesignTimeRenderer;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;
import oracle.jdevimpl.webapp.design.renderer.el.UserTextELUtils;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * createRenderContext first asks canRender, then builds a NORMAL context and runs addFilters and
 * addDecorators on it, and here all three are fixed defaults. createChildRenderContext finds the
 * child's renderer; a tag renderer builds the child context through its own createRenderContext,
 * so the child can get null. getFakeChildNode parses markup only when addFakeChild says yes, which
 * it never does here.
 */
public class DesignTimeTagRenderer extends DesignTimeRenderer
{
  /** The render context of the node, with the renderer's filters and decorators, or null if it can't render. */
  public RenderContext createRenderContext(DesignTimeDocumentContext docContext, Node node)
  {
    if (!canRender(docContext, node))
      return null;
    RenderContext renderContext = new RenderContext(this, node, RenderContext.ContextType.NORMAL, null);
    addFilters(docContext, renderContext);
    addDecorators(docContext, renderContext);
    return renderContext;
  }

  public RenderContext createAlternateRenderContext(DesignTimeDocumentContext docContext, DesignTimeRenderer dtr,
                                                    Node node, RenderContext.ContextType contextType,
                                                    Node alternateNode, int actionLevel)
  {
    return new RenderContext(dtr, node, contextType, alternateNode);
  }

  public boolean canRender(DesignTimeDocumentContext docContext, Node node)
  {
    return true;
  }

  protected void addFilters(DesignTimeDocumentContext docContext, RenderContext renderContext)
  {
  }

  protected void addDecorators(DesignTimeDocumentContext docContext, RenderContext renderContext)
  {
  }

  /** The tag's attributes as the page gives them. */
  protected Map<String, String> getTagAttributesFromDesignTime(DesignTimeDocumentContext docContext, Node node)
  {
    Map<String, String> attributes = new LinkedHashMap<String, String>();
    NamedNodeMap map = node.getAttributes();
    for (int i = 0; i < map.getLength(); i++)
      attributes.put(((Attr) map.item(i)).getName(), map.item(i).getNodeValue());
    return attributes;
  }

  protected UserTextELUtils.DataProvider getTagAttributeUserTextDataProvider(DesignTimeDocumentContext docContext,
                                                                             Node sourceNode, XmlKey attrKey)
  {
    return null;
  }

  protected boolean addFakeChild(DesignTimeDocumentContext docContext, Node node)
  {
    return false;
  }

  protected String getFakeChild(DesignTimeDocumentContext docContext, Node node)
  {
    return DesignTimeMarkup.getContainerFragment();
  }

  /** The fake child the engine adds to the node, or null. */
  public Node getFakeChildNode(DesignTimeDocumentContext docContext, Node node)
  {
    return addFakeChild(docContext, node) ? DesignTimeMarkup.toNode(getFakeChild(docContext, node)) : null;
  }

  protected Node getAlternateNode(DesignTimeDocumentContext docContext, Node node)
  {
    return null;
  }

  protected boolean childNotRendered(DesignTimeDocumentContext docContext, Node node, Node child)
  {
    return false;
  }

  protected RenderContext createChildRenderContext(DesignTimeDocumentContext docContext, Node node, Node child)
  {
    if (childNotRendered(docContext, node, child))
      return null;
    DesignTimeRenderer renderer = docContext.findDesignTimeRenderer(child);
    return renderer instanceof DesignTimeTagRenderer
      ? ((DesignTimeTagRenderer) renderer).createRenderContext(docContext, child)
      : new RenderContext(renderer, child, RenderContext.ContextType.NORMAL, null);
  }

  public void postMap(DesignTimeDocumentContext docContext, OViewDocument viewDocument, Node sourceNode,
                      Map<String, List<ONode>> addressedNodesMap)
  {
  }
}
