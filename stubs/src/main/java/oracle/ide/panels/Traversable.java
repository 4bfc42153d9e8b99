// Stand-in for the IDE's oracle.ide.panels.Traversable, not the real one: a wizard page, entered and left.
package oracle.ide.panels;

import java.awt.Component;

public interface Traversable
{
  void onEntry(TraversableContext context);

  /** Leaves the page, keeping its values in the context; a TraversalException keeps the user on it. */
  void onExit(TraversableContext context) throws TraversalException;

  Component getComponent();
}
