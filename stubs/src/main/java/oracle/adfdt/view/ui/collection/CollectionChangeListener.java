// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.collection.CollectionChangeListener, not the real one.
package oracle.adfdt.view.ui.collection;

public interface CollectionChangeListener
{
  void collectionChanged(CollectionChangeEvent event);
}
