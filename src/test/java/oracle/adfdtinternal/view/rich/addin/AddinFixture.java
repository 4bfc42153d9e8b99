package oracle.adfdtinternal.view.rich.addin;

import java.util.Collection;

import javax.ide.util.MetaClass;

/**
 * The IDE's registries as ADFFacesAddin.initialize() leaves them.
 */
public final class AddinFixture
{
  /**
   * Set once per class loader; the registries are static and outlive each test class.
   */
  private static boolean _registered;

  private AddinFixture()
  {
  }

  /**
   * initialize() runs only on the first call; later calls, from any test class, do nothing.
   */
  public static synchronized void register()
  {
    if (_registered)
      return;
    _registered = true;
    new ADFFacesAddin().initialize();
  }

  /** The registered hook of the type, as the IDE gets it from a registry (made from its MetaClass if need be). */
  public static <T> T find(Collection<?> registered, Class<T> type) throws Exception
  {
    for (Object o : registered)
    {
      // A MetaClass entry yields a new instance on every call.
      Object hook = o instanceof MetaClass ? ((MetaClass) o).newInstance() : o;
      if (type.isInstance(hook))
        return type.cast(hook);
    }
    throw new AssertionError("No " + type.getName() + " registered");
  }
}
