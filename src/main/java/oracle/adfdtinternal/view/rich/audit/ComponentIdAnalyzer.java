package oracle.adfdtinternal.view.rich.audit;

import java.util.HashSet;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ComponentIdAnalyzer extends Analyzer {
  public void enter(AuditContext context, Element element) {
    // Set per document by enter(Document); while false, every element in the document is skipped.
    if (!_isAdfFacesLoaded) {
      return;
    }


    // Either id/customizationId are set
    // If neither of these are set and are NULL, check to see whether id should
    // be set
    String id = element.getAttributeNS(null, "id");
    boolean hasId = XMLUtils.isAttributeValueSet(id);
    
    // Check for duplicate IDs if, and only if, id is set...
    if (hasId) {
      // Ids are compared as exact, case-sensitive strings. The first element with a given id is
      // never reported; only each later one is, and the report points at its id attribute.
      if (_seenIds.contains(id)) {
        context.report(_duplicateIdFound,
                       element.getAttributeNodeNS(null, "id"));
      }
      else {
        _seenIds.add(id);
      }
    }
    
    // Check to see that the id is present when it should be.  This only needs
    // the id to be set.
    if (!hasId && ADFFacesUtils.supportsId(_resolver, element)) {
      context.report(_noIdFound, element);
    }
    
    // Check the deprecated customizationId for validity.
    Attr custId = element.getAttributeNodeNS(null, "customizationId");
    if (custId != null) {
      String value = custId.getNodeValue();
      if (XMLUtils.isAttributeValueSet(value)) {
        // A set customizationId is always reported as deprecated. otherAttrSet tells the rule that
        // an id is already present alongside it.
        ViolationReport v = context.report(_customizationIdFound, custId);
        if (hasId) {
          v.addParameter("otherAttrSet", Boolean.TRUE);
        }
      }
    }

    // Check for the (incorrect) developer use of testId 
    Attr testId = element.getAttributeNodeNS(null, "testId");
    if (testId != null) {
      String value = testId.getNodeValue();
      if (XMLUtils.isAttributeValueSet(value)) {
        // Same pattern as customizationId: any non-empty testId is reported, and otherAttrSet is
        // added when id is also set.
        ViolationReport v = context.report(_testIdFound, testId);
        if (hasId) {
          v.addParameter("otherAttrSet", Boolean.TRUE);
        }
      }
    }
  }

  public void enter(AuditContext context, Document document) {
    Context ideContext = context.getIdeContext();
    if (ADFFacesDTUtils.isSupportedNode(ideContext,
                                        context.getModel().getNode())) {
      XmlContext xmlContext = XMLSourceNode.getXmlContext(ideContext);
      // The rich namespace grammar must be present for this document; if it is not, the resolver,
      // context and id set keep their cleared values from exit().
      _isAdfFacesLoaded =
          XMLUtils.containsGrammarForNamespace(xmlContext,
                                               "http://xmlns.oracle.com/adf/faces/rich");
      if (_isAdfFacesLoaded) {
        this._resolver =
          (JspMetadataResolver)xmlContext.getModel().getXmlMetadataResolver();
        this._xmlContext = xmlContext;
        // reset per document so ids from other documents don't count as
        // duplicates
        this._seenIds = new HashSet<String>();
      }
    }
    else {
      _isAdfFacesLoaded = false;
    }
  }

  /**
   * Clears all per-document state so nothing carries into the next audited document.
   */
  public void exit(AuditContext context, Document document) {
    _isAdfFacesLoaded = false;
    this._resolver = null;
    this._xmlContext = null;
    this._seenIds = null;
  }


  private boolean _isAdfFacesLoaded = false;
  private HashSet<String> _seenIds = new HashSet<String>();

  private JspMetadataResolver _resolver;
  private XmlContext _xmlContext;
  
  @ExtensionResource("compid-customization-id-found")
  private Rule _customizationIdFound;
  @ExtensionResource("compid-test-id-found")
  private Rule _testIdFound;
  @ExtensionResource("duplicate-id-found")
  private Rule _duplicateIdFound;
  @ExtensionResource("no-id-found")
  private Rule _noIdFound;

}
