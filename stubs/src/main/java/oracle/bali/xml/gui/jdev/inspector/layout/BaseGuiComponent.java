// Stand-in for the IDE's oracle.bali.xml.gui.jdev.inspector.layout.BaseGuiComponent, not the real one: a panel of the
// property inspector for the node it shows. The inspector calls setNode each time a node is shown: the first time
// the panel is initialized on it, after that its gui is reset for it.
package oracle.bali.xml.gui.jdev.inspector.layout;

import javax.ide.view.GUIPanel;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

public abstract class BaseGuiComponent
{
  private boolean _initialized;

  public void setNode(JDevXmlContext xmlContext, Node node)
  {
    if (_initialized)
      resetGui(xmlContext, node);
    else
      initializeOnNode(xmlContext, node);
    _initialized = true;
  }

  public abstract GUIPanel getGUIPanel();

  public abstract void resetGui(JDevXmlContext xmlContext, Node node);

  protected abstract void initializeOnNode(JDevXmlContext xmlContext, Node node);

  /** The property whose metadata names the panel. */
  protected abstract XmlKey getRepresentativePropertyKey();
}
