package oracle.adfdtinternal.view.rich.renderer.model;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

import org.apache.myfaces.trinidad.component.UIXTable;
import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.ModelUtils;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

/**
 * Provides design-time support for the disclosed row keys of a table.
 */
public final class DisclosedRowKeysSupport
{
  /**
   * Constructs DisclosedRowKeysSupport for given component id
   */
  public DisclosedRowKeysSupport(
    String componentId
    )
  {
    _componentId = componentId;
  }

  /**
   * Evaluate the disclosed row keys for this instance
   * of DisclosedRowKeysSupport
   */
  public Object getDisclosedRowKeys()
  {
    return getDisclosedRowKeys(_componentId);
  }

  /**
   * Evaluate the disclosed row keys for given component id
   * @param componentId The id of the target table
   */
  public static Object getDisclosedRowKeys(
    String componentId
    )
  {
    // FacesContext.getCurrentInstance() returns null outside a JSF request, so this must run on a
    // request thread or the next line throws.
    FacesContext facesContext = FacesContext.getCurrentInstance();      
    UIViewRoot uiViewRoot = facesContext.getViewRoot();
    // The match is on the plain component id, not the client id, and the view root itself is never
    // tested.
    UIComponent uiComponent = findComponent(uiViewRoot, componentId);

    // 1) if we didn't find the target component, stop
    if (uiComponent == null)
      return null;

    // 2) only a component with a detailStamp facet has disclosable rows
    if (uiComponent.getFacet("detailStamp") == null)
      return null;

    // Disclose the first row of the table's model
    if (!(uiComponent instanceof UIXTable))
      return null;

    // Only a table that has a detailStamp facet gets past this point.
    UIXTable table = ((UIXTable)uiComponent);
    
    Object data = table.getValue();

    if (data == null)
      return null;

    CollectionModel collectionModel = ModelUtils.toCollectionModel(data);

    // A row count of -1 (unknown) is not treated as empty, so such a model still gets row 0 made
    // current.
    if (collectionModel.getRowCount() == 0) 
      return null;

    // Makes row 0 current so getRowKey returns its key. The model is left positioned on row 0.
    collectionModel.setRowIndex(0);
    Object firstKey = collectionModel.getRowKey();

    RowKeySetImpl currentRowKeySet = null;

    currentRowKeySet = new RowKeySetImpl();
    // The set holds only the first row's key, so exactly one row shows as disclosed.
    currentRowKeySet.add(firstKey);
  
    return currentRowKeySet;
  }

  /*
   * Depth-first search for the component with the given id
   * among the facets and children of the parent.
   */  
  public static UIComponent findComponent(
    UIComponent parent, 
    String componentId
    )
  {
    // Depth first, in getFacetsAndChildren order; the first component with a matching id wins when
    // ids repeat. A null componentId throws at the equals call.
    Iterator<UIComponent> children = parent.getFacetsAndChildren();
    
    while (children.hasNext()) 
    {
      UIComponent uiChild = children.next();
      
      if (componentId.equals(uiChild.getId())) 
      {
        return uiChild;
      } 
      else
      {
        UIComponent uiChildChild = findComponent(uiChild, componentId);
        if (uiChildChild != null)
        {
         return uiChildChild;
        }
      }
    }
    
    return null;    
  } 
  
  private final String _componentId;
}
