/*
 * Immutable pair describing one tag from the ADF config: whether it may persist operations, and
 * the names of its attributes whose changes may be persisted.
 */
package oracle.adfdtinternal.view.rich.persist;

import java.util.Set;

public final class PersistInfo 
{
  public PersistInfo(boolean componentPersistable, 
                     Set<String> persistableAttrs)
  {
    _componentPersistable = componentPersistable;
    _persistableAttrs = persistableAttrs;
  }
  
  public boolean isComponentPersistable()
  {
    return _componentPersistable;
  }
  
  public Set<String> getPersistableAttributes()
  {
    return _persistableAttrs;
  }
  
  private final boolean _componentPersistable;
  private final Set<String> _persistableAttrs;
}
