// Stand-in for the IDE's registry of backing-file id providers, not the real one: keeps the provider classes it is
// given.
package oracle.jdeveloper.webapp.faces.backingfile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ide.util.MetaClass;

public final class BackingFileIDProviderManager
{
  private static final BackingFileIDProviderManager _INSTANCE = new BackingFileIDProviderManager();
  private final List<MetaClass> _providers = new CopyOnWriteArrayList<MetaClass>();

  public static BackingFileIDProviderManager getBackingFileIDProviderManager()
  {
    return _INSTANCE;
  }

  public void registerBackingFileIDProvider(MetaClass provider)
  {
    _providers.add(provider);
  }

  public List<MetaClass> getBackingFileIDProviders()
  {
    return _providers;
  }
}
