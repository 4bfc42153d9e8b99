/*
 * Carries one settings change for a project: the setting's name is stored as the event source,
 * beside the old and new values, all fixed at construction.
 */
package oracle.adfdt.view.rich.settings;

import java.util.EventObject;

import oracle.ide.model.Project;

public final class ADFViewSettingsChangeEvent extends EventObject
{
  public ADFViewSettingsChangeEvent(Project prj, String source, 
                                    Object oldValue, Object newValue)
  {
    super(source);
    _project = prj;
    _oldValue = oldValue;
    _newValue = newValue;
  }

  /**
   * The cast holds because the constructor takes the source as a String.
   */
  public String getSetting()
  {
    return (String)this.getSource();
  }
  
  public Object getOldValue()
  {
    return _oldValue;
  }
  
  public Object getNewValue()
  {
    return _newValue;
  }
  
  public Project getProject()
  {
    return _project;
  }
  
  private final Project _project;
  private final Object _oldValue;
  private final Object _newValue;
}
