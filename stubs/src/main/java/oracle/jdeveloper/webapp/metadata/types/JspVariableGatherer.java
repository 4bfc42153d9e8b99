// Stand-in for the IDE's oracle.jdeveloper.webapp.metadata.types.JspVariableGatherer, not the real one: the gatherer a
// metadata schema names for an element; EL code insight asks it for the variables the element defines.
package oracle.jdeveloper.webapp.metadata.types;

import java.util.List;

import oracle.ide.Context;

import org.w3c.dom.Node;

public abstract class JspVariableGatherer
{
  /** The variables the element defines for the whole page. */
  public abstract List gatherUnscopedVariables(Context context, Node node);

  /** The variables the element defines for its contents. */
  public abstract List gatherScopedVariables(Context context, Node node);
}
