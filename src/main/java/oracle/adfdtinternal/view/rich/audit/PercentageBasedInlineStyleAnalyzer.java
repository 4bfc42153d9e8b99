package oracle.adfdtinternal.view.rich.audit;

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

/**
 * Analyzer for percentage based Inline Styles.
 */
public class PercentageBasedInlineStyleAnalyzer extends Analyzer
{
  /**
   * Indicates whether or not ADF Faces is loaded
   */
  private boolean _isAdfFacesLoaded = false;
  
  /**
   * ADF Faces category
   */
  private final Category AF_CATEGORY = new Category("adffaces-category", ADFFacesConstants.AF_RULE_LOCALIZER);
  
  /**
   * Rule for a inline style containing a percentage based height
   */
  private final Rule _perentageHeightRule = new Rule("adffaces-rule-percentageheightrule", AF_CATEGORY, Severity.ERROR, ADFFacesConstants.AF_RULE_LOCALIZER);
  
  /**
   * Rule for a inline style containing a percentage based width
   */
  private final Rule _perentageWidthRule = new Rule("adffaces-rule-percentagewidthrule", AF_CATEGORY, Severity.ERROR, ADFFacesConstants.AF_RULE_LOCALIZER, new FullWidthTransform(ADFFacesConstants.AF_RULE_LOCALIZER));
  
  /**
   * Empty public constructor
   */
  public PercentageBasedInlineStyleAnalyzer()
  {
    super();
  }
  
  /**
   * Checks the attributes on the current element for a inlinestyle usage
   *
   * @param context      audit context
   * @param element      the current element
   */
  public void enter(AuditContext context, Element element)
  {
    // if af lib not loaded, no point in continuing.
    if(!_isAdfFacesLoaded)
    {
      // The flag is set in enter(AuditContext, Document). If it is false, no element of this
      // document is checked.
      return;
    }
    
    String namespaceURI = element.getNamespaceURI();
    // Check if an ADF Faces tag
    if (!"http://xmlns.oracle.com/adf/faces/rich".equals(namespaceURI))
    {
      return;
    }
    
    // Check for inline style
    Attr inlineStyle = element.getAttributeNodeNS(null, "inlineStyle");
    if (inlineStyle != null)
    {
      String inlineStyleVal = inlineStyle.getNodeValue();
      if (XMLUtils.isValueSet(inlineStyleVal))
      {
        Map<String,String> cssRules = InlineStyleAnalyzer.__parseCss(inlineStyleVal);
        
        // check for a height css rule
        String height = cssRules.get("height");
        if(XMLUtils.isValueSet(height))
        {
          // Any height ending in "%" is reported, whatever the number, so "0%" is reported too.
          // Width, below, is reported only above 95.
          if(height.endsWith("%"))
          {
            //we have a mini-violation
            context.report(_perentageHeightRule, inlineStyle);
          }          
        }
        
        // check for a width css rule
        String width = cssRules.get("width");
        if(XMLUtils.isValueSet(width))
        {
          if(width.endsWith("%"))
          {           
            try
            {
              // Drops the "%" and any fraction, then compares the whole part. "97.5%" becomes 97
              // and is reported. "95.9%" becomes 95 and is not. ".5%" leaves "" and lands in the
              // catch.
              String valPart = width.substring(0, width.length()-1);
              int decimalPoint = valPart.indexOf(".");
              if(decimalPoint != -1)
                valPart = valPart.substring(0,decimalPoint);
              int widthVal = Integer.parseInt(valPart);
              // The comparison is strictly greater, so "95%" passes and "96%" is reported.
              if(widthVal > 95)
                context.report(_perentageWidthRule, inlineStyle);
            }
            catch(NumberFormatException nfe)
            {
              // a width that is not a number is not reported
            }                      
          }          
        }        
        
      }
    }
  }
  
  /**
   * Checks if ADF Faces is loaded
   * 
   * @param context
   * @param document
   */
  public void enter(AuditContext context, Document document)
  {
    // Sets the flag that enter(AuditContext, Element) checks, once per document. It is true only
    // for a supported node whose XML context has a grammar for the rich namespace.
    Context ideContext = context.getIdeContext();
    if(ADFFacesDTUtils.isSupportedNode(ideContext, context.getModel().getNode()))
    {
      XmlContext xmlContext = JspSourceNode.getXmlContext(ideContext);
      _isAdfFacesLoaded = XMLUtils.containsGrammarForNamespace(xmlContext, 
                                                               "http://xmlns.oracle.com/adf/faces/rich");
    }
    else
    {
      _isAdfFacesLoaded = false;
    }
  }
  
  /**
   * resets the ADF Faces loaded flag
   * @param context
   * @param document
   */
  public void exit(AuditContext context, Document document)
  {
    // Cleared so the next document does not inherit this document's result.
    _isAdfFacesLoaded = false;
  }
  
  /**
   * Returns the inline style rules.
   *
   * @return the inline style rules
   */
  public Rule[] getRules()
  {
    // Both rules are enabled again on every call, and the array is a new one each time.
    _perentageHeightRule.setEnabled(true);
    _perentageWidthRule.setEnabled(true);
    return new Rule[]{_perentageHeightRule, _perentageWidthRule};
  }
}
