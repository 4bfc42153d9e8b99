/*
 * Edits a tree component's value and var attributes, and its nodeStamp facet: which component
 * stamps each node, and that component's value attribute. The constructor stores the context and
 * the node. _init then builds the label, field and button rows, reading current values from the
 * node, and stores the fields that validatePage, commit and the bind listener read later.
 * validatePage rejects a blank value or var. commit writes the trimmed texts without checking
 * them. commit edits the DOM directly: it sets the attributes, adds the facet when it is absent,
 * and adds, replaces or removes the stamp component to match the combo box.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.tree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfdtinternal.view.rich.metadata.creators.table.ADFDTUIUtils;
import oracle.adfdtinternal.view.rich.metadata.creators.table.TableUtils;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.el.ELTextField;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.ELUtils;
import oracle.jdeveloper.el.PropertyFilter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * TreePanel displays the attributes appropriate for editing, or
 * creating a new tree: its value, its var and its nodeStamp component
 * with that component's value.
 */
public class TreePanel
  extends JPanel
{

  /**
   * xmlcontext must be a JDevXmlContext because it is cast. node is the tree element being edited,
   * and commit later casts it to Element. diCreating marks a tree that is still being created.
   */
  public TreePanel(XmlContext xmlcontext,
                   XmlKey xmlkey,
                   Node node,
                   DomPosition domposition,
                   boolean diCreating)
  {

    _context = (JDevXmlContext)xmlcontext;
    _key = xmlkey;
    _node = node;
    _position = domposition;
    _isCreating = diCreating;

    this.setLayout(new BorderLayout());
    // _init must run after _node and _context are assigned, because it reads the existing
    // nodeStamp facet through _getNodeStampNode.
    this.add(BorderLayout.CENTER, _init((JDevXmlContext)xmlcontext, node));
    this.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
  }

  public static final String getTranslatedString(String messageKey)
  {
    return MetadataResources.getTranslatedString(messageKey);
  }

  /**
   * Value is checked before var, so when both are blank the value error is thrown. Text made only
   * of whitespace counts as blank.
   */
  public void validatePage()
    throws Exception {
    if ("".equals(_value.getText().trim())){
      throw new IllegalArgumentException(getTranslatedString("TABLE_WIZARD_ERROR_VALUE"));
    }
    if ("".equals(_var.getText().trim())){
      throw new IllegalArgumentException(getTranslatedString("TABLE_WIZARD_ERROR_VAR"));
    }

  }

  /**
   * Follows the same order as validatePage. It returns the value field if that is blank and
   * otherwise the var field, so the result only has meaning after validatePage has failed.
   */
  Component __getErrorFocus() {
    return "".equals(_value.getText().trim()) ? _value : _var;
  }

  /**
   * Writes the value and var attributes to the tree element, then
   * creates, replaces or removes the nodeStamp component according to
   * the combobox selection and sets its value attribute.
   */
  public void commit()
  {

    // Set the attributes for the tree
    // 
    Element tree = (Element) _node;
    // Both texts are trimmed, so " #{bean.tree} " is stored as "#{bean.tree}". A blank var is
    // written as an empty attribute, not removed.
    tree.setAttributeNS(null, "value", _value.getText().trim());
    tree.setAttributeNS(null, "var", _var.getText().trim());

    String componentName = null;
    String componentNS = null;


    // Combo entries take the form prefix:name. "Custom" means the existing stamp component is kept
    // as it is.
    String componentNameAndPrefix =
      (String)_nodeStamp.getSelectedItem();
    
    boolean isCustom = _CUSTOM_COMPONENT.equals(componentNameAndPrefix);

    if (!isCustom) {
      if (componentNameAndPrefix != null) {

        // Only the prefixes h and af map to a namespace. For example, "af:outputText" gives the
        // rich ADF Faces namespace and the local name outputText. An item without exactly one
        // colon leaves componentName null.
        String[] split = componentNameAndPrefix.split(":");
        if (split.length == 2) {
          String prefix = split[0];
          if (prefix.equals("h")) {
            componentNS = "http://java.sun.com/jsf/html";
          } else if (prefix.equals("af")) {
            componentNS = "http://xmlns.oracle.com/adf/faces/rich";
          }
          componentName = split[1];
        }
      }
    }
    
    Node facet =
      TableUtils.getFacet(_node, "nodeStamp");

    // Create the nodeStamp facet if it is missing
    if (facet == null) {
      // A missing facet is created and inserted as the tree's first child, ahead of any existing
      // content.
      facet =
        TableUtils.createFacet(_node, "nodeStamp");

      // Only fix prefixes when we really need to add the namespace to the node
      if (!_isCreating) {
        _context.getModel().fixPrefixes(_node, facet);
      }
      
      _node.insertBefore(facet, _node.getFirstChild());
    }
    
    // Only the first UI component inside the facet is treated as the stamp. Any further children
    // are left alone.
    Element component = 
      TableUtils.getFirstUIComponent(_context, facet);
    
    // Customization: Only change nodestamp component if the user wants it
    if (component != null) {
      // With Custom selected, an existing component is kept unchanged. Only its value attribute
      // may change further below.
      if (!isCustom) {
        // Only replace what's already there if the user has selected something different
        if ((!"".equals(componentName) && componentName != null)) {
          // The component is replaced only when its local name or its namespace differs. Switching
          // from h:outputText to af:outputText keeps the name but changes the namespace, so it is
          // replaced. This code copies none of the old element's attributes to the new one.
          if (!(componentName.equals(component.getLocalName()) && 
                componentNS.equals(component.getNamespaceURI()))) {
            Element newComponent = 
              TableUtils.createElement(facet,componentNS, 
                                       componentName);
            // Only fix prefixes when we really need to add the namespace to the node
            if (!_isCreating) {
              _context.getModel().fixPrefixes(facet, newComponent);
            }
            // The new element takes the old one's place in the facet before the old one is
            // removed.
            facet.insertBefore(newComponent,
                               component);
            // Get rid of the old one
            facet.removeChild(component);
            component = newComponent;
          }
        } else {
          // Reached when the selection gave no component name. The existing stamp is removed,
          // leaving the facet without a component.
          facet.removeChild(component);
        }
      }
    } else if ((!"".equals(componentName) && componentName != null)) {
      // There is no stamp yet and a named component was chosen, so the new element is appended to
      // the facet.
      Element newComponent =
        TableUtils.createElement(facet, componentNS, componentName);

      // Only fix prefixes when we really need to add the namespace to the node
      if (!_isCreating) {
        _context.getModel().fixPrefixes(facet, newComponent);
      }
      
      facet.appendChild(newComponent);
      // The item we want to update
      component = newComponent;
    }
    
    String columnValue =
      _nodeStampValue.getText().trim();
    
     
    if (component != null) {
      // The stamp value goes into whichever attribute TableUtils reports as the component's
      // value-type attribute. A blank text removes that attribute, and a null attribute name
      // leaves the component as it is.
      String attributeName =
        TableUtils.getValueTypeAttribute(_context,component);
      if (attributeName == null) {
        // No value attribute to update
      } else if (columnValue == null || "".equals(columnValue)) {
        // Remove the attribute
        if (component.hasAttributeNS(null, attributeName)) {
          component.removeAttributeNS(null, attributeName);
        }
      } else {
        component.setAttributeNS(null, attributeName, columnValue);
      }
    }
  }


  private String _getHelpTopic(){
    return "f1_adffaces_tree_html";
  }
  /**
   * Build the panel holding the value, var, nodeStamp component and
   * nodeStamp value fields.
   */
  private Component _init(JDevXmlContext context,
                          Node node)
  {

    // The IDE context is built once and shared by both expression fields.
    Context ideContext = JDevXmlContext.createContext(context);
    
    Container content = ADFDTUIUtils.createLabelFieldButtonContainer();

    // ----------------------- Value attribute line ---------------------

    String valueText = getTranslatedString("TABLE_WIZARD_BIND_VALUE_LABEL");
    JLabel valueLabel = ADFDTUIUtils.createLabel(valueText);
    String valueAttr = TableUtils.getAttribute(node, "value");
    ELTextField valueField = new ELTextField(ideContext, node, ELType.JSF);
    valueLabel.setLabelFor(valueField);
    valueField.setText(valueAttr);
    String bindButtonText = getTranslatedString("BIND_D_MNEMONIC");
    JButton bindButton = ADFDTUIUtils.createButton(bindButtonText, true);
    // The action command tells the buttons apart inside the shared Listener.
    bindButton.setActionCommand(_BIND);

    content.add(valueLabel);
    content.add(valueField);
    content.add(bindButton);

    // ----------------------- Var attribute line ---------------------

    String varAttr = TableUtils.getAttribute(node, "var");
    String varText = getTranslatedString("TABLE_WIZARD_VAR_LABEL");
    JLabel varLabel = ADFDTUIUtils.createLabel(varText);
    JTextField varField = new JTextField(varAttr);
    varLabel.setLabelFor(varField);

    content.add(varLabel);
    content.add(varField);
    // An empty label fills the button column, so each row keeps its three cells.
    content.add(new JLabel());
    
    // ----------------------- nodeStamp components ---------------------

    String nodeStampText =
      getTranslatedString("TREE_WIZARD_NODESTAMP_LABEL");
    JLabel nodeStampLabel =
      ADFDTUIUtils.createLabel(nodeStampText);

    String[] componentTypes = _NODE_STAMP_COMPONENT_TYPES;
    Element nodeStampNode = _getNodeStampNode();
    String toSelect = _CUSTOM_COMPONENT;
    // Preselection works as follows. If a stamp is in a known namespace and its prefix:name is in
    // the list, that entry is selected; for example, an af:outputText element selects
    // "af:outputText". Any other element, or no stamp at all, selects Custom.
    if (nodeStampNode != null) {
      String prefix =
        "http://xmlns.oracle.com/adf/faces/rich".equals(nodeStampNode.getNamespaceURI()) ? "af" :
        "http://java.sun.com/jsf/html".equals(nodeStampNode.getNamespaceURI()) ? "h" :
        null;
      toSelect =
          prefix == null ||
          !Arrays.asList(componentTypes).contains(prefix + ":" + nodeStampNode.getLocalName()) ?
          _CUSTOM_COMPONENT :
          prefix + ":" + nodeStampNode.getLocalName();
    }
    JComboBox nodeStamp = new JComboBox(componentTypes);
    nodeStampLabel.setLabelFor(nodeStamp);
    nodeStamp.setSelectedItem(toSelect);
    
    content.add(nodeStampLabel);
    content.add(nodeStamp);
    content.add(new JLabel());
    
    // ----------------------- nodeStamp Value ---------------------
                                                      
    String nodeStampValueText =
      getTranslatedString("TREE_WIZARD_NODESTAMP_VALUE");

      
    JLabel nodeStampValueLabel =
      ADFDTUIUtils.createLabel(nodeStampValueText);

    // The field shows the stamp's current value attribute. It stays null when there is no stamp or
    // no value-type attribute.
    String nodeStampValueAttr = null;
    if (nodeStampNode != null) {
      String attrName =
        TableUtils.getValueTypeAttribute(context, 
                                         nodeStampNode);
      if (attrName != null) {
        nodeStampValueAttr = nodeStampNode.getAttributeNS(null, attrName);
      }
      
    }
    // The field is tied to the tree node. When a stamp exists, the listener uses the stamp element
    // as the location instead.
    ELTextField nodeStampValueField = new ELTextField(ideContext, node, ELType.JSF);
    nodeStampValueLabel.setLabelFor(nodeStampValueField);
    nodeStampValueField.setText(nodeStampValueAttr);
    String nodeStampBindButtonText =
      getTranslatedString("BIND_I_MNEMONIC");
    JButton nodeStampButton =
      ADFDTUIUtils.createButton(nodeStampBindButtonText, true);
    nodeStampButton.setActionCommand(_NODE_BIND);
    
    content.add(nodeStampValueLabel);
    content.add(nodeStampValueField);
    content.add(nodeStampButton);

    // Attach listener
    Listener l = new Listener();

    bindButton.addActionListener(l);
    nodeStampButton.addActionListener(l);

    // ----------------- Store fields ----------------------------

    _value = valueField;
    _var = varField;
    _nodeStamp = nodeStamp;
    _nodeStampValue = nodeStampValueField;

    HelpUtils.setHelpID((JComponent) content, _getHelpTopic());
    return content;
  }

  /**
   * Reads the facet again on every call, so it reflects any DOM changes made by commit.
   */
  private Element _getNodeStampNode() {
    Node facet =
      TableUtils.getFacet(_node, "nodeStamp");
    return facet == null ? null :
      TableUtils.getFirstUIComponent(_context, facet);
  }

  private class Listener
    implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      Context ideContext = JDevXmlContext.createContext(_context);
      // Open the EL expression builder for the field whose bind button was pressed
      if (_BIND.equals(event.getActionCommand())) {

        // The tree property filter is created on first use and then reused, limiting the builder
        // to TreeModel properties.
        if (_propertyFilter == null)
          _propertyFilter = new TreePropertyFilter(ideContext);
        String expr =
          ELUtils.getELExpression(ideContext, _node, ELType.JSF, _propertyFilter, 
                                  _value.getText());
        // A null result from the builder clears the field instead of keeping its old text.
        if (expr == null)
          expr = "";
        _value.setText(expr);
      } else if (_NODE_BIND.equals(event.getActionCommand())) {
        // If we have a node stamp the one we bind against
        Node location = _getNodeStampNode();
        // If there is no stamp component yet, the expression is built against the tree node
        // itself.
        if (location == null) {
          location = _node;
        }
        // The node stamp expression is built without a property filter, so every property is
        // offered.
        String expr =
          ELUtils.getELExpression(ideContext, location, ELType.JSF, null, 
                                  _nodeStampValue.getText());
        if (expr == null)
          expr = "";
        _nodeStampValue.setText(expr);
      }
    }

  }

  /**
   * The last entry must equal _CUSTOM_COMPONENT so that Custom can be selected. Every other entry
   * must use the prefix af or h, so that commit can resolve a namespace for it.
   */
  private static final String[] _NODE_STAMP_COMPONENT_TYPES =
    new String[] {"af:outputText", "af:inputText", "af:commandButton", "af:commandLink", "af:goButton",
                  "af:goLink", "af:objectImage", "af:outputFormatted","h:outputText",
                  "h:outputLink", "h:commandButton", "h:commandLink",
                  "Custom", };
  private static final String _CUSTOM_COMPONENT = "Custom";

  private static final String _BIND = "bind";
  private static final String _NODE_BIND = "NODEBIND";

  private JDevXmlContext _context;
  private Node _node;
  private XmlKey _key;
  private DomPosition _position;
  /**
   * True while the tree is being created. It makes commit skip the fixPrefixes calls.
   */
  private boolean _isCreating;

  private JTextField _value, _var;
  private JComboBox _nodeStamp;
  private JTextField _nodeStampValue;
  private PropertyFilter _propertyFilter;
}
