// Stand-in for the IDE's cache of a backing bean's property names, not the real one: an id is available unless the
// backing bean already has a property of that name.
package oracle.jdeveloper.webapp.faces.backingfile;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Element;

public class GetUniquePropertyNameCache
{
  private final Set<String> _propertyNames;

  /** The cache of a backing bean with these property names. */
  public GetUniquePropertyNameCache(Collection<String> propertyNames)
  {
    _propertyNames = new HashSet<String>(propertyNames);
  }

  public boolean isIDAvailable(String id, Element element)
  {
    return !_propertyNames.contains(id);
  }
}
