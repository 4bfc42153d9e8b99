package oracle.adfdtinternal.view.rich.renderer.support;

import java.util.Map;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import org.apache.myfaces.trinidad.context.PageResolver;

public final class DesignTimePageResolver extends PageResolver 
{

  /**
   * We keep a map in the request scope of all view Ids to the URI
   * that should be used in our webapp's context.
   */
  
  @Override
  public String getPhysicalURI(String logical)
  {        
    // Looks up the logical view id in the request-scoped "PhysicalURIs" map. It falls back to the
    // logical id when there is no context, no map, or no entry.
    FacesContext facesContext = FacesContext.getCurrentInstance();
    
    if (facesContext != null)
    {
      ExternalContext context = facesContext.getExternalContext();
      Map requestMap = context.getRequestMap();
      Map physicalURIs = (Map) requestMap.get("PhysicalURIs");
      if (physicalURIs != null)
      {
        String physicalURI = (String) physicalURIs.get(logical);
        if (physicalURI != null)
          return physicalURI; 
      }
      return logical;
    }
    return logical;
  } 

  @Override
  public String encodeActionURI(String actionURI)
  {
    // Action URIs pass through unchanged.
    return actionURI;
  }  
}
