package oracle.adfdtinternal.view.rich.metadata;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.view.rich.creator.MetadataCreatorRegistry;
import oracle.adfdt.view.rich.inspector.InspectorPropertyLayoutProvider;
import oracle.adfdt.view.rich.inspector.InspectorPropertyLayoutProviderRegistry;
import oracle.adfdt.view.rich.util.MetadataSupport;
import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.adfdtinternal.view.rich.metadata.creators.table.TableUtils;
import oracle.adfdtinternal.view.rich.metadata.dependency.MultiScopedIdReferenceFactory;
import oracle.adfdtinternal.view.rich.metadata.dependency.ScopedIdReferenceFactory;
import oracle.adfdtinternal.view.rich.resource.AFUTaglibBundle;
import oracle.bali.xml.dom.buffer.parser.AttributeDeclarations;
import oracle.bali.xml.dom.buffer.parser.ElementDeclaration;
import oracle.bali.xml.dom.buffer.parser.ResolvedName;
import oracle.bali.xml.editor.insight.parser.InsightLocation;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.textlanguage.CSSTextLanguage;
import oracle.bali.xml.metadata.textlanguage.JavaScriptTextLanguage;
import oracle.bali.xml.metadata.textlanguage.TextLanguage;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.webapp.common.WebAppMetadataResolver;
import oracle.jdevimpl.webapp.html.javascript.JavaScriptInHtmlUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Methods for computing metadata that don't depend on being able call either SEVC.getResolvedExpressions
 * or Node.getAttributes() -- every method defined here must be callable with only a valid XmlContext,
 * XmlKey or Node.
 */
public final class ADFFacesMetadataMethods
{

  /**
   * Determine the help topic identifier for the given componentKey
   * @param ctx XmlContext
   * @param key XmlKey
   * @param node Node
   * @return String help topic id
   */
  public static String getHelpTopic(XmlContext ctx, XmlKey key, Node node)
  {
    XmlKey namespaceKey =
      ImmutableXmlKey.createNamespaceKey(key.getNamespace());
    String prefix =
      ctx.getModel().getXmlMetadataResolver().getPreferredPrefix(namespaceKey);
    // For example, prefix "p" and local name "table" give "p_table_html". With no preferred
    // prefix, string concatenation yields "null_table_html".
    return prefix + "_" + key.getLocalName() + "_html";
  }

