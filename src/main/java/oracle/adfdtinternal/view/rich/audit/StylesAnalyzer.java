package oracle.adfdtinternal.view.rich.audit;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.model.JspSourceNode;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Analyzer to look for too much styling
 *
 */
public class StylesAnalyzer extends Analyzer
{
  /**
   * Indicates whether or not ADF Faces is loaded
   */
  private boolean _isAdfFacesLoaded = false;
  
  private static final String _STYLE_VISUAL_ROOT = "AFVisualRoot";
  /**
   * Names are matched exactly and case-sensitively against single styleClass tokens.
   */
  private static final Set<String> _BAD_STYLES = new HashSet<String>();  

  static
  {
    _BAD_STYLES.add("AFDarkTone");
    _BAD_STYLES.add("AFMediumTone");
    _BAD_STYLES.add("AFLightTone");
    _BAD_STYLES.add("AFDefaultTone");

    _BAD_STYLES.add("AFDecorativeBoxTopStart");
    _BAD_STYLES.add("AFDecorativeBoxTop");
    _BAD_STYLES.add("AFDecorativeBoxTopEnd");
    _BAD_STYLES.add("AFDecorativeBoxCenterStart");
    _BAD_STYLES.add("AFDecorativeBoxCenter");
    _BAD_STYLES.add("AFDecorativeBoxCenterEnd");
    _BAD_STYLES.add("AFDecorativeBoxBottomStart");
    _BAD_STYLES.add("AFDecorativeBoxBottom");
    _BAD_STYLES.add("AFDecorativeBoxBottomEnd");
  }

  /**
   * Rule for AFVisualRoot style present
   */
  @ExtensionResource("style-visual-root-present")
  private Rule _visualRootPresentRule;
  
  /**
   * Rule for bad styles
   */
  @ExtensionResource("style-bad-selecter")
  private Rule _badSelecterRule;
  
  /**
   * Panel Stretch Layout Rule No Auto Heights
   */
  @ExtensionResource("style-no-auto-heights")
  private Rule _noAutoHeightsRule;
  /**
   * Panel Stretch Layout Rule No Auto Widths
   */
  @ExtensionResource("style-no-auto-widths")
  private Rule _noAutoWidthsRule;

  /**
   * Public no args constructor
   */
  public StylesAnalyzer()
  {
    super();
  }

  /**
   * Method to check all elements for styles. Checks for use of AFVisualRoot style
   * in addition to a bad style selecters.
   *
   * @param context The AuditContext object
   * @param element The current element being processed
   */
  public void enter(AuditContext context, Element element)
  {
    // if af lib not loaded, no point in continuing.
    if(!_isAdfFacesLoaded)
    {
      // The flag is set per document in enter(AuditContext, Document). If it is false, no element
      // is checked.
      return;
    }
    
    String namespaceURI = element.getNamespaceURI();
    // check if af tag
    if("http://xmlns.oracle.com/adf/faces/rich".equals(namespaceURI))
    {
      // check for panelStretch with auto widths/heights
      if ("panelStretchLayout".equals(DomUtils.getLocalName(element)))
      {
        Attr topHeight = element.getAttributeNodeNS(null, "topHeight");
        // Only the exact value "auto" is reported. "AUTO" or " auto" is not. Each of the four
        // attributes is reported on its own.
        if ((topHeight != null) && 
            "auto".equals(topHeight.getNodeValue())) 
        {
          context.report(_noAutoHeightsRule, topHeight);
        }
        
        Attr bottomHeight = element.getAttributeNodeNS(null, "bottomHeight");
        if ((bottomHeight != null) && 
            "auto".equals(bottomHeight.getNodeValue())) 
        {
          context.report(_noAutoHeightsRule, bottomHeight);
        }
        
        Attr startWidth = element.getAttributeNodeNS(null, "startWidth");
        if ((startWidth != null) && 
            "auto".equals(startWidth.getNodeValue())) 
        {
          context.report(_noAutoWidthsRule, startWidth);
        }
        
        Attr endWidth = element.getAttributeNodeNS(null, "endWidth");
        if ((endWidth != null) && 
            "auto".equals(endWidth.getNodeValue())) 
        {
          context.report(_noAutoWidthsRule, endWidth);
        }
        
      }
      
      // Check if the styleclass is in the list or provided
      List<String> styleClass = _getStyleClasses(element);
      // This return comes after the panelStretchLayout checks, so those still run on elements
      // without a styleClass.
      if(styleClass.isEmpty())
      {
        return;
      }
      
      // Violations are attached to the whole styleClass attribute, not to the single offending
      // token.
      Attr stylesAttr = element.getAttributeNodeNS(null, "styleClass");
      // A class name that appears twice is reported twice.
      for(String s : styleClass)
      {
        if (_STYLE_VISUAL_ROOT.equals(s)) 
        {
          context.report(_visualRootPresentRule, stylesAttr);
        }
      
        if (_BAD_STYLES.contains(s.toString())) 
        {
          ViolationReport report = context.report(_badSelecterRule, stylesAttr);
          // Names the offending class in the message.
          report.addParameter("styleClass", s);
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
    _isAdfFacesLoaded = false;
  }
  
  /**
   * Parse the styleclass on the passed in element an return a list of the style classes.
   * @param element - current element to parse for styleclass
   * @return - a List of styles present on the element.
   */
  private List<String> _getStyleClasses(Element element)
  {
    String styleClass = element.getAttributeNS(null, "styleClass");
    if(XMLUtils.isAttributeValueSet(styleClass))
    {
      // Splits on a single space only. "AFDarkTone  x" yields an empty token that matches nothing.
      // "AFDarkTone\tx" stays one token and is not reported.
      String styles [] = styleClass.split(" ");
      if(styles != null)
      {
        // The list is fixed-size and backed by the split array.
        return Arrays.asList(styles);
      }
    }

    return Collections.emptyList();
  }

}
