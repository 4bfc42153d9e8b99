// Stand-in for the IDE's oracle.ide.wizard.Step, not the real one: a wizard page, by title and page class.
package oracle.ide.wizard;

public class Step
{
  private final String _title;
  private final Class _pageClass;

  public Step(String title, Class pageClass)
  {
    _title = title;
    _pageClass = pageClass;
  }

  public Class getPageClass()
  {
    return _pageClass;
  }
}
