// Stand-in for ADF's adf-settings.xml registry, not the real one: keeps the schema of each settings namespace.
package oracle.adf.share.dt.config;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ADFSettingsFactory
{
  private static final Map<String, URL> _schemas = new LinkedHashMap<String, URL>();

  private ADFSettingsFactory()
  {
  }

  public static synchronized void registerSchema(String namespace, URL schema)
  {
    _schemas.put(namespace, schema);
  }

  public static synchronized Map<String, URL> getSchemas()
  {
    return _schemas;
  }
}
