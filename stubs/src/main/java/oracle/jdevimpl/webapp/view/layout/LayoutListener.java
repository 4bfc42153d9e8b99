// Stand-in for the IDE's listener of the visual editor's layout runs, not the real one.
package oracle.jdevimpl.webapp.view.layout;

public interface LayoutListener
{
  void layoutStarted();

  void layoutFinished(boolean interrupted);
}
