// Stand-in for the IDE's oracle.bali.xml.gui.swing.ComponentXmlGui, not the real one: a GUI shown as a component.
package oracle.bali.xml.gui.swing;

import java.awt.Component;

public interface ComponentXmlGui
{
  Component getComponent();
}
