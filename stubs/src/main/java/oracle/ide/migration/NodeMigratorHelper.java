// Stand-in for the IDE's oracle.ide.migration.NodeMigratorHelper, not the real one: one step of a node migration.
package oracle.ide.migration;

import java.util.Collections;
import java.util.List;

import oracle.ide.panels.TraversableContext;

public abstract class NodeMigratorHelper
{
  /** The wizard pages (oracle.ide.wizard.Step) the helper shows before migrating. */
  public List getPages(MigrationInfo[] infos, TraversableContext dataContext)
  {
    return Collections.emptyList();
  }

  public abstract void migrate(MigrationInfo[] infos, TraversableContext dataContext);
}
