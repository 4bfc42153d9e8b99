/*
 * Audit analyzer that warns about inlineStyle values on ADF Faces rich components that conflict
 * with the layout behaviour of their parents. Entering a document sets _isAdfFacesLoaded only when
 * the node type is supported and the rich namespace grammar is available. The element visits do
 * nothing until that flag is set. Each element's inlineStyle is parsed into a name-to-value map,
 * which is checked against six rules: percentage heights in certain containers, height with top
 * and bottom, width with left and right, any position, and sizes on a facet child of a stretching
 * parent. getRules enables all six rules and returns them.
 */
package oracle.adfdtinternal.view.rich.audit;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.model.JspSourceNode;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class InlineStyleAnalyzer extends Analyzer{
  public void enter(AuditContext context,
                    Element element) {
    if(!_isAdfFacesLoaded) {
      return;
    }
    
    // Only elements in the rich namespace are checked, so plain HTML or JSF core tags with an
    // inlineStyle are skipped.
    if(!"http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI())) {
      return;
    }
    
    Attr inlineStyle = element.getAttributeNodeNS(null, "inlineStyle");
    if(inlineStyle!=null) {
      String inlineStyleVal = inlineStyle.getNodeValue();
      if(XMLUtils.isValueSet(inlineStyleVal)){
        Map<String, String> cssRules = __parseCss(inlineStyleVal);
        
        // For these containers a height ending in "%", such as "height:50%", is reported on the
        // inlineStyle attribute. Values are trimmed when parsed, so "50% " also matches.
        if(element.getLocalName().equals("panelBorderLayout") || 
           element.getLocalName().equals("panelBox") || 
           element.getLocalName().equals("panelHeader") || 
           element.getLocalName().equals("panelLabelAndMessage") || 
           element.getLocalName().equals("showDetail") || 
           element.getLocalName().equals("showDetailHeader")) {
           String height = cssRules.get("height");
           if(XMLUtils.isValueSet(height) && height.endsWith("%")) {
             context.report(_endsWithPercentageRule, inlineStyle);
           }
        }
        
        if("panelGroupLayout".equals(element.getLocalName())) {
          // We are ignoring panelGroupLayout with layout = scroll and vertical.
          String layout = element.getAttributeNS(null, "layout");
          // panelGroupLayout is checked when layout is unset or is any value other than scroll and
          // vertical. For example, horizontal with height:100% is reported under its own rule,
          // while vertical is not.
          if(!XMLUtils.isValueSet(layout) || 
             (!"scroll".equals(layout) && !"vertical".equals(layout))  ) {
              String height = cssRules.get("height");
              if(XMLUtils.isValueSet(height) && height.endsWith("%")) 
                 context.report(_pglEndsWithPercentageRule, inlineStyle);
          }
        }
        
        // All three properties must be set together, for example "height:10px;top:0;bottom:0",
        // because together they overconstrain the vertical size.
        if( XMLUtils.isValueSet(cssRules.get("height"))      && 
            XMLUtils.isValueSet(cssRules.get("top"))     &&
            XMLUtils.isValueSet(cssRules.get("bottom"))    ) {
          context.report(_hieghtTopBottomStylesRule,inlineStyle); 
        }
        
        if( XMLUtils.isValueSet(cssRules.get("width"))      && 
            XMLUtils.isValueSet(cssRules.get("left"))     &&
            XMLUtils.isValueSet(cssRules.get("right"))    ) {
          context.report(_widthLeftRightStylesRule,inlineStyle); 
        }
        
        // Any position value is reported, whatever the value is.
        if(XMLUtils.isValueSet(cssRules.get("position")))
          context.report(_positionStyles,inlineStyle);
          
        Node parentNode = element.getParentNode();    
        
        // The check applies only when the parent is a JSF core f:facet. It then looks one level
        // further up, at the component that owns the facet.
        if(parentNode!=null &&
           "http://java.sun.com/jsf/core".equals(parentNode.getNamespaceURI()) &&
           "facet".equals(parentNode.getLocalName())) {
           
           
            Node grandparentNode = parentNode.getParentNode();                           
           // The warning fires for a facet of panelSplitter. It also fires for a facet of
           // panelStretchLayout when none of topHeight, bottomHeight, startWidth and endWidth is
           // "auto", because those stretch their facets. Either height or width must also be set.
           // An unset sizing attribute is not "auto", so it passes the test.
           if(grandparentNode!=null &&
              "http://xmlns.oracle.com/adf/faces/rich".equals(grandparentNode.getNamespaceURI()) &&
              ("panelSplitter".equals(grandparentNode.getLocalName()) || 
              ("panelStretchLayout".equals(grandparentNode.getLocalName()) &&
               !"auto".equals(((Element) grandparentNode).getAttributeNS(null, "topHeight")) &&
               !"auto".equals(((Element) grandparentNode).getAttributeNS(null, "bottomHeight")) &&
               !"auto".equals(((Element) grandparentNode).getAttributeNS(null, "startWidth")) &&
               !"auto".equals(((Element) grandparentNode).getAttributeNS(null, "endWidth")))
              )  &&
              (XMLUtils.isValueSet(cssRules.get("height")) ||                 
               XMLUtils.isValueSet(cssRules.get("width"))
              ) 
              ) {
             // Note: this can potentially cause False -ve because it doesn't check if the parent of a panelSplitter
             // requires it to have height/width style specified. For eg. if parent of a splitter is a PSL, pb or psh or showDetailItem
             //       then specifying the height/width style on the facet is okay - however, since the PSL,pb etc may themselves NOT set the height
             //      it may be undesirable to report this audit error....
                  context.report(_facetWidthHeightStyles,inlineStyle); 
             
           }
        }

      }
    }    
  }

  /**
   * This runs before the element visits of a document and decides whether they do any work. For an
   * unsupported node the flag is forced off, so state from a previous document cannot carry over.
   */
  public void enter(AuditContext context,
                    Document document) {
    Context ideContext = context.getIdeContext();
    if(ADFFacesDTUtils.isSupportedNode(ideContext,
                                       context.getModel().getNode())) {
      XmlContext xmlContext = JspSourceNode.getXmlContext(ideContext);
      _isAdfFacesLoaded =  
          XMLUtils.containsGrammarForNamespace(xmlContext, 
                                               "http://xmlns.oracle.com/adf/faces/rich");                                               
    }
    else {
      _isAdfFacesLoaded = false;
    }    
  }

  /**
   * The flag is cleared so that element callbacks outside a document that has been entered do
   * nothing.
   */
  public void exit(AuditContext context,
                   Document document) {
    _isAdfFacesLoaded = false;
  }
  
  
  /**
   * Every rule is switched on each time the rules are requested, so all six are active whatever
   * state they had before.
   */
  @ Override
  public Rule[] getRules() {
    _endsWithPercentageRule.setEnabled(true);   
     _pglEndsWithPercentageRule.setEnabled(true);
    _hieghtTopBottomStylesRule.setEnabled(true);
    _widthLeftRightStylesRule.setEnabled(true);
    _positionStyles.setEnabled(true);
    _facetWidthHeightStyles.setEnabled(true);
    return new Rule[] {_endsWithPercentageRule,
                       _pglEndsWithPercentageRule,
                       _hieghtTopBottomStylesRule,
                       _widthLeftRightStylesRule,
                       _positionStyles,
                       _facetWidthHeightStyles
                      };
  }

  /**
   * Splits a style string on ';' and then each piece at its first ':', and trims both sides.
   * "height: 50% ; width:10px" gives {height=50%, width=10px}. Keys keep their case, a later
   * duplicate wins, and a value that contains ':' keeps everything after the first one.
   */
  static Map<String, String> __parseCss(String source) {
    Map<String, String> ret = new HashMap<String, String>();
    String[] rules = source.split(";");
    for (int i = 0; i < rules.length; i++) {
      String rule = rules[i];
      int sep = rule.indexOf(":");
      // A piece with no colon, such as a trailing empty piece or "bold", is skipped.
      if (sep == -1 || sep == rule.length()) {
        continue;
      }
      String name = rule.substring(0, sep);
      String value = rule.substring(sep + 1);
      if (XMLUtils.isValueSet(name) && XMLUtils.isValueSet(value)) {
        ret.put(name.trim(), value.trim());
      }
    }
    return ret;
  }
  
  private boolean _isAdfFacesLoaded = false;
  /**
   * All six rules share this category and localizer, and each has WARNING severity.
   */
  private final Category AF_CATEGORY = new Category("adffaces-category",ADFFacesConstants.AF_RULE_LOCALIZER);
  private final  Rule _endsWithPercentageRule = new Rule("adffaces-rule-endswithpercentagestyles",
                               AF_CATEGORY,
                               Severity.WARNING,
                               ADFFacesConstants.AF_RULE_LOCALIZER);
  private final Rule _pglEndsWithPercentageRule = new Rule("adffaces-rule-pglendswithpercentagestyles",
                                                                   AF_CATEGORY,
                                                                    Severity.WARNING,
                                                                    ADFFacesConstants.AF_RULE_LOCALIZER);
                                                            
  private final Rule _hieghtTopBottomStylesRule = new Rule("adffaces-rule-heighttopbottomstyles",
                               AF_CATEGORY,
                               Severity.WARNING,
                               ADFFacesConstants.AF_RULE_LOCALIZER);
                               
  private final Rule _widthLeftRightStylesRule = new Rule("adffaces-rule-widthleftrightstyles",
                               AF_CATEGORY,
                               Severity.WARNING,
                               ADFFacesConstants.AF_RULE_LOCALIZER);   
                            
  private final Rule _positionStyles = new Rule("adffaces-rule-positionstyles",
                                                AF_CATEGORY,
                                                Severity.WARNING,
                                                ADFFacesConstants.AF_RULE_LOCALIZER);
                                                
                                          
  private final Rule _facetWidthHeightStyles = new Rule("adffaces-rule-facetwidthheightstyles", 
                                                         AF_CATEGORY,
                                                         Severity.WARNING, 
                                                         ADFFacesConstants.AF_RULE_LOCALIZER);                            
                             
  
}
