/*
 * Supplies a collection summary panel whose per-item editors are column panels: the superclass
 * gets the collection and decorator, and each time it asks for an item panel, this subclass wraps
 * the item in a ColPanel bound to the stored XML context and tags it with the column help ID.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table.v2;

import oracle.adfdt.view.ui.collection.Collection;
import oracle.adfdt.view.ui.collection.CollectionPanelDecorator;
import oracle.adfdt.view.ui.collection.CollectionSummaryPanel;
import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdt.view.ui.collection.ItemHolder;
import oracle.adfdt.view.ui.collection.ItemPanel;
import oracle.adfdtinternal.view.rich.metadata.creators.table.ColPanel;
import oracle.adfdtinternal.view.rich.metadata.creators.table.Column;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

/**
 * Extend CollectionSummaryPanel to customize creation of child item
 * panels.  Columns are edited with a ColPanel.
 */
public class EditColumnPanel extends CollectionSummaryPanel
{
  public EditColumnPanel(Collection collection, 
                         CollectionPanelDecorator decorator, 
                         JDevXmlContext context)
  {
    super(collection, decorator);
    _context = context;
  }

  /**
   * Casts every item to Column, so the collection given to the constructor must hold only columns
   * or a ClassCastException follows.
   */
  protected ItemPanel createItemPanel(Item item, 
                                      ItemHolder parent, 
                                      CollectionPanelDecorator decorator)
  {
    ItemPanel panel = new ColPanel((Column)item, parent, decorator, _context);
    HelpUtils.setHelpID(panel, "f1e_afcolumn_html");
    return panel;
  }

  private final JDevXmlContext _context;
}
