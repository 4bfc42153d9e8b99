// Stand-in for the ADF Faces runtime's query descriptor, not the real one: the criteria of one search.
package oracle.adf.view.rich.model;

import java.util.Map;

public abstract class QueryDescriptor
{
  public enum QueryMode
  {
  }

  public abstract void changeMode(QueryMode mode);

  public abstract void addCriterion(String name);

  public abstract void removeCriterion(Criterion criterion);

  public abstract ConjunctionCriterion getConjunctionCriterion();

  public abstract AttributeCriterion getCurrentCriterion();

  public abstract void setCurrentCriterion(AttributeCriterion attributeCriterion);

  public abstract String getName();

  public abstract Map<String, Object> getUIHints();
}
