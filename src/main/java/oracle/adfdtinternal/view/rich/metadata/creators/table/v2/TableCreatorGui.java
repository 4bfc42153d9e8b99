/*
 * Adapts the table creation panel to the creator GUI contract: getGui builds and remembers a new
 * panel, commit forwards to it and returns its table element, and value changes from the panel are
 * rebroadcast to registered listeners as valueChanged property changes.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table.v2;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Map;

import javax.swing.JComponent;

import oracle.adfdt.view.rich.creator.CreatorGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Node;

public final class TableCreatorGui implements CreatorGui
{
  public JComponent getGui(JDevXmlContext jdevXmlContext, 
                           Map<String, ? extends Object> properties)
  {
    _tableCreationPanel = 
      new TableCreationPanel(jdevXmlContext, 
                             jdevXmlContext.getModel().getDocument(), this,
                             properties);
    return _tableCreationPanel;
  }
  
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    _support.addPropertyChangeListener(listener);
  }
  
  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    _support.removePropertyChangeListener(listener);
  }
  
  /**
   * Returns null if getGui was never called; otherwise the node is the table element the panel
   * created most recently, which each rebind replaces.
   */
  public Node commit() throws Exception
  {
    if(_tableCreationPanel != null)
    {
      _tableCreationPanel.commit();
      return _tableCreationPanel.getTableElement(); 
    }
    else
    {
      return null; 
    }
  }
  
  /**
   * Package-private so only the panel in this package fires it; the event name is valueChanged.
   */
  void __fireValueChanged(Object oldValue, Object newValue)
  {
    _support.firePropertyChange("valueChanged", oldValue, 
                                newValue);
  }
  
  private TableCreationPanel _tableCreationPanel;
  PropertyChangeSupport _support = new PropertyChangeSupport(this);  
}
