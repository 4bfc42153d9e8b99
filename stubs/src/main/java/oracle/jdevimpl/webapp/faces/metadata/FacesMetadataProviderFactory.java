// Stand-in for the IDE's oracle.jdevimpl.webapp.faces.metadata.FacesMetadataProviderFactory, not the real one: keeps
// the metadata mappers; the metadata evaluator answers from the items they make.
package oracle.jdevimpl.webapp.faces.metadata;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FacesMetadataProviderFactory
{
  private static final List<FacesMetadataMapper> _mappers = new CopyOnWriteArrayList<FacesMetadataMapper>();

  private FacesMetadataProviderFactory()
  {
  }

  public static void registerMetadataMapper(FacesMetadataMapper mapper)
  {
    if (!_mappers.contains(mapper))
      _mappers.add(mapper);
  }

  public static List<FacesMetadataMapper> getMetadataMappers()
  {
    return _mappers;
  }
}
