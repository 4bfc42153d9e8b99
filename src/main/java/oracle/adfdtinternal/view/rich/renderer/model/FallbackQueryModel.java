/*
 * Serves a query model with one system query, built lazily on first request and then reused, and
 * no user queries.
 */
package oracle.adfdtinternal.view.rich.renderer.model;

import java.util.Collections;
import java.util.List;

import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.adf.view.rich.model.QueryModel;

/**
 * Fallback version of the model's QueryModel: one system query, no user queries.
 */
public final class FallbackQueryModel extends QueryModel
{
  public List<QueryDescriptor> getSystemQueries()
  {
    if (_systemQueries == null)
    {
      // The singleton list is immutable, so callers cannot add queries; each later call returns
      // this same list.
      _systemQueries = Collections.<QueryDescriptor>singletonList(new FallbackQueryDescriptor());
    }

    return _systemQueries;
  }

  @SuppressWarnings("unchecked")
  public List<QueryDescriptor> getUserQueries()
  {
    return Collections.emptyList();
  }

  List<QueryDescriptor> _systemQueries;
}
