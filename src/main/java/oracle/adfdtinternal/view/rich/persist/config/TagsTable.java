package oracle.adfdtinternal.view.rich.persist.config;

import java.awt.Dimension;

import oracle.javatools.controls.nicetable.NiceTable;

public class TagsTable extends NiceTable
  {
    public TagsTable()
    {
      super();
      _setTableSize();
    }
    
    private void _setTableSize()
    {
      // set the viewport size such that the desired number of rows are visible
      setPreferredScrollableViewportSize(new Dimension((int)this.getPreferredSize()
                                                        .getWidth(),
                                                       this.getRowHeight()*_getVisibleRowCount()));
    }
    
  /**
   * Returns the desired number of visible rows to show
   * @return number of visible rows
   */
    private int _getVisibleRowCount()
    {
      return 7;
    }
  }
