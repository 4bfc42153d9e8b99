package oracle.adfdtinternal.view.rich.audit;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.StringTokenizer;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.adfdtinternal.view.rich.metadata.inspector.ToolboxLayoutEditor;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacetUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Analyze ADF Faces JSP or JSPX documents.
 */
public class ADFFacesAnalyzer extends Analyzer
{
  /**
   * Enter the visitation for a node.
   * @param context The audit context.
   * @param element The element.
   */
  public void enter(AuditContext context,
                    Element element)
  {
    // Quick exit for every element when the document is unsupported or has no ADF Faces rich
    // grammar; the flag is set in enter(Document).
    if (!_isAdfFacesLoaded)
      return;

    // f:verbatim is always reported. Its CDATA children are then scanned for a script tag.
    if ("http://java.sun.com/jsf/core".equals(element.getNamespaceURI()) &&
        "verbatim".equals(element.getLocalName()))
    {

      // Check for verbatim usage
      context.report(_verbatimUsageRule, element);
      
      // Check for script tag in CDATA
      for (Node child = element.getFirstChild();
           child != null;
           child = child.getNextSibling())
      {
        if (child.getNodeType() == Node.CDATA_SECTION_NODE)
        {
          String value = ((CDATASection)child).getData();
          
          // This is a case-insensitive literal match: "<SCRIPT>" is reported, but "<script
          // src=...>" is not.
          if (value.toLowerCase().contains("<script>"))
            context.report(_verbatimScriptRule, child);
        }
      }
      
      // The rest of this method's checks are skipped for f:verbatim.
      return;
    }
    
    // Check for script tag
    if (element.getNamespaceURI() == null &&
        "script".equals(element.getLocalName()))
    {
      context.report(_verbatimScriptRule, element);
      return;
    }
    
    // Check for scriptlet usage
    if ("scriptlet".equals(element.getLocalName()) &&
        ("http://java.sun.com/JSP/Page".equals(element.getNamespaceURI()) ||
         "http://java.sun.com/products/jsp/dtd/jsp_2_1.dtd".equals(element.getNamespaceURI()) ||
         "http://java.sun.com/products/jsp/dtd/jsp_2_0.dtd".equals(element.getNamespaceURI())))
    {
      context.report(_jspScriptletUsageRule, element);
      return;
    }
    
    // Everything below runs only for elements in the ADF Faces rich namespace.
    if (!"http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()))
      return;

    // Check the id length of naming containers
    Attr idAttr = element.getAttributeNodeNS(null, "id");
    
    // Flag naming containers whose id is longer than seven characters
    if (idAttr != null)
    {
      String id = idAttr.getNodeValue();
  
      // Ids longer than seven characters on naming containers are reported: "panelBox1" (9) is
      // reported, "pb1" is not.
      if (XMLUtils.isAttributeValueSet(id) && 
          _resolver.isFacesNamingContainer(element) && 
          id.length() > 7)
      {
        context.report(_longIdsOnNc, idAttr);
      }
    }
    
    // check to see if the element is an iterator and if so, get the iteratorVar
    XmlKey elementKey =
      ImmutableXmlKey.createElementKey(element.getNamespaceURI(), element.getLocalName());
    // The metadata names the attribute that holds the iterator variable. Elements without that
    // metadata are not iterators.
    String varAttrName = (String)_metadataEvaluator.getMetadataItem(elementKey, 
      ADFFacesConstants.AFMD_ITERATORATTRIBUTE, null);
    
    if (varAttrName != null)
    {
      String varAttrValue = element.getAttributeNS(null, varAttrName);
      
      if (varAttrValue != null)
      {
        // The pushed element is popped in exit when the same element closes. _iteratorVar always
        // holds the innermost iterator's variable.
        _iteratorNodes.push(element);
        _iteratorVar = varAttrValue;
      }
    }

    // check for the usage of the iterator var in the binding attribute
    if (!_iteratorNodes.isEmpty())
    {
      // With var="row", a binding of "#{row.x}" is reported. Only the innermost iterator's
      // variable is tested.
      if (element.hasAttribute("binding") && 
        element.getAttributeNS(null, "binding").startsWith("#{" + _iteratorVar + "."))
      {
        context.report(_varUsageRule, element);
      }
  
      if (("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) || 
           "http://java.sun.com/jsp/jstl/core".equals(element.getNamespaceURI())) && 
          "forEach".equals(element.getLocalName()) &&
          element.hasAttribute("items") && 
          element.getAttributeNS(null, "items").startsWith("#{" + _iteratorVar + "."))
      {
        context.report(_varUsageRule, element);
      }
    }
    
    // Initialize the facet refs list given that we are in a page template or
    // component def
    if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
        ("pageTemplateDef".equals(element.getLocalName()) ||
         "componentDef".equals(element.getLocalName())))
      _facetRefs = new ArrayList<String>();
    // otherwise, let's apply the usage rules for the facet ref tag
    else if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
             "facetRef".equals(element.getLocalName()))
    {
      // we're in a page template item, so we apply rule 1
      if (_facetRefs != null)
      {
        // we only apply the rule if the facet name has been set
        String facetName = element.getAttributeNS(null, "facetName");
        
        if (facetName != null && facetName.length() > 0)
        {
          // if the facet name has already been used, then flag it, else
          // add the name to the list.
          if (_facetRefs.contains(facetName))
            context.report(_facetRefUsageRule1, element);
          else
            _facetRefs.add(facetName);
        }
      }
      // we're not in a page template def or component def, so check for
      // rule 2
      else
        context.report(_facetRefUsageRule2, element);
    }

