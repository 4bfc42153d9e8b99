// Stand-in for the IDE's oracle.jdeveloper.deploy.common.SelectionRules, not the real one: file names left out of
// a file group.
package oracle.jdeveloper.deploy.common;

import java.util.LinkedHashSet;
import java.util.Set;

public class SelectionRules
{
  private final Set<String> _excludes = new LinkedHashSet<String>();

  /** Leaves out files of this name, in any folder of the group. */
  public void addExclude(String fileName, boolean anyFolder)
  {
    _excludes.add(fileName);
  }

  public boolean isExcluded(String fileName)
  {
    return _excludes.contains(fileName);
  }
}
