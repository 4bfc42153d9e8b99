// Stand-in for the IDE's oracle.bali.xml.model.view.FilteredView, not the real one: a view that a subclass filters
// node by node. The stand-in's view shows the whole document, so the filter is not consulted.
package oracle.bali.xml.model.view;

import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

public abstract class FilteredView extends XmlView
{
  /** A NodeFilter answer: FILTER_ACCEPT, FILTER_SKIP or FILTER_REJECT. */
  protected abstract short acceptNode(Node modelNode);
}
