// Stand-in for oracle.javatools.data.ListStructure, not the real one: an ordered list of values and structures.
package oracle.javatools.data;

import java.util.ArrayList;

public class ListStructure extends ArrayList<Object>
{
  /** The object to lock while iterating. */
  public Object iteratorLock()
  {
    return this;
  }
}
