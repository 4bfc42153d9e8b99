// Stand-in for the ADF Faces runtime's conjunction criterion, not the real one: criteria joined by a conjunction.
package oracle.adf.view.rich.model;

import java.util.List;

public abstract class ConjunctionCriterion extends Criterion
{
  public enum Conjunction
  {
    NONE
  }

  public abstract Conjunction getConjunction();

  public abstract void setConjunction(Conjunction conjunction);

  public abstract List<Criterion> getCriterionList();

  public abstract Object getKey(Criterion criterion);

  public abstract Criterion getCriterion(Object key);
}
