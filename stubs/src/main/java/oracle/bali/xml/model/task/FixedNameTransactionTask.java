// Stand-in for the IDE's oracle.bali.xml.model.task.FixedNameTransactionTask, not the real one.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;

public abstract class FixedNameTransactionTask extends StandardTransactionTask
{
  private final String _name;

  public FixedNameTransactionTask(String name)
  {
    _name = name;
  }

  protected final String computeTransactionName(AbstractModel model)
  {
    return _name;
  }
}
