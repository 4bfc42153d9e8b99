package oracle.adfdt.view.rich;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.adfdt.view.rich.util.CustomizationsHandler;
import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.adfdtinternal.view.rich.addin.ADFConfigurationTask;
import oracle.adfdtinternal.view.rich.addin.model.ADFFacesModelListener;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFFacesJsfWizardExtension;
import oracle.adfdtinternal.view.rich.fragment.FragmentRefactorUtils;
import oracle.adfdtinternal.view.rich.fragment.FragmentSourceNode;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.addin.config.ConfigurationContext;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.grammar.GrammarUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.webapp.XMLSourceNodeDelegateIdentifierUtils;
import oracle.jdeveloper.webapp.jsp.taglibraries.trinidad.TrinidadDTUtils;
import oracle.jdeveloper.xml.j2ee.war.JspConfig;
import oracle.jdeveloper.xml.j2ee.war.JspPropertyGroup;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * This API contains ADF Faces specific utility routines.
 */
public final class ADFFacesDTUtils
{
  
  /**
   * Sets a configuration parameter in the project (web.xml).
   * @param project target project.
   * @param parameterName parameter name, e.g. ADF_FACES_ADF_COMPONENT_SHOW_DETAIL.
   * @param parameterValue parameter value, e.g. false.
   */
  public static final void setConfigurationParameter(Project project, String parameterName, String parameterValue) throws DeployException,
                                                                                                         IOException
  {
    // Delegates entirely; the actual web.xml edit and its exceptions come from TrinidadDTUtils.
    TrinidadDTUtils.setConfigurationParameter(project, parameterName, parameterValue);
  }
  
