/*
 * Attaches ADF Faces model listeners to the XML model of each qualifying ADF Faces JSP page. setup
 * returns early unless the context is a JDevXmlContext, its IDE document is a supported node and
 * its source model is a JSP faces node. Only then does it add one traversal handler and three new
 * model listeners, and finally it calls doAdditionalWork for subclasses.
 */
package oracle.adfdtinternal.view.rich.addin;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.adfdtinternal.view.rich.addin.model.ADFFacesModelListener;
import oracle.adfdtinternal.view.rich.addin.model.AddIdModelListener;
import oracle.adfdtinternal.view.rich.metadata.dependency.ScopedIdTraversalHandler;
import oracle.adfdtinternal.view.rich.metadata.piLayout.gui.TableGuiComponent;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;

/**
 * Setup hook that adds listeners to the XmlModel for ADF Faces pages.
 */
public class ADFFacesXmlContextListener implements XmlContextSetupHook
{
  /**
   * @see XmlContextSetupHook#setup
   */
  public void setup(XmlContext xmlContext)
  {
    // Plain XmlContext instances lack createContext and getIdeDocument, which the checks below
    // need.
    if (!(xmlContext instanceof JDevXmlContext))
      return;

    JDevXmlContext jdevXmlContext = (JDevXmlContext)xmlContext;
    Context context = jdevXmlContext.createContext();
    Node sourceNode = jdevXmlContext.getIdeDocument();
    if (!ADFFacesDTUtils.isSupportedNode(context, sourceNode))
      return;
    
    // registration of ADF Faces change listeners only to ADF Faces nodes.
    if(!XMLUtils.isJspFacesNode(xmlContext.getSourceModel()))
    {
     return;
    }

    XmlModel xmlModel = xmlContext.getModel();
    xmlModel.addTraversalHandler(new ScopedIdTraversalHandler());
    xmlModel.addModelListener(new ADFFacesModelListener());
    xmlModel.addModelListener(new TableGuiComponent.TableUndoModelListener());
    xmlModel.addModelListener(new AddIdModelListener());
   
    doAdditionalWork();
  }

  /**
   * This hook is empty and runs last, after all listeners are attached, so subclasses can override
   * it.
   */
  protected void doAdditionalWork()
  {    
  }
}
