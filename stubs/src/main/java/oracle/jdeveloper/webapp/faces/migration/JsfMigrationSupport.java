// Stand-in for the IDE's JSF migration support, not the real one: keeps the listeners and, when the IDE moves a
// project to JSF 1.2, runs each one that requires it; a listener's veto stops the migration.
package oracle.jdeveloper.webapp.faces.migration;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;

public class JsfMigrationSupport
{
  private final List<JsfMigrationListener> _listeners = new ArrayList<JsfMigrationListener>();

  public synchronized void addJsfMigrationListener(JsfMigrationListener listener)
  {
    _listeners.add(listener);
  }

  public synchronized List<JsfMigrationListener> getListeners()
  {
    return new ArrayList<JsfMigrationListener>(_listeners);
  }

  /** The IDE's part: migrates the context's project. */
  public void migrate(Context context) throws VetoJsfMigrationException
  {
    for (JsfMigrationListener listener : getListeners())
      if (listener.migrationRequired(context))
        listener.doMigration(context, null);
  }
}
