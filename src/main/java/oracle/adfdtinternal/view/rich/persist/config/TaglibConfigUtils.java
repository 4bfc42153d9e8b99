package oracle.adfdtinternal.view.rich.persist.config;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.view.rich.persist.config.TaglibConfigRegistry;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlView;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.base.Extension;
import oracle.jdeveloper.faces.model.component.Component;
import oracle.jdeveloper.faces.model.property.Property;
import oracle.jdeveloper.faces.model.property.PropertyExtension;
import oracle.jdeveloper.webapp.runtime.WebAppDesignContext;
import oracle.jdeveloper.webapp.runtime.WebAppDesignContextFactory;
import oracle.jdeveloper.webapp.taglib.jsf.metadata.StandardExtendedFacesJspTagMapper;
import oracle.jdevimpl.webapp.faces.metadata.FacesJspTagMapper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers that read and edit the taglib-config section of an ADF Faces config document.
 * They also build a lazy index of persistable attributes, keyed first by taglib namespace and then
 * by tag name.
 */
public class TaglibConfigUtils
{
    /**
     * Maps a namespace URI to a map from tag name to the names of its properties marked
     * persistent. It is built on first use and never rebuilt.
     */
    private static Map<String, Map<String, List<String>>> _persistableAttrList;
    // Tag Mapper for Standard Library
    private static FacesJspTagMapper _tagMapper = null;

    public static Map<String, Map<String, List<String>>> getPersistableAttrList()
    {
      if (_persistableAttrList == null)
      {
        // The map is assigned before it is populated, so if no tag mapper can be built, the empty
        // map stays cached for all later calls.
        _persistableAttrList = new HashMap<String, Map<String, List<String>>>();
        _populateAttrList();
      }
    
      return _persistableAttrList;
    }
    
   /**
    * Find and return the <tag> node following the namespace (<taglib> node), 
    * and tag name specified
    * @param xmlView - view containing the document
    * @param taglibNS - namespace of the tag (or the namespace of the <taglib> node)
    * @param tagName - name of the tag (corresponding to the <tag><name> node)
    * @return - <tag> node for the tagName specified, returns null if not found
    */
    public static Element findTagNode(XmlView xmlView, String taglibNS, String tagName)
    {
      Element taglib = findTaglibNode(xmlView, taglibNS);

      if (taglib != null)
      {
        // This matches the qualified name "tag", so prefixed tag elements are not found. It
        // searches all descendants of the taglib, not only its direct children.
        NodeList tagNL = taglib.getElementsByTagName(TAG_ELEM);
        for (int i = 0; i < tagNL.getLength(); i++)
        {
          Element el = (Element) tagNL.item(i);
          // An absent or empty name attribute never matches, even when tagName is empty.
          if (el.getAttribute(NAME_ATTR).length() > 0)
            if (el.getAttribute(NAME_ATTR).equals(tagName))
              return el;
        }
      }
      return null;
    }    
    
    /**
     * Find and return the <taglib> node for the namespace specified
     * @param xmlView - view containing the document
     * @param taglibNS - namespace of the tag (or the namespace of the <taglib> node)
     * @return <taglib> node for the namespace specified, returns null if not found
     */
    public static Element findTaglibNode(XmlView xmlView, String taglibNS)
    { 
      Element taglibNode = null;

      // A null namespace returns null without taking the lock or reading the document.
      if (taglibNS != null)
      {
        xmlView.acquireReadLock();
        Document doc = xmlView.getDocument();
   
        NodeList taglibNL =
          doc.getElementsByTagNameNS("http://xmlns.oracle.com/adf/faces/config", TAGLIB_ELEM);
    
        if (taglibNL.getLength() != 0)
        {
          for (int i = 0; i < taglibNL.getLength(); i++)
          {
            Element el = (Element) taglibNL.item(i);
            // The first taglib whose uri equals taglibNS wins, and later duplicates are ignored.
            if (taglibNS.equals(el.getAttribute(URI_ATTR)))
            {
              taglibNode = el;
              break;
            }        
          }
        }   

        xmlView.releaseReadLock();
      }

      return taglibNode;
    } 
    
