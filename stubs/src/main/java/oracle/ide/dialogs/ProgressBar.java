// Stand-in for the IDE's oracle.ide.dialogs.ProgressBar, not the real one: runs a task to its end, as the IDE does
// behind its modal progress dialog; nothing is shown and the user never cancels.
package oracle.ide.dialogs;

import java.awt.Frame;

public class ProgressBar
{
  private final Runnable _task;

  public ProgressBar(Frame owner, String title, Runnable task, boolean determinate)
  {
    _task = task;
  }

  public void start(String title, String message)
  {
    _task.run();
  }

  public void updateProgress(int percent, String title, String message)
  {
  }

  public void setDoneStatus()
  {
  }

  public boolean hasUserCancelled()
  {
    return false;
  }
}
