// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.collection.SortableItem, not the real one: an
// item that can be sorted on a property.
package oracle.adfdt.view.ui.collection;

public abstract class SortableItem extends Item
{
  private boolean _sortable;
  private String _sortProperty;

  public boolean isSortable()
  {
    return _sortable;
  }

  public void setSortable(boolean sortable)
  {
    _sortable = sortable;
  }

  public String getSortProperty()
  {
    return _sortProperty;
  }

  public void setSortProperty(String sortProperty)
  {
    _sortProperty = sortProperty;
  }
}
