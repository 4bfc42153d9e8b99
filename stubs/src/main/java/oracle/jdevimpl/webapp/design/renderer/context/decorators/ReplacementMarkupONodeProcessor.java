// Stand-in for the IDE's view-node processor that draws markup in place of a node's output, not the real one.
package oracle.jdevimpl.webapp.design.renderer.context.decorators;

import java.util.List;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.w3c.dom.Node;

public class ReplacementMarkupONodeProcessor implements DesignTimeDocumentContext.ONodeProcessor
{
  private final String _markup;

  public ReplacementMarkupONodeProcessor(String markup)
  {
    _markup = markup;
  }

  public String getMarkup()
  {
    return _markup;
  }

  public boolean shouldPredecorate()
  {
    return true;
  }

  public boolean shouldProcessChildren()
  {
    return false;
  }

  public List<ONode> process(DesignTimeDocumentContext docContext, Node sourceNode, OViewDocument viewDocument,
                             List<ONode> siblingNodes)
  {
    return null;
  }
}
