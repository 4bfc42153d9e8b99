/*
 * Hooks a plug-in uses to take over binding for the table creation panel: choosing a value,
 * turning it into an EL expression, building the column panel, tracking and describing state, and
 * committing.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table.v2;

import javax.swing.JComponent;

import org.w3c.dom.Element;

public interface TableCreationDelegate 
{
  public Object launchBindingEditor();
  public String getELExpressionForValue(Object value);
  public JComponent createNewTablePanel(Object newBinding, Element newTableElem);
  public void clearState();
  public boolean hasState();
  public String getLastKnownExpression();
  public String describeState();
  public boolean validateValue(Object value);
  public void commit() throws Exception;
}
