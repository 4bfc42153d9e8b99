/*
 * Edits the calendar toolbox layout attribute, a space-separated string that is held as a List of
 * tokens. The suggested tokens are six fixed keywords plus the names of facets under the owner
 * element that FacetUtils does not report as supported for it, all sorted together. setContext
 * stores the context and the owner element, and these feed the value items, the combo cell editor
 * and the list editor panel. The custom editor is a ListEditorPanel created on first use. When the
 * panel reports "closed" as TRUE, its entries are joined, cleaned and stored back through
 * getValueForString.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellEditor;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.gui.base.inspector.editors.AbstractSimplePropretyEditor;
import oracle.bali.xml.gui.swing.inspector.editors.ListEditorPanel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider2;
import oracle.bali.xml.util.DefaultAttributeValueItem;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacetUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Editor for the layout attribute of the calendar toolbox
 */
public class ToolboxLayoutEditor
  extends AbstractSimplePropretyEditor<List>
  implements ContextualPropertyEditor, VetoableChangeListener,
             AttributeValueItemProvider2
{
  /**
   * The static data for the editors list.
   */
  public static final List valuesList;
    
  static
  {
    String[] toolboxLayoutValues
      =
      {"all", 
       "dates", 
       "views", 
       "newline",
       "stretch",
       "range"};
    // Fixed layout keywords; _getValuesList copies them before adding facet names, so this list
    // itself never changes.
    valuesList =  Collections.unmodifiableList(Arrays.asList(toolboxLayoutValues));        
  }
  
  /**
   * Ctor
   */
  public ToolboxLayoutEditor()
  {
    super(List.class);
  }

  public void vetoableChange(PropertyChangeEvent evt)
    throws PropertyVetoException
  {
    // Only a close event with a TRUE value commits the edit; every other event passes through, and
    // no veto is raised.
    if (("closed".equals(evt.getPropertyName())) && 
        (Boolean.TRUE.equals(evt.getNewValue())))
      {
        // Get the editor's value and convert it to a space separated string,
        // dropping empty entries, before storing it to the model.
        Object []listValueArray = _getListEditorPanel().getValue();
        // The entries go through a string and back so the cleaning in
        // _convertObjectArrayToListString applies: ["all", "", " views  range"] becomes "all views
        // range", then [all, views, range].
        setValue(getValueForString(_convertObjectArrayToListString(listValueArray)));
      }
  }
 
  /**
   * This provider provides the toolbox layout values together with the
   * customized facet names of the owner element.
   * 
   * @return toolbox layout values and customized facet names
   * @see oracle.bali.xml.util.AttributeValueItemProvider#getAttributeValueItems()
   */
  public List getAttributeValueItems()
  {
    // With a calendar set, the items come out sorted with the custom facet names; without one,
    // they keep the fixed keyword order.
    List attrValues = _getValuesList();
    if (attrValues.size() > 0)
    {
      List itemsList = new ArrayList(attrValues.size());
      for (int i = 0; i < attrValues.size(); i++)
      {
        itemsList.add(new DefaultAttributeValueItem((String)attrValues.get(i)));
      }
      return itemsList;
    }
    return Collections.emptyList();
  }

  public boolean hasCustomRenderer()
  {
    return false;
  }
  
  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    return null;
  }

  public boolean isConstrainedToEnumeration()
  {
    return false;
  }

  public void setContext(PropertyEditorContext context)
  {
    // getXmlContext and getXmlKey read from this stored context, so they return null after
    // clearContext.
    _propertyEditorContext = context.clone();
    Node owner = context.getOwnerNode();
    // A non-element owner leaves _calendar as it was.
    if (owner.getNodeType() == Node.ELEMENT_NODE)
      _calendar = (Element) owner;
  }

  public void clearContext()
  {
    _propertyEditorContext = null;
    _calendar = null;
  }

  public boolean supportsCustomEditor()
  {
    return true;
  }

  public Component getCustomEditor()
  {
    ListEditorPanel lep = _getListEditorPanel();
    List list = (List)getValue();
    // A null value opens the panel with no entries.
    lep.setValue(list != null ? list.toArray() : new Object[0]);
    // The item editor is rebuilt on each request, so its choices reflect the facets present at
    // that moment.
    TableCellEditor tce = getListItemTableCellEditor();
    lep.setListItemEditor(tce);
    return lep;
  }

  protected String getHelpId()
  {
    return "f1_adf_calendartoolbox_html";
  }

  protected List getValueForString(String string)
    throws IllegalArgumentException
  {
    ArrayList<String> ret = new ArrayList<String>();
    // A null string gives an empty list; otherwise "all dates" gives [all, dates].
    if (string==null) return ret;
    try
    {
      String[] strings = string.split(" ");
      for (String s:strings) ret.add(s);      
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(e);
    }
    return ret;
  }

  protected String getStringForValue(List value)
    throws IllegalArgumentException
  {
    List<String> stringList = (List<String>)value;
    StringWriter ret = new StringWriter();
    for (String s:stringList)
    { 
      ret.append(s);
      ret.append(" ");
    }    
    // The trim drops the trailing separator: [all, dates] gives "all dates".
    return ret.toString().trim();
  }

  protected TableCellEditor getListItemTableCellEditor()
  {
    List values = _getValuesList();
    // With no suggestions there is no combo, and the panel gets a null item editor.
    if (values.isEmpty())
      return null;

    // The combo is editable, so the user can type a token that is not in the list.
    JComboBox valuesCombo = new JComboBox(new Vector(values));
    valuesCombo.setEditable(true);

    return new DefaultCellEditor(valuesCombo);
  }
  
  protected final XmlContext getXmlContext()
  {
    return _propertyEditorContext == null
      ? null
      : _propertyEditorContext.getXmlContext();
  }

  protected final XmlKey getXmlKey()
  {
    return _propertyEditorContext == null
      ? null
      : _propertyEditorContext.getKey();
  }

  /**
   * Calculating the custom facet names
   */
  public static List<String> getCustomizedFacetList(Element elem, XmlModel model)
  {
    // Facets come from FacetUtils for this element. A facet is returned only if its name is
    // non-empty and is not among the names supported for the element's key. Duplicates are kept,
    // in facet order.
    List<String> ret = new ArrayList<String>();
    XmlKey key = model.getNodeXmlKey(elem);
    List<String> supportedFacets = FacetUtils.getFacetNames(key, model);
    List<Node> facetNodes = FacetUtils.getFacets(elem);
    for (Node facet: facetNodes)
    {
      String facetName = ((Element)facet).getAttributeNS(null, "name");
      if (facetName != null && !"".equals(facetName) &&
          !supportedFacets.contains(facetName))
        ret.add(facetName); 
    }
    
    return ret;    
  }
  
  protected ListEditorPanel _getListEditorPanel()
  {
    // The panel is created once, with the XmlContext current at that moment, and is reused
    // afterwards. Registering this editor as its vetoable listener is what routes the close event
    // to vetoableChange.
    if (_listEditorPanel == null)
    {
      _listEditorPanel = new ListEditorPanel(getXmlContext());
      _listEditorPanel.addVetoableChangeListener(this);
      HelpUtils.setHelpID(_listEditorPanel, getHelpId());
    }
    return _listEditorPanel;
  }
  
  private List _getValuesList()
  {
    // Custom names are merged by a natural String sort: a facet named "extra" gives all, dates,
    // extra, newline, range, stretch, views.
    List<String> values = new ArrayList<String>(valuesList);
    if (_calendar == null) 
      return values;
 
    List<String> customizedList = getCustomizedFacetList(_calendar, getXmlContext().getModel());
    values.addAll(customizedList);
    Collections.sort(values);
    return values;
  }
  
  /**
   * Converts ObjectArray into list string separated by space
   * Also convertObjectArrayToListString get rid of empty strings.
   * This always results into trimmed string. 
   */
  private static String _convertObjectArrayToListString(Object []objectArray)
  {
    // Null, empty and whitespace-only entries are dropped. An entry that contains a space is split
    // and cleaned recursively, and each kept token is followed by one space before the final trim.
    // For example, {null, " all ", "dates  views"} gives "all dates views".
    StringBuffer sb = new StringBuffer();
    int arrayLength = objectArray.length;
    for (int x=0; x<arrayLength; x++)
    {    
      if (objectArray[x] == null) continue;
      if ("".equals(objectArray[x])) continue;
      String item = objectArray[x].toString();
      item = item.trim();
      if ("".equals(item)) continue;
      if (item.indexOf(" ") >= 0)
      {
        String []splitString = item.split(" ");
        sb.append(_convertObjectArrayToListString(splitString) + " ");
      }
      else
      {      
        sb.append(item + " ");        
      }        
    }
    return sb.toString().trim();
  }

  private ListEditorPanel _listEditorPanel;
  private PropertyEditorContext _propertyEditorContext;
  private Element _calendar;
}
