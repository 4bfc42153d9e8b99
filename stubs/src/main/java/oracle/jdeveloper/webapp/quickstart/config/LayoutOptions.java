// Stand-in for the IDE's quick-start layout options hook, not the real one: a panel of options for a layout and
// the properties they give.
package oracle.jdeveloper.webapp.quickstart.config;

import java.util.Map;

import javax.swing.JPanel;

public interface LayoutOptions
{
  JPanel getGui();

  void setProperties(Map<String, Object> properties);
}
