/*
 * Panel box renderer that supplies no default panel height. After each box renders, its decorator
 * asks the PanelBoxSupport class for the ids of the box's children. Each id is registered as a
 * required render node on the main document context. The static block registers PanelBoxSupport
 * and two nested classes with the design-time class loader under this renderer's name, so the
 * reflective call can load them. If that call fails, nothing is registered.
 */
package oracle.adfdtinternal.view.rich.renderer;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeWebApp;
import oracle.jdevimpl.webapp.design.DesignTimeWebAppClassLoader;
import oracle.jdevimpl.webapp.design.renderer.context.Decorator;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;

import org.w3c.dom.Node;

/**
 * Renderer for Panel Box, that makes sure the children of the box are rendered.
 */
public class ADFPanelBoxRenderer extends ADFPanelRenderer
{
  static
  {
    // Runs once, when the class initializes, before any decorator can make the call that needs
    // these classes.
    DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.support.PanelBoxSupport",
                                ADFPanelBoxRenderer.class.getName());
    DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.support.PanelBoxSupport$RenderedItemCallbackState",
                                ADFPanelBoxRenderer.class.getName());
    DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.support.PanelBoxSupport$RenderedItemExtractor",
                                ADFPanelBoxRenderer.class.getName());
  }
  @Override
  protected String getDefaultPanelHeight()
  {
    return null;
  }

  // decorator used to make sure all children of the panel box are rendered
  static final class ADFPanelBoxDecorator extends Decorator
  {
    /**
     * Single shared decorator; the constructor is private.
     */
    static final ADFPanelBoxDecorator INSTANCE = new ADFPanelBoxDecorator();

    private ADFPanelBoxDecorator()
    {
    }

    public void postDecorate(DesignTimeDocumentContext designTimeDocumentContext,
                             RenderContext renderContext, 
                             HttpServletRequest servletRequest,
                             HttpServletResponse servletResponse)
    {
      // retrieves the ids of the children of the panel box
      String panelBoxId = renderContext.getNodeId(designTimeDocumentContext, servletRequest);
      // The id passed is this render context's node id for the current request.
      List<String> childrenIds = _getChildrenIds(designTimeDocumentContext.getDesignTimeWebApp(), panelBoxId);
      
      // childrenIds is null when the call throws, and then no node is registered.
      if (childrenIds != null)
      {
        // mark each child as a required render node
        DesignTimeDocumentContext mainDocContext = designTimeDocumentContext.getMainDesignTimeDocumentContext(servletRequest);
        for (String childId : childrenIds)
        {
          mainDocContext.addRequiredRenderNode(childId);
        }
      }
    }
    
    private List<String> _getChildrenIds(DesignTimeWebApp designTimeWebApp, String panelBoxId)
    {
      List<String> childrenIds = null;
      // Calls getPanelBoxChildrenIds with the box id through the web app's context; the result is
      // cast unchecked to a list of strings.
      try 
      {
        // call support method from the Panel Box support class with class loader
        childrenIds = (List<String>)designTimeWebApp.invokeInContext(
                                        "oracle.adfdtinternal.view.rich.renderer.support.PanelBoxSupport",
                                        "getPanelBoxChildrenIds",
                                         String.class, 
                                         panelBoxId);
      } 
      catch (Throwable t)
      {
        // failures are ignored; no children ids are returned
      }
      return childrenIds;
    }
  }
   
  @Override
  public RenderContext createRenderContext(DesignTimeDocumentContext docContext, 
                                           Node jspNode)
  {
    RenderContext renderContext = super.createRenderContext(docContext, jspNode);
    // The decorator is added only when the superclass returned a context; a null context is passed
    // through.
    if (renderContext != null)
    {
      renderContext.addDecorator(ADFPanelBoxDecorator.INSTANCE);
    }
    return renderContext;
  }
}
