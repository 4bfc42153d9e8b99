/*
 * Reads the collection expression from the "items" attribute instead of "value".
 */
package oracle.adfdtinternal.view.rich.metadata.el;

public class CollectionBasedJspVariableGathererForItems
  extends CollectionBasedJspVariableGatherer
{
  @Override
  protected String _getValueAttributeName()
  {
    return "items";
  }
}
