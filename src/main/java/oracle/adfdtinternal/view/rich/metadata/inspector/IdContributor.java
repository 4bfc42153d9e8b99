package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.List;

import oracle.ide.Context;

import org.w3c.dom.Node;

/**
 * Contributes a collection of id values for a property picklist.
 */
public abstract class IdContributor {
  /**
   * Returns the id values offered for the given node within the given IDE context.
   */
  public abstract List getIds(Context context, Node node);
}
