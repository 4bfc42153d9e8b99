// Stand-in for the IDE's oracle.bali.xml.model.task.NonDomMutationTransactionTask, not the real one: a task that
// changes only the model's selection; with no DOM change, its commit leaves no undo step.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;

public abstract class NonDomMutationTransactionTask extends StandardTransactionTask
{
  protected String computeTransactionName(AbstractModel model)
  {
    return null;
  }
}
