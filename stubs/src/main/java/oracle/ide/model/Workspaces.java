// Stand-in for the IDE's oracle.ide.model.Workspaces, not the real one: the open applications.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Workspaces
{
  private final List<Workspace> _workspaces = new ArrayList<Workspace>();

  public Iterator getChildren()
  {
    return _workspaces.iterator();
  }
}
