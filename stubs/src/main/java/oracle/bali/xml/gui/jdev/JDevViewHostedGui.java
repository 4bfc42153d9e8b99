// Stand-in for the IDE's oracle.bali.xml.gui.jdev.JDevViewHostedGui, not the real one: a GUI hosted in an IDE view.
package oracle.bali.xml.gui.jdev;

import oracle.ide.view.View;

public interface JDevViewHostedGui
{
  void setOwningJDevView(View view);

  View getOwningJDevView();
}
