// Stand-in for the IDE's oracle.ide.Context, not the real one: the workspace, project and node an action is for.
package oracle.ide;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Context
{
  private Workspace _workspace;
  private Project _project;
  private Node _node;

  public Context()
  {
  }

  public Context(Context context)
  {
    if (context != null)
    {
      _workspace = context._workspace;
      _project = context._project;
      _node = context._node;
    }
  }

  public Context(Node node)
  {
    _node = node;
  }

  public Context(Workspace workspace, Project project)
  {
    _workspace = workspace;
    _project = project;
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  public void setWorkspace(Workspace workspace)
  {
    _workspace = workspace;
  }

  public Project getProject()
  {
    return _project;
  }

  public void setProject(Project project)
  {
    _project = project;
  }

  public Node getNode()
  {
    return _node;
  }

  public void setNode(Node node)
  {
    _node = node;
  }

  public static Context newIdeContext()
  {
    return new Context();
  }

  /** The element the context is for: its node. */
  public oracle.ide.model.Element getElement()
  {
    return _node;
  }

  private final java.util.Map<String, Object> _properties = new java.util.HashMap<String, Object>();

  public void setProperty(String name, Object value)
  {
    _properties.put(name, value);
  }

  public boolean containsProperty(String name)
  {
    return _properties.containsKey(name);
  }

  private oracle.ide.view.View _view;

  /** The view the context is for (an editor), or null. */
  public oracle.ide.view.View getView()
  {
    return _view;
  }

  public void setView(oracle.ide.view.View view)
  {
    _view = view;
  }
}
