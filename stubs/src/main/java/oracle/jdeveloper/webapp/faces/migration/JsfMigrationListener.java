// Stand-in for the IDE's oracle.jdeveloper.webapp.faces.migration.JsfMigrationListener, not the real one.
package oracle.jdeveloper.webapp.faces.migration;

import oracle.bali.xml.share.TransactionToken;
import oracle.ide.Context;

public interface JsfMigrationListener
{
  boolean migrationRequired(Context context);

  void doMigration(Context context, TransactionToken token) throws VetoJsfMigrationException;
}
