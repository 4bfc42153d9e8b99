// Stand-in for the IDE's select-node action of the visual editor, not the real one: selects the node in the view.
package oracle.jdevimpl.webapp.common;

import java.util.Collections;

import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Node;

public final class SelectStateContextualActionProvider
{
  private SelectStateContextualActionProvider()
  {
  }

  public static void selectNode(Node node, AbstractModel view)
  {
    view.getSelection().set(Collections.singleton(node));
  }
}