   /**
    * Find and return the <taglib> node for the namespace specified. If a <taglib> node
    * does not already exist one is created.
    * @param xmlView - view containing the document
    * @param taglibNS - namespace of the tag (or the namespace of the <taglib> node)
    * @return - <taglib> node for the namespace specified, returns the <taglib> node created
    */
    public static Element findOrCreateTaglibNode(XmlView xmlView, String taglibNS)
    {
      // An existing taglib is returned as is, and no transaction is started.
      Element taglibNode = findTaglibNode(xmlView, taglibNS);
      if (taglibNode != null)
        return taglibNode;
      
      try
      {
        // All nodes created below belong to one transaction, so a commit failure rolls back the
        // whole adf-faces-config, taglib-config and taglib chain.
        xmlView.startTransaction("taglib-config Creation");
  
        Document doc = xmlView.getDocument();
  
        Element taglibConfigNode;
    
        // check to see if the taglib-config element exists, otherwise create it
        NodeList taglibConfigNL =
          doc.getElementsByTagNameNS("http://xmlns.oracle.com/adf/faces/config", TAGLIB_CONFIG_ELEM);
    
        // A new taglib-config is created only when none exists anywhere in the document. Otherwise
        // the first one found is reused, wherever it sits.
        if (taglibConfigNL.getLength() == 0)
        {
          // find the afc node
          Element root = doc.getDocumentElement();
          // Only the root's direct children are searched for an existing adf-faces-config.
          Element adfFacesConfigNode = _findDirectAFCChild(root, "adf-faces-config");
          if (adfFacesConfigNode == null)
          {
            // create the <adf-faces-config> element
            adfFacesConfigNode = 
                doc.createElementNS("http://xmlns.oracle.com/adf/faces/config", "adf-faces-config");
            // The config namespace is declared as the default namespace on the new element, so its
            // children need no prefix.
            adfFacesConfigNode.setAttributeNS("http://www.w3.org/2000/xmlns/", XMLNS, 
              "http://xmlns.oracle.com/adf/faces/config");
            root.appendChild(adfFacesConfigNode);        
          }
          // create the <taglib-config> element
          taglibConfigNode =
            doc.createElementNS("http://xmlns.oracle.com/adf/faces/config", TAGLIB_CONFIG_ELEM);
          adfFacesConfigNode.appendChild(taglibConfigNode);
        }
        else
        {
          taglibConfigNode = (Element) taglibConfigNL.item(0);
        }

        // create the <taglib> element
        taglibNode = doc.createElementNS("http://xmlns.oracle.com/adf/faces/config", TAGLIB_ELEM);
        // The uri is a plain, non-namespaced attribute, which is how findTaglibNode reads it.
        taglibNode.setAttribute(URI_ATTR, taglibNS);
        taglibConfigNode.appendChild(taglibNode);

        xmlView.commitTransaction();
      }
      catch (XmlCommitException xce) 
      {
        xmlView.rollbackTransaction();
        // Callers receive null when the commit fails.
        taglibNode = null;
      }
      return taglibNode;
    }    
    
   /**
    * Retrieves the namespace of each node in the subset view and creates a list
    * of strings
    * @param xmlView - view containing the document
    * @return - List of strings containing the namespace for each <taglib> node
    */
    public static List<String> getTaglibUrlsFromModel(final XmlView xmlView)
    {
      List<String> list = new ArrayList<String>();
    
      xmlView.acquireReadLock();
    
      Document doc = xmlView.getDocument();
      NodeList taglibNL = doc.getElementsByTagNameNS("http://xmlns.oracle.com/adf/faces/config", TAGLIB_ELEM);
    
      for (int i = 0; i < taglibNL.getLength(); i++)
      {
        Element el = (Element) taglibNL.item(i);
        // Taglibs with an absent or empty uri are skipped. Duplicate uris are kept, in document
        // order.
        if (el.getAttribute(URI_ATTR).length() > 0)
          list.add(el.getAttribute(URI_ATTR));
      }
  
      xmlView.releaseReadLock();
  
      return list;
    }

