/*
 * Records, while the DOM is walked, which scoped ids each document declares and which attribute
 * values refer to them, storing both in the traversal data for later dependency work. At the
 * document node it builds a ScopedIdVisitor, but only when the IDE node is supported and the
 * document's grammar includes the ADF Faces rich namespace. The visitor is dropped again at the
 * document's end. Each element start and end is passed to the visitor in nesting order, and the
 * ScopedId returned on exit is paired with that element's set "id" attribute and with any
 * references parsed from attributes that metadata marks as single or multi scoped-id holders.
 */
package oracle.adfdtinternal.view.rich.metadata.dependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdVisitor;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.traversal.MutableTraversalData;
import oracle.bali.xml.model.traversal.TraversalHandler;
import oracle.ide.Context;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Helper handler to traverse the DOM and resolve the currently visible scoped ids.
 */
public class ScopedIdTraversalHandler 
  implements TraversalHandler
{
  /**
   * Traversal-data key for the map from each id Attr to the ScopedId it declares; the map is only
   * created on the first declaration, so it is absent when no element has a set id.
   */
  public static final String SCOPED_ID_DECLARATIONS = 
    "__scoped_id_declarations";

  /**
   * Traversal-data key for the map from each holder attribute to the list of references found in
   * its value; also created only on first use.
   */
  public static final String SCOPED_ID_REFERENCES =
    "__scoped_id_references";

  public void handleStartNode(XmlModel     xmlModel, 
                              Node         node, 
                              MutableTraversalData traversalData)
  {
    // If any check in this branch fails, _visitor is left unset and both element branches skip
    // every element of this document.
    if (Node.DOCUMENT_NODE == node.getNodeType())
    {
      //determine whether the document needs to be visited at all or not
      JDevXmlContext context = (JDevXmlContext)xmlModel.getContext();
      oracle.ide.model.Node idenode = context.getIdeDocument();
      Context ideContext = context.createContext();
      
      if (ADFFacesDTUtils.isSupportedNode(ideContext,idenode))
      {      
        boolean hasAdfFaces = XMLUtils.containsGrammarForNamespace(context,
                             "http://xmlns.oracle.com/adf/faces/rich");
        
        if (hasAdfFaces)
        {
          XmlMetadataResolver xmlResolver =
            context.getModel().getXmlMetadataResolver();
          JspMetadataResolver resolver = 
            (JspMetadataResolver)(Object)xmlResolver;
        
          //this will force the resolver to be loaded which is a relatively 
          //expensive, so only do it when we've the corret ns in the document
          //hence the check for ADF namespace above
          _metadataEvaluator = xmlResolver.getMetadataEvaluator();
          
          _visitor = ScopedIdVisitor.getVisitor(context,resolver);
        }   
      }
    }
    else if ((Node.ELEMENT_NODE == node.getNodeType()) &&
       (_visitor != null))
    {
      // Each element start goes to the visitor so it can track nesting; handleEndNode must call
      // exitElement for the same elements in matching order.
      _visitor.enterElement((Element)node);
    }
  }
  
  public void handleEndNode(XmlModel     xmlModel,
                            Node         node,
                            MutableTraversalData traversalData)
  {
    
    if (Node.DOCUMENT_NODE == node.getNodeType())
    {
      //destroy the reference as we won't need this per document visited
      _metadataEvaluator = null;
      _visitor = null;
    }
    else if ((Node.ELEMENT_NODE == node.getNodeType()) && 
        (_visitor != null))
    {
      Element element = (Element)node;
      // The element is exited before its attributes are read, and the returned ScopedId is what
      // both its id declaration and its references are recorded against.
      ScopedId scopedId= _visitor.exitElement(element);
       
      // Only the un-namespaced "id" attribute counts as a declaration.
      Attr id = element.getAttributeNodeNS(null,"id");
      if (id != null)
      {
        String idValue = id.getNodeValue();
        if (XMLUtils.isAttributeValueSet(idValue))
          _addToDeclaration(traversalData,id,scopedId);
      }

      // Metadata for each attribute is looked up through the model's current evaluator.
      MetadataEvaluator eval = 
        xmlModel.getXmlMetadataResolver().getMetadataEvaluator();
      
      XmlContext xmlContext = xmlModel.getContext();

      //add scoped refs
      NamedNodeMap attributes = element.getAttributes();
      // Only attributes with a set value are checked; a single-holder attribute goes to
      // ScopedIdReferenceFactory, and the multi-holder flag is read only when it is not, so no
      // attribute is parsed by both factories.
      for (int i = 0; i < attributes.getLength(); ++i)
      {
        Attr attrNode = (Attr)attributes.item(i);
        String attrValue = attrNode.getNodeValue();
        if (XMLUtils.isAttributeValueSet(attrValue))
        {
          XmlKey attrKey = xmlModel.getNodeXmlKey(attrNode);

          //determine if attr node has INSTANCE of Scoped_Ref_Holder
          Collection refs = null;
          
          // This branch is for the NON Multiple instance
          Boolean isScopedIdHolder = 
            (Boolean)eval.getMetadataItem(attrKey,
                                          ADFFacesConstants.AFMD_ISSCOPEDIDHOLDER,
                                          null);
          // A missing metadata value (null) counts as false.
          if (isScopedIdHolder != null && isScopedIdHolder)
          {
            
            refs = 
              ScopedIdReferenceFactory.__getReferences(xmlContext,
                                                       attrNode,
                                                       attrValue);
          }
          else 
          {
            // This branch is for the Multiple instance
            Boolean isMultiScopedIdHolder = 
              (Boolean)eval.getMetadataItem(attrKey,
                                            ADFFacesConstants.AFMD_ISMULTISCOPEDIDHOLDER,
                                            null);
            
            if (isMultiScopedIdHolder != null && isMultiScopedIdHolder)
            {
              refs = 
                MultiScopedIdReferenceFactory.__getReferences(xmlContext, 
                                                              attrNode,
                                                              attrValue);
            }
          }
          
          // If references are found
          if (refs != null)
          {
            // Each reference is cast to ScopedIdReference and recorded under the attribute, with
            // the enclosing element's ScopedId as its holder.
            Iterator itr = refs.iterator();
            while(itr.hasNext())
            {
              Reference siRef = (Reference)itr.next();
              
              _addToReferences(traversalData,
                               attrNode,
                               scopedId, 
                               (ScopedIdReference)siRef);
            }
          }
        }
      }
    }
    
  }
  
  //add the scoped id declarations to the local map
  private void _addToDeclaration(MutableTraversalData traversalData,
                                 Attr                 id,
                                 ScopedId             scopedId)
  {
    // The map is fetched or created lazily; putting the same Attr again replaces its earlier
    // ScopedId.
    Map<Attr,ScopedId> declarationMap = 
      (Map)traversalData.get(SCOPED_ID_DECLARATIONS);
    
    if (declarationMap == null)
    {
      declarationMap = new HashMap<Attr,ScopedId>();
      traversalData.put(SCOPED_ID_DECLARATIONS,declarationMap);
    }

    declarationMap.put(id,scopedId);
  }

  private void _addToReferences(MutableTraversalData traversalData,
                                Attr                 node,
                                ScopedId             scopedId,
                                ScopedIdReference    scopedIdReference)
  {
    // The same lazy creation as for declarations; each attribute gets its own list, so several
    // references from one multi-holder value are kept in the order returned.
    Map<Attr,Collection<ScopedIdTraversalReference>> refsMap = 
      (Map)traversalData.get(SCOPED_ID_REFERENCES);
    
    if (refsMap == null)
    {
      refsMap = new HashMap<Attr,Collection<ScopedIdTraversalReference>>();
      traversalData.put(SCOPED_ID_REFERENCES,refsMap);
    }
    
    ArrayList<ScopedIdTraversalReference> scopedIdReferences = 
        (ArrayList)refsMap.get(node);
    if (scopedIdReferences == null)
    {
      scopedIdReferences = new ArrayList<ScopedIdTraversalReference>();
      
      refsMap.put(node,scopedIdReferences);
    }
    // The ref holder is the ScopedId
    scopedIdReferences.add(new ScopedIdTraversalReference(scopedId, 
                                                  scopedIdReference.getScopedIdReference()));
  }
  
  /**
   * An immutable pair of the holder element's ScopedId and the raw id string it refers to; the
   * package-private constructor limits creation to this package.
   */
  public static final class ScopedIdTraversalReference
  {
    ScopedIdTraversalReference(ScopedId id,
                               String   ref)
    {
      _id = id;
      _ref = ref;
    }
    
    public ScopedId getScopedId()
    {
      return _id;
    }
    
    public String getRef()
    {
      return _ref;
    }
    
    private final ScopedId _id;
    private final String   _ref;
  }

  /**
   * The visitor for the document now being walked; null outside a supported ADF Faces document.
   */
  private ScopedIdVisitor    _visitor            = null;
  /**
   * Set at the document start and cleared at the document end together with _visitor.
   */
  private MetadataEvaluator  _metadataEvaluator  = null;
}
