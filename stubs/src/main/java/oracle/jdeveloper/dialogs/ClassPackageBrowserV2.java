// Stand-in for the IDE's oracle.jdeveloper.dialogs.ClassPackageBrowserV2, not the real one: a plain panel in which a
// class of the project is chosen; the class it was opened on stays chosen until another is.
package oracle.jdeveloper.dialogs;

import javax.swing.JPanel;

import oracle.jdeveloper.java.JavaManager;

public class ClassPackageBrowserV2 extends JPanel
{
  private String _selection;

  public void setJavaManager(JavaManager manager)
  {
  }

  public void setMode(int mode)
  {
  }

  public void initializeDialog(String selection)
  {
    _selection = selection;
  }

  public String getSelection()
  {
    return _selection;
  }
}
