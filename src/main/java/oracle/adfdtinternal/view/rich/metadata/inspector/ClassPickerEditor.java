/*
 * Edits a class-name property as plain text and also offers a class browser as the custom editor.
 * The browser panel is created lazily, once per editor, and the editor listens to it for vetoable
 * changes. When the panel reports a "closed" event, the editor copies the panel's selection into
 * the property value. The string conversions are identity, so the stored value is exactly the
 * class name text.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.bali.xml.gui.base.inspector.editors.AbstractSimplePropretyEditor;
import oracle.ide.Ide;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;
import oracle.jdeveloper.java.JavaManager;

/**
 * Property editor for a class property. Provides
 * a custom inline editor to select classes.
 */
public class ClassPickerEditor
  extends AbstractSimplePropretyEditor<String>
  implements VetoableChangeListener {
  public ClassPickerEditor() {
    super(String.class);
  }

  /**
   * The panel is seeded with the current value only when that value is non-empty. Otherwise it
   * opens with whatever state it already holds from an earlier use.
   */
  public Component getCustomEditor() {
    ClassBrowserPanel comp = _getPanel();
    String val = getAsText();
    if (val != null && val.length() > 0) {
      comp.initializeDialog(val);
    }
    return comp;
  }
  
  public boolean supportsCustomEditor() {
    return true;
  }

  @Override
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
    if ("closed".equals(evt.getPropertyName())) {
      String ret = _getPanel().getSelection();
      if (ret != null) {
        setValue(ret);
      }
    }
  }
  
  @Override
  protected String getValueForString(String string) throws IllegalArgumentException {
    return string;
  }
  
  @Override
  protected String getStringForValue(String value) throws IllegalArgumentException {
    return value;
  }

  /**
   * The panel is built on first use and then reused. Its JavaManager comes from the project that
   * is active at that first call, and it is not refreshed later. Registering this editor as a
   * listener is what lets vetoableChange see the panel's "closed" events.
   */
  private ClassBrowserPanel _getPanel() {
    if (_panel == null) {
      _panel = new ClassBrowserPanel();
      _panel.setJavaManager(JavaManager.getJavaManager(Ide.getActiveProject()));
      _panel.setMode(2);
      _panel.addVetoableChangeListener(this);
    }
    return _panel;
  }

  private ClassBrowserPanel _panel;

  private class ClassBrowserPanel extends ClassPackageBrowserV2 implements VetoableChangeListener {
    @Override
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
      if ("closed".equals(evt.getPropertyName())) {
        fireVetoableChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
      }
    }
  }
}
