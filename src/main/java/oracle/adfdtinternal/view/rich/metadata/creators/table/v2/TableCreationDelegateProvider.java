/*
 * Factory for delegates: the panel calls canProvideDelegation with its IDE context and calls
 * createTableCreationDelegate only when that returns true.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table.v2;

import java.util.Map;

import oracle.ide.Context;

public interface TableCreationDelegateProvider
{
   public boolean canProvideDelegation(Context context);
   public TableCreationDelegate 
     createTableCreationDelegate(TableCreationPanel tcp,
                                 Map properties);
}