  /**
   * Determine the NodeCustomizer that will be used at the given element/attribute
   * node
   * @param key XmlKey for the node
   * @return NodeCustomizer instance applicable for the node, or null if there is none.
   */
  public static NodeCustomizer getDelegatingNodeCustomizer(XmlKey key)
  {
    Class<? extends NodeCustomizer> customizerClass = MetadataCreatorRegistry.getCustomizerClassForKey(key);

    if (customizerClass == null)
    {
      return null;
    }

    try
    {
      // A fresh customizer is created on every call through its no-argument constructor. If
      // creation fails, it is logged and the method returns null, the same as having no
      // customizer.
      return customizerClass.newInstance();
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
    return null;
  }

  /**
   * Return the column display name, followed by " - " and the column header text if there is any
   * @param ctx
   * @param key
   * @param node Node representing the column. Can be null.  If null, then the display name
   *             is based off key, i.e. key.getLocalName().
   * @return String containing the column display name
   */
  public static String getColumnDisplayName(XmlContext ctx, XmlKey key, Node node)
  {
    String displayName = node == null ? key.getLocalName() : node.getNodeName();
    String headerText = TableUtils.getColumnHeaderText(node);
    if (headerText != null)
    {
      // For example, "column" with header text "Name" becomes "column - Name".
      displayName =
          FastMessageFormat.formatMessage("{0} - {1}", displayName, headerText);
    }

    return displayName;
  }

  /**
   * Returns the name of the reference factory for scoped or multi-scoped id holders,
   * or null if the key is neither.
   */
  public static String getReference(XmlContext context,
                                    XmlKey key)
  {
    MetadataEvaluator eval =
      context.getModel().getXmlMetadataResolver().getMetadataEvaluator();
    // The scoped check runs first, so a key flagged as both scoped and multi-scoped gets the
    // scoped factory. A missing item counts as false.
    Boolean isScopedIdHolder =
      (Boolean) eval.getMetadataItem(key, ADFFacesConstants.AFMD_ISSCOPEDIDHOLDER,
                                     null);
    if (isScopedIdHolder != null && isScopedIdHolder.booleanValue())
    {
      return ScopedIdReferenceFactory.class.getName();
    }

    Boolean isMultiScopedIdHolder =
      (Boolean) eval.getMetadataItem(key, ADFFacesConstants.AFMD_ISMULTISCOPEDIDHOLDER,
                                     null);
    if (isMultiScopedIdHolder != null && isMultiScopedIdHolder.booleanValue())
    {
      return MultiScopedIdReferenceFactory.class.getName();
    }
    return null;
  }

  /**
   * returns null if the default editor is suitable.
   */
  public static String getPropertyEditor(XmlContext context,
                                         XmlKey key)
  {
    return MetadataSupport.getPropertyEditor(context, key);
  }

  /**
   * Predicate for determining whether the element identified by node or key
   * should be considered a core ADF faces component, for purpose of showing
   * additional component assistance.
   * @param ctx
   * @param node The element/class method whose metadata we are interested in
   * @return {@code Boolean.TRUE} if the element/class method's parent node is an ADFFaces element.
   */
  public static Boolean isAdfFacesComponent(XmlContext ctx, Node node)
  {
    // node must not be null. Only the parent is inspected, not the node itself.
    Node parent = node.getParentNode();

    if (parent != null && Node.ELEMENT_NODE == parent.getNodeType())
    {
      if ("http://xmlns.oracle.com/adf/faces/rich".equals(parent.getNamespaceURI()))
      {
        //lookup the tag definition in the wdc/adf metadata
        WebAppMetadataResolver resolver =
          (WebAppMetadataResolver) ModelUtil.
            as(ctx.getModel().getXmlMetadataResolver(), WebAppMetadataResolver.class);
        if (resolver != null)
        {
          return resolver.isFacesUIComponent(parent);
        }
      }
    }
    return false;
  }

  /**
   * Return true if the property should not appear in the Property Inspector
   * unless the user clicks the expert toggle.
   */
  public static Boolean isExpert(XmlKey key)
  {
    String localName = key.getLocalName();
    // Matched on local name alone, case-sensitive, for any element or namespace.
    if ("testId".equals(localName) || "persist".equals(localName) || "dontPersist".equals(localName))
    {
      return true;
    }
    else
    {
    return false;
  }
  }

  /**
   * Return the default value for the property, null if there is none or can't
   * be determined.
   * @param key
   * @return
   */
  public static String getDefaultValue(XmlContext ctx, XmlKey key)
  {
    return null;
  }

  public static List<String> getIteratorPromotedProperties(XmlKey key)
  {
    List<String> ret = new ArrayList<String>();
    // RefreshCondition is always first. Each call returns a new mutable list.
    ret.add("RefreshCondition");

    // Tables, trees and tree tables also promote the render hint and range size
    if ("http://xmlns.oracle.com/adf/faces/rich".equals(key.getNamespace()) &&
      ("table".equals(key.getLocalName()) || "tree".equals(key.getLocalName())
         ||"treeTable".equals(key.getLocalName()))
         ) {
      ret.add("RenderHint");
      ret.add("RangeSize");
    }
    return ret;
  }

  public static List<String> getControlBindingPromotedProperties(XmlKey key)
  {
    // An immutable empty list; callers must not add to it.
    return Collections.emptyList();
  }

  public static Boolean isDynamicUINavigationPane(XmlKey key, Node node)
  {
    String localName = key.getLocalName();
    if ("navigationPane".equals(localName))
    {
      // node must be an Element. DOM getAttribute returns "" for an absent attribute, so a
      // navigationPane with no hint counts as dynamic, the same as "tabs".
      String value = ((Element) node).getAttribute("hint");
      if ("".equals(value) || (value != null && "tabs".equals(value)))
      {
        return Boolean.TRUE;
      }
    }
    return Boolean.FALSE;
  }

  public static String getGroupingElement(XmlKey key, Node node)
  {
    if (node == null)
    {
      return null;
    }
    // Depends only on the node's namespace. The key is ignored.
    if ("http://xmlns.oracle.com/adf/faces/rich".equals(node.getNamespaceURI()))
    {
      return "group";
    }
    return null;
  }

  public static URI getExtraPropertyFormLayout(XmlContext context, XmlKey key, Node node)
  {
    // node must not be null. Providers are asked in registry order, and the first non-null URI
    // wins.
    if  (Node.ELEMENT_NODE != node.getNodeType())
    {
      return null;
    }
    for (InspectorPropertyLayoutProvider p : InspectorPropertyLayoutProviderRegistry.getProviders())
    {
      URI uri = p.getAdditionalPropertyLayoutFile(context, (Element)node);
      {
        if (uri != null)
        {
          return uri;
        }
      }
    }
    return null;
  }

  public static String getShortDescription(XmlKey key)
  {
    String resKey = null;

    if (key.getNodeType() == Node.ELEMENT_NODE)
    {
      // Each capital gets an underscore before it, then everything is upper-cased: "inputText"
      // becomes "INPUT_TEXT", and "Foo" becomes "_FOO".
      resKey = key.getLocalName().replaceAll("([A-Z])","_$1").toUpperCase();
    }
    else if (key.getNodeType() == Node.ATTRIBUTE_NODE)
    {

      // The double underscore separates element from attribute. For example, element "inputText"
      // with attribute "autoSubmit" gives "INPUT_TEXT__AUTO_SUBMIT".
      resKey = key.getElementQName().getName()
        .replaceAll("([A-Z])","_$1").toUpperCase()
        + "__" + key.getLocalName().replaceAll("([A-Z])","_$1").toUpperCase();
    }
    else
    {
      return null;
    }

    try
    {
      return AFUTaglibBundle.getBundle().getString(resKey);
    }
    catch (MissingResourceException e)
    {
      // A missing entry is only a warning without a stack trace; the caller gets null.
      _LOGGER.log(Level.WARNING, e.getMessage());
    }
    return null;
  }

  public static TextLanguage getResourceTextLanguage(XmlContext ctx, Node node, InsightLocation insightLocation)
  {
    String typeValue = null;

    if (node != null && node.getNodeType() == Node.ELEMENT_NODE)
    {
      // Only an unqualified "type" attribute is read. A namespaced one is ignored.
      typeValue = ((Element)node).getAttributeNS(null, _RESOURCE_TYPE_ATTRNAME);
    }
    else if (insightLocation != null)
    {
      // We may be creating a new element, for which there's no node (yet).
      // Find the type by looking in the "start tag" text, and seeing if
      // there's an appropriate attribute value in there
      ElementDeclaration elementDecl = JavaScriptInHtmlUtils.getElementDeclaration(insightLocation);
      if (elementDecl != null)
      {
        AttributeDeclarations attrDecls = elementDecl.getAttributeDeclarations();
        if (attrDecls != null)
        {
          int numAttrs = attrDecls.getLength();
          // Matched on local name only, whatever the prefix. The first "type" attribute in the
          // start tag wins.
          for (int i = 0; i < numAttrs; i++)
          {
            ResolvedName resolvedName = attrDecls.getResolvedName(i);
            if (_RESOURCE_TYPE_ATTRNAME.equals(resolvedName.getLocalName()))
            {
              typeValue = attrDecls.getValue(i);
              break;
            }
          }
        }
      }
    }

    // Values match exactly and are case-sensitive. Any other value, or none at all, yields null.
    if ("javascript".equals(typeValue))
    {
      return JavaScriptTextLanguage.getInstance();
    }
    else if ("css".equals(typeValue))
    {
      return CSSTextLanguage.getInstance();
    }
    return null;
  }

  private static final Logger _LOGGER =
    Logger.getLogger(ADFFacesMetadataMethods.class.getName());

  private static final String _RESOURCE_TYPE_ATTRNAME = "type";
}
