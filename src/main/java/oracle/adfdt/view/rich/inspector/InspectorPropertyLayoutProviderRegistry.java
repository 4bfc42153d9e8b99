package oracle.adfdt.view.rich.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registry of InspectorPropertyLayoutProvider objects.
 */
public class InspectorPropertyLayoutProviderRegistry
{
  /**
   * Register a provider for extra property form layout.
   *
   * @param epfProvider the provider to register.
   */
  public static void registerExtraPropertyFormLayoutProvider(InspectorPropertyLayoutProvider epfProvider)
  {
    _epfProviders.add(epfProvider);
  }

  /**
   * Remove a InspectorPropertyLayoutProvider from the list of currently registered providers.
   *
   * @param epfProvider the provider to be removed.
   * @return true if the provider was registered.
   */
  public static boolean unregisterExtraPropertyFormLayoutProvider(InspectorPropertyLayoutProvider epfProvider)
  {
    // Only the first matching registration is removed.
    return _epfProviders.remove(epfProvider);
  }

  /**
   * Static accessor for an unmodifiable view of the registered InspectorPropertyLayoutProviders.
   *
   * @return a List of registered providers.
   */
  public static List<InspectorPropertyLayoutProvider> getProviders()
  {
    // The view shows later registrations and removals but cannot itself be modified.
    return Collections.unmodifiableList(_epfProviders);
  }

  /**
   * One static list is shared by every caller. Registration order is kept, and add does not reject
   * a provider that is already registered.
   */
  private static final ArrayList<InspectorPropertyLayoutProvider> _epfProviders
    = new ArrayList<InspectorPropertyLayoutProvider>(3);
}
