/*
 * Audit analyzer that flags the rich-namespace attribute and validator tags as errors in JSF 1.2
 * projects. Each rule carries a transform that offers a fix. Entering a document sets
 * _isAdfFacesLoaded for JSP source nodes whose rich grammar is available, and sets _isJsf12Project
 * from the project's JSF version. Element visits report only when both flags are set. Exiting the
 * document clears both flags.
 */
package oracle.adfdtinternal.view.rich.audit;

import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Node;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.model.JspSourceNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class JSF12MigrationAnalyzer extends Analyzer {
    
  public void enter(AuditContext context,
                    Element element) {
    if(!_isAdfFacesLoaded) {
      return;
    }
    
    if(!"http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI())) {
      return;
    }
    
    // Both tag checks are independent, but an element has one local name, so at most one report is
    // made per element.
    if(_isJsf12Project) {      
      if("attribute".equals(element.getLocalName())) {          
        context.report(_afAttrTofAttr, element); 
      } 
      if("validator".equals(element.getLocalName())) {                        
        context.report(_afValidatorTofValidator, element); 
      }                
    }    
  }

  public void enter(AuditContext context,
                    Document document) {                                          
    Node node = context.getModel().getNode();
    // Non-JSP nodes never enable the analyzer, even when they contain rich components.
    if( node instanceof JspSourceNode ) {
      JspSourceNode jspNode = ( JspSourceNode )node;
      XmlContext xmlContext = JspSourceNode.getXmlContext(context.getIdeContext());
      _isAdfFacesLoaded = 
          XMLUtils.containsGrammarForNamespace(xmlContext, 
                                               "http://xmlns.oracle.com/adf/faces/rich");               
        
    }
    else {
      _isAdfFacesLoaded = false;
    }
    
    // This flag is only ever set to true here. Any version other than exactly "1.2" leaves it
    // unchanged, so exit is what resets it between documents.
    String version = ADFFacesUtils.getJSFVersion(context.getProject());
    if("1.2".equals(version))
      _isJsf12Project = true;
  }

  public void exit(AuditContext context,
                   Document document) {
    _isAdfFacesLoaded = false;
    _isJsf12Project = false;
  }
  
  
  /**
   * Both rules are enabled on every call before being returned.
   */
  @ Override
  public Rule[] getRules() {
    _afAttrTofAttr.setEnabled(true);
    _afValidatorTofValidator.setEnabled(true);
    return new Rule[] {_afAttrTofAttr,_afValidatorTofValidator};
  }
  
  private boolean _isAdfFacesLoaded = false;
  private boolean _isJsf12Project = false; 
  

  
  private final Category AF_CATEGORY = new Category("adffaces-category",ADFFacesConstants.AF_RULE_LOCALIZER);
  /**
   * The ERROR severity makes these findings errors rather than warnings. The attached transform
   * lets the audit framework offer a fix for each violation.
   */
  private final  Rule _afAttrTofAttr = new Rule("adffaces-rule-afattrtofattr",
                               AF_CATEGORY,
                               Severity.ERROR,
                               ADFFacesConstants.AF_RULE_LOCALIZER, 
                               new AttributeTransform(ADFFacesConstants.AF_RULE_LOCALIZER));
                               
  private final  Rule _afValidatorTofValidator = new Rule("adffaces-rule-afvalidatortofvalidator", AF_CATEGORY,
                                                          Severity.ERROR,
                                                          ADFFacesConstants.AF_RULE_LOCALIZER, 
                                                          new ValidatorTransform
                                                             (ADFFacesConstants.AF_RULE_LOCALIZER));
                            
  
}
