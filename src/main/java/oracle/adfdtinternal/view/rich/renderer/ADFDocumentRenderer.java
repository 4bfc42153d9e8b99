package oracle.adfdtinternal.view.rich.renderer;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeRenderer;
import oracle.jdevimpl.webapp.design.DesignTimeWebAppClassLoader;
import oracle.jdevimpl.webapp.design.renderer.context.Decorator;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;
import oracle.jdevimpl.webapp.design.util.MethodUtils;

import org.w3c.dom.Node;

/**
 * Renderer for the facesDocument.
 */
public final class ADFDocumentRenderer extends ADFFacesActionRenderer {
  public ADFDocumentRenderer() {
    super();
  }
  
  /** 
   * Create a RenderContext for the given JSP node.
   */
  public RenderContext createRenderContext(DesignTimeDocumentContext docContext, Node jspNode) {
    // The base returns null when the node cannot be rendered. In that case no decorator is added
    // and null is passed on.
    RenderContext rc = super.createRenderContext(docContext, jspNode);
    if (rc != null) {
      // if we can render, register decorator that will add the visual roots to the set of nodes to render
      rc.addDecorator(ADFDocumentDecorator.INSTANCE);
    }
    return rc;
  }

  /** 
   * Create a RenderContext for an alternate node for the given JSP tag.
   */
  public RenderContext createAlternateRenderContext(DesignTimeDocumentContext docContext, DesignTimeRenderer dtr,
      Node jspNode, RenderContext.ContextType contextType, Node alternateNode, int actionLevel) {
    // The same decorator is added to alternate contexts, so visual roots are required whichever
    // path creates the context.
    RenderContext rc = super.createAlternateRenderContext(docContext, dtr, jspNode, contextType, alternateNode, actionLevel);
    if (rc != null) {
      // if we can render, register decorator that will add the visual roots to the set of nodes to render
      rc.addDecorator(ADFDocumentDecorator.INSTANCE);
    }
    return rc;
  }
  
  /**
   * The decorator that will mark the visual roots for rendering.
   */
  final static class ADFDocumentDecorator extends Decorator {
    private ADFDocumentDecorator() {
      super();
    }

    /* 
     * Perform post-render operations.
     */
    @Override
    public void postDecorate(DesignTimeDocumentContext docContext, RenderContext renderContext, HttpServletRequest request,
        HttpServletResponse response) {
      // Required nodes are registered on the main context so that they apply to the whole page,
      // even when this document was rendered from an include.
      DesignTimeDocumentContext mainDocContext = docContext.getMainDesignTimeDocumentContext(request);

      // get visual root ids, and make sure the are rendered so that a visual root requirement is met
      List<String> visualRootIds = _getVisualRootIds(docContext);
      // A null list means the support call failed or returned nothing, and no nodes are added.
      if (visualRootIds != null) {
        for (String visualRootId : visualRootIds) {
          mainDocContext.addRequiredRenderNode(visualRootId);
        }
      }
    }

    /**
     * Get the associated list of visual root IDs.
     * @param docContext
     */
    private List<String> _getVisualRootIds(DesignTimeDocumentContext docContext) {
      List<String> visualRootIds = null;
      // DocumentSupport is loaded through the design-time web app, so its method is called by
      // reflection rather than directly.
      Class documentSupport = docContext.loadActionClass(DOCUMENT_SUPPORT_CLASS_NAME);
      Thread currentThread = Thread.currentThread();
      // The web app class loader is the context loader only for the length of the call. The
      // finally block sets the web app's original context loader, not whatever loader the thread
      // held before.
      currentThread.setContextClassLoader(docContext.getDesignTimeWebApp().getClassLoader());
      try {
        // Any Throwable, including errors, is swallowed, so the method returns null.
        visualRootIds = (List<String>) MethodUtils.invokeOnClass(documentSupport, GET_VISUAL_ROOT_IDS_METHOD_NAME);
      }
      catch (final Throwable t) {
        // Do nothing.
      }
      finally {
        currentThread.setContextClassLoader(docContext.getDesignTimeWebApp().getOriginalContextLoader());
      }
      return visualRootIds;
    }

    static final ADFDocumentDecorator INSTANCE = new ADFDocumentDecorator();
  }

  static final String DOCUMENT_SUPPORT_CLASS_NAME = "oracle.adfdtinternal.view.rich.renderer.support.DocumentSupport";

  static final String VISUAL_ROOT_CALLBACK_STATE_CLASS_NAME = "oracle.adfdtinternal.view.rich.renderer.support.DocumentSupport$VisualRootCallbackState";

  static final String VISUAL_ROOT_CALLBACK_CLASS_NAME = "oracle.adfdtinternal.view.rich.renderer.support.DocumentSupport$VisualRootCallback";

  static final String GET_VISUAL_ROOT_IDS_METHOD_NAME = "getVisualRootIds";

  static {
    // Registers DocumentSupport and two of its nested classes to be loaded by the web app class
    // loader on behalf of this renderer. The names must match those classes exactly.
    DesignTimeWebAppClassLoader.registerClassToLoad(DOCUMENT_SUPPORT_CLASS_NAME, ADFDocumentRenderer.class.getName());
    DesignTimeWebAppClassLoader.registerClassToLoad(VISUAL_ROOT_CALLBACK_STATE_CLASS_NAME, ADFDocumentRenderer.class.getName());
    DesignTimeWebAppClassLoader.registerClassToLoad(VISUAL_ROOT_CALLBACK_CLASS_NAME, ADFDocumentRenderer.class.getName());
  }
}
