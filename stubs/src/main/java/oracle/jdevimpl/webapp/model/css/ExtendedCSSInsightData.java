// Stand-in for the IDE's CSS insight extension data, not the real one.
package oracle.jdevimpl.webapp.model.css;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExtendedCSSInsightData
{
  private final List<CSSSelectorData> _selectors = new ArrayList<CSSSelectorData>();
  private final List<Property> _properties = new ArrayList<Property>();
  private final List<String> _pseudoClasses = new ArrayList<String>();
  private final List<String> _pseudoElements = new ArrayList<String>();
  private final Map<String, List<String>> _atRules = new LinkedHashMap<String, List<String>>();

  public void registerSelectorDataList(List<CSSSelectorData> selectors)
  {
    _selectors.addAll(selectors);
  }

  public void registerProperties(List<Property> properties)
  {
    _properties.addAll(properties);
  }

  public void registerPseudoClasses(List<String> pseudoClasses)
  {
    _pseudoClasses.addAll(pseudoClasses);
  }

  public void registerPseudoElements(List<String> pseudoElements)
  {
    _pseudoElements.addAll(pseudoElements);
  }

  public void registerAtRulesWithValues(Map<String, List<String>> atRules)
  {
    _atRules.putAll(atRules);
  }

  public List<CSSSelectorData> getSelectors()
  {
    return _selectors;
  }

  public List<Property> getProperties()
  {
    return _properties;
  }

  public List<String> getPseudoClasses()
  {
    return _pseudoClasses;
  }

  public List<String> getPseudoElements()
  {
    return _pseudoElements;
  }

  public Map<String, List<String>> getAtRules()
  {
    return _atRules;
  }
}
