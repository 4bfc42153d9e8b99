// Stand-in for the IDE's new JSP file wizard, not the real one: its page also shows the panel extensions registered
// with JspWizardManager that support the wizard's id, entered and left with it; finishing also adds the tag libraries
// the namespace requires to the project, then hands each panel the new file's node and saves the file.
package oracle.jdevimpl.webapp.fusion.wizards;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.jsp.JspWizardManager;
import oracle.jdeveloper.jsp.JspWizardNewFilePanelExtension;
import oracle.jdeveloper.jsp.utils.JSPTagUtils;
import oracle.jdeveloper.model.JspSourceNode;

public abstract class AbstractJspWizard extends AbstractWebAppFileWizard
{
  private static final String _PANELS = "AbstractJspWizard.PANELS";

  Traversable createPage(Namespace namespace)
  {
    final Traversable page = super.createPage(namespace);
    final List<JspWizardNewFilePanelExtension> panels = new ArrayList<JspWizardNewFilePanelExtension>();
    final Box gui = Box.createVerticalBox();
    gui.add(page.getComponent());
    for (Class c : JspWizardManager.getJspWizardManager().getJspWizardNewFilePanelExtensions())
    {
      JspWizardNewFilePanelExtension panel;
      try
      {
        panel = (JspWizardNewFilePanelExtension) c.newInstance();
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
      if (panel.supportsWizardID((String) namespace.get("NewJspTraversablePanel.WIZARD_ID_KEY")))
      {
        panels.add(panel);
        gui.add(panel.getGUI());
      }
    }
    namespace.put(_PANELS, panels);
    return new Traversable()
    {
      public void onEntry(TraversableContext context)
      {
        page.onEntry(context);
        for (JspWizardNewFilePanelExtension panel : panels)
          panel.onEntry(context);
      }

      public void onExit(TraversableContext context) throws TraversalException
      {
        page.onExit(context);
        for (JspWizardNewFilePanelExtension panel : panels)
          panel.onExit(context);
      }

      public Component getComponent()
      {
        return gui;
      }
    };
  }

  public List<FinishTask> getFinishTasks(final Namespace namespace)
  {
    List<FinishTask> tasks = super.getFinishTasks(namespace);
    tasks.add(new FinishTask(null, null, new Runnable()
    {
      public void run()
      {
        Context context = new Context((Context) namespace.get("Context"));
        String[] uris = (String[]) namespace.get("TagLibrariesTraversablePanel.REQUIRED_TAG_LIBRARIES_KEY");
        for (int i = 0; uris != null && i < uris.length; i++)
          JSPTagUtils.updateProjectWithTagLibrary(JSPTagUtils.getJspLibraryByURI(uris[i]), context.getProject());
        try
        {
          context.setNode(NodeFactory.findOrCreate((URL) namespace.get("AbstractWebAppFileWizard.NEW_FILE_URL")));
          for (JspWizardNewFilePanelExtension panel : (List<JspWizardNewFilePanelExtension>) namespace.get(_PANELS))
            panel.postJSPCreationHook(context, (JspSourceNode) context.getNode());
          JDevXmlContext.save(context.getNode());
        }
        catch (Exception e)
        {
          throw new IllegalStateException(e);
        }
      }
    }));
    return tasks;
  }
}
