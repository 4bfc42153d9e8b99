/*
 * A filterable query descriptor that stores only its filter criteria map; every other query
 * operation does nothing or returns null.
 */
package oracle.adfdtinternal.view.rich.renderer.model;

import java.util.Map;

import oracle.adf.view.rich.model.AttributeCriterion;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.Criterion;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.adf.view.rich.model.QueryDescriptor;

public class FallbackFilterableQueryDescriptor extends FilterableQueryDescriptor
{
  public void setFilterCriteria(Map<String, Object> filterCriteria)
  {
    // The map is stored by reference, not copied, and may be null; getFilterCriteria returns this
    // same instance.
    _filterCriteria = filterCriteria;
  }

  public void addCriterion(String name)
  {
    ;
  }

  public void changeMode(QueryDescriptor.QueryMode mode)
  {
    ;
  }

  public ConjunctionCriterion getConjunctionCriterion()
  {
    // Callers get null here rather than an empty criterion, so they must check before use.
    return null;
  }

  public AttributeCriterion getCurrentCriterion()
  {
    return null;
  }

  public String getName()
  {
    return null;
  }

  public Map<String, Object> getUIHints()
  {
    return null;
  }

  public void removeCriterion(Criterion criterion)
  {
    ;
  }

  public void setCurrentCriterion(AttributeCriterion attributeCriterion)
  {
    ;
  }

  public Map<String, Object> getFilterCriteria()
  {
    return _filterCriteria;
  }

  private Map<String, Object> _filterCriteria;
}
