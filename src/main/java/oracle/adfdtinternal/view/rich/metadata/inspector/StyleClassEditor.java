/*
 * Edits a space-separated style class attribute and suggests classes for each element, both as
 * attribute values and inside a list editor dialog. styleClassMap is filled once in the static
 * initializer and maps an element name to an unmodifiable list of suggested classes. Elements not
 * in the map get no suggestions but still accept free text. setContext stores a clone of the
 * editor context, which getXmlKey and getXmlContext read, so it must be set before suggestions or
 * the panel are requested. The custom editor splits the current text into items for a
 * ListEditorPanel, and when the panel reports it has closed, the items are joined back into the
 * value with single spaces.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellEditor;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.base.inspector.editors.AbstractSimplePropretyEditor;
import oracle.bali.xml.gui.swing.inspector.editors.ListEditorPanel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider2;
import oracle.bali.xml.util.DefaultAttributeValueItem;

public class StyleClassEditor extends AbstractSimplePropretyEditor<String>
  implements ContextualPropertyEditor, VetoableChangeListener, 
  AttributeValueItemProvider2
{
  // key is the component, value is list of style classes.
  // Not all tags have style classes
  private final static Map styleClassMap = new HashMap(5);

  public StyleClassEditor()
  {
    super(String.class);
  }

  public void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException
  {
    if (("closed".equals(pce.getPropertyName()) &&
         Boolean.TRUE.equals(pce.getNewValue())))
    {
      // The panel's items are joined into one string; for example {"a", " b c ", null, ""} becomes
      // "a b c".
      Object[] listValueArray = _getListEditorPanel().getValue();
      setValue(_convertObjectArrayToListString(listValueArray));
    }
  }

  public List getAttributeValueItems()
  {
    // Suggestions depend on the element in the stored context. With no context, or with an element
    // that is not mapped, this list is empty and an empty list is returned.
    List styleClasses = getStyleClasses(getXmlKey());
    if (styleClasses.size() <= 0)
      return Collections.emptyList();

    List itemsList = new ArrayList(styleClasses.size());
    for (int i=0; i<styleClasses.size(); i++)
    {
      String nextStyleClass = (String)styleClasses.get(i);
      DefaultAttributeValueItem newItem = new DefaultAttributeValueItem(nextStyleClass);
      itemsList.add(newItem);
    }

    return itemsList;
  }

  public boolean hasCustomRenderer()
  {
    return false;
  }

  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    // no custom renderer needed
    return null;
  }

  public boolean isConstrainedToEnumeration()
  {
    // not constrained to enumeration
    return false;
  }

  public void setContext(PropertyEditorContext propertyEditorContext)
  {
    // getXmlKey and getXmlContext read this clone, not the context that was passed in.
    _propertyEditorContext = propertyEditorContext.clone();
  }

  public void clearContext()
  {
    _propertyEditorContext = null;
  }

  public boolean supportsCustomEditor()
  {
    return true;
  }

  public Component getCustomEditor()
  {
    ListEditorPanel lep = _getListEditorPanel();
    // With the text "  a  b " this yields the items a and b; null or empty text yields an empty
    // array.
    Object[] listValue = _convertStringListObjectToObjectArray(getAsText());
    lep.setValue(listValue);
    // The item editor is installed again each time the panel opens, and it is null when the
    // element has no suggested classes.
    TableCellEditor tce = getListItemTableCellEditor();
    lep.setListItemEditor(tce);

    return lep;
  }

  protected String getHelpId()
  {
    return "f1_adffaces_styleclass_html";
  }

  @Override
  protected String getStringForValue(String value) throws IllegalArgumentException
  {
    return value;
  }

  @Override
  protected String getValueForString(String value) throws IllegalArgumentException
  {
    return value;
  }

  protected TableCellEditor getListItemTableCellEditor()
  {
    List styleClasses = getStyleClasses(getXmlKey());
    if (styleClasses.isEmpty())
      return null;

    // The combo is editable so that a list item can hold a class outside the suggestions. The
    // Vector copies the unmodifiable list.
    JComboBox styleClassCombo = new JComboBox(new Vector(styleClasses));
    styleClassCombo.setEditable(true);
    return new DefaultCellEditor(styleClassCombo);
  }

  protected final XmlContext getXmlContext()
  {
    return _propertyEditorContext == null ? null : _propertyEditorContext.getXmlContext();
  }

  protected final XmlKey getXmlKey()
  {
    return _propertyEditorContext == null ? null : _propertyEditorContext.getKey();
  }

  /*
   * creates a new ListEditorPanel instance
   * 
   */
  protected ListEditorPanel _getListEditorPanel()
  {
    // The panel is built once and reused, so it keeps the XML context from the first call.
    // Registering this editor as its listener is what lets vetoableChange receive the panel's
    // closed event.
    if (_listEditorPanel == null)
    {
      _listEditorPanel = new ListEditorPanel(getXmlContext());
      _listEditorPanel.addVetoableChangeListener(this);
      HelpUtils.setHelpID(_listEditorPanel, getHelpId());
    }

    return _listEditorPanel;
  }

  /*
   * converts the string representing the list "black cat red zorro" to
   * Strings array (object) too, a utility function
   */
  private static Object[] _convertStringListObjectToObjectArray(String listString)
  {
    if (listString == null || "".equals(listString))
      return new Object[0];

    // Splitting on a single space leaves empty strings where spaces repeat or lead; for example "
    // a  b " gives {"", "", "a", "", "b"}, and the loop below drops the empty ones. Tabs are not
    // separators and stay inside an item.
    String[] stringArray = listString.split(" ");

    ArrayList newList = new ArrayList();

    // arraylist will keep only non empty items in the list
    for (int i = 0; i < stringArray.length; i++)
    {
      String item = stringArray[i];
      if (item == null || "".equals(item))
        continue;
      
      newList.add(item);
    }

    return newList.toArray();
  }

  /**
   * Returns a String of all the elements separated by a space of the obejectArray
   * passed to it.
   *
   * @param objectArray an array of Objects
   * @return a String of all objects separated by a space character
   */
  private static String _convertObjectArrayToListString(Object[] objectArray)
  {
    StringBuffer sb = new StringBuffer();
    int arrayLength = objectArray.length;
    for (int x = 0; x < arrayLength; x++)
    {
      // Null and empty entries are skipped, and whitespace-only entries drop out after trimming,
      // so no doubled separators appear.
      if (objectArray[x] == null || "".equals(objectArray[x]))
        continue;
      
      String item = objectArray[x].toString();
      String trimmedItem = item.trim();
      if (!"".equals(trimmedItem))
      {
        // An item with inner spaces is split again and joined recursively, which also drops the
        // empty pieces from repeated spaces. For example " b  c " trims to "b  c", splits into
        // {"b", "", "c"} and appends "b c ".
        if (trimmedItem.indexOf(" ") >= 0) 
        {
          // an item containing spaces is split into separate entries
          String[] splitString = trimmedItem.split(" ");
          sb.append(_convertObjectArrayToListString(splitString) + " ");
        }
        else
        {
          sb.append(trimmedItem + " "); 
        }
      }
    }

    // Every item is followed by a space, so this final trim removes the last one; an empty array
    // gives an empty string.
    return sb.toString().trim();
  }

  private static List getStyleClasses(XmlKey xmlKey)
  {
    if (xmlKey != null)
    {
      // Only the name part of the qualified name is matched against the map keys.
      QualifiedName qName = xmlKey.getElementQName();
      String elementName = qName.getName();
      if (styleClassMap.containsKey(elementName))
      {
        // return the list of style classes. list is unmodifiable
        return (List)styleClassMap.get(elementName);
      }
    }
    // This is the shared immutable empty list, so callers must not add to it; the callers shown
    // here only test it for emptiness.
    return Collections.EMPTY_LIST;
  }

  // style classes offered per component
  static
  {
    // inputChoice

    String[] inputChoiceStyleClasses =
    { "AFFieldTextMarker",
      "AFFieldNumberMarker",
      "AFFieldTextLTRMarker",
      "AFPhoneFieldTextMarker",
      "AFPostalCodeFieldTextMarker",
      "AFAddressFieldTextMarker"
    };

    // This initializer runs after styleClassMap's because it comes later in the class, so the map
    // already exists here. inputChoice and inputText get the same six marker classes, and
    // outputFormatted and outputText get identical 21-item lists.
    List list = Collections.unmodifiableList(Arrays.asList(inputChoiceStyleClasses));
    styleClassMap.put("inputChoice", list);

    // inputText
    String[] inputTextStyleClasses =
    { "AFFieldTextMarker",
      "AFFieldNumberMarker",
      "AFFieldTextLTRMarker",
      "AFPhoneFieldTextMarker",
      "AFPostalCodeFieldTextMarker",
      "AFAddressFieldTextMarker"
    };

    list = Collections.unmodifiableList(Arrays.asList(inputTextStyleClasses));
    styleClassMap.put("inputText", list);

    // outputFormatted
    String[] outputFormattedStyleClasses =
    { "AFInstructionText",
      "AFInstructionTextDisabled",
      "AFFieldText",
      "AFFieldTextDisabled",
      "AFFieldNumber",
      "AFFieldNumberDisabled",
      "AFDataText",
      "AFDataTextDisabled",
      "AFDataNumber",
      "AFDataNumberDisabled",
      "AFLabelText",
      "AFLabelTextDisabled",
      "AFErrorText",
      "AFFieldTextLTR",
      "AFFieldTextLTRDisabled",
      "AFPhoneFieldText",
      "AFPhoneFieldTextDisabled",
      "AFPostalCodeFieldText",
      "AFPostalCodeFieldTextDisabled",
      "AFAddressFieldText",
      "AFAddressFieldTextDisabled"
    };

    list = Collections.unmodifiableList(Arrays.asList(outputFormattedStyleClasses));
    styleClassMap.put("outputFormatted", list);

    // outputText
    String[] outputTextStyleClasses =
    { "AFInstructionText",
      "AFInstructionTextDisabled",
      "AFFieldText",
      "AFFieldTextDisabled",
      "AFFieldNumber",
      "AFFieldNumberDisabled",
      "AFDataText",
      "AFDataTextDisabled",
      "AFDataNumber",
      "AFDataNumberDisabled",
      "AFLabelText",
      "AFLabelTextDisabled",
      "AFErrorText",
      "AFFieldTextLTR",
      "AFFieldTextLTRDisabled",
      "AFPhoneFieldText",
      "AFPhoneFieldTextDisabled",
      "AFPostalCodeFieldText",
      "AFPostalCodeFieldTextDisabled",
      "AFAddressFieldText",
      "AFAddressFieldTextDisabled"
    };

    list = Collections.unmodifiableList(Arrays.asList(outputTextStyleClasses));
    styleClassMap.put("outputText", list);

    // selectInputText    
    String[] SelectInputTextStyleClasses =
    { "AFFieldText",
      "AFFieldTextDisabled",
      "AFFieldNumber",
      "AFFieldNumberDisabled",
      "AFFieldTextLTR",
      "AFFieldTextLTRDisabled",
      "AFPhoneFieldText",
      "AFPhoneFieldTextDisabled",
      "AFPostalCodeFieldText",
      "AFPostalCodeFieldTextDisabled",
      "AFAddressFieldText",
      "AFAddressFieldTextDisabled" 
    };

    // selectInputText gets the twelve field classes, without the instruction, data, label or error
    // classes; five element names are mapped in total.
    list = Collections.unmodifiableList(Arrays.asList(SelectInputTextStyleClasses));
    styleClassMap.put("selectInputText", list);
  }

  private PropertyEditorContext _propertyEditorContext;
  private ListEditorPanel _listEditorPanel;
}
