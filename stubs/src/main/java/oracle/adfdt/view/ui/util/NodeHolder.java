// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.util.NodeHolder, not the real one.
package oracle.adfdt.view.ui.util;

import org.w3c.dom.Node;

public interface NodeHolder
{
  Node getNode();
}
