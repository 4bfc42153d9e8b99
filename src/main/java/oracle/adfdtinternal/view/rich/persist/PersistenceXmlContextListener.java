package oracle.adfdtinternal.view.rich.persist;

import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * Installs an XmlModelListener on ADFConfigNode and WebAppNode XML models to clear
 * the ChangePersist information cached on the Project and the Workspace so that
 * it can be recalculated on the next access to these values.
 */
public class PersistenceXmlContextListener implements XmlContextSetupHook
{
  public void setup(XmlContext context)
  {
    // The caches live on IDE projects and workspaces, so contexts from outside JDeveloper get no
    // listener.
    if (!(context instanceof JDevXmlContext))
    {
      return;
    }
    
    XMLSourceNode node = ((JDevXmlContext)context).getIdeDocument();
    
    // Only the adf-config and web.xml models affect the cached values, so other documents get no
    // listener.
    if ((Object)node instanceof ADFConfigNode)
    {  
      context.getModel().addModelListener(new ADFConfigModelListener());
    }
    else if ((Object)node instanceof WebAppNode)
    {
      context.getModel().addModelListener(new WebAppModelListener());      
    }
  }  
  
  // Clears the persistence map cached on the workspace when the ADF config changes
  private static final class ADFConfigModelListener extends XmlModelAdapter
  {
    public void modelChanged(XmlModelEvent event)
    {    
      // Any DOM change drops the whole map. The next lookup rebuilds it from the current
      // adf-config.
      if (event.isDomTreeChanged())
      {
        Workspace workspace = 
          ((JDevXmlContext)event.getModel().getContext()).getWorkspace();
        if (workspace != null)
        {
          workspace.getTransientProperties().remove(PersistenceUtils.PERSISTENCE_KEY);
        }
      }
    }
  }
  
  // Clears the registration flag cached on the project when web.xml changes
  private static final class WebAppModelListener extends XmlModelAdapter
  {
    public void modelChanged(XmlModelEvent event)
    {    
      if (event.isDomTreeChanged()) 
      {
        Project project = 
          ((JDevXmlContext)event.getModel().getContext()).getProject();
        if (project != null)
        {
          // Removing the flag makes the next isPersistenceStoreRegistered call read web.xml again.
          project.getTransientProperties().remove(PersistenceUtils.PERSISTENCE_REGISTERED_KEY);
        }
      }
    }
  }
}
