/*
 * Attaches a decorator to show detail item render contexts that records which rendered view node
 * holds the item's body. That ONode is stored per source node in a map on the view document. When
 * the request is an include, the processor handles the item's children without predecorating.
 * Otherwise it handles the node itself and predecorates. Both paths share one map property, which
 * is created lazily and cleared of stale entries when no body is found.
 */
package oracle.adfdtinternal.view.rich.renderer;

import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.ONodeProcessorDecorator;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.w3c.dom.Node;

/**
 * Renderer for a show detail item.
 */
public class ADFFacesShowDetailItemRenderer extends ADFFacesActionRenderer {
    
    @Override
    public RenderContext createRenderContext(DesignTimeDocumentContext docContext, Node jspNode) {
        RenderContext renderContext = super.createRenderContext(docContext, jspNode);
        // A null context from the superclass is passed through without a decorator.
        if (renderContext != null)
            renderContext.addDecorator(SDItemONodeProcessorDecorator.INSTANCE);
        return renderContext;
    }

    private static final class SDItemONodeProcessorDecorator extends ONodeProcessorDecorator {
        static final SDItemONodeProcessorDecorator INSTANCE = new SDItemONodeProcessorDecorator();

        @Override
        protected DesignTimeDocumentContext.ONodeProcessor getONodeProcessor(DesignTimeDocumentContext docContext,
                                                                             RenderContext renderContext,
                                                                             HttpServletRequest servletRequest) {
            // The servlet container sets this request attribute on included requests, which
            // selects the children-processing instance.
            boolean inInclude = servletRequest.getAttribute("javax.servlet.include.request_uri") != null;
            return inInclude ? SDItemONodeProcessor.CHILDREN_INSTANCE : SDItemONodeProcessor.NODE_INSTANCE;
        }

        private static final class SDItemONodeProcessor implements DesignTimeDocumentContext.ONodeProcessor {
            static final SDItemONodeProcessor CHILDREN_INSTANCE = new SDItemONodeProcessor(true);
            static final SDItemONodeProcessor NODE_INSTANCE = new SDItemONodeProcessor(false);

            private final boolean processChildren;

            private SDItemONodeProcessor(boolean processChildren) {
                this.processChildren = processChildren;
            }

            @Override
            public boolean shouldPredecorate() {
                return !processChildren;
            }

            @Override
            public boolean shouldProcessChildren() {
                return processChildren;
            }

            /**
             * Looks at each sibling view node's parent. A parent whose id contains "::body", or
             * whose own parent's id contains "::tabb", becomes the content node, and the first
             * match stops the loop. The method returns null.
             */
            @Override
            public List<ONode> process(DesignTimeDocumentContext docContext, Node sourceNode,
                                       OViewDocument jspViewDocument, List<ONode> siblingNodes) {
                ONode contentONode = null;
                for (ONode siblingNode : siblingNodes) {
                    if (siblingNode.getParent() != null) {
                        ONode parent = siblingNode.getParent();
                        String idValue = parent.getAttributeValue("id");
                        String parentIdValue = null;
                        if (parent.getParent() != null)
                            parentIdValue = parent.getParent().getAttributeValue("id");
                        if (idValue != null && idValue.contains("::body") || parentIdValue != null &&
                            parentIdValue.contains("::tabb")) {
                            contentONode = parent;
                        }
                    }
                    if (contentONode != null)
                        break;
                }

                // Shared across all show detail items in the view document and keyed by JSP source
                // node.
                HashMap<Node, ONode> containerEditMaps =
                    (HashMap<Node, ONode>)jspViewDocument.getProperties().getProperty("ora_jdev_af_container_edit_onode");

                if (contentONode != null) {
                    if (containerEditMaps == null) {
                        containerEditMaps = new HashMap<Node, ONode>();
                        jspViewDocument.getProperties().setProperty("ora_jdev_af_container_edit_onode",
                                                                    containerEditMaps);
                    }
                    containerEditMaps.put(sourceNode, contentONode);
                } else {
                    // No content node was found, so any mapping from an earlier render is removed
                    // and cannot point at an outdated view node.
                    if (containerEditMaps != null) {
                        containerEditMaps.remove(sourceNode);
                    }
                }
                return null;
            }
        }
    }
}
