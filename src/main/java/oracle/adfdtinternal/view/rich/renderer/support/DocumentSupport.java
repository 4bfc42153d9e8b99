package oracle.adfdtinternal.view.rich.renderer.support;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.component.UIXPopup;
import oracle.adf.view.rich.component.rich.RichDocument;
import oracle.adf.view.rich.component.rich.output.RichMessages;

import org.apache.myfaces.trinidad.component.ComponentProcessingContext;
import org.apache.myfaces.trinidad.component.ComponentProcessor;
import org.apache.myfaces.trinidad.component.UIXComponent;
import org.apache.myfaces.trinidad.component.UIXForm;

/**
 * Design time support for af:document component.
 */
public final class DocumentSupport
{
  // Make class instantiation private
  private DocumentSupport() {}


  /**
   * Return a List of id strings of visual roots. A visual root is
   * an ADF Faces component that should be given the document
   * level error and warning decorations.
   *
   * We process all flattened children to account for a rootChild
   * that is a noContent component holding some children that are
   * used as root objects --- like f:facet. 
   * 
   * @return the List of id strings of visual roots, or null if there are none.  
   * @throws IOException
   */
  public static List<String> getVisualRootIds() throws IOException
  {     
    // Stays null when no document is found or no visual root is collected.
    List<String> visualRootIds = null;
    FacesContext context = FacesContext.getCurrentInstance();        
    UIViewRoot root = context.getViewRoot();    
    UIComponent document = _findDocument(root);

    if (document != null)
    {

      // Only the document's children are processed; the document itself is never a visual root.
      List<UIComponent> rootChildren = document.getChildren();
      VisualRootCallbackState visualRootCallbackState = new VisualRootCallbackState();

      // collect the visual roots among the document's flattened children
      UIXComponent.processFlattenedChildren(context, 
                                            new VisualRootCallback(), 
                                            rootChildren, 
                                            visualRootCallbackState);
      
      // Null when no child qualified, because the list is created on the first visual root.
      visualRootIds = visualRootCallbackState.getVisualRootIds();      
    }
    return visualRootIds;
  }
  
  
  /**
   * Checks all direct children for a RichDocument before descending, so a document that is a
   * direct child wins over a deeper one under an earlier sibling. Returns the first match, or
   * null.
   */
  private static UIComponent _findDocument(UIComponent parent)
  {
    List<UIComponent> children = parent.getChildren();

    for (UIComponent comp : children)
    {
      if (comp instanceof RichDocument)
        return comp;
    }
    
    for (UIComponent comp : children)
    {
      UIComponent doc =
            _findDocument(comp);
      
      if (doc != null)
        return doc;
    }
    
    return null;
  }  
  
  /**
   * This is the state used for visual root processing.  It
   * tracks the count of the visual roots and Ids of these
   * visual roots.
   *
   */
   static class VisualRootCallbackState
  {
    
    public List<String> getVisualRootIds()
    {
      return _visualRootIds;
    }

    /**
     * The id is appended in traversal order; a component without an id adds a null entry.
     */
    public void incrementVisualRootCount(UIComponent visualRootComponent)
    {
      _visualRootCount ++;

      if (_visualRootIds==null) 
        _visualRootIds = new LinkedList<String>();
      
     _visualRootIds.add(visualRootComponent.getId());
    }

    /** The count of the visual roots of this document */
    private int _visualRootCount;

    /** A list of the ids of the visual roots of this document */
    private List<String> _visualRootIds;
  }

  /***
   * Processor object for visual root processing.
   */
   static class VisualRootCallback implements 
              ComponentProcessor<VisualRootCallbackState>
  {
     public void processComponent(FacesContext context,
                                  ComponentProcessingContext processContext,
                                  UIComponent child,
                                  VisualRootCallbackState visualRootCallbackState) 
                                  throws IOException
     {
       String rendererType = child.getRendererType();

       // script components and their children are not visual roots
       if (!"org.apache.myfaces.trinidad.Script".equals(rendererType))
       {
         // Components with no renderer type, and forms, are looked through: their children are
         // processed with this same callback and state, so ids from nested levels collect in one
         // list.
         if ((null == rendererType) || 
             (child instanceof UIXForm) )
         {
           UIXComponent.processFlattenedChildren(context, this,
                                                 child.getChildren(),
                                                 visualRootCallbackState);
         }
         else
         {
           // a messages component counts as visual root only when inline;
           // popups never do
           if(child instanceof RichMessages)
           {
             RichMessages messages =(RichMessages)child;
             if(messages.isInline())
               visualRootCallbackState.incrementVisualRootCount(child);
           }
           else if(!(child instanceof UIXPopup ))
           {
             // Any other rendered component counts as a root without being descended into, so its
             // descendants are never roots.
             visualRootCallbackState.incrementVisualRootCount(child);
           }            
       
         }
       }
     }
  }

}
