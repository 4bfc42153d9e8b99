// Stand-in for the IDE's Project Properties page base, not the real one: a plain JPanel; the IDE puts the project in
// the TraversableContext under PROJECT_KEY and calls onEntry and onExit; the page edits the project's properties in
// place.
package oracle.ide.model.panels;

import javax.swing.JPanel;

import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.PropertyStorage;

public abstract class ProjectSettingsTraversablePanel extends JPanel
{
  public static final String PROJECT_KEY = "project";

  public void onEntry(TraversableContext tc)
  {
    onProjectPanelEntry(tc);
  }

  protected abstract void onProjectPanelEntry(TraversableContext tc);

  public abstract void onExit(TraversableContext tc);

  protected Project getProject(TraversableContext tc)
  {
    return (Project) tc.get(PROJECT_KEY);
  }

  protected PropertyStorage getPropertyData(TraversableContext tc)
  {
    return getProject(tc);
  }

  /** The stand-in has no default project settings. */
  protected boolean isDefaultProject(TraversableContext tc)
  {
    return false;
  }

  /** The stand-in has no help system. */
  public void setHelpID(String helpID)
  {
  }
}
