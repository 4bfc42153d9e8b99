// Stand-in for the IDE's view node filter, not the real one. A rejected node is left out with its subtree; a
// skipped one alone.
package oracle.jdevimpl.webapp.model.content.dom.traversal;

import oracle.jdevimpl.webapp.model.content.dom.ONode;

public interface NodeFilter
{
  short FILTER_ACCEPT = 1;
  short FILTER_REJECT = 2;
  short FILTER_SKIP = 3;

  short acceptNode(ONode node);
}
