// Stand-in for the IDE's layout of the visual editor's view, not the real one: tells its listeners of a run.
package oracle.jdevimpl.webapp.view.layout;

import java.util.ArrayList;
import java.util.List;

public class Layout
{
  private final List<LayoutListener> _listeners = new ArrayList<LayoutListener>();

  public void addLayoutListener(LayoutListener listener)
  {
    _listeners.add(listener);
  }

  public void removeLayoutListener(LayoutListener listener)
  {
    _listeners.remove(listener);
  }

  public List<LayoutListener> getLayoutListeners()
  {
    return _listeners;
  }

  /** One layout run of the view. */
  public void layout()
  {
    for (LayoutListener listener : new ArrayList<LayoutListener>(_listeners))
      listener.layoutStarted();
    for (LayoutListener listener : new ArrayList<LayoutListener>(_listeners))
      listener.layoutFinished(false);
  }
}