  /**
   * Configures the project for ADF Faces for JDeveloper Addin.
   * @param context configuration context
   * @return Boolean whether the project was configured successfully.
   */
  public static boolean runADFFacesConfiguration(ConfigurationContext context)
  {
    // Every exception from configuration is swallowed here. Callers only see false and get no
    // detail beyond the SEVERE log entry.
    try 
    {
      new ADFConfigurationTask().configureProject(context);
      return true;
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
    return false;
  }

  /**
   * <p>Transforms the <code>root</code> node of the given XMLModel.
   * All children of the <code>&lt;f:view&gt;</code> are
   * removed and replaced with a <code>document</code>
   * and <code>form</code> tag.</p>
   * @param model <code>XMLModel</code> to transform
   */
  public static void transformPageWithAdfTags (AbstractModel model)
  {
    
    // All DOM edits below run inside this one named transaction task rather than as separate model
    // changes.
    new FixedNameTransactionTask("Configure ADF Faces Page")
    {
      protected void performTask(AbstractModel model) throws XmlCommitException
      {          
        Document document = model.getDocument();
        Element root = document.getDocumentElement();
        // Find the view node
        Element fView = null;
        
        // The root may itself be f:view. Otherwise the first f:view in the tree is used and any
        // later ones are left alone. The namespace check is an exact match on the JSF core URI.
        if ("http://java.sun.com/jsf/core".equals(root.getNamespaceURI()) &&
            "view".equals(DomUtils.getLocalName(root)))
        {
          fView = root;
        }
        else
        {
          TreeTraversal traversal = model.getTreeTraversal();
          QualifiedName fViewQName =
          QualifiedName.getQualifiedName("http://java.sun.com/jsf/core", 
                                        "view");
          fView = XMLUtils.findFirstElement(traversal, root, fViewQName);
        }
        
        Element parentRoot = root;

        if (fView != null)
        {
          // Remove all the children of the <f:view> tag
          NodeList childNodes = fView.getChildNodes();
          // The NodeList is live and shrinks after each removal, so item(0) is removed repeatedly.
          // Walking it by a forward index would skip every other child.
          while (childNodes.getLength() > 0)
          {
            fView.removeChild(childNodes.item(0));
          }
          
          // Create a document and form element
          Element afDocument = document.createElementNS(ADFFacesDTConstants.ADF_FACES_NS, "document");
          
          // The form is nested in the document before insertion, so one insertNode call places
          // both elements.
          Element afForm = document.createElementNS(ADFFacesDTConstants.ADF_FACES_NS, "form");
          afDocument.appendChild(afForm);
          parentRoot = afForm;
          
          DomPosition insideRoot = DomPositionFactory.inside(fView);
          // The children were cleared above, so af:document becomes the only child of f:view. When
          // no f:view exists, the page is left unchanged.
          model.insertNode(afDocument,insideRoot,false);
        }
        //else, then we're not enclosed in a f:view, so don't create the document
        //and form tags.
      }
    }.run(model);
  }

  /**
   * <p>Set the CustomizationsHandler helper.</p>
   * @param handler Handler
   */
  public static void setCustomizationsHandler(CustomizationsHandler handler)
  {
    // Static field: there is one handler for the whole class, shared by all callers, and a later
    // call replaces the earlier handler.
    _handler = handler;
  }

  /**
   * <p>Get the CustomizationsHandler helper.</p>
   */
  public static CustomizationsHandler getCustomizationsHandler()
  {
    return _handler;
  }


  /**
   * <p>Remove the CustomizationsHandler helper.</p>
   */
  public static void removeCustomizationsHandler()
  {
    _handler = null;
  }

  /**
   * <p>Generates a unique ID from the current IDs in the document,
   *    with some offset.</p>
   * @param model Model from which IDs are gathered.
   * @param name  Prefix to add to generate the unique ID.
   * @return the unique ID
   */
  public static String generateUniqueId(
                              AbstractModel model,
                              String name)
  {
    Set<String> ids = ADFFacesUtils.gatherIds(model);
    // Picks the first unused suffix counting from 1, not the highest suffix plus one. For name
    // "button": ids {button1, button2} give button3, and ids {button2} give button1.
    int start = 1;
    String test = name+start;
    while (ids.contains(test))
    {
      test = name+(++start);
    }
    return test;
  }

  /**
   * <p>Returns true if the given context contains a reference to a page
   *    that supports customization, false otherwise.</p>
   * @param context <code>XmlContext</code> that contains a reference
   *                 to the page to check.
   * @return true if customization is active, false otherwise.
   */
  public static boolean supportsCustomization(
                                   XmlContext context)
  {
    CustomizationsHandler handler = getCustomizationsHandler();
    // With no handler registered, customization is reported as unsupported rather than failing.
    if (handler == null)
    {
      return false;
    }
    return handler.supportsCustomization(context);
  }

  /**
   * Returns the <code>Trinidad Filter</code>
   * @param webApp <code>WebApp</code> instance
   * @return String with the filter name, null if it isn't known.
   */
  public static String getADFFacesFilterName(WebApp webApp)
  {
    return TrinidadDTUtils.getTrinidadFilterName(webApp);    
  }
 
  /**
   * Gathers ids from an XmlModel.
   * @param model AbstractModel to gather IDs from
   * @returns a Set containing the ids found in the XML document.
   */
  public static Set<String> gatherIds(AbstractModel model)
  {
    return ADFFacesUtils.gatherIds(model);
  }
  
  /**
   * Add the fragments extension mapping to <code>web.xml</code>
   * @param project Web Application project
   */
  public static void addADFFragmentSupport(Project project) throws DeployException, IOException 
  {
    WebAppNode webAppNode = WebAppNode.findOrCreateIn(project);
    WebApp webApp = webAppNode.getWebApp();
    JspConfig jspConfig = webApp.getJspConfig();
    // A web.xml without jsp-config gets one created before property groups are searched.
    if (jspConfig == null)
    {
      jspConfig = webApp.createJspConfig();
      webApp.setJspConfig(jspConfig);
    }
    ElementList jspPropertyGroups = jspConfig.getJspPropertyGroups();
    Iterator jspPropertyGroupsItor = jspPropertyGroups.iterator();
    while (jspPropertyGroupsItor.hasNext())
    {
      JspPropertyGroup jsg = (JspPropertyGroup) jspPropertyGroupsItor.next();
      ElementList urlPatterns = jsg.getUrlPatterns();
      Iterator urlPatternsItor = urlPatterns.iterator();
      while (urlPatternsItor.hasNext())
      {
        String urlPattern = (String) urlPatternsItor.next();
        // An exact string match on "*.jsff" inside any group counts as already present. In that
        // case the method returns without adding anything and without committing.
        if (ADFFacesDTConstants.ADF_FRAGMENT_URL_PATTERN.equals(urlPattern))
        {
          return;
        }
      }
    }
    JspPropertyGroup jsg = jspConfig.createJspPropertyGroup();
    jsg.getUrlPatterns().add(ADFFacesDTConstants.ADF_FRAGMENT_URL_PATTERN);
    // Marks the fragment pattern's pages as JSP documents in XML syntax.
    jsg.setIsXmlAsBoolean(true);
    jspPropertyGroups.add(jsg);
    // Reached only when a new group was added, so an already-configured web.xml is never
    // rewritten.
    webAppNode.commit();
  }

  /**
   * Add support for file uploading to any JSFF.
   * @param model XmlModel
   * @return true if file uploading support has been added.
   */
  public static boolean 
    addSupportForFileUploadIfPossible(AbstractModel model)
  {
    return ADFFacesUtils.addSupportForFileUploadIfPossible(model);    
  }
  
  /**
   * Refactoring a JSP to a fragment in another directory.
   * @param context <code>Context</code>.
   * @param jspSourceNode the JSP node to be refactored.
   * @param destination URL of destination file.
   * @param copy copy flag passed on to the refactoring.
   * @throws Exception exceptions while refactoring.
   */
  public static void refactorToFragment(Context context, 
                                        JspSourceNode jspSourceNode, 
                                        URL destination,
                                        boolean copy) throws Exception
  {
    FragmentRefactorUtils.refactorToFragment(context, jspSourceNode, destination, copy);
  }
  
  /**
   * Refactoring a fragment to a page, placing the page in a different directory.
   * @param context <code>Context</code>
   * @param fragmentSourceNode the fragment node to be refactored.
   * @param destination URL of destination file.
   * @param copy copy flag passed on to the refactoring.
   * @throws Exception exceptions during refactoring.
   */
  public static void refactorToPage(Context context, 
                                    FragmentSourceNode fragmentSourceNode, 
                                    URL destination,
                                    boolean copy) throws Exception
  {
    FragmentRefactorUtils.refactorToPage(context, fragmentSourceNode, destination, copy);
  }
  
  /**
   * Test if a URL is for a fragment.
   * @param url a URL to a file.
   * @return true if url is a fragment.
   */
  public static boolean isFragment(URL url)
  {
    
    if (url == null)
    {
      return false;
    }
    
    // Looks up an existing node first, and only creates one for a URL whose file exists. Any
    // failure while creating is reported as "not a fragment" instead of being thrown.
    Node checkNode = NodeFactory.find(url);
    
    if (checkNode == null)
    {
      if (!URLFileSystem.exists(url))
      {
        return false;
      }

      try
      {
        checkNode = NodeFactory.findOrCreate(url);
      }
      catch (Exception e)
      {
        return false;
      }
    }
    
    return (checkNode instanceof FragmentSourceNode);
  }
 
  /**
   * Test if the node is a supported node for the view manager integration.
   * For example, JSP and Facelets files are supported.
   * @param context Context
   * @param node Node
   * @return whether this node should be tracked by the VMT. 
   */
  public static boolean isSupportedNode(Context context, Node node)
  {
    if (node instanceof JspSourceNode)
    {
      return true;
    }
    return
    XMLSourceNodeDelegateIdentifierUtils.isNode( node, context, 
                                                 new String[]{ "FACELET" });
  }
  
  /**
   * Take a URL and return the node for it. Simpler than calling 
   * <code>NodeFactory.find()</code> in that this is guaranteed to return
   * the node for the url, if it exists. Will return null if the url
   * cannot be found.
   * @param url URL to find node for
   * @return Node
   */
  public static Node reallyFindNode(URL url)
  {
    if (url == null)
    {
      return null;
    }
    
    // Same lookup order as isFragment: first find, then create only for an existing file. Creation
    // failures give null.
    Node checkNode = NodeFactory.find(url);
    
    if (checkNode == null)
    {
      if (!URLFileSystem.exists(url))
      {
        return null;
      }

      try
      {
        checkNode = NodeFactory.findOrCreate(url);
      }
      catch (Exception e)
      {
        return null;
      }
    }
    
    return checkNode;
  }
  
  /**
   * Get the XmlModel for the jsp with the given URL.
   * @param context Context
   * @param url URL for the desired jsp
   * @return XmlModel or null if the url does not exist, the node for the URL
   * is not a jsp or the model is read-only.
   */
  public static XmlModel getJspModelFromUrl(Context context, URL url)
  {
    // The existence check runs before any node lookup, so a missing file never triggers node
    // creation.
    if ((url == null) || !URLFileSystem.exists(url))
    {
      return null;
    }
    
    InputStream stream = null;
    
    try
    {
      Node n = reallyFindNode(url);
      
      if ((n == null) || !(n instanceof JspSourceNode))
      {
        return null;
      }
      
      JspSourceNode jspNode = (JspSourceNode) n;
      // setNode is applied to this new Context, not to the Context the caller passed in.
      context = new Context(context);
      context.setNode(jspNode);
      XmlContext xmlContext = XMLSourceNode.getXmlContext(context);
      XmlModel model = xmlContext.getModel();

      // A read-only model gives null. This is the same result as a missing file, a non-JSP node or
      // an exception, so callers cannot tell these cases apart.
      if (model.getDomModel().getLockStatus() != DomModel.READ_ONLY)
      {
        return model;
      }
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
    
    return null;
  }


  /**
   * Gathers the set of all outcome strings specified on action
   * and action-like attributes in components on the page in the
   * passed in XmlContext.
   * @param xmlContext XmlContext of the page.
   * @return a 0 or more length set of strings. Guaranteed to be non-null.
   */
  public static Set<String> getOutcomesForPage(XmlContext xmlContext)
  {
    XmlModel model = xmlContext.getModel();
    // The read lock covers the whole traversal. It is released in finally, including when the
    // IllegalArgumentException below is thrown.
    model.acquireReadLock();
    try
    {
      XmlMetadataResolver bareResolver = model.getXmlMetadataResolver();
      
      // A non-JSP resolver is treated as a caller error and throws, rather than returning an empty
      // set.
      if (!(bareResolver instanceof JspMetadataResolver))
      {
        throw new IllegalArgumentException(
          "Passed in context not from a jsp file");
      }
      
      JspMetadataResolver resolver = (JspMetadataResolver) bareResolver;
    
      Element rootElement = model.getDocument().getDocumentElement();
      ScopedId rootId = 
        ScopedIdUtils.getScopedId(xmlContext, resolver, rootElement);
      
      if (rootId == null)
      {
        // A root with no scoped id yields an empty set, keeping the non-null guarantee.
        return Collections.emptySet();
      }
      
      HashSet<String> outcomes = new HashSet<String>();
      _getOutcomesForPageHelper(resolver, rootId, outcomes);
      // The returned set is unmodifiable; callers that need to add outcomes must copy it.
      return Collections.unmodifiableSet(outcomes);
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  /**
   * value must be non-null because Pattern.matcher throws on null. The whole string must match:
   * "go#{bean.x}" is true, while "#{bean" without a closing brace is false.
   */
  public static boolean containsEl(String value)
  {
    return _CONTAINS_EL_PATTERN.matcher(value).matches();    
  }

  /**
   * Registers a namespace to add to projects when ADF Faces is
   * implicitly added.
   * @param namespace the namespace to register.
   */
  public static void registerNamespaceToAddWhenADFFacesImplicitelyAdded(String namespace)
  {
    ADFFacesJsfWizardExtension.addNamespace(namespace);    
  }

  /**
   * Undo a previous call to 
   *   <code>registerNamespaceToAddWhenADFFacesImplicitelyAdded(String)</code>.
   * @param namespace the namespace to unregister.
   */
  public static void unregisterNamespaceToAddWhenADFFacesImplicitelyAdded( 
    String namespace)
  {
    ADFFacesJsfWizardExtension.removeNamespace(namespace);
    
  }

  /**
   * Registers a namespace that should prune away the configuration code
   * from the model object tree.
   * @param namespace The namespace.
   * @return True if the namespace was registered, false if it was already registered.
   */
  @Deprecated 
  public static boolean registerModelConfigurationNamespace(String namespace)
  {
    return ADFFacesModelListener.registerModelConfigurationNamespace(namespace);
  }

  /**
   * Unregisters a namespace that prunes away configuration
   * from the model object tree.
   * @param namespace The namespace.
   * @return True if the namespace was unregistered.
   */
  public static boolean unregisterModelConfigurationNamespace(String namespace)
  {
    return ADFFacesModelListener.unregisterModelConfigurationNamespace(namespace);
  }

  /**
   * Register the default ADFFaces <code>Trinidad Filter</code>
   * @param project <code>Project</code> instance
   */
  public static final void addADFFacesFilterToWebapp(Project project) throws DeployException,
                                                       IOException    
  {
    TrinidadDTUtils.addTrinidadFilterToWebapp(project);  
  }
  
  /**
   * Register the default ADF Faces 
   * <code>Trinidad Filter</code> to a web application
   * @param project <code>Project</code> instance
   * @param webApp <code>WebApp</code> instance
   * @return Whether the <code>Trinidad Filter</code> had to be added.
   */
  public static boolean addADFFacesFilterToWebapp(Project project,
                                            WebApp webApp)
  {
    return TrinidadDTUtils.addTrinidadFilterToWebapp(project, webApp);
  }
  
  private static void _getOutcomesForPageHelper(
                        JspMetadataResolver resolver,
                        ScopedId          root,
                        HashSet<String>    outcomes)
  {
    
    Element element = root.getOwnerElement();
    // Attributes are read only on Faces-namespace elements, but children are still visited below
    // whatever the namespace.
    if (resolver.isFacesNamespace(element.getNamespaceURI()))
    {
      NamedNodeMap attrs = element.getAttributes();
      
      for (int i = 0; i < attrs.getLength(); ++i)
      {
        Attr attr = (Attr) attrs.item(i);
        // The literal "action" attribute always counts. Other attributes count only when the
        // resolver treats them as action-like.
        if ("action".equals(DomUtils.getLocalName(attr)) || 
            resolver.isFacesAttributeLikeAction(attr))
        {
          String value = attr.getNodeValue();
          if (value != null)
          {
            value = value.trim();
            // Values are trimmed before the checks. " done " is stored as "done"; blank values and
            // EL such as "#{bean.go}" are skipped because they are not literal outcomes.
            if (!"".equals(value) && !containsEl(value))
            {
              outcomes.add(value);
            }
          }
        }
      }
    }
    
    // Recursion follows the scoped-id tree, so the depth of the call stack grows with the nesting
    // depth of the page.
    for (ScopedId id : root.getChildren())
    {
      _getOutcomesForPageHelper(resolver, id, outcomes);
    }
  }
  
  private static boolean _supportsTestId(Element e, GrammarResolver resolver)
  {
    if (ADFFacesDTConstants.ADF_FACES_NS.equals(e.getNamespaceURI()))
    {
      XmlKey key = 
        ImmutableXmlKey.createElementKey(e.getNamespaceURI(), e.getLocalName());
      ElementDef ed = GrammarUtils.getElementDef(resolver, key);
      return (ed != null && ed.getAttributeDefByName(null, "testId") != null);
    }
    return false;
  }
  
  private static void _gatherIdsOrTestIdsHelper(org.w3c.dom.Node parent, Set idSet,
                                                TreeTraversal traversal)

  {
    if (org.w3c.dom.Node.ELEMENT_NODE == parent.getNodeType())
    {
      String id = ((Element) parent).getAttributeNS(null, "id");
      
      if (id != null && !"".equals(id))
      {
        idSet.add(id);
      }
      String testId = ((Element) parent).getAttributeNS(null, "testId");
      if (testId != null && !"".equals(testId))
      {
        idSet.add(testId);
      }

    }
    
    for (org.w3c.dom.Node child = traversal.getFirstChild(parent);
          child != null;
          child = traversal.getNextSibling(child))
    {
      _gatherIdsOrTestIdsHelper(child, idSet, traversal);
    }
  }

  /**
   * Matches a "$" or "#" followed by "{" and a "}" somewhere later in the string. Only the
   * presence of such a pair is checked; the EL inside it is not validated.
   */
  private static final Pattern _CONTAINS_EL_PATTERN =
    Pattern.compile(".*?[\\$#]\\{.*\\}.*");

  /**
   * Used for the SEVERE entries written when configuration or model lookup fails.
   */
  private static final Logger _LOGGER = 
    Logger.getLogger(ADFFacesDTUtils.class.getName());

  // handler for model customizations
  private static CustomizationsHandler _handler;
}
