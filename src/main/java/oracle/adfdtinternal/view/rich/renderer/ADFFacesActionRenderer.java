/*
 * Shared base renderer for rich ADF Faces tags; it adjusts three framework hooks by the tag's
 * local name before deferring to FacesActionRenderer. addFilters adds an include filter for
 * xmlContent. getTagAttributeUserTextDataProvider picks how the user text of a value attribute is
 * interpreted for input and select tags. postMap reroutes the second view node of a
 * showDetailItem. Tags match by local name only, so the namespace plays no part in these choices.
 */
package oracle.adfdtinternal.view.rich.renderer;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.metadata.XmlKey;
import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeUtil;
import oracle.jdevimpl.webapp.design.renderer.FacesActionRenderer;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;
import oracle.jdevimpl.webapp.design.renderer.context.filters.IncludeSensitiveFilter;
import oracle.jdevimpl.webapp.design.renderer.el.UserTextELUtils;
import oracle.jdevimpl.webapp.design.renderer.utils.FacesUtils;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.w3c.dom.Node;

/**
 * Base class for all ADF Faces rich components.
 */
public class ADFFacesActionRenderer extends FacesActionRenderer {

  public ADFFacesActionRenderer() {
    super();
  }

  protected void addFilters(DesignTimeDocumentContext docContext, RenderContext renderContext) {
    // Specific tag-based handling of RenderContext creation.
    String localName = renderContext.getNode().getLocalName();
    // The IN_INCLUDE filter is added before any of the superclass's filters.
    if ("xmlContent".equals(localName)) {
      renderContext.addFilter(IncludeSensitiveFilter.IN_INCLUDE);
    }
    super.addFilters(docContext, renderContext);
  }

  protected UserTextELUtils.DataProvider getTagAttributeUserTextDataProvider(DesignTimeDocumentContext docContext, Node sourceNode, XmlKey attrKey) {
    String tagName = sourceNode.getLocalName();
    String attrName = attrKey.getLocalName();
    if ("value".equals(attrName)) {
      if ("inputText".equals(tagName)) {
        return new FacesActionRenderer.ConverterDataProvider(sourceNode);
      }
      if ("inputDate".equals(tagName)) {
        return UserTextELUtils.DATE_DATA_PROVIDER;
      }
      if ("inputFile".equals(tagName) || "inputListOfValues".equals(tagName) || "inputComboboxListOfValues".equals(tagName)) {
        return UserTextELUtils.STRING_DATA_PROVIDER;
      }
      // Select tags without select items return null here instead of falling through to the
      // superclass, so they get no provider at all.
      if ("selectOneRadio".equals(tagName) || "selectOneChoice".equals(tagName) || "selectOneListbox".equals(tagName)) {
        if (FacesUtils.hasSelectItems(sourceNode)) {
          return UserTextELUtils.STRING_DATA_PROVIDER;
        } else {
          return null;
        }
      }
    }
    // Any other attribute, or a value attribute on a tag not listed above, uses the superclass's
    // choice.
    return super.getTagAttributeUserTextDataProvider(docContext, sourceNode, attrKey);
  }


  public void postMap(DesignTimeDocumentContext docContext, OViewDocument viewDocument, Node sourceNode, Map<String, List<ONode>> addressedNodesMap) {
    // For a showDetailItem mapped to two view nodes, remap the second one to the
    // parent of the item content node.
    String localName = sourceNode.getLocalName();
    if ("showDetailItem".equals(localName)) {
      ONode itemContentNode = null;
      List<ONode> mappedViewNodes = null;
      Object mappedNodes = viewDocument.getViewNodesFromSourceNode(sourceNode);
      if (mappedNodes instanceof List) {
        mappedViewNodes = (List<ONode>) mappedNodes;
        // Only a mapping that is a list of exactly two view nodes is remapped. One node, three
        // nodes or a non-list mapping leaves the mapping as it is.
        if (mappedViewNodes.size() == 2) {
          // the second one is the item content.
          itemContentNode = mappedViewNodes.get(1);
        }
      }
      if (itemContentNode != null && itemContentNode.getParent() != null) {
        // The remap works on a new list, so the list returned by the view document is not
        // modified. For example, [header, content] becomes [header, parent of content].
        List<ONode> remapedViewNodes = new LinkedList<ONode>(mappedViewNodes);
        remapedViewNodes.set(1, itemContentNode.getParent());
        DesignTimeUtil.mapdtrNodes(viewDocument, sourceNode, remapedViewNodes);
      }
    }
    // The superclass's postMap runs after any remap, for every tag.
    super.postMap(docContext, viewDocument, sourceNode, addressedNodesMap);
  }

}
