/*
 * Renders a page template definition at design time by adding two shared objects to each render
 * context. The first is a stack decorator that holds a marker attribute. The second is a filter
 * that lets the definition run directly only in the right context. The filter first needs the
 * superclass filter to accept the context. It then needs the first faces component on the main
 * document's action node stack to be a page template. Otherwise it builds a substitute context
 * from a maximized af:document element wrapped in container markup. isExecutingPageTemplateDef
 * reports whether the marker attribute is visible on the main document context.
 */
package oracle.adfdtinternal.view.rich.renderer;

import javax.servlet.http.HttpServletRequest;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeMarkup;
import oracle.jdevimpl.webapp.design.DesignTimeUtil;
import oracle.jdevimpl.webapp.design.renderer.context.Decorator;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.AttributeStackDecorator;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.IncludeSensitiveDecoratorAdapter;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.WrapperMarkupDecorator;
import oracle.jdevimpl.webapp.design.renderer.context.filters.IncludeSensitiveFilter;
import oracle.jdevimpl.webapp.design.renderer.context.filters.SubstituteRenderContextFilter;

import org.w3c.dom.Node;

/**
 * Renders the page template definition.
 * When the definition cannot be executed in the current context, a
 * substitute af:document render context is used instead.
 */
public final class ADFPageTemplateDefRenderer extends ADFFacesActionRenderer
{
 /**
  * Key shared by STACK_DECORATOR_INSTANCE and isExecutingPageTemplateDef; both must use this same
  * name or the check never finds the marker.
  */
 static final String _PAGE_TEMPLATE_DEF_EXECUTED_ATTRIBUTE_NAME = 
         "ADFFacesActionRenderer#PAGE_TEMPLATE_DEF_EXECUTED_ATTRIBUTE";   
   
 /**
  * One decorator instance, added in createRenderContext to every context this renderer creates,
  * pairing the marker key with Boolean.TRUE.
  */
 static final AttributeStackDecorator STACK_DECORATOR_INSTANCE =
     new AttributeStackDecorator(true,
                                 _PAGE_TEMPLATE_DEF_EXECUTED_ATTRIBUTE_NAME,
                                 Boolean.TRUE);
  
                                 
  /**
   * SubstituteRenderContextFilter reusable across the entire app.
   * Accepts the render context only if the page template definition can be
   * executed; otherwise a substitute render context is created.
   */
  static final class PageTemplateDefFilter extends IncludeSensitiveFilter 
  {
    /**
     * Single shared filter; the constructor is private, so every render context receives this same
     * instance.
     */
    static final PageTemplateDefFilter INSTANCE = new PageTemplateDefFilter();
    
    /**
     * Markup passed to createAlternateRenderContext as the replacement element for the
     * definition's node.
     */
    static final String SUBSTITUTE_ELEMENT = 
      "<af:document xmlns:af=\"http://xmlns.oracle.com/adf/faces/rich\" maximized=\"true\"/>";
  
    /**
     * Decorator attached to each substitute context, wrapping its output in the container fragment
     * from DesignTimeMarkup.
     */
    static final Decorator SUBSTITUTE_ELEMENT_DECORATOR = 
      new IncludeSensitiveDecoratorAdapter(
        new WrapperMarkupDecorator(false,
                                   DesignTimeMarkup.getContainerFragment()));  
    
    private PageTemplateDefFilter()
    {
      super(true);
    }
    
    @Override
    protected SubstituteRenderContextFilter.AcceptResult 
    acceptRenderContext(DesignTimeDocumentContext docContext, 
                        RenderContext renderContext,
                        HttpServletRequest servletRequest)
    {
      // Anything other than an accepted context that may execute the
      // template definition gets a substitute render context.
      SubstituteRenderContextFilter.AcceptResult res = super.acceptRenderContext(docContext, 
                                                                                 renderContext, 
                                                                                 servletRequest);
      // The action stack is consulted only after the superclass accepts, so contexts it already
      // refuses never reach _canExecutePageTemplateDef.
      if (res == SubstituteRenderContextFilter.AcceptResult.ACCEPT)
      {
        if (_canExecutePageTemplateDef(docContext, servletRequest))
        {
          return SubstituteRenderContextFilter.AcceptResult.ACCEPT;
        }
        else
        {
          return SubstituteRenderContextFilter.AcceptResult.CREATE_SUBSTITUTE;
        }
      }
      else 
      {
        return SubstituteRenderContextFilter.AcceptResult.CREATE_SUBSTITUTE;
      }
    }
    
    /**
     * Builds a new context for the same renderer and node but with SUBSTITUTE_ELEMENT as its
     * markup; the contextNode argument is not used.
     */
    protected RenderContext createSubstituteRenderContext(DesignTimeDocumentContext docContext, 
                                                          RenderContext renderContext,
                                                          Node contextNode)
    {
      renderContext = 
        docContext.createAlternateRenderContext(renderContext.getRenderer(),
                                                renderContext.getNode(),
                                                SUBSTITUTE_ELEMENT);
      // Added to the newly created context, so each substitute carries the wrapper decorator.
      renderContext.addDecorator(SUBSTITUTE_ELEMENT_DECORATOR);
      return renderContext;
    }
  }
  
  
  @Override
  public RenderContext createRenderContext(DesignTimeDocumentContext docContext, 
                                           Node jspNode)
  {
    RenderContext renderContext = super.createRenderContext(docContext, jspNode);
    renderContext.addDecorator(STACK_DECORATOR_INSTANCE);
    // Added after the decorator, on the context returned by the superclass.
    renderContext.addFilter(PageTemplateDefFilter.INSTANCE);
    return renderContext;
  }
  
  public static boolean isExecutingPageTemplateDef(DesignTimeDocumentContext docContext, HttpServletRequest servletRequest)
  {
    // Switches to the main document context first, so the marker is looked up there and not on the
    // given context.
    docContext = docContext.getMainDesignTimeDocumentContext(servletRequest);
    return (docContext.peekAttribute(_PAGE_TEMPLATE_DEF_EXECUTED_ATTRIBUTE_NAME) != null);
  }
  
  private static boolean _canExecutePageTemplateDef(DesignTimeDocumentContext docContext, HttpServletRequest servletRequest)
  {
    // Walk the action node stack of the outermost document context; the first
    // faces component found decides.
    DesignTimeDocumentContext mainDocContext = docContext.getMainDesignTimeDocumentContext(servletRequest);
    // Starts at the top of the main context's action stack and steps to the next node each pass;
    // nodes with no faces component type are skipped, and the first typed node decides. Example:
    // if the first typed node is oracle.adf.RichPageTemplate, the result is true; if it is any
    // other component, the result is false even if a page template lies further along.
    for (Node actionNode = mainDocContext.peekActionNode(); actionNode != null; actionNode = mainDocContext.peekActionNode(actionNode))
    {
      // The resolver comes from the given context, while the stack walked is the main context's.
      String componentType = DesignTimeUtil.getWebAppMetadataResolver(docContext).getFacesComponentType(actionNode);
      if (componentType != null)
      {
        if ("oracle.adf.RichPageTemplate".equals(componentType))
          return true;
        else 
          return false;
      }
    }
    // An empty stack, or one with no typed node, yields false, and the filter then creates a
    // substitute.
    return false;
  }
}
