/*
 * A query descriptor that holds no criteria. Mode changes and criterion edits are ignored, and the
 * current criterion and name are null. UI hints are an empty map, and the conjunction criterion is
 * an empty placeholder.
 */
package oracle.adfdtinternal.view.rich.renderer.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.model.AttributeCriterion;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.Criterion;
import oracle.adf.view.rich.model.QueryDescriptor;

/**
 * Fallback version of the model's QueryDescriptor.
 */
public final class FallbackQueryDescriptor extends QueryDescriptor
{
    
  public void changeMode(QueryMode mode)
  {
    ;
  }

  public void addCriterion(String name)
  {
    ;
  }

  public void removeCriterion(Criterion criterion)
  {
    ;
  }

  public ConjunctionCriterion getConjunctionCriterion()
  {
    // Created lazily on the first call and reused afterwards, so repeated calls return the same
    // instance.
    if (_conjunctionCriterion == null)
    {
      _conjunctionCriterion = new FallbackConjunctionCriterion();
    }
    
    return _conjunctionCriterion;
  }

  public AttributeCriterion getCurrentCriterion()
  {
    return null;
  }

  @Override
  public void setCurrentCriterion(AttributeCriterion attributeCriterion)
  {
    ;
  }

  @Override
  public String getName()
  {
    return null;
  }

  public Map<String, Object> getUIHints()
  {
    return Collections.emptyMap();
  }
  
  /**
   * Reports conjunction NONE with an empty criterion list; key lookups in both directions return
   * null, and setConjunction is ignored.
   */
  private static class FallbackConjunctionCriterion extends  ConjunctionCriterion
  {
    public Conjunction getConjunction()
    {
      return Conjunction.NONE;
    }

    @SuppressWarnings("unchecked")
    public List<Criterion> getCriterionList()
    {
      return Collections.emptyList();
    }

    public Object getKey(Criterion criterion)
    {
      return null;
    }

    public void setConjunction(ConjunctionCriterion.Conjunction conjunction)
    {
      ;
    }

    public Criterion getCriterion(Object key)
    {
      return null;
    }    
  }

  /**
   * Package-private and null until getConjunctionCriterion first runs.
   */
  FallbackConjunctionCriterion _conjunctionCriterion;
}
