// Stand-in for the IDE's oracle.ide.migration.MigrationInfo, not the real one: a node to migrate.
package oracle.ide.migration;

import oracle.ide.model.Node;

public class MigrationInfo
{
  private final Node _node;

  public MigrationInfo(Node node)
  {
    _node = node;
  }

  public Node getNode()
  {
    return _node;
  }
}
