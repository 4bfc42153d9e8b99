// Stand-in for the IDE's oracle.bali.xml.model.task.NoNameTransactionTask, not the real one.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;

public abstract class NoNameTransactionTask extends StandardTransactionTask
{
  protected final String computeTransactionName(AbstractModel model)
  {
    return null;
  }
}
