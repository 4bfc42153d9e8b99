// Stand-in for oracle.bali.inspector.PropertyModel, not the real one: the nodes the property inspector shows, in
// their XML context.
package oracle.bali.inspector;

import java.util.Arrays;
import java.util.List;

import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Node;

public class PropertyModel
{
  private final JDevXmlContext _context;
  private final List<Node> _targets;

  public PropertyModel(JDevXmlContext context, Node... targets)
  {
    _context = context;
    _targets = Arrays.asList(targets);
  }

  public JDevXmlContext getContext()
  {
    return _context;
  }

  public List<Node> getTargets()
  {
    return _targets;
  }
}
