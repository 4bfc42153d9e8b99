/*
 * Decides at design time which faces elements and attributes may persist user changes, using two
 * caches kept in IDE transient properties. A project-level flag records whether web.xml sets the
 * change-persistence context parameter to the filtered change manager. A workspace-level map,
 * built from the taglib-config section of the ADF config file, maps element keys to PersistInfo.
 * The element checks read that map through _getPersistenceInfo, and the instance and attribute
 * checks also consult the metadata resolver's customization-allowed item. Each cache is recomputed
 * whenever its entry is absent, and PersistenceXmlContextListener removes the entries when the
 * config files change.
 */
package oracle.adfdtinternal.view.rich.persist;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.DerivedXmlKey;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.webapp.faces.metadata.LegacyFacesMetadataMapper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class PersistenceUtils 
{
  /**
   * The context must be a JDevXmlContext because of the cast. When the project has no web app
   * node, false is returned without caching, so the next call looks again.
   */
  public static boolean isPersistenceStoreRegistered(XmlContext context)
  {
    Context ideCtx = ((JDevXmlContext)context).createContext();
    Project project = ideCtx.getProject();
    Boolean isReg = 
      (Boolean)project.getTransientProperties().get(PERSISTENCE_REGISTERED_KEY);
    if (isReg == null)
    {
      WebAppNode webAppNode = WebAppNode.findInElement(project);
      if (webAppNode == null)
      {
        return false;
      }
      else
      {
        // Starts as FALSE so that a web.xml that cannot be read is cached as not registered rather
        // than retried on every call.
        isReg =  Boolean.FALSE;
        try
        {
          WebApp webApp = webAppNode.getWebApp();
          Param cpParam = 
            webApp.findContextParam("org.apache.myfaces.trinidad.CHANGE_PERSISTENCE");
          if(cpParam != null && 
            "oracle.adf.view.rich.change.FilteredPersistenceChangeManager".equals(cpParam.getParamValue())) 
          {
            isReg = Boolean.TRUE;
          }
        }
        
        catch(Exception e)
        {
          _LOGGER.log(Level.SEVERE, e.getMessage(), e);
        }
        // Cached even after an exception; only removing the key forces a recheck.
        project.getTransientProperties().put(PERSISTENCE_REGISTERED_KEY, isReg);
      }
    }
    
    return isReg;
  }
  
  /**
   * Persistable means either persist-operations is set or at least one attribute has
   * persist-changes true. Unknown tags and a missing config file give null info and so false.
   */
  public static boolean isElementPersistable(XmlContext context, XmlKey key)
  {
    PersistInfo pi = _getPersistenceInfo(context, key);
    if (pi == null)
    {
      return false;
    }
    else
    {
      return pi.isComponentPersistable() || !pi.getPersistableAttributes().isEmpty();
    }
  }
  
  /**
   * Combines the instance's own space-separated "persist" and "dontPersist" attributes with the
   * config map. For example, persist="disclosed foo", where only disclosed is a grammar attribute
   * and is customizable, returns true at the first match.
   */
  public static boolean isElementInstancePersistable(XmlContext context, Element elem)
  {
    XmlKey key = 
      ImmutableXmlKey.createElementKey(elem.getNamespaceURI(), elem.getLocalName());
    Set<String> persistableAttrs = _getAttrNames(elem.getAttributeNS(null, "persist"));
    if (!persistableAttrs.isEmpty())
    {
      XmlMetadataResolver resolver = context.getModel().getXmlMetadataResolver();
      ElementDef elemDef = (ElementDef)resolver.getGrammarComponent(key);
      if (elemDef != null)
      {
        Collection<AttributeDef> validAttrs = elemDef.getAttributeDefs();
        GrammarResolver grammarResolver = context.getGrammarResolver();
        for (String pAttr : persistableAttrs)
        {
          if (_isValidAttr(validAttrs, pAttr))
          {
            XmlKey attrKey = 
              DerivedXmlKey.createAttributeKey(grammarResolver, key, pAttr);
            if (isAttrCustomizable(context, key, attrKey))
            {
              return true;
            }
          }
        }
      }
    }
        
    // Reached when the persist list is empty, or none of its names is both a grammar attribute and
    // customizable.
    Set<String> nonPersistableAttrs = _getAttrNames(elem.getAttributeNS(null, "dontPersist"));
    if (!nonPersistableAttrs.isEmpty())
    {
      Set<String> persistableAttributes = getPersistableAttributes(context, key);
      // If the config lists {a, b}, dontPersist="a" gives true and dontPersist="a b" gives false.
      // An empty config set gives true.
      return persistableAttributes.isEmpty() || 
             !nonPersistableAttrs.containsAll(persistableAttributes);  
    }
    else
    {
      return false;
    }
  }
  
  /**
   * Returns the set held in the workspace cache itself, or an immutable empty set, so callers must
   * not modify it.
   */
  public static Set<String> getPersistableAttributes(XmlContext context, XmlKey key)
  {
    PersistInfo pi = _getPersistenceInfo(context, key);
    if (pi == null)
    {
      return Collections.emptySet();
    }
    else
    {
      return pi.getPersistableAttributes();
    }
  }

  
  /**
   * Only Boolean.TRUE or the string "true" count. A missing metadata item means the element is not
   * customizable, unlike attributes in isAttrCustomizable.
   */
  public static boolean isCustomizable(XmlContext context, XmlKey elementKey)
  {    
    XmlMetadataResolver resolver = context.getModel().getXmlMetadataResolver();
    
    Object ret = 
      resolver.getMetadataEvaluator().getMetadataItem(elementKey,
                                                      LegacyFacesMetadataMapper.CUSTOMIZATION_ALLOWED,
                                                      null);
    
    if (Boolean.TRUE.equals(ret) || "true".equals(ret))
    {
      return true;
    }       
    else
    {      
      return false;
    }
  }
  
  /**
   * Requires the element to be customizable first. After that, the attribute's own item can only
   * veto, because null is treated as allowed.
   */
  public static boolean isAttrCustomizable(XmlContext context, XmlKey elementKey, XmlKey attrKey)
  {
    if (!isCustomizable(context, elementKey))
    {
      return false;
    }
    
    XmlMetadataResolver resolver = context.getModel().getXmlMetadataResolver();
    
    Object ret = 
      resolver.getMetadataEvaluator().getMetadataItem(attrKey,
                                                      LegacyFacesMetadataMapper.CUSTOMIZATION_ALLOWED,
                                                      null);
    // A missing annotation on the attribute means it is customizable
    if (ret == null)
    {
      return true;
    }
    else if (Boolean.TRUE.equals(ret) || "true".equals(ret))
    {
      return true;
    }       
    else
    {      
      return false;
    }
  }
  
  /**
   * Linear scan comparing the name exactly against each grammar attribute definition.
   */
  private static boolean _isValidAttr(Collection<AttributeDef> validAttrs, 
                                      String attrName)
  {
    for (AttributeDef attrDef : validAttrs)
    {
      if (attrName.equals(attrDef.getName()))
      {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Only spaces separate names, and empty tokens are dropped, so " a  b " yields {a, b}. A null or
   * blank value gives an immutable empty set.
   */
  private static Set<String> _getAttrNames(String attrValue)
  {
    if (attrValue == null || "".equals(attrValue.trim()))
    {
      return Collections.emptySet();
    }
    else
    {
      HashSet<String> ret = new HashSet<String>();
      
      String[] attrs = attrValue.split(" ");
      for (String attr : attrs)
      {
        attr = attr.trim();
        if (!"".equals(attr))
        {
          ret.add(attr);
        }
      }
      
      return ret;
    }
  } 
  
  /**
   * Builds the map lazily on first use. A null map, meaning there is no ADF config, is not stored,
   * so the next call tries again once the file exists.
   */
  private static PersistInfo _getPersistenceInfo(XmlContext context, XmlKey elementKey)
  {
    Context ideCtx = ((JDevXmlContext)context).createContext();
    Workspace workspace = ideCtx.getWorkspace();
    Map<XmlKey, PersistInfo> persistMap =
      (Map<XmlKey, PersistInfo>)workspace.getTransientProperties().get(PERSISTENCE_KEY);
    if (persistMap == null)
    {
      // First time around, let's load it up
      persistMap = _rebuildPersistenceMap(context);
      if (persistMap != null)
      {
        workspace.getTransientProperties().put(PERSISTENCE_KEY, persistMap);
      }
    }
    
    if (persistMap != null)
    {
      return persistMap.get(elementKey);
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Returns null when there is no ADF config file, and an empty map when reading fails. The caller
   * caches the empty map, so the failure is not retried until the listener clears the key.
   */
  private static Map<XmlKey, PersistInfo> _rebuildPersistenceMap(XmlContext context)
  {
    Context ideCtx = ((JDevXmlContext)context).createContext();
    try
    {
      ADFConfigNode adfConfig = ADFConfigFactory.findADFConfigXml(ideCtx.getWorkspace());
      if (adfConfig == null)
      {
        // No ADF config file means no component allows persistence
        // We'll try again if it is created
        return null;
      }
      
      Map<XmlKey, PersistInfo> ret = new HashMap<XmlKey, PersistInfo>();

      // A fresh IDE context pointing at the config node is needed to obtain that file's XML model.
      Context adfContext = Context.newIdeContext();
      adfContext.setWorkspace(ideCtx.getWorkspace());
      adfContext.setNode(adfConfig);

      XmlContext adfXmlContext = ADFConfigNode.getXmlContext(adfContext);

      XmlModel adfModel = adfXmlContext.getModel();           

      // Get a lock so that we can parse a valid tree 
      // w/o any modifications.
      adfModel.acquireReadLock();
      // The read lock is acquired just before this try, so the finally releases it exactly once,
      // including on the return below.
      try
      {
        Document document = adfModel.getDocument();

        Element root = document.getDocumentElement();
        // Grab the taglib-config node
        QualifiedName taglibQname = 
            QualifiedName.getQualifiedName(TRINIDAD_CONFIG_NAMESPACE,
                                           TRINIDAD_TAGLIB_CONFIG_TAG);
        // Only the first taglib-config element found is read; any later ones are ignored.
        Element taglibConfig = XMLUtils.findFirstElement(adfModel.getTreeTraversal(),
                                                         root,
                                                         taglibQname);
        if (taglibConfig != null)
        {
          // Iterate over all taglib nodes
          for (Node tlcChild = taglibConfig.getFirstChild();
               tlcChild != null;
               tlcChild = tlcChild.getNextSibling())
          {
            if (Node.ELEMENT_NODE == tlcChild.getNodeType() && 
                TRINIDAD_CONFIG_NAMESPACE.equals(tlcChild.getNamespaceURI()) &&
                TRINIDAD_TAGLIB_TAG.equals(tlcChild.getLocalName()))
            {
              Element taglib = (Element)tlcChild;
              String namespace = taglib.getAttributeNS(null, "uri");
              // The taglib's uri becomes the namespace of every element key it defines; taglibs
              // without a uri are skipped.
              if (namespace != null && !"".equals(namespace.trim()))
              {
                // Iterate over all tag nodes
                for (Node tagChild = taglib.getFirstChild();
                     tagChild != null;
                     tagChild = tagChild.getNextSibling())
                {
                  if (Node.ELEMENT_NODE == tagChild.getNodeType() && 
                      TRINIDAD_CONFIG_NAMESPACE.equals(tagChild.getNamespaceURI()) &&
                      TRINIDAD_TAG_TAG.equals(tagChild.getLocalName()))
                  {
                    _handleTag(ret, namespace, (Element)tagChild);
                  }
                }
              }
            }
          }
        }
        // The lock is released by the finally after this return value is computed.
        return ret;
      }
      finally
      {
        adfModel.releaseReadLock();
      }
    }    
    catch(Exception e)
    {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
      return Collections.emptyMap();
    }
  }
  
  /**
   * Adds one map entry per named tag. A tag repeated within the same namespace overwrites the
   * earlier entry, because put replaces it.
   */
  private static void _handleTag(Map<XmlKey, PersistInfo> persistMap, 
                                 String namespace, Element tag)
  {
    // Grab tag's name
    String tagName = tag.getAttributeNS(null, "name");
    if (tagName != null && !"".equals(tagName.trim()))
    {
      XmlKey key = 
        ImmutableXmlKey.createElementKey(namespace, tagName);
      boolean isPersistable = false;
      Set<String> persistableAttrs = new HashSet<String>();
      for (Node child = tag.getFirstChild(); 
           child != null;
           child = child.getNextSibling())
      {
        if (Node.ELEMENT_NODE == child.getNodeType())
        {
          if (TRINIDAD_CONFIG_NAMESPACE.equals(child.getNamespaceURI()) &&
              TRINIDAD_ATTRIBUTE_TAG.equals(child.getLocalName()))
          {
            Element attr = (Element)child;
            String attrName = attr.getAttributeNS(null, "name");
            if (attrName != null && !"".equals(attrName.trim()))
            {
              boolean isAttrPersistable = false;
              // Check if the attribute allows persistence
              for (Node attrChild = attr.getFirstChild();
                   attrChild != null;
                   attrChild = attrChild.getNextSibling())
              {
                if (Node.ELEMENT_NODE == attrChild.getNodeType() && 
                    TRINIDAD_CONFIG_NAMESPACE.equals(attrChild.getNamespaceURI()) &&
                    TRINIDAD_PERSIST_CHANGES_TAG.equals(attrChild.getLocalName()))
                {
                  // Found <persist-changes>, let's see if it is set to true
                  if ("true".equalsIgnoreCase(_getNodeValue(attrChild)))
                  {
                    isAttrPersistable = true;
                  }
                  // Only the first persist-changes child of an attribute is examined, whether it
                  // is true or not.
                  break;
                }
              }
              
              if (isAttrPersistable)
              {
                persistableAttrs.add(attrName);
              }
            }
          }
          else if (TRINIDAD_CONFIG_NAMESPACE.equals(child.getNamespaceURI()) &&
                   TRINIDAD_PERSIST_OPERATIONS_TAG.equals(child.getLocalName()))
          {
            // If one doesn't put anything in that node, then nothing can be persitable
            if (_getNodeValue(child) != null)
            {
              // Any non-blank text content sets the flag; the text itself is not compared with any
              // value.
              isPersistable = true;
            }
          }
        }
      }
      // Stored even when nothing is persistable, so the key maps to (false, empty) and
      // isElementPersistable returns false for it.
      persistMap.put(key, new PersistInfo(isPersistable, persistableAttrs));
    }
  }
    
  /**
   * DOM elements have a null node value, so for them the text content is used. The result is
   * trimmed, or null when blank.
   */
  private static String _getNodeValue(Node node)
  {
    String value = node.getNodeValue();
    if (value == null || "".equals(value))
    {
      value = DomUtils.getTextNodeValue(node);
    }
    
    if (value == null || "".equals(value.trim()))
    {
      return null;
    }
    else
    {
      return value.trim();
    }
  }  
  
  /**
   * Identity objects used as transient-property keys; package-visible so
   * PersistenceXmlContextListener can remove them.
   */
  static Object PERSISTENCE_KEY = new Object();  
  static Object PERSISTENCE_REGISTERED_KEY = new Object();
  /**
   * Namespace that every matched config element must carry; elements with the right local name in
   * another namespace are skipped.
   */
  private static final String TRINIDAD_CONFIG_NAMESPACE = "http://xmlns.oracle.com/adf/faces/config";
  private static final String TRINIDAD_TAGLIB_CONFIG_TAG = "taglib-config";
  private static final String TRINIDAD_TAGLIB_TAG = "taglib";
  private static final String TRINIDAD_TAG_TAG = "tag";
  private static final String TRINIDAD_ATTRIBUTE_TAG = "attribute";
  private static final String TRINIDAD_PERSIST_CHANGES_TAG = "persist-changes";
  private static final String TRINIDAD_PERSIST_OPERATIONS_TAG = "persist-operations";
  private static final Logger _LOGGER = 
    Logger.getLogger(PersistenceUtils.class.getName());
}
