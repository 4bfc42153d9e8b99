// Stand-in for the IDE's new JSP file wizard, not the real one: finishing also adds the tag libraries the namespace
// requires to the project.
package oracle.jdevimpl.webapp.fusion.wizards;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.jsp.utils.JSPTagUtils;

public abstract class AbstractJspWizard extends AbstractWebAppFileWizard
{
  public List<FinishTask> getFinishTasks(final Namespace namespace)
  {
    List<FinishTask> tasks = super.getFinishTasks(namespace);
    tasks.add(new FinishTask(null, null, new Runnable()
    {
      public void run()
      {
        String[] uris = (String[]) namespace.get("TagLibrariesTraversablePanel.REQUIRED_TAG_LIBRARIES_KEY");
        for (int i = 0; uris != null && i < uris.length; i++)
          JSPTagUtils.updateProjectWithTagLibrary(JSPTagUtils.getJspLibraryByURI(uris[i]),
                                                  ((Context) namespace.get("Context")).getProject());
      }
    }));
    return tasks;
  }
}