   /**
    * Retrieves the tag name of each node in the subset view and creates a list
    * of strings
    * @param xmlView - view containing the document
    * @param namespace - currently unused; tags of all <taglib> nodes are returned
    * @return - List of strings containing the names of each tag in the <taglib>
    */
    public static List<String> getTagListFromModel(final XmlView xmlView, 
                                                   final String namespace)
    {
      List<String> list = new ArrayList<String>();
    
      xmlView.acquireReadLock();
    
      Document doc = xmlView.getDocument();
      NodeList tagNL = doc.getElementsByTagNameNS("http://xmlns.oracle.com/adf/faces/config", TAG_ELEM);
    
      if (tagNL.getLength() != 0)
      {
        for (int i = 0; i < tagNL.getLength(); i++)
        {
          Element el = (Element) tagNL.item(i);
          // Tags with an absent or empty name are left out.
          if (el.getAttribute(NAME_ATTR).length() > 0)
            list.add(el.getAttribute(NAME_ATTR));
        }        
      }
      
    
      xmlView.releaseReadLock();
    
      return list;
    }

    public static List<String> getTagListFromNamespace(final String namespace)
    {
      Map<String, List<String>> map = getPersistableAttrList().get(namespace);

      if (map != null)
      {
        // The caller gets a sorted copy of the tag names. An unknown namespace yields an immutable
        // empty list.
        List<String> list = new ArrayList<String>(map.keySet());
        Collections.sort(list);
        return list;
      }

      return Collections.<String>emptyList();
    }
    
    public static List<String> getAttrListFromTagName(final String namespace, 
                                                      final String tagName)
    {
      Map<String, List<String>> map = getPersistableAttrList().get(namespace);

      if (map != null)
      {
        List<String> list = map.get(tagName);
        if (list != null)
        {
          // This sorts the cached list in place and returns it, so the caller shares the index
          // entry itself.
          Collections.sort(list);
          return list;
        }
      }

      return Collections.<String>emptyList();
    }

    public static List<String> getSupportedTaglibUrls()
    {
      // This is a copy of the index keys, in no defined order because they come from a HashMap.
      return new ArrayList<String>(getPersistableAttrList().keySet());
    }
    
    /**
     * Walks every component in the faces config. It collects the properties that have a cpf
     * "persistent" extension whose text is exactly "true". It then files those names under the JSP
     * tag that the component's renderer-type maps to.
     */
    private static void _populateAttrList()
    {
      FacesJspTagMapper tagMapper = _getTagMapper();
      
      // Only StandardExtendedFacesJspTagMapper exposes the faces config. A null mapper or any
      // other mapper leaves the index empty.
      if (tagMapper != null && tagMapper instanceof StandardExtendedFacesJspTagMapper)
      {
        FacesConfig facesConfig = ((StandardExtendedFacesJspTagMapper)tagMapper).getFacesConfig();
        List componentList = facesConfig.getComponents();
        Iterator componentIt = componentList.iterator();
        while (componentIt.hasNext())
        {
          List<String> propNameList = new ArrayList<String>();
          Component comp = (Component) componentIt.next();
          List propertyList = comp.getProperties();
          Iterator propertyIt = propertyList.iterator();
          while (propertyIt.hasNext())
          {
            Property prop = (Property) propertyIt.next();
            List propertyExtensionList = prop.getPropertyExtensions();
            Iterator propertyExtensionIt = propertyExtensionList.iterator();
            while (propertyExtensionIt.hasNext())
            {
              PropertyExtension propertyExtension = (PropertyExtension) propertyExtensionIt.next();
              Object peNode = propertyExtension.getExtension();
              if (peNode instanceof Element)
              {
                // currently the only PropertyExtension we are interested in are ones that
                // have persistent=true
                do 
                {
                  NodeList peNL = ((Element)peNode).getElementsByTagNameNS("http://xmlns.oracle.com/adf/faces/rich/cpf", 
                                                                           "persistent");
                  // Only the first persistent element in each subtree is checked. Its text must
                  // equal "true" exactly, with no surrounding whitespace.
                  if (peNL.getLength() > 0 && "true".equals(peNL.item(0).getTextContent()))
                  {
                    propNameList.add(prop.getPropertyName());
                    break;
                  }
                  // Text and comment siblings are skipped to reach the next element.
                  do { peNode = ((Node)peNode).getNextSibling(); } while (peNode != null && !(peNode instanceof Element));
                }
                while (peNode != null);
              }
            }
          } 
          
          // Components with no persistent property add nothing, so the index never gets a tag with
          // an empty list.
          if (propNameList.size() > 0)
          {
            List componentExtensionList = comp.getComponentExtensions();
            Iterator componentExtensionIt = componentExtensionList.iterator();
            while (componentExtensionIt.hasNext())
            {
              Extension extension = (Extension)componentExtensionIt.next();
              Object eNode = extension.getExtension();
              if (eNode instanceof Element)
              {
                do
                {
                  String extTagName = ((Element)eNode).getTagName();
                  // The first renderer-type that maps to a JSP tag decides the entry. An unmapped
                  // renderer-type moves the scan on to the next sibling.
                  if ("renderer-type".equals(extTagName))
                  {
                    QualifiedName qualifiedName = tagMapper.getJspTagName(comp.getComponentType(),
                                                             ((Element)eNode).getTextContent());
                    if (qualifiedName != null)
                    {
                      Map<String, List<String>> compMap = 
                          _persistableAttrList.get(qualifiedName.getNamespace());
                      if (compMap == null)
                      {
                        compMap = new HashMap<String, List<String>>();
                        _persistableAttrList.put(qualifiedName.getNamespace(), compMap);
                      }
                      
                      // When several components map to the same tag, their names are appended, and
                      // duplicates can result. The first component's list object becomes the
                      // stored entry, so later appends change that object.
                      List<String> attrList = compMap.get(qualifiedName.getName());
                      if (attrList != null)
                      {
                        attrList.addAll(propNameList);
                      }
                      else
                      {
                        compMap.put(qualifiedName.getName(), propNameList);
                      }
                      break;
                    }      
                  }
                  do { eNode = ((Node)eNode).getNextSibling(); } while (eNode != null && !(eNode instanceof Element));
                } while (eNode != null);
              }
            }
          }
        }     
      }      
    }

