/*
 * Validates attributes that hold scoped ID references. For each visited attribute it looks up that
 * attribute's references in a map taken from the XML model and resolves each one. A reference that
 * fails from its own scope but resolves from the parent scope is reported as deprecated; one that
 * resolves nowhere is reported as invalid. A reference that resolves gets extra target checks for
 * three attribute and element pairs: showPopupBehavior alignId, exportCollectionActionListener
 * exportedId, and showPopupBehavior popupId. Every report carries the reference text as a
 * parameter, and the rules come from private nested Rule subclasses that share one base.
 */
package oracle.adfdtinternal.view.rich.audit;

import java.util.Collection;
import java.util.Map;

import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.adfdtinternal.view.rich.metadata.dependency.ScopedIdTraversalHandler;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.service.Violation;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdevimpl.audit.xml.XmlModelAdapter;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>The <code>ScopedIdAnalyzer</code> class is a JDeveloper audit analyzer
 * that validates XML attributes containing references to a scoped ID.</p>
 */
public class ScopedIdAnalyzer extends Analyzer
{
  /**
   * Empty public constructor
   */
  public ScopedIdAnalyzer()
  {
    super();
  }

  /**
   * Called when the document is entered.
   * 
   * @param context auditing context
   * @param document document being visited.
   */
  public void enter(AuditContext context, Document document)
  {
  }
  
  /**
   * Called when an element is entered.
   *
   * @param context      audit context
   * @param element      the current element
   */
  public void enter(AuditContext context, Element element)
  {
  }

  /**
   * Checks the current attribute
   *
   * @param context      audit context
   * @param attr      the current attribute
   */
  public void enter(AuditContext context, Attr attr)
  {
    // The cast passes through Object, so the audit model must be an XmlModelAdapter at runtime, or
    // a ClassCastException is thrown.
    XmlModel model = ((XmlModelAdapter)(Object)context.getModel()).getXmlModel();
    // The map is keyed by Attr and is fetched again for every attribute visited. An attribute is
    // checked only if it appears as a key.
    Map<Attr, Collection<ScopedIdTraversalHandler.ScopedIdTraversalReference>> refs = ScopedIdUtils.getScopedIdReferencesMap(model);
    // A null or empty map means the model has no scoped ID references, so no attribute is checked.
    if (refs == null || refs.isEmpty())
    {
      return;
    }
    
    Collection<ScopedIdTraversalHandler.ScopedIdTraversalReference> attrReferences = refs.get(attr);

    // If no scoped ID references for this attribute
    if (attrReferences == null || attrReferences.isEmpty())
    {
      return;
    }
    
    // Each reference is checked on its own, so an attribute with several references can get
    // several reports, one per failing reference.
    for (ScopedIdTraversalHandler.ScopedIdTraversalReference attrRef : attrReferences)
    {
      _checkReferences(context, attr, attrRef);
    }
  }
  
