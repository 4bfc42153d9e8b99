// Stand-in for the IDE's oracle.ide.migration.NodeMigrator, not the real one: the helpers of a named migrator. The
// IDE migrates nodes saved by an older version: it shows each helper's pages (headless, each page is built and left
// as it opens, then exited into the shared context) and then has each helper migrate.
package oracle.ide.migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.panels.TraversableContext;
import oracle.ide.wizard.Step;

public class NodeMigrator
{
  private static final Map<String, NodeMigrator> _migrators = new HashMap<String, NodeMigrator>();
  private final List<NodeMigratorHelper> _helpers = new ArrayList<NodeMigratorHelper>();

  public static synchronized NodeMigrator getNodeMigrator(String name)
  {
    NodeMigrator migrator = _migrators.get(name);
    if (migrator == null)
      _migrators.put(name, migrator = new NodeMigrator());
    return migrator;
  }

  public synchronized void addHelper(NodeMigratorHelper helper)
  {
    _helpers.add(helper);
  }

  public synchronized List<NodeMigratorHelper> getHelpers()
  {
    return new ArrayList<NodeMigratorHelper>(_helpers);
  }

  /** The IDE's part: migrates the nodes. */
  public void migrate(MigrationInfo[] infos) throws Exception
  {
    TraversableContext context = new TraversableContext();
    for (NodeMigratorHelper helper : getHelpers())
      for (Object step : helper.getPages(infos, context))
        ((MigrationPanel) ((Step) step).getPageClass().newInstance()).onExit(context);
    for (NodeMigratorHelper helper : getHelpers())
      helper.migrate(infos, context);
  }
}