    private static FacesJspTagMapper _getTagMapper()
    {
      // Creation is retried on each call until it succeeds. A GrammarException is logged as a
      // warning and null is returned.
      if (_tagMapper == null)
      {      
        try 
        {
          // The faces jars load through a new URLClassLoader whose parent is the system class
          // loader.
          URL[] jarUrls = TaglibConfigRegistry.getFacesJarUrl().toArray(new URL[0]);
          
          WebAppDesignContext webAppDesignContext =  
           WebAppDesignContextFactory.createWebAppDesignContext(TaglibConfigRegistry.getTaglibUrl(), 
             TaglibConfigRegistry.getFacesConfigUrl(),
             null,
             null,
             new URLClassLoader(jarUrls));
      
          _tagMapper = webAppDesignContext.getTagMapper();
        }
        catch (GrammarException e) 
        {
          _getLogger().log(Level.WARNING, e.getMessage(), e);
        }
      }
      return _tagMapper;
    }

   /**
    * Returns the first afc direct child element of {@code root}.
    * The child element should have a local name of {@code localName} and should
    * belong to the AFC namespace.
    * @param root element, that may host the child elements
    * @param localName name of the tag to search for
    * @return {@code Element} with matching local name and namespace; null if a direct
    *         child of this element could not be found
    */
    private static Element _findDirectAFCChild(Element root, String localName)
    {
      // Only direct children are examined. Namespace and local name must both match, so the prefix
      // does not matter.
      Node rootChild = root.getFirstChild();
      while (rootChild != null)
      {
        if (rootChild.getNodeType() == Node.ELEMENT_NODE &&
            "http://xmlns.oracle.com/adf/faces/config".equals(rootChild.getNamespaceURI()) &&
            localName.equals(rootChild.getLocalName()))
        {
          return (Element) rootChild;
        }
        rootChild = rootChild.getNextSibling();
      }
      return null;
    }
    
    private static Logger _sLogger;
    
    private static Logger _getLogger()
    {
      if (_sLogger == null)
        _sLogger = Logger.getLogger("oracle.adfdtinternal.view.rich.persist.config");
      
      return _sLogger;
    }    
    
    /**
     * Local names in the ADF Faces config namespace.
     */
    public static final String TAGLIB_ELEM = "taglib";
    public static final String TAG_ELEM = "tag";
    public static final String TAGLIB_CONFIG_ELEM = "taglib-config";
    public static final String ATTR_ELEM = "attribute";
    public static final String PERSIST_ELEM = "persist-changes";

    public static final String XMLNS = "xmlns";
    public static final String URI_ATTR = "uri";
    public static final String NAME_ATTR = "name";
}
