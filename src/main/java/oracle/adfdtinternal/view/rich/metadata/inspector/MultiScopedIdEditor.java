/*
 * Edits an attribute that holds several scoped ids as one space-separated string, with a list of
 * strings as its value form. setContext supplies the owner element and XML context that the lazily
 * built IdSelectorPanel needs. Each time the custom editor is shown, the panel is refilled from
 * the current value. When the panel reports a closed event whose new value is true, its ids become
 * the new value.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.gui.base.inspector.editors.AbstractSimplePropretyEditor;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;

import org.w3c.dom.Element;

/**
 * This is an editor which supports multiple values of scopedids (space separated).
 */
public class MultiScopedIdEditor
  extends    AbstractSimplePropretyEditor<List>
  implements ContextualPropertyEditor, VetoableChangeListener
{
  public MultiScopedIdEditor()
  {
    super(List.class);
  }

  @Override
  public void setContext(PropertyEditorContext context)
  {
    _editorContext = context;
  }

  @Override
  public void clearContext()
  {
    _editorContext = null;
  }

  @Override
  public Component getCustomEditor()
  {
    IdSelectorPanel panel = _getPanel();
    // The same panel instance is reused across openings, so it is refreshed from the current list
    // every time.
    panel.updateScopedIds((List)getValue());
    HelpUtils.setHelpID(panel, getHelpId());
    return panel;
  }

  @Override
  public boolean supportsCustomEditor()
  {
    return true;
  }

  @Override
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
  {
    // Only a closed event whose new value is Boolean.TRUE commits the panel's ids; any other event
    // leaves the value untouched.
    if ("closed".equals(evt.getPropertyName()) 
        && Boolean.TRUE.equals(evt.getNewValue()))
    {
          setValue(_getPanel().getScopedIds());

    }
  }

  @Override
  protected List getValueForString(String string) throws IllegalArgumentException
  {
    ArrayList<String> ret = new ArrayList<String>();
    // A null string becomes an empty list, never null.
    if (string == null)
    {
      return ret;
    }
    try
    {
      // Splitting on a single space keeps empty entries for doubled inner spaces: "a  b" gives a,
      // an empty string, and b. Trailing empty entries are dropped by String.split.
      String[] strings = string.split(" ");
      for (String s : strings)
      {
        ret.add(s);
      }
      return ret;
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  protected String getStringForValue(List value)
    throws IllegalArgumentException
  {
    List<String> stringList = (List<String>)value;
    StringWriter ret = new StringWriter();
    for (String s : stringList)
    {
      ret.append(s);
      ret.append(" ");
    }
    // trim removes the space appended after the last id, so a and b become "a b", and an empty
    // list becomes an empty string.
    return ret.toString().trim();
  }

  /**
   * @return The panel to be used for the UI, created on first use.
   */
  protected IdSelectorPanel _getPanel()
  {
    // The panel is built once. Building it reads _editorContext, so setContext must have run
    // before the first call. Later context changes do not rebuild the panel.
    if (_panel == null)
    {
      Element ownerNode = (Element)_editorContext.getOwnerNode();
      _panel = 
          new IdSelectorPanel(_editorContext.getXmlContext(), 
                                     ownerNode, ownerNode, true, 
                                     MetadataResources.getTranslatedString("DEFAULT_MULTI_ID_SELECTION_INSTR"));
      // Registering this editor on the panel is what routes the panel's closed event into
      // vetoableChange.
      _panel.addVetoableChangeListener(this);
    }
    return _panel;
  }

  protected String getHelpId()
  {
    return "f1_adffaces_multiple_scopeid_html";
  }

  private IdSelectorPanel _panel;
  private PropertyEditorContext       _editorContext;
}
