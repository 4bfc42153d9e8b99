package oracle.adfdtinternal.view.rich.dependency;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.model.AbstractModel;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * Possible dependency inducing element in a supported
 * XML model from which a URL can be derived. Allows
 * for an extendable architecture with regard to the
 * elements and their attributes which force dependencies.
 */
public abstract class URLDependencyProvider
{
  /**
   * Checks an element to see if it represents a dependency
   * that should be recorded as an URL
   *
   * @param project {@link Project} in which the model to which the
   *   element belongs exists
   * @param owningModel the {@link AbstractModel} to which the element belongs
   * @param element possible dependency source element
   * @return the url representation of the element, null if
   *         the element does not constitute a dependency.
   */
  public abstract URL getDependencyURL(Project project,
                                 AbstractModel owningModel,
                                 Element element);

  /**
   * Returns a list of the currently supported 
   * URLDependencyProvider implementations
   */
  public static final List<URLDependencyProvider> getProviders()
  {
    // This is a read-only view of the shared static list, not a copy. Later add or remove calls
    // show through it, and changing the list while iterating the view can throw
    // ConcurrentModificationException.
    return Collections.unmodifiableList(_providers);
  }

  /**
   * Adds an implementation of the URLDependencyProvider
   * to the list of possible dependency providers. This
   * is intended for use by extensions wishing
   * to add supported types of elements from which
   * dependency URLs can be derived
   */
  public static final void addURLDependencyProvider(URLDependencyProvider provider)
  {
    // The list is not synchronized and does not reject duplicates. The same provider added twice
    // is consulted twice.
    _providers.add(provider);
  }

  /**
   * Removes an implementation of the URLDependencyProvider
   * from the list
   */
  public static final void removeURLDependencyProvider(URLDependencyProvider provider)
  {
    // Removes only the first element equal to the provider. Removing an absent provider does
    // nothing.
    _providers.remove(provider);
  }

  private final static ArrayList<URLDependencyProvider> _providers;

  static
  {
    // The initial capacity is only a sizing hint. The list starts empty.
    _providers = new ArrayList<URLDependencyProvider>(3);
  }
}
