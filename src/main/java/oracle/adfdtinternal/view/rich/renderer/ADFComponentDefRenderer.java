/*
 * Sets up design-time rendering for a declarative component definition tag. createRenderContext
 * adds a stack decorator and a filter to the normal context. The decorator is keyed by an
 * attribute name, and isExecutingComponentDef reports whether that attribute is present on the
 * main document context. The filter keeps the normal context only when its superclass accepts it
 * and the innermost enclosing faces component is a rich or dynamic declarative component. In every
 * other case it swaps in a context that renders a maximized af:document instead.
 */
package oracle.adfdtinternal.view.rich.renderer;

import javax.servlet.http.HttpServletRequest;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeMarkup;
import oracle.jdevimpl.webapp.design.DesignTimeUtil;
import oracle.jdevimpl.webapp.design.renderer.FacesActionRenderer;
import oracle.jdevimpl.webapp.design.renderer.context.Decorator;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.AttributeStackDecorator;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.IncludeSensitiveDecoratorAdapter;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.WrapperMarkupDecorator;
import oracle.jdevimpl.webapp.design.renderer.context.filters.IncludeSensitiveFilter;
import oracle.jdevimpl.webapp.design.renderer.context.filters.SubstituteRenderContextFilter;

import org.w3c.dom.Node;

/**
 * Renderer for the facesComponentDef.
 */
public final class ADFComponentDefRenderer extends FacesActionRenderer {
  public ADFComponentDefRenderer() {
    super();
  }

  /** 
   * Create a RenderContext for the given JSP node.
   */
  public RenderContext createRenderContext(DesignTimeDocumentContext docContext, Node jspNode) {
    RenderContext renderContext = super.createRenderContext(docContext, jspNode);
    // The decorator is built with the same attribute name that isExecutingComponentDef peeks for,
    // so the two meet through the main document context.
    renderContext.addDecorator(STACK_DECORATOR_INSTANCE);
    renderContext.addFilter(ComponentDefFilter.INSTANCE);
    return renderContext;
  }

  /**
   * Return true if the declarative component is being executed.
   */
  public static boolean isExecutingComponentDef(DesignTimeDocumentContext docContext, HttpServletRequest servletRequest) {
    // The parameter is reassigned to the main context, so a call made for an included document
    // still reads the attribute held on the main document context.
    docContext = docContext.getMainDesignTimeDocumentContext(servletRequest);
    return docContext.peekAttribute(_DECL_COMPONENT_DEF_EXECUTED_ATTRIBUTE_NAME) != null;
  }

  private static boolean _canExecuteComponentDef(DesignTimeDocumentContext docContext, HttpServletRequest servletRequest) {
    DesignTimeDocumentContext mainDocContext = docContext.getMainDesignTimeDocumentContext(servletRequest);
    // The walk starts at peekActionNode() and steps with peekActionNode(actionNode). Nodes with no
    // faces component type are skipped, and the first typed node decides the result. An empty
    // stack, or one with no typed node, yields false.
    for (Node actionNode = mainDocContext.peekActionNode(); actionNode != null; actionNode = mainDocContext.peekActionNode(actionNode)) {
      // The metadata resolver comes from the passed context, while the nodes being walked come
      // from the main context.
      String componentType = DesignTimeUtil.getWebAppMetadataResolver(docContext).getFacesComponentType(actionNode);
      if (componentType != null) {
        if ("oracle.adf.RichDeclarativeComponent".equals(componentType)) {
          // the innermost faces component is a declarative component
          return true;
        }
        else if ("oracle.adf.RichDynamicDeclarativeComponent".equals(componentType)) {
          // the innermost faces component is a dynamic declarative component
          return true;
        }
        // The innermost faces component is of another type, so stop searching.
        return false;
      }
    }
    return false;
  }

  /**
   * This inner class manages the rendering of the facesComponentDef.
   */
  final static class ComponentDefFilter extends IncludeSensitiveFilter {

    private ComponentDefFilter() {
      super(true);
    }

    @Override
    protected SubstituteRenderContextFilter.AcceptResult acceptRenderContext(DesignTimeDocumentContext docContext, RenderContext renderContext, HttpServletRequest servletRequest) {
      SubstituteRenderContextFilter.AcceptResult acceptResult = super.acceptRenderContext(docContext, renderContext, servletRequest);
      // Any superclass result other than ACCEPT becomes CREATE_SUBSTITUTE, and so does ACCEPT when
      // no declarative component is found. For example, ACCEPT with an inputText as the innermost
      // faces component still yields the substitute.
      if (acceptResult == SubstituteRenderContextFilter.AcceptResult.ACCEPT) {
        if (ADFComponentDefRenderer._canExecuteComponentDef(docContext, servletRequest)) {
          return SubstituteRenderContextFilter.AcceptResult.ACCEPT;
        }
      }
      return SubstituteRenderContextFilter.AcceptResult.CREATE_SUBSTITUTE;
    }

    /**
     * The substitute keeps the renderer and node of the incoming context but renders
     * SUBSTITUTE_ELEMENT in their place, wrapped by SUBSTITUTE_ELEMENT_DECORATOR.
     */
    protected RenderContext createSubstituteRenderContext(DesignTimeDocumentContext docContext, RenderContext renderContext, Node contextNode) {
      // Create an alternate render context, and set the document to maximized
      renderContext = docContext.createAlternateRenderContext(renderContext.getRenderer(), renderContext.getNode(), SUBSTITUTE_ELEMENT);
      renderContext.addDecorator(SUBSTITUTE_ELEMENT_DECORATOR);
      return renderContext;
    }

    /**
     * This is the only instance, because the constructor is private; createRenderContext adds this
     * same filter object to every context it builds.
     */
    static final ComponentDefFilter INSTANCE = new ComponentDefFilter();

    static final String SUBSTITUTE_ELEMENT = "<af:document xmlns:af=\"http://xmlns.oracle.com/adf/faces/rich\" maximized=\"true\"/>";

    static final Decorator SUBSTITUTE_ELEMENT_DECORATOR = new IncludeSensitiveDecoratorAdapter(new WrapperMarkupDecorator(false, DesignTimeMarkup.getContainerFragment()));
  }

  /**
   * Both STACK_DECORATOR_INSTANCE and isExecutingComponentDef read this constant, so renaming it
   * changes the writer and the reader together.
   */
  static final String _DECL_COMPONENT_DEF_EXECUTED_ATTRIBUTE_NAME = "ADFFacesActionRenderer#DECL_COMPONENT_DEF_EXECUTED_ATTRIBUTE";

  static final AttributeStackDecorator STACK_DECORATOR_INSTANCE = new AttributeStackDecorator(true, _DECL_COMPONENT_DEF_EXECUTED_ATTRIBUTE_NAME, Boolean.TRUE);
}