  /**
   * Resolves one reference against its own scope, then reports a deprecated, invalid or
   * target-specific violation on attr. The reference text is passed as the _AFFECTED_BIT
   * parameter.
   */
  private void _checkReferences(AuditContext context, Attr attr, ScopedIdTraversalHandler.ScopedIdTraversalReference ref)
  {
    // This raw reference string is both the path that gets resolved and the text attached to each
    // report below.
    String bit = ref.getRef();
    
    ScopedId targetId = ScopedIdUtils.resolveScopedId(ref.getScopedId(), bit);

    if (targetId == null)
    {
      boolean isOk = false;
      
      // The fallback tries only the immediate parent scope. When there is no parent, the reference
      // goes straight to the invalid report.
      ScopedId parent = ref.getScopedId().getParent();
      
      if (parent != null)
      {
        ScopedId deprecatedTargetId = ScopedIdUtils.resolveScopedId(parent, bit);
      
        if (deprecatedTargetId != null)
        {
          // The reference only resolves from the parent scope: deprecated usage
          ViolationReport report = context.report(_deprecatedScopedId, attr);
          report.addParameter(_AFFECTED_BIT, bit);
          // Setting isOk stops the invalid report below, so a deprecated reference gets exactly
          // one report, a warning.
          isOk = true;
        }
      }
      
      if (!isOk)
      {
        // The reference cannot be resolved at all
        ViolationReport report = context.report(_invalidScopedId, attr);
        report.addParameter(_AFFECTED_BIT, bit);
      }
    }
    else
    {
      // The branches below are chosen by the owning element's namespace, its local name and the
      // attribute's local name, and the first match wins. Resolved references on any other
      // attribute are not reported.
      Element element = attr.getOwnerElement();
      Element targetElement = targetId.getOwnerElement();
      if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
          "showPopupBehavior".equals(DomUtils.getLocalName(element)) && 
          "alignId".equals(attr.getLocalName()))
      {
        // A showPopupBehavior's alignId must point to an ADF Faces component
        if (!"http://xmlns.oracle.com/adf/faces/rich".equals(targetElement.getNamespaceURI()))
        {
          // An alignId that resolves to a component outside the rich ADF Faces namespace is
          // reported, and the client-component checks are skipped.
          ViolationReport report = context.report(_notScopedAdfFacesComponent, attr);
          report.addParameter(_AFFECTED_BIT, bit);
        }
        else
        {
          boolean sendsClient = false;
          // The comparison ignores case, so clientComponent="TRUE" also counts as sending a client
          // component.
          if ("true".equalsIgnoreCase(targetElement.getAttributeNS(null,
          "clientComponent")))
          {
            sendsClient = true;
          }
          if (!sendsClient)
          {
            // Check for children so we are more lenient here
            for (Node child = targetElement.getFirstChild(); child != null; child = child.getNextSibling())
            {
              if (Node.ELEMENT_NODE == child.getNodeType())
              {
                if ("http://xmlns.oracle.com/adf/faces/rich".equals(child.getNamespaceURI()))
                {
                  String localName = DomUtils.getLocalName(child);
                  if (localName != null)
                  {
                    if ("clientListener".equals(localName) || localName.endsWith("Behavior"))
                    {
                      sendsClient = true;
                      break;
                    }
                  }
                }
              }
            }
          }
          
          if (!sendsClient)
          {
            // This rule carries SendClientComponentTransform, which can set clientComponent="true"
            // on the target.
            ViolationReport report = context.report(_targetDoesNotSendClientComponent, attr);
            report.addParameter(_AFFECTED_BIT, bit);
          }
        }
      }
      else if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
          "exportCollectionActionListener".equals(DomUtils.getLocalName(element)) && 
          "exportedId".equals(attr.getLocalName()))
      {
        // non-table component?
        if (!"http://xmlns.oracle.com/adf/faces/rich".equals(targetElement.getNamespaceURI()) ||
            !("table".equals(targetElement.getLocalName()) ||
              "tree".equals(targetElement.getLocalName()) ||
              "treeTable".equals(targetElement.getLocalName())))
          {
          // Reported when the exportedId target is outside the rich namespace, or is not a table,
          // tree or treeTable.
          ViolationReport report = context.report(_targetNotCollectionComponent, attr);
          report.addParameter(_AFFECTED_BIT, bit);
        }
      }
      else if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
           ("form".equals(DomUtils.getLocalName(element)) ||
           "subform".equals(DomUtils.getLocalName(element))) && "defaultCommand".equals(attr.getLocalName()))
      {
        // defaultCommand references are not checked further
      }
      else if (
          "http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) && 
          "showPopupBehavior".equals(DomUtils.getLocalName(element)) && 
          "popupId".equals(attr.getLocalName()))
        {
        // A popupId must resolve to an af:popup element; any other target, including a popup
        // outside the rich namespace, is reported.
        if (!"http://xmlns.oracle.com/adf/faces/rich".equals(targetElement.getNamespaceURI()) ||
       	!("popup".equals(targetElement.getLocalName())))
        {
          ViolationReport report = context.report(_targetNotPopup, attr);
          report.addParameter(_AFFECTED_BIT, bit);
        }
      }
    }
  }

  /**
   * Returns the scoped ID rules.
   *
   * @return array of rules
   */
  public Rule[] getRules()
  {
    // Each rule is enabled before the array is returned.
    _invalidScopedId.setEnabled(true);
    _deprecatedScopedId.setEnabled(true);
    _notScopedAdfFacesComponent.setEnabled(true);
    _targetDoesNotSendClientComponent.setEnabled(true);
    _targetNotPopup.setEnabled(true);
    _targetNotCollectionComponent.setEnabled(true);
    return new Rule[] { _invalidScopedId, _deprecatedScopedId, _notScopedAdfFacesComponent, _targetDoesNotSendClientComponent, _targetNotPopup, _targetNotCollectionComponent };
  }
  /**
   * Parameter key under which every report from this analyzer attaches the reference text.
   */
  private static final String _AFFECTED_BIT = "___affected_bit";
  
  private static class ScopedIdIdRule extends ScopedIdRule
  {
    private ScopedIdIdRule()
    {
      super("adffaces-rule-invalidscopedid");
    }
  }

  private static class DeprecatedScopedIdIdRule extends ScopedIdRule
  {
    private DeprecatedScopedIdIdRule()
    {
      // This is the only rule here with WARNING severity, and it carries
      // FixDeprecatedScopedIdTransform so the deprecated reference can be rewritten.
      super("adffaces-rule-deprecatedscopedid", new FixDeprecatedScopedIdTransform(ADFFacesConstants.AF_RULE_LOCALIZER), Severity.WARNING);
    }
  }
  
  private static class NotScopedAdfFacesComponentRule extends ScopedIdRule
  {
    private NotScopedAdfFacesComponentRule()
    {
      super("adffaces-rule-notscopedadffacescomponent");
    }
  }
  
  private static class TargetDoesNotSendClientComponent extends ScopedIdRule
  {
    private TargetDoesNotSendClientComponent()
    {
      super("adffaces-rule-targetdoesnotsendclientcomponent", new SendClientComponentTransform(ADFFacesConstants.AF_RULE_LOCALIZER));
    }
  }
  
  private static class TargeNotPopup extends ScopedIdRule
  {
    private TargeNotPopup()
    {
      super("adffaces-rule-targetnotpopup");
    }
  }  
  
  private static class TargeNotCollectionComponent extends ScopedIdRule
  {
    private TargeNotCollectionComponent()
    {
      super("adffaces-rule-targetnotcollectioncomponent");
    }
  }

  /**
   * Base Rule for the scoped ID rules.
   */
  private abstract static class ScopedIdRule extends Rule
  {
    private ScopedIdRule(String rulename)
    {
      // The one-argument constructor chains to a null transform and then to ERROR severity. Each
      // rule builds its own Category instance with the shared category name and localizer.
      this(rulename, null);
    }
    
    private ScopedIdRule(String rulename, Transform transform)
    {
      this(rulename, transform, Severity.ERROR);
    }
    
    private ScopedIdRule(String rulename, Transform transform, Severity sev)
    {
      super(rulename, 
          new Category("adffaces-category", ADFFacesConstants.AF_RULE_LOCALIZER), sev ,
      ADFFacesConstants.AF_RULE_LOCALIZER, transform);
    }
  
   @Override
  public String message(Violation violation) 
  {
     return super.message(violation);
   }
  }
  
  /**
   * These fields are initialised during construction, after super() returns, so every analyzer
   * instance owns its own rule objects, which getRules enables and returns.
   */
  private final Rule _invalidScopedId = new ScopedIdIdRule();
  private final Rule _deprecatedScopedId = new DeprecatedScopedIdIdRule();
  private final Rule _notScopedAdfFacesComponent = new NotScopedAdfFacesComponentRule();
  private final Rule _targetDoesNotSendClientComponent = new TargetDoesNotSendClientComponent();
  private final Rule _targetNotPopup = new TargeNotPopup();
  private final Rule _targetNotCollectionComponent = new TargeNotCollectionComponent();
}
