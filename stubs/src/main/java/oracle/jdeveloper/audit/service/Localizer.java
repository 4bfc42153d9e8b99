// Stand-in for the IDE's oracle.jdeveloper.audit.service.Localizer, not the real one: the audit texts of a bundle.
package oracle.jdeveloper.audit.service;

import java.util.ResourceBundle;

public class Localizer
{
  private final String _bundleName;

  private Localizer(String bundleName)
  {
    _bundleName = bundleName;
  }

  public static Localizer instance(String bundleName)
  {
    return new Localizer(bundleName);
  }

  /** The text of the key, or null when the bundle has none. */
  public String lookup(String key)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(_bundleName);
    return bundle.containsKey(key) ? bundle.getString(key) : null;
  }
}
