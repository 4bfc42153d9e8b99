// Stand-in for the IDE's oracle.jdeveloper.webapp.faces.migration.JsfMigrationUtils, not the real one.
package oracle.jdeveloper.webapp.faces.migration;

public final class JsfMigrationUtils
{
  private static final JsfMigrationSupport _support = new JsfMigrationSupport();

  private JsfMigrationUtils()
  {
  }

  public static JsfMigrationSupport getJsfMigrationSupport()
  {
    return _support;
  }
}
