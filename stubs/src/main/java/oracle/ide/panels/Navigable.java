// Stand-in for the IDE's oracle.ide.panels.Navigable, not the real one: a titled page, made from its class when
// shown.
package oracle.ide.panels;

public class Navigable
{
  private final String _title;
  private final Class _panelClass;

  public Navigable(String title, Class panelClass)
  {
    _title = title;
    _panelClass = panelClass;
  }

  public String getTitle()
  {
    return _title;
  }

  public Class getPanelClass()
  {
    return _panelClass;
  }
}
