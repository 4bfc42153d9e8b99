// Stand-in for the IDE's oracle.jdeveloper.webapp.metadata.types.JspVariable, not the real one: an EL variable a
// page defines, its class and the variables under it.
package oracle.jdeveloper.webapp.metadata.types;

import java.util.Set;

public interface JspVariable
{
  String getName();

  /** The variable's class name, or null if unknown. */
  String getType();

  /** The variables under it, or null. */
  Set getChildren();
}