    // check for the command button action listener --> this is to check against
    // af:showPopupBehavior
    if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
        "commandButton".equals(element.getLocalName()) && 
        element.hasAttributeNS(null, "actionListener"))
      _hasCommandBtnActionListener = true;
    
    // Holders for af:commandToolbarButton popup child and actionListener check
    boolean hasPopupFacet = false;
    boolean hasActionListener = false;
    
    // Iterate over children to check for popup and actionListeners, which are disallowed
    // flag children to true if is popup or actionListeners are set
    for (Node child = element.getFirstChild();
         child != null;
         child = child.getNextSibling())
    {
      if (!DomUtils.isElement(child))
        continue;

      if ("http://java.sun.com/jsf/core".equals(child.getNamespaceURI()) &&
        "facet".equals(child.getLocalName()) && 
        "popup".equals(((Element)child).getAttributeNS(null, "name")))
      {
        hasPopupFacet = true;
      }
      else if ("http://xmlns.oracle.com/adf/faces/rich".equals(child.getNamespaceURI()) && 
               ("setActionListener".equals(child.getLocalName()) || 
                "setPropertyListener".equals(child.getLocalName()) || 
                "showPopupBehavior".equals(child.getLocalName())) || 
               "http://java.sun.com/jsf/core".equals(child.getNamespaceURI()) && 
               "actionListener".equals(child.getLocalName()))
      {
        hasActionListener = true;
      }
    }
    
    // If its cmdTB and action is delivery none, chk for listeners, actions,
    // popup attr and facets
    if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
        "commandToolbarButton".equals(element.getLocalName()) && 
        element.hasAttributeNS(null, "actionDelivery") && 
        "none".equals(element.getAttributeNS(null, "actionDelivery")))
    {
      if (hasActionListener || element.hasAttributeNS(null, "action") || 
          element.hasAttributeNS(null, "actionListener"))
        context.report(_actionInCmdToolbarBtnRule, element);
        
      if (!hasPopupFacet)
        context.report(_popupInCmdToolbarBtnRule, element);
    }

    // Check to see whether the widget has af:showPopupBehavior
    if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) &&
        "showPopupBehavior".equals(element.getLocalName()))
    {
      // flag it when used inside an af:commandButton with an actionListener
      if (_hasCommandBtnActionListener)
        context.report(_commandBtnUsageRule, element);
    }
    
    //Identify the forms for checking uses-upload
    if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
        "form".equals(element.getLocalName()))
    {
      // Forms are stacked so that a nested form is checked rather than its enclosing one.
      _formNodes.push(element);
    }
    
    // Check to see if 'inputFile' is inside a form
    if (!_formNodes.isEmpty() &&
        "http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
        "inputFile".equals(element.getLocalName()))
    {
      // The innermost open form is the one checked, and the report is placed on the form, not on
      // the inputFile.
      Element form = (Element)_formNodes.peek();
      String usesUpload = form.getAttributeNS(null, "usesUpload");
      if (!"true".equals(usesUpload))
      {
        context.report(_usesUploadWithInputFileRule, form);
      }
    }
    
    // Check for invalid facet names in af:calendar
    if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) 
          && "calendar".equals(element.getLocalName()))
    {
      // Facets whose name is one of the built-in toolbox layout values are reported as conflicts.
      List <Node> facetNodes = FacetUtils.getFacets(element);

      for (Node facet : facetNodes)
      {
        String facetAttrValue = 
          ((Element)facet).getAttributeNS(null, "name");
        if (facetAttrValue != null && 
            ToolboxLayoutEditor.valuesList.contains(facetAttrValue))
        {
          ViolationReport report = context.report(_calendarFacetNameConflictRule, facet);
          report.addParameter("facetName", facetAttrValue);
        }
        
      }
      
      if (element.hasAttributeNS(null, "toolboxLayout"))
      {
        List <String> customizedFacetList = 
          ToolboxLayoutEditor.getCustomizedFacetList(element, 
                                                     (XmlModel)_resolver.getModel());
        String tbl = element.getAttributeNS(null, "toolboxLayout");
        // toolboxLayout is whitespace-separated. For "month week extra", "extra" is reported
        // unless it is a built-in value or a customized facet.
        StringTokenizer st = new StringTokenizer(tbl);
        
        while (st.hasMoreTokens())
        {
          String tblFacet = st.nextToken();
          if (!ToolboxLayoutEditor.valuesList.contains(tblFacet) && 
              !customizedFacetList.contains(tblFacet))
          {
            ViolationReport report = context.report(_calendarCustomFacetNameRule, element);
            report.addParameter("facetName", tblFacet);
          }          
        }
      }
    }
  }

  /**
   * Exit the visitation for an element.
   * @param context The audit context.
   * @param element The element.
   */
  public void exit(AuditContext context,
                   Element element)
  {
    // Reset the iterator information if we are exiting the current stack item
    if (!_iteratorNodes.isEmpty() && element == _iteratorNodes.peek())
    {
      // Popping only when the closing element is the one pushed keeps the stack in step with
      // enter, which pushed it.
      _iteratorNodes.pop();

      // take the next iterator var (if the iterator stack isn't empty) so that
      // we can properly apply the rule
      if (!_iteratorNodes.isEmpty())
      {
        Element prevElement = (Element)_iteratorNodes.peek();
        XmlKey elementKey =
          ImmutableXmlKey.createElementKey(prevElement.getNamespaceURI(), 
                                          prevElement.getLocalName());
        String varAttrName = (String)_metadataEvaluator.getMetadataItem(elementKey, 
          ADFFacesConstants.AFMD_ITERATORATTRIBUTE, null);
        
        // Restores the enclosing iterator's variable by reading its var attribute again through
        // the metadata.
        _iteratorVar = prevElement.getAttributeNS(null, varAttrName);
      }
      else
        _iteratorVar = null;
    }
    
    // If we have completed a componentDef or pageTemplateDef tag, then clear out
    // the _facetRefs ArrayList so that we don't apply the rule
    if (_facetRefs != null && 
        "http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
        ("pageTemplateDef".equals(element.getLocalName()) || 
         "componentDef".equals(element.getLocalName())))
      _facetRefs = null;
    
    // when the element is close, set the action listener check to false
    if (_hasCommandBtnActionListener && 
        "http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
        "commandButton".equals(element.getLocalName()))
      _hasCommandBtnActionListener = false;
    
    // Reset the form if we are leaving the form
    if (!_formNodes.isEmpty() &&
        element == (Element)_formNodes.peek())
    {
      // Mirrors the push in enter so _formNodes.peek() stays the innermost open form.
      _formNodes.pop();
    }
    
  }
  
  /**
   * Entering the visitation for a node.
   * @param context The audit context.
   * @param document The document.
   */
  public void enter(AuditContext context,
                    Document document)
  {
    Context ideContext = context.getIdeContext();
    
    // Unsupported nodes leave the flag false, so every element visit returns at once.
    if (ADFFacesDTUtils.isSupportedNode(ideContext, context.getModel().getNode()))
    {
      // We have a valid context and node, process document, otherwise cleanup
      XmlContext xmlContext = XMLSourceNode.getXmlContext(ideContext);

      // check to see if ADF Faces components are present
      this._isAdfFacesLoaded = 
        XMLUtils.containsGrammarForNamespace(xmlContext, 
                                             "http://xmlns.oracle.com/adf/faces/rich");
      
      XmlModel xmlModel = xmlContext.getModel();
      XmlMetadataResolver xmlResolver = xmlModel.getXmlMetadataResolver();
      // The cast through Object lets this compile. It throws ClassCastException at run time if the
      // model's resolver is not a JspMetadataResolver.
      this._resolver = (JspMetadataResolver)(Object)xmlResolver;
      this._metadataEvaluator = _resolver.getMetadataEvaluator();
    }
    else 
    {
      // Optimize down to a very quick early exit
      this._isAdfFacesLoaded = false;
    }
  }
  
  /**
   * Exit the visitation for a node.
   * @param context The audit context.
   * @param document The document.
   */
  public void exit(AuditContext context,
                   Document document)
  {
    // clear cached state for the next pass
    this._isAdfFacesLoaded = false;
    // The resolver and evaluator belong to one document. The element stacks are not cleared here;
    // they empty only through matched exit calls.
    this._resolver= null;
    this._metadataEvaluator = null;
  }

  /**
   * Get the rules registered with this analyzer.
   * @return The rules.
   */
  public Rule[] getRules()
  {
    // Every rule is enabled again on each call, before the array is built.
    _varUsageRule.setEnabled(true);
    _facetRefUsageRule1.setEnabled(true);
    _facetRefUsageRule2.setEnabled(true);
    _commandBtnUsageRule.setEnabled(true);
    _longIdsOnNc.setEnabled(true);
    _verbatimScriptRule.setEnabled(true);
    _verbatimUsageRule.setEnabled(true);
    _popupInCmdToolbarBtnRule.setEnabled(true);
    _actionInCmdToolbarBtnRule.setEnabled(true);
    _usesUploadWithInputFileRule.setEnabled(true);
    _calendarFacetNameConflictRule.setEnabled(true);
    _calendarCustomFacetNameRule.setEnabled(true);
    _jspScriptletUsageRule.setEnabled(true);
    
    return new Rule[] {_varUsageRule, _facetRefUsageRule1, _facetRefUsageRule2,
                       _commandBtnUsageRule, _longIdsOnNc, _verbatimScriptRule,
                       _verbatimUsageRule, _popupInCmdToolbarBtnRule, 
                       _actionInCmdToolbarBtnRule, _usesUploadWithInputFileRule,
                       _calendarFacetNameConflictRule, _calendarCustomFacetNameRule, 
                       _jspScriptletUsageRule};

  }
  
  /**
   * Determines whether a given string contains an EL expression.
   * @param strTest the string to check
   * @return true if it contains an EL expression, false if not
   */
  private boolean _isELExpression(String strTest)
  {
    // locate an ending bracket character
    int endBracket = strTest.indexOf("}");

    if (endBracket == -1)
      return false;

    return strTest.indexOf("#{") < endBracket;
  }
  
  //---------------------------------------------------------------------
  // Instance Variables
  //---------------------------------------------------------------------

  // State for the document being analyzed
  private boolean _isAdfFacesLoaded = false;
  /**
   * Valid only between enter(Document) and exit(Document) for an ADF Faces document; null
   * otherwise.
   */
  private JspMetadataResolver _resolver = null;
  private MetadataEvaluator _metadataEvaluator = null;
  
  // The current iterator node on the "stack"
  private Stack<Node> _iteratorNodes = new Stack<Node>(); 
  /**
   * Variable of the top of _iteratorNodes; null when that stack is empty.
   */
  private String _iteratorVar = null;
  // The current form on the stack
  private Stack<Node> _formNodes = new Stack<Node>();
  // List of facet refs used in a page template or component def (forcing it to
  // assume we are in a page template def or component def, can cause false
  // positives if the af:facetRef tag is used in a simple fragment without a
  // wrapping af:pageTemplateDef or af:componentDef)
  private ArrayList<String> _facetRefs = null;
  // Flag to indicate we have an actionListener set
  private boolean _hasCommandBtnActionListener = false;
  
  //---------------------------------------------------------------------
  // Category and Rules
  //---------------------------------------------------------------------

  // The rule category.
  static final Category AF_CATEGORY = new Category("adffaces-category", ADFFacesConstants.AF_RULE_LOCALIZER);

  // The var usage rule.
  private final Rule _varUsageRule = 
    new Rule("adffaces-rule-varusage", AF_CATEGORY, 
             Severity.ERROR, ADFFacesConstants.AF_RULE_LOCALIZER, null);

  // The facetRef transformer
  private final Rule _facetRefUsageRule1 = 
    new Rule("adffaces-rule-facetrefusage1", AF_CATEGORY, 
             Severity.ERROR, ADFFacesConstants.AF_RULE_LOCALIZER, 
             new FacetRefTransform(ADFFacesConstants.AF_RULE_LOCALIZER));
        
  /**
   * Shares the transform type with rule 1 but reports facetRef used outside any definition.
   */
  private final Rule _facetRefUsageRule2 = 
    new Rule("adffaces-rule-facetrefusage2", AF_CATEGORY, 
             Severity.ERROR, ADFFacesConstants.AF_RULE_LOCALIZER, 
             new FacetRefTransform(ADFFacesConstants.AF_RULE_LOCALIZER));
  
  // The af:commandButton usage rule.
  private final Rule _commandBtnUsageRule = 
    new Rule("adffaces-rule-commandbtnusage", AF_CATEGORY, 
             Severity.WARNING, ADFFacesConstants.AF_RULE_LOCALIZER, null);
  
  // The id set on a component that is also a naming container that is more than seven
  // characters
  private final Rule _longIdsOnNc = 
    new Rule("adffaces-rule-aflongidsonnc", AF_CATEGORY, 
             Severity.WARNING, ADFFacesConstants.AF_RULE_LOCALIZER, null);
  
  // Script tags in a verbatim block or in the page
  private final Rule _verbatimScriptRule = 
    new Rule("adffaces-rule-verbatimScript", AF_CATEGORY, 
             Severity.ERROR, ADFFacesConstants.AF_RULE_LOCALIZER, null);
  
  // The f:verbatim usage rule.
  private final Rule _verbatimUsageRule = 
    new Rule("adffaces-rule-verbatimUsage", AF_CATEGORY, 
             Severity.WARNING, ADFFacesConstants.AF_RULE_LOCALIZER, null);
  
  // The af:commandToolbarButton's popup facet rule
  private final Rule _popupInCmdToolbarBtnRule = 
    new Rule("adffaces-rule-popupInCmdToolbarBtn", AF_CATEGORY, 
             Severity.WARNING, ADFFacesConstants.AF_RULE_LOCALIZER, null);
  
  // The af:commandToolbarButton's actionListener attribute or actionListener tag
  // when the actionDelivery attribute is none.
  private final Rule _actionInCmdToolbarBtnRule = 
    new Rule("adffaces-rule-actionInCmdToolbarBtn", AF_CATEGORY, 
             Severity.WARNING, ADFFacesConstants.AF_RULE_LOCALIZER, null);

  // usesUpload set when using an af:inputFile tag
  private final Rule _usesUploadWithInputFileRule = 
    new Rule("adffaces-rule-usesuploadwithinputfile", AF_CATEGORY,
             Severity.WARNING, ADFFacesConstants.AF_RULE_LOCALIZER,
             new UsesUploadTransform(ADFFacesConstants.AF_RULE_LOCALIZER));
  
  // invalid facet name in af:calendar
  private final Rule _calendarFacetNameConflictRule = 
    new Rule("adffaces-rule-calendarFacetNameConflict", AF_CATEGORY, 
             Severity.WARNING, ADFFacesConstants.AF_RULE_LOCALIZER, null);
  
  // invalid custom facet name in af:calendar
  private final Rule _calendarCustomFacetNameRule = 
    new Rule("adffaces-rule-calendarCustomFacetName", AF_CATEGORY, 
             Severity.WARNING, ADFFacesConstants.AF_RULE_LOCALIZER, null);

  // JSP scriptlet usage
  private final Rule _jspScriptletUsageRule = 
    new Rule("adffaces-rule-jspScriptletUsage", AF_CATEGORY, 
             Severity.WARNING, ADFFacesConstants.AF_RULE_LOCALIZER, null);

}
