package oracle.adfdtinternal.view.rich.metadata.piLayout.gui;

import java.awt.Color;

import oracle.adfdtinternal.view.rich.metadata.creators.table.v2.TableCreationDecorator;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

/**
 * Decorator for the column editor of the Table PI.
 * There is no concept of 'Group Columns' in Table PI.
 * 
 */
public class PITableCollectionPanelDecorator extends TableCreationDecorator
{

  /**
   * Constructor.
   * 
   * @param context the current context
   */
  public PITableCollectionPanelDecorator(JDevXmlContext context)
  {
    super(context);
  }

  /**
   * The Table PI has no group columns, so grouping stays off.
   */
  @Override
  public boolean isGroupingSupported()
  {
    return false;
  }

  @Override
  public boolean isEditSupported()
  {
    return true;
  }

  /**
   * Null means no summary text is shown for this editor.
   */
  @Override
  public String getSummaryDescription()
  {
    return null;
  }

  public Color getBackgroundColor()
  {
    return Color.WHITE;
  }
}
