package oracle.adfdt.view.rich.creator;

import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.JComponent;

import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Node;

/**
 * This interface is used by a component creator to get Gui components as well as
 *
 * provide information in the user performing the gesture to create a
 * component, typically but not limited to the component children to be added.
 * e.g Query Descriptor in a Query Panel Component
 */
public interface CreatorGui
{
  /**
   * Get a JComponent to be displayed to provide additional inputs to the
   * AbstractExtendableMetadataCreator that creates the component from which this creator gui is called.
   * The parameter map is required and can be empty.
   * @param xmlContext
   * @param valuemap map used to provide additional information to be used during node creation
   * @return
   */
  public JComponent getGui(JDevXmlContext xmlContext,
                           Map<String, ? extends Object> valuemap);

  
  /**
   * Add a propertyChangeListener to be notified that the creator gui has
   * information ready.
   * This can be handy to let a client assemble the information needed during node creation.
   * and ease switching between creator guis.
   * @param pcl
   */
  public void addPropertyChangeListener(PropertyChangeListener pcl);

  /**
   * Remove a propertyChangeListener.
   * This can be handy to handle different activation state for creator guis.
   * @param pcl
   */
  public void removePropertyChangeListener(PropertyChangeListener pcl);
  
  
  /**
   * Commit the Gui information into a Node.
   * The node can then be used during creation for childrens or properties. 
   * @return
   * @throws Exception potential Exceptions during node creation. The caller should
   * inform the user with something like a message box.
   */
  public Node commit() throws Exception;
}
