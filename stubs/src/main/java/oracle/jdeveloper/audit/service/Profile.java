// Stand-in for the IDE's oracle.jdeveloper.audit.service.Profile, not the real one: the analyzers an audit runs.
package oracle.jdeveloper.audit.service;

public class Profile
{
  private final Class[] _analyzers;

  public Profile(String name, Class[] analyzers)
  {
    _analyzers = analyzers;
  }

  public Class[] getAnalyzers()
  {
    return _analyzers;
  }
}
