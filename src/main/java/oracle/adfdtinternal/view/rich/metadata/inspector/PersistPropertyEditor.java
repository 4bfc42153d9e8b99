/*
 * Edits a space-separated list of an element's persistable attribute names, using a shuttle that
 * moves names between an available list and a selected list. getCustomEditor reads the owner's
 * current attribute text from the DOM. It looks up the names persistable for the owner's namespace
 * and local name through TaglibConfigUtils, then fills the lazily built panel. When the panel
 * reports a closed event with true, the selected names become the value. If every available name
 * was chosen, a reminder dialog is queued. setContext must run before getCustomEditor, which reads
 * the stored context.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.view.rich.persist.config.TaglibConfigUtils;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.base.inspector.editors.AbstractSimplePropretyEditor;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class PersistPropertyEditor
  extends    AbstractSimplePropretyEditor<List>
  implements ContextualPropertyEditor, VetoableChangeListener
{
  public PersistPropertyEditor()
  {
    super(List.class);
  }

  @Override
  public Component getCustomEditor()
  {
    PersistPanel panel = _getPanel();

    // The current selection comes straight from the owner element's attribute node, looked up by
    // the key's local name with no namespace, not from getValue.
    Element ownerNode = (Element)_pContext.getOwnerNode();
    String attrName = _pContext.getKey().getAttributeQName().getName();
    Attr attr = ownerNode.getAttributeNodeNS(null, attrName);
    String existingValues = (attr != null) ? attr.getNodeValue() : null;
    List<String> existingAttrs = null;

    if (existingValues != null)
    {
      // Trimming first avoids a leading empty entry. Doubled inner spaces still produce empty
      // strings, which updatePanel drops when they are not in the persistable list.
      String[] splitVals = existingValues.trim().split(" ");
      // Arrays.asList returns a fixed-size list, which is why updatePanel copies it before
      // removing entries.
      existingAttrs = Arrays.asList(splitVals);
    }

    if (existingAttrs == null)
    {
      existingAttrs = Collections.emptyList();
    }

    // The configuration map is keyed by namespace URI and then by local name. This code expects
    // both keys to be present for the owner element, since the inner map and the resulting list
    // are used without null checks.
    Map<String, List<String>> persistElems = 
        (Map)TaglibConfigUtils.getPersistableAttrList().get(ownerNode.getNamespaceURI());

    List<String> persistAttrs = persistElems.get(DomUtils.getLocalName(ownerNode));
    // Only an attribute named exactly persist selects the persist instruction text; every other
    // name gets the other text.
    boolean isPersist = "persist".equals(attrName);
    panel.updatePanel(isPersist, persistAttrs, existingAttrs);
    HelpUtils.setHelpID(panel, getHelpId());
    return panel;
  }

  @Override
  public boolean supportsCustomEditor()
  {
    return true;
  }

  @Override
  public void vetoableChange(PropertyChangeEvent evt)
                      throws PropertyVetoException
  {
    if ("closed".equals(evt.getPropertyName()) 
        && Boolean.TRUE.equals(evt.getNewValue()))
    {
      PersistPanel panel = _getPanel();
      setValue(panel.getSelectedValues());
      // The reminder is queued with invokeLater so it shows after the closing event has been
      // handled. getClass inside the Runnable is the anonymous class, so the dialog key is built
      // from that class's name.
      if (panel.isAllAttributesSelected())
      {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run()
            {
              //Remind the user that all attributes are selected
              MessageDialog.optionalInformation(
                 getClass().getName() + "allWarning", 
                 Ide.getMainWindow(),
                 ADFFacesResources.getTranslatedString("PERSIST_EDITOR_REMIND_ALL"),
                 ADFFacesResources.getTranslatedString("PERSIST_EDITOR_REMIND_ALL_TITLE"),
                 null);
            }});
      }
    }
  }

  @Override
  public void setContext(PropertyEditorContext context)
  {
    _pContext = context;
  }

  @Override
  public void clearContext()
  {
    _pContext = null;
  }

  @Override
  protected List getValueForString(String string)
                            throws IllegalArgumentException
  {
    ArrayList<String> ret = new ArrayList<String>();
    // A null string becomes an empty list, never null.
    if (string == null)
    {
      return ret;
    }
    try
    {
      // As in MultiScopedIdEditor, doubled inner spaces yield empty entries, while trailing ones
      // are dropped by String.split.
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
    // trim removes the final separator, so a and b become "a b", and an empty list becomes an
    // empty string.
    return ret.toString().trim();
  }

  /**
   * The panel places the instruction label above the shuttle. Any vetoable change it receives is
   * re-fired as its own, so listeners on the panel, such as the editor, receive it.
   */
  private class PersistPanel extends JPanel implements VetoableChangeListener
  {
    protected PersistPanel()
    {
      setLayout(new BorderLayout());
      setAlignmentX(2.0F);
      setPreferredSize(new Dimension(400, 300));

      _instrText = new JLabel();
      _shuttle = new Shuttle();

      add(_instrText, BorderLayout.NORTH);
      add(_shuttle, BorderLayout.CENTER);
    }

    @Override
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
      fireVetoableChange(evt.getPropertyName(), 
                         evt.getOldValue(), evt.getNewValue());
    }

    protected void updatePanel(boolean           isPersist,
                               List<String>      persistAttrs,
                               List<String>      existingAttrs)
    {
      String instrText = String.format("<html>%s</html>",isPersist  ? 
        ADFFacesResources.getTranslatedString("PERSIST_EDITOR_INSTR_PERSISTS") 
      : ADFFacesResources.getTranslatedString("PERSIST_EDITOR_INSTR_DONTPERSISTS"));

      _instrText.setText(instrText);

      // The total is taken before any filtering, so isAllAttributesSelected compares against every
      // persistable name: with 5 available and 5 selected, the result is true.
      _numTotalAvailable = persistAttrs.size();

      // These copies keep the caller's lists unmodified, including the fixed-size list from
      // Arrays.asList and the configuration's own list.
      existingAttrs = new ArrayList<String>(existingAttrs);
      Iterator<String> attrItor = existingAttrs.iterator();
      // Existing names that are not persistable are dropped, so unknown or empty entries never
      // reach the selected side.
      while (attrItor.hasNext())
      {
        String a = attrItor.next();
        if (!persistAttrs.contains(a))
          attrItor.remove();
      }

        persistAttrs = new ArrayList<String>(persistAttrs);
        // The available side keeps only persistable names not already selected. For example,
        // persistable a, b, c with existing b gives available a, c and selected b.
        persistAttrs.removeAll(existingAttrs);

      // Only the available side is sorted; the selected side keeps the order from the attribute
      // text.
      Collections.sort(persistAttrs);

      // New lists and pickers are created on every update and replace the shuttle's previous ones.
      _available = new JList(persistAttrs.toArray());
      ListPicker fromPicker = new ListPicker(_available);

      _shuttle.setFromPicker(fromPicker);

      _selected = new JList(existingAttrs.toArray());
      ListPicker toPicker = new ListPicker(_selected);

      _shuttle.setToPicker(toPicker);
    }

    protected List<String> getSelectedValues()
    {
      ListModel model = _selected.getModel();
      int size = model.getSize();
      // An empty selection gives an immutable empty list, which getStringForValue turns into an
      // empty string.
      if (size == 0)
      {
        return Collections.emptyList();
      }

      ArrayList<String> ret = new ArrayList<String>(size);
      for (int i = 0; i < size; ++i)
      {
        ret.add((String) model.getElementAt(i));
      }
      return ret;
    }

    protected boolean isAllAttributesSelected()
    {
      // Only counts are compared. This holds because updatePanel limits the selected side to
      // persistable names.
      return (_selected.getModel().getSize() == _numTotalAvailable);
    }

    private Shuttle _shuttle;
    private JLabel  _instrText;
    private JList   _available;
    private JList   _selected;
    private int     _numTotalAvailable;
  }

  protected PersistPanel _getPanel()
  {
    // The panel is created once and then reused. Registering this editor as its listener routes
    // the panel's closed event into vetoableChange.
    if (_panel == null)
    {
      _panel = new PersistPanel();
      _panel.addVetoableChangeListener(this);
    }
    return _panel;
  }

  protected String getHelpId()
  {
    return "f1_adffaces_persistenceproperties_html";
  }

  private PersistPanel        _panel;
  private PropertyEditorContext _pContext;
}
