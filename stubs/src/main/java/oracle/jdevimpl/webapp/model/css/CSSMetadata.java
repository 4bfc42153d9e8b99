// Stand-in for the IDE's CSS level metadata, not the real one.
package oracle.jdevimpl.webapp.model.css;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CSSMetadata
{
  private final String _namespace;
  private final Map<String, Property> _properties = new LinkedHashMap<String, Property>();
  private final Set<String> _pseudoClasses = new LinkedHashSet<String>();
  private final Set<String> _pseudoElements = new LinkedHashSet<String>();
  private final List<String> _groups = new ArrayList<String>();

  protected CSSMetadata(String namespace)
  {
    _namespace = namespace;
  }

  public abstract String getName();

  public abstract int getLevel();

  public boolean isHidden()
  {
    return true;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public void setCSS3Enabled(boolean enabled)
  {
  }

  public Property getProperty(String name)
  {
    return _properties.get(name);
  }

  public Set<String> getPseudoClasses()
  {
    return _pseudoClasses;
  }

  public Set<String> getPseudoElements()
  {
    return _pseudoElements;
  }

  protected void registerProperty(Property property)
  {
    _properties.put(property.getName(), property);
  }

  protected String findOrCreatePseudoClass(String name)
  {
    _pseudoClasses.add(name);
    return name;
  }

  protected String findOrCreatePseudoElement(String name)
  {
    _pseudoElements.add(name);
    return name;
  }

  /** Adds a property group of the given name (once) and returns its index. */
  protected int addGroup(String name)
  {
    if (!_groups.contains(name))
      _groups.add(name);
    return _groups.indexOf(name);
  }

  protected void initProperties()
  {
  }

  protected void initPropertiesInfos()
  {
  }
}
