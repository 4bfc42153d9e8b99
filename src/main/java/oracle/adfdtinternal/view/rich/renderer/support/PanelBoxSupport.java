/*
 * Collects the ids of a panel box's children for design-time use. getPanelBoxChildrenIds finds the
 * component by id. It then walks the component's flattened children with
 * UIXComponent.processFlattenedChildren, using a processor that records each visited child's id
 * into a shared state object. It returns the list gathered in that state.
 */
package oracle.adfdtinternal.view.rich.renderer.support;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.jdevimpl.webapp.design.support.jsf.FacesUtils;

import org.apache.myfaces.trinidad.component.ComponentProcessingContext;
import org.apache.myfaces.trinidad.component.ComponentProcessor;
import org.apache.myfaces.trinidad.component.UIXComponent;

/**
 * Design time support for the panel box component.
 */
public final class PanelBoxSupport
{
  // Make class instantiation private
  private PanelBoxSupport() {}


  public static List<String> getPanelBoxChildrenIds(
    String panelBoxId
    ) throws IOException
  {
    // Stays null when no component has the given id, and also when nothing is visited, since the
    // state creates its list only on the first add.
    List<String> childrenIds = null;
    UIComponent panelBoxComponent = FacesUtils.findComponent(panelBoxId);

    if (panelBoxComponent != null)
    {
      FacesContext context = FacesContext.getCurrentInstance();
      List<UIComponent> renderedItems = panelBoxComponent.getChildren();
      RenderedItemCallbackState renderCallbackState = new RenderedItemCallbackState();

      // collect the ids of the panel box's flattened children
      UIXComponent.processFlattenedChildren(context, 
                                            new RenderedItemExtractor(), 
                                            renderedItems, 
                                            renderCallbackState);
      childrenIds = renderCallbackState.getChildrenIds();     
    }

    return childrenIds;
  }

  private static class RenderedItemCallbackState
  {
    /**
     * Ids are appended in visit order, and duplicates are kept because the list is not a set.
     */
    public void addChild(UIComponent child)
    {
      if (_childrenIds == null)
        _childrenIds = new LinkedList<String>();

      _childrenIds.add(child.getId());
    }

    public List<String> getChildrenIds()
    {
      return _childrenIds;
    }

    private List<String> _childrenIds;
  }

  private static class RenderedItemExtractor implements 
              ComponentProcessor<RenderedItemCallbackState>
  {
      public void processComponent(FacesContext facesContext, 
                                   ComponentProcessingContext processContext, 
                                   UIComponent currChild,
                                   RenderedItemCallbackState renderedItemCallbackState
                                   ) throws IOException
      {
        // Each visited child is recorded as is; this processor does not itself recurse into the
        // child's own children.
        renderedItemCallbackState.addChild(currChild);
      }    
  }
}
