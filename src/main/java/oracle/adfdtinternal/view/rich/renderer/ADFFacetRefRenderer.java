/*
 * Renders a facet reference in one of two ways, depending on the request. When a component
 * definition or page template definition is executing, the filter accepts the normal context so
 * the reference renders for real. Otherwise the filter either skips rendering or, through
 * createSubstituteRenderContext, builds an alternate context. That alternate context replaces the
 * output with fake markup for an empty facet. The override of getAlternateNode hides the alternate
 * node from the normal path, so it is only reached via the substitute path.
 */
package oracle.adfdtinternal.view.rich.renderer;

import java.awt.Dimension;

import javax.servlet.http.HttpServletRequest;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeRenderer;
import oracle.jdevimpl.webapp.design.renderer.DesignTimeTagRenderer;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.ReplacementMarkupONodeProcessor;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.RequiredNodeDecorator;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.SimpleONodeProcessorDecorator;
import oracle.jdevimpl.webapp.design.renderer.context.filters.IncludeSensitiveFilter;
import oracle.jdevimpl.webapp.design.renderer.context.filters.SubstituteRenderContextFilter;
import oracle.jdevimpl.webapp.design.util.DesignTimeWebAppMetadataUtils;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils;

import org.w3c.dom.Node;

public final class ADFFacetRefRenderer extends ADFFacesActionRenderer {
    static final class FacetRefFilter extends IncludeSensitiveFilter {
        static final FacetRefFilter INSTANCE = new FacetRefFilter();

        private FacetRefFilter() {
            super(false, SubstituteRenderContextFilter.AcceptResult.SKIP);
        }

        /**
         * The order sets priority: executing a definition always wins, then the include-sensitive
         * superclass may skip, and anything left becomes a substitute.
         */
        @Override
        protected SubstituteRenderContextFilter.AcceptResult acceptRenderContext(DesignTimeDocumentContext docContext,
                                                                                 RenderContext renderContext,
                                                                                 HttpServletRequest servletRequest) {
            if (ADFFacetRefRenderer._canExecuteFacetRef(docContext, servletRequest))
                return SubstituteRenderContextFilter.AcceptResult.ACCEPT;

            if (super.acceptRenderContext(docContext, renderContext,
                                          servletRequest) == SubstituteRenderContextFilter.AcceptResult.SKIP)
                return SubstituteRenderContextFilter.AcceptResult.SKIP;

            return SubstituteRenderContextFilter.AcceptResult.CREATE_SUBSTITUTE;
        }

        @Override
        protected RenderContext createSubstituteRenderContext(DesignTimeDocumentContext docContext,
                                                              RenderContext renderContext, Node contextNode) {
            // The cast holds because this filter is only added by
            // ADFFacetRefRenderer.createRenderContext.
            ADFFacetRefRenderer dtr = (ADFFacetRefRenderer)renderContext.getRenderer();
            return dtr.createAlternateRenderContext(docContext, renderContext.getNode());
        }
    }

    /**
     * Adds the facet ref filter and the required node decorator to the render context.
     */
    @Override
    public RenderContext createRenderContext(DesignTimeDocumentContext docContext, Node sourceNode) {
        RenderContext renderContext = super.createRenderContext(docContext, sourceNode);
        renderContext.addFilter(FacetRefFilter.INSTANCE);
        renderContext.addDecorator(RequiredNodeDecorator.INSTANCE);
        return renderContext;
    }

    /**
     * Returning null keeps the inherited alternate-node lookup out of normal rendering;
     * createAlternateRenderContext reaches the superclass method directly.
     */
    @Override
    protected Node getAlternateNode(DesignTimeDocumentContext docContext, Node sourceNode) {
        return null;
    }

    /**
     * Builds the substitute context when the inherited lookup yields an alternate node, and
     * returns null otherwise. The alternate node is replaced by the parent renderer's fake child
     * when it is not a preferred child of the parent. The context is decorated so its output
     * becomes empty-facet markup of 150 by 150.
     */
    private RenderContext createAlternateRenderContext(DesignTimeDocumentContext docContext, Node sourceNode) {
        Node alternateNode = super.getAlternateNode(docContext, sourceNode);
        if (alternateNode != null) {
            Node parentNode = sourceNode.getParentNode();
            // If the alternate node isn't a preferred child of the parent, use the fake child node
            // supplied by the parent's renderer instead.
            if (parentNode != null &&
                !DesignTimeWebAppMetadataUtils.isPreferredChildNode(docContext, parentNode, alternateNode)) {
                DesignTimeRenderer dtr = docContext.findDesignTimeRenderer(parentNode);
                if (dtr instanceof DesignTimeTagRenderer) {
                    Node fakeChildNode = ((DesignTimeTagRenderer)dtr).getFakeChildNode(docContext, parentNode);
                    if (fakeChildNode != null) {
                        alternateNode = fakeChildNode;
                    }
                }
            }


            RenderContext renderContext = docContext.createAlternateRenderContext(this, sourceNode, alternateNode);
            // Content is stretched only when the parent holds exactly one component; a missing
            // parent or any other count leaves it unstretched.
            boolean stretchContent = parentNode != null &&
                FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), parentNode) ==
                1;

            // The fully qualified name is needed because the imported FacesUtils is a different
            // class of the same simple name.
            String fakeMarkup =
                oracle.jdevimpl.webapp.design.renderer.utils.FacesUtils.getFakeMarkupForEmptyFacet(docContext,
                                                                                                   sourceNode,
                                                                                                   !stretchContent,
                                                                                                   new Dimension(150,
                                                                                                                 150),
                                                                                                   true);
            renderContext.addDecorator(new SimpleONodeProcessorDecorator(new ReplacementMarkupONodeProcessor(fakeMarkup)));
            return renderContext;
        }
        return null;
    }

    /**
     * True when a component definition or a page template definition is executing for this
     * request.
     */
    private static boolean _canExecuteFacetRef(DesignTimeDocumentContext docContext,
                                               HttpServletRequest servletRequest) {
        return ADFComponentDefRenderer.isExecutingComponentDef(docContext,
                                                               servletRequest) || ADFPageTemplateDefRenderer.isExecutingPageTemplateDef(docContext,
                                                                                                                                        servletRequest);
    }
}
