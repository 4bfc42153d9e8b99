package oracle.adfdtinternal.view.rich.audit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Analyze ADF Faces pages for basic accessibility: components are labelled,
 * labels and choosers point to components, and components have the texts,
 * descriptions, titles, headers and summaries that assistive technologies read.
 */
public class AccessibilityAnalyzer extends Analyzer
{
  /**
   * Enter the visitation for an element.
   * @param context The audit context.
   * @param element The element.
   */
  public void enter(AuditContext context,
                    Element element)
  {
    if (!_isAdfFacesLoaded)
      return;

    if (!"http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()))
      return;

    String name = element.getLocalName();

    // Input components need a label; whether a label's 'for' points to them is
    // known when the document is done
    if (_LABELLED_COMPONENTS.contains(name) && !_isSet(element, "label"))
      _unlabelled.add(element);

    // The 'for' of a label must point to a component
    if ("outputLabel".equals(name) || "panelLabelAndMessage".equals(name))
    {
      Attr forAttr = element.getAttributeNodeNS(null, "for");
      
      if (forAttr != null && XMLUtils.isAttributeValueSet(forAttr.getNodeValue()) &&
          !ADFFacesUtils.isExpression(forAttr.getNodeValue()))
      {
        Element target = _resolve(element, forAttr.getNodeValue());
        
        if (target == null)
          context.report(_forPointsNowhereRule, forAttr);
        else
          _labelled.add(target);
      }
    }

    // The chooseId of an inputColor or inputDate must point to a chooseColor
    // or chooseDate
    if ("inputColor".equals(name))
      _checkChooseId(context, element, "chooseColor", _chooseIdColorRule);
    else if ("inputDate".equals(name))
      _checkChooseId(context, element, "chooseDate", _chooseIdDateRule);
    else if ("chooseColor".equals(name) || "chooseDate".equals(name))
      _choosers.add(element);

    if (_TEXT_COMPONENTS.contains(name) && !_isSet(element, "text"))
      context.report(_compReqTextRule, element);

    if (_TEXT_OR_SHORTDESC_COMPONENTS.contains(name) && !_isSet(element, "text") &&
        !_isSet(element, "shortDesc"))
      context.report(_compReqTextOrShortDescRule, element);

    if (_TITLE_COMPONENTS.contains(name) && !_isSet(element, "title"))
      context.report(_compReqTitleRule, element);

    // An image may have an empty shortDesc when it is decorative, but it must
    // have one
    if (_IMAGE_COMPONENTS.contains(name) && !element.hasAttributeNS(null, "shortDesc"))
      context.report(_imgShortDescRule, element);

    if (_SHORTDESC_COMPONENTS.contains(name) && !_isSet(element, "shortDesc"))
      context.report(_compReqShortDescRule, element);

    if (_SEARCHDESC_COMPONENTS.contains(name) && !_isSet(element, "searchDesc"))
      context.report(_compReqSearchDescRule, element);

    if (_HEADERTEXT_COMPONENTS.contains(name) && !_isSet(element, "headerText"))
      context.report(_compReqNonColHeaderTextRule, element);

    if (_SHUTTLE_COMPONENTS.contains(name))
    {
      if (!_isSet(element, "leadingHeader"))
        context.report(_compReqLeadingHeaderRule, element);
      if (!_isSet(element, "trailingHeader"))
        context.report(_compReqTrailingHeaderRule, element);
    }

    if (_SUMMARY_COMPONENTS.contains(name) && !_isSet(element, "summary"))
      context.report(_compReqSummaryRule, element);

    // A column needs a header, by headerText or by a header facet
    if ("column".equals(name) && !_isSet(element, "headerText") &&
        XMLUtils.getFacet(element, "header") == null)
      context.report(_tableColNeedsHeadersRule, element);

    if ("table".equals(name) && !_hasRowHeader(element))
      context.report(_tableNeedsRowHeaderRule, element);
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
    
    if (ADFFacesDTUtils.isSupportedNode(ideContext, context.getModel().getNode()))
    {
      XmlContext xmlContext = XMLSourceNode.getXmlContext(ideContext);

      // check to see if ADF Faces components are present
      _isAdfFacesLoaded = 
        XMLUtils.containsGrammarForNamespace(xmlContext, 
                                             "http://xmlns.oracle.com/adf/faces/rich");
      _xmlContext = xmlContext;
      _resolver = (JspMetadataResolver)(Object)xmlContext.getModel().getXmlMetadataResolver();
    }
    else 
    {
      _isAdfFacesLoaded = false;
    }
  }
  
  /**
   * Exit the visitation for a node: report the components no label points to
   * and the choosers no input points to.
   * @param context The audit context.
   * @param document The document.
   */
  public void exit(AuditContext context,
                   Document document)
  {
    if (_isAdfFacesLoaded)
    {
      for (Element element : _unlabelled)
      {
        if (!_labelled.contains(element))
          context.report(_compNotLabelledRule, element);
      }
      
      for (Element chooser : _choosers)
      {
        if (!_referredChoosers.contains(chooser))
          context.report("chooseColor".equals(chooser.getLocalName()) ?
                         _chooseColorNotReferredRule : _chooseDateNotReferredRule, 
                         chooser);
      }
    }
    
    // clear cached state for the next pass
    _isAdfFacesLoaded = false;
    _xmlContext = null;
    _resolver = null;
    _unlabelled.clear();
    _labelled.clear();
    _choosers.clear();
    _referredChoosers.clear();
  }

  /**
   * Get the rules registered with this analyzer.
   * @return The rules.
   */
  public Rule[] getRules()
  {
    Rule[] rules = new Rule[] {_compNotLabelledRule, _forPointsNowhereRule,
                               _chooseIdColorRule, _chooseColorNotReferredRule,
                               _chooseIdDateRule, _chooseDateNotReferredRule,
                               _compReqTextRule, _compReqTextOrShortDescRule,
                               _compReqTitleRule, _imgShortDescRule,
                               _compReqShortDescRule, _compReqSearchDescRule,
                               _compReqNonColHeaderTextRule, _compReqLeadingHeaderRule,
                               _compReqTrailingHeaderRule, _compReqSummaryRule,
                               _tableColNeedsHeadersRule, _tableNeedsRowHeaderRule};
    for (Rule rule : rules)
      rule.setEnabled(true);
    
    return rules;
  }

  /**
   * Checks that the chooseId of an input points to a chooser of the given
   * name, and remembers the chooser it points to.
   */
  private void _checkChooseId(AuditContext context, Element input, 
                              String chooserName, Rule rule)
  {
    Attr chooseId = input.getAttributeNodeNS(null, "chooseId");
    
    if (chooseId == null || !XMLUtils.isAttributeValueSet(chooseId.getNodeValue()) ||
        ADFFacesUtils.isExpression(chooseId.getNodeValue()))
      return;
    
    Element target = _resolve(input, chooseId.getNodeValue());
    
    if (target != null &&
        "http://xmlns.oracle.com/adf/faces/rich".equals(target.getNamespaceURI()) &&
        chooserName.equals(target.getLocalName()))
      _referredChoosers.add(target);
    else
      context.report(rule, chooseId);
  }

  /**
   * The element a scoped id points to from the given element, or null.
   */
  private Element _resolve(Element from, String scopedId)
  {
    ScopedId fromId = ScopedIdUtils.getScopedId(_xmlContext, _resolver, from);
    ScopedId target = ScopedIdUtils.resolveScopedId(fromId, scopedId);
    
    return target == null ? null : target.getOwnerElement();
  }

  /**
   * Whether a column of the table (or of its column groups) is a row header
   * with a header text or a child component.
   */
  private static boolean _hasRowHeader(Element parent)
  {
    for (Node child = parent.getFirstChild();
         child != null;
         child = child.getNextSibling())
    {
      if (!DomUtils.isElement(child) ||
          !"http://xmlns.oracle.com/adf/faces/rich".equals(child.getNamespaceURI()) ||
          !"column".equals(child.getLocalName()))
        continue;
      
      Element column = (Element)child;
      String rowHeader = column.getAttributeNS(null, "rowHeader");
      
      if (("true".equals(rowHeader) || "unstyled".equals(rowHeader)) &&
          (_isSet(column, "headerText") || _hasComponentChild(column)))
        return true;
      
      if (_hasRowHeader(column))
        return true;
    }
    
    return false;
  }

  private static boolean _hasComponentChild(Element element)
  {
    for (Node child = element.getFirstChild();
         child != null;
         child = child.getNextSibling())
    {
      if (DomUtils.isElement(child) && 
          !("http://java.sun.com/jsf/core".equals(child.getNamespaceURI()) &&
            "facet".equals(child.getLocalName())))
        return true;
    }
    
    return false;
  }

  private static boolean _isSet(Element element, String attrName)
  {
    return XMLUtils.isAttributeValueSet(element.getAttributeNS(null, attrName));
  }
  
  //---------------------------------------------------------------------
  // Instance Variables
  //---------------------------------------------------------------------

  // State for the document being analyzed
  private boolean _isAdfFacesLoaded = false;
  private XmlContext _xmlContext = null;
  private JspMetadataResolver _resolver = null;
  
  // Input components without a label attribute, and the components labels
  // point to
  private final List<Element> _unlabelled = new ArrayList<Element>();
  private final Set<Element> _labelled = new HashSet<Element>();
  
  // The chooseColor and chooseDate components, and those inputs point to
  private final List<Element> _choosers = new ArrayList<Element>();
  private final Set<Element> _referredChoosers = new HashSet<Element>();

  // Components that need a label
  private static final Set<String> _LABELLED_COMPONENTS = new HashSet<String>(Arrays.asList(
    "inputText", "inputDate", "inputColor", "inputFile", "inputNumberSlider",
    "inputNumberSpinbox", "inputRangeSlider", "inputListOfValues",
    "inputComboboxListOfValues", "richTextEditor", "selectBooleanCheckbox",
    "selectBooleanRadio", "selectOneChoice", "selectOneListbox", "selectOneRadio",
    "selectManyCheckbox", "selectManyChoice", "selectManyListbox",
    "selectManyShuttle", "selectOrderShuttle"));

  // Components that need a text
  private static final Set<String> _TEXT_COMPONENTS = new HashSet<String>(Arrays.asList(
    "commandLink", "commandMenuItem", "goMenuItem", "menu", "showDetailItem",
    "showDetailHeader"));

  // Components that need a text or, when they only show an icon, a shortDesc
  private static final Set<String> _TEXT_OR_SHORTDESC_COMPONENTS = new HashSet<String>(Arrays.asList(
    "commandButton", "commandImageLink", "commandToolbarButton", 
    "commandNavigationItem", "goButton", "goImageLink", "goLink"));

  // Components that need a title
  private static final Set<String> _TITLE_COMPONENTS = new HashSet<String>(Arrays.asList(
    "document", "dialog", "panelWindow"));

  // Images, whose shortDesc may be empty when they are decorative
  private static final Set<String> _IMAGE_COMPONENTS = new HashSet<String>(Arrays.asList(
    "image", "activeImage"));

  // Components that need a shortDesc
  private static final Set<String> _SHORTDESC_COMPONENTS = new HashSet<String>(Arrays.asList(
    "media", "progressIndicator", "statusIndicator"));

  // Components that need a searchDesc
  private static final Set<String> _SEARCHDESC_COMPONENTS = new HashSet<String>(Arrays.asList(
    "inputListOfValues", "inputComboboxListOfValues"));

  // Components other than columns that need a headerText
  private static final Set<String> _HEADERTEXT_COMPONENTS = new HashSet<String>(Arrays.asList(
    "query"));

  // Components that need a leading and a trailing header
  private static final Set<String> _SHUTTLE_COMPONENTS = new HashSet<String>(Arrays.asList(
    "selectManyShuttle", "selectOrderShuttle"));

  // Components that need a summary
  private static final Set<String> _SUMMARY_COMPONENTS = new HashSet<String>(Arrays.asList(
    "table", "treeTable", "tree"));

  //---------------------------------------------------------------------
  // Category and Rules
  //---------------------------------------------------------------------

  // The rule category.
  static final Category ACC_CATEGORY = 
    new Category(ADFFacesConstants.AF_ACC_CATEGORY_NAME, ADFFacesConstants.AF_RULE_LOCALIZER);

  private final Rule _compNotLabelledRule = _rule("adffacesacc-rule-compnotlabelled");
  private final Rule _forPointsNowhereRule = _rule("adffacesacc-rule-forpointsnowhere");
  private final Rule _chooseIdColorRule = _rule("adffacesacc-rule-chooseidcolorpointsnowhere");
  private final Rule _chooseColorNotReferredRule = _rule("adffacesacc-rule-choosecolornotreferred");
  private final Rule _chooseIdDateRule = _rule("adffacesacc-rule-chooseiddatepointsnowhere");
  private final Rule _chooseDateNotReferredRule = _rule("adffacesacc-rule-choosedatenotreferred");
  private final Rule _compReqTextRule = _rule("adffacesacc-rule-compreqtext");
  private final Rule _compReqTextOrShortDescRule = _rule("adffacesacc-rule-compreqtextorshortdesc");
  private final Rule _compReqTitleRule = _rule("adffacesacc-rule-compreqtitle");
  private final Rule _imgShortDescRule = _rule("adffacesacc-rule-imgshortdesc");
  private final Rule _compReqShortDescRule = _rule("adffacesacc-rule-compreqshortdesc");
  private final Rule _compReqSearchDescRule = _rule("adffacesacc-rule-compreqsearchdesc");
  private final Rule _compReqNonColHeaderTextRule = _rule("adffacesacc-rule-compreqnoncolheadertext");
  private final Rule _compReqLeadingHeaderRule = _rule("adffacesacc-rule-compreqleadingheader");
  private final Rule _compReqTrailingHeaderRule = _rule("adffacesacc-rule-compreqtrailingheader");
  private final Rule _compReqSummaryRule = _rule("adffacesacc-rule-compreqsummary");
  private final Rule _tableColNeedsHeadersRule = _rule("adffacesacc-rule-tablecolneedsheaders");
  private final Rule _tableNeedsRowHeaderRule = _rule("adffacesacc-rule-tableneedsrowheader");

  private static Rule _rule(String id)
  {
    return new Rule(id, ACC_CATEGORY, Severity.WARNING, ADFFacesConstants.AF_RULE_LOCALIZER);
  }
}
