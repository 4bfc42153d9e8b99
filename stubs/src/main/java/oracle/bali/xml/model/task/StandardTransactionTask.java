// Stand-in for the IDE's oracle.bali.xml.model.task.StandardTransactionTask, not the real one: runs a task in a
// transaction of the model, committing it, or rolling it back when the task fails or cancels itself.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;

public abstract class StandardTransactionTask
{
  private boolean _cancelled;

  /** Runs the task if it is required; true if it ran and was committed. */
  public boolean run(AbstractModel model)
  {
    if (!requiresTask(model))
      return false;
    model.startTransaction(computeTransactionName(model));
    boolean committed = false;
    try
    {
      _cancelled = false;
      performTask(model);
      if (_cancelled)
        return false;
      model.commitTransaction();
      committed = true;
    }
    catch (XmlCommitException e)
    {
      return false;
    }
    finally
    {
      if (!committed)
        model.rollbackTransaction();
    }
    return true;
  }

  protected boolean requiresTask(AbstractModel model)
  {
    return true;
  }

  protected abstract void performTask(AbstractModel model) throws XmlCommitException;

  protected abstract String computeTransactionName(AbstractModel model);

  /** Runs the task in a transaction; an XmlCommitException is left for the caller, who rolls it back. */
  public void runThrowingXCE(AbstractModel model) throws XmlCommitException
  {
    model.startTransaction(computeTransactionName(model));
    try
    {
      performTask(model);
    }
    catch (RuntimeException e)
    {
      model.rollbackTransaction();
      throw e;
    }
    model.commitTransaction();
  }

  /** Makes the running task roll back its transaction when it returns. */
  protected void cancelTask()
  {
    _cancelled = true;
  }
}
