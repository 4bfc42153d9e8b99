package oracle.adfdtinternal.view.rich.quickstart;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.jdeveloper.webapp.quickstart.config.LayoutOptions;

/**
 * Simple layout options data producer
 * 
 * @see oracle.jdeveloper.webapp.quickstart.config.LayoutOptions
 */
public class DecorationLayoutOptions
  implements LayoutOptions {

  /**
   * Checkbox for determining whether themes should be applied
   */
  private JCheckBox _applyThemes;

  /**
   * The checkbox is created in getGui, not here, so setProperties can be called before any panel
   * exists.
   */
  public DecorationLayoutOptions() {
    super();
  }

  /**
   * Returns a simple panel with a border layout holding a vertical box with 1 checkbox.
   * @return the options panel
   */
  public JPanel getGui() {
    JPanel ret = new JPanel(new BorderLayout());

    Box container = Box.createVerticalBox();
    ret.add(container, BorderLayout.CENTER);

    // Each call replaces the field, so setProperties reads only the checkbox from the most
    // recently built panel.
    _applyThemes = new JCheckBox("Apply Themes");
    container.add(_applyThemes);

    return ret;
  }

  /**
   * Sets the "applyThemes" property as Boolean 
   * @param properties
   */
  public void setProperties(Map<String, Object> properties) {
    // Before any getGui call there is no checkbox, and false is stored.
    boolean applyThemes = (_applyThemes != null) ? _applyThemes.isSelected() : false;

    properties.put("applyThemes", applyThemes);
  }
}
