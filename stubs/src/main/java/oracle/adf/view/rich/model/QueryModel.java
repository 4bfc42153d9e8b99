// Stand-in for the ADF Faces runtime's query model, not the real one: the saved searches a query component lists.
package oracle.adf.view.rich.model;

import java.util.List;

public abstract class QueryModel
{
  public abstract List<QueryDescriptor> getSystemQueries();

  public abstract List<QueryDescriptor> getUserQueries();
}
