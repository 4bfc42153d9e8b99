// Stand-in for the IDE's oracle.ide.model.TechnologyScopeConfiguration, not the real one: the technologies a
// project uses, kept in its properties.
package oracle.ide.model;

import oracle.javatools.data.HashStructure;

public class TechnologyScopeConfiguration
{
  private static final String KEY = "technologyScope";
  private final HashStructure _hash;

  private TechnologyScopeConfiguration(HashStructure hash)
  {
    _hash = hash;
  }

  public static TechnologyScopeConfiguration getInstance(Project project)
  {
    return new TechnologyScopeConfiguration(project.getProperties());
  }

  public TechnologyScope getTechnologyScope()
  {
    return new TechnologyScope(_hash);
  }

  public static class TechnologyScope
  {
    private final HashStructure _hash;

    TechnologyScope(HashStructure hash)
    {
      _hash = hash;
    }

    public String[] getTechnologyKeys()
    {
      String keys = _hash.getString(KEY, "");
      return keys.length() == 0 ? new String[0] : keys.split(",");
    }

    public void setTechnologyKeys(String[] keys)
    {
      StringBuilder s = new StringBuilder();
      for (String key : keys)
        s.append(s.length() == 0 ? "" : ",").append(key);
      _hash.putString(KEY, s.toString());
    }
  }
}
