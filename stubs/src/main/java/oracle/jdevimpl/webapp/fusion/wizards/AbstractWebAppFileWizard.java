// Stand-in for the IDE's new web file wizard, not the real one. The New Gallery calls invoke(): the wizard fills
// its namespace, shows its page in a dialog (answered by WizardLauncher's dialog user), leaves the page (shown
// again while it refuses), runs the finish tasks (the first builds the file with the namespace's file builder)
// and saves its settings.
package oracle.jdevimpl.webapp.fusion.wizards;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.DTCache;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;

public abstract class AbstractWebAppFileWizard
{
  public boolean invoke(Context context)
  {
    if (!shouldInvoke(context))
      return false;
    Namespace namespace = new Namespace();
    initNamespace(context, namespace);
    Traversable page = createPage(namespace);
    TraversableContext data = new TraversableContext(namespace, 1);
    page.onEntry(data);
    JEWTDialog dialog = new JEWTDialog(null, getTitle(), 0);
    dialog.setContent(page.getComponent());
    while (true)
    {
      if (!WizardLauncher.runDialog(dialog))
        return false;
      try
      {
        page.onExit(data);
        break;
      }
      catch (TraversalException e)
      {
        continue;
      }
    }
    for (FinishTask task : getFinishTasks(namespace))
      task.run();
    saveSettings(namespace, Ide.getDTCache());
    return true;
  }

  protected boolean shouldInvoke(Context context)
  {
    return true;
  }

  /** Puts the context in the namespace under "Context". */
  protected void initNamespace(Context context, Namespace launcher)
  {
    launcher.put("Context", context);
  }

  protected abstract String getTitle();

  protected abstract Traversable createTraversable(Namespace namespace);

  /** The wizard's page, as shown: its traversable. */
  Traversable createPage(Namespace namespace)
  {
    return createTraversable(namespace);
  }

  public List<FinishTask> getFinishTasks(final Namespace namespace)
  {
    List<FinishTask> tasks = new ArrayList<FinishTask>();
    tasks.add(new FinishTask(null, null, new Runnable()
    {
      public void run()
      {
        try
        {
          namespace.put("AbstractWebAppFileWizard.NEW_FILE_URL",
            ((FileBuilderModel) namespace.get("AbstractWebAppTraversablePanel.FILE_BUILDER_MODEL_KEY")).buildFile());
        }
        catch (IOException e)
        {
          throw new IllegalStateException(e);
        }
      }
    }));
    return tasks;
  }

  protected void saveSettings(Namespace namespace, DTCache dtcache)
  {
  }

  /** A step of the wizard's finish. */
  public static class FinishTask
  {
    private final Runnable _task;

    public FinishTask(String title, String description, Runnable task)
    {
      _task = task;
    }

    public void run()
    {
      _task.run();
    }
  }
}
