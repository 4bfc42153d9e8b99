// Stand-in for the IDE's oracle.jdevimpl.webapp.inspector.propertyeditor.AbstractImageSrcURIPropertyEditor, not the
// real one: a URI property editor whose custom editor is a file chooser; when the chooser's dialog is closed with OK
// ("closed" set to true), dialogClosing is called with it.
package oracle.jdevimpl.webapp.inspector.propertyeditor;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditorSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Context;
import oracle.ide.net.URLChooser;

import org.w3c.dom.Node;

public abstract class AbstractImageSrcURIPropertyEditor extends PropertyEditorSupport
  implements ContextualPropertyEditor, VetoableChangeListener
{
  private PropertyEditorContext _context;
  private URLChooser _chooser;

  protected abstract URLChooser createURLChooser();

  protected void dialogClosing(URLChooser chooser) throws PropertyVetoException
  {
  }

  public void setContext(PropertyEditorContext context)
  {
    _context = context;
  }

  public void clearContext()
  {
    _context = null;
  }

  public boolean supportsCustomEditor()
  {
    return true;
  }

  public Component getCustomEditor()
  {
    _chooser = createURLChooser();
    return _chooser;
  }

  public void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException
  {
    if ("closed".equals(event.getPropertyName()) && Boolean.TRUE.equals(event.getNewValue()))
      dialogClosing(_chooser);
  }

  /** The IDE context of the edited page. */
  protected Context getContext()
  {
    return ((JDevXmlContext) _context.getXmlContext()).createContext();
  }

  protected Node getOwnerNode()
  {
    return _context == null ? null : _context.getOwnerNode();
  }
}
