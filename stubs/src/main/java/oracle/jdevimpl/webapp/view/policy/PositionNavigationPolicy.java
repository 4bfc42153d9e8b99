// Stand-in for the IDE's position navigation policy, not the real one: may prefer another position than the
// one a user action arrives at.
package oracle.jdevimpl.webapp.view.policy;

import oracle.jdevimpl.webapp.view.PositionInfo;

public abstract class PositionNavigationPolicy
{
  /** How a position was arrived at. */
  public static final class Action
  {
    private final String _name;

    private Action(String name)
    {
      _name = name;
    }

    public String toString()
    {
      return _name;
    }
  }

  /** Straight at the position, by a click. */
  public static final Action DIRECTLY = new Action("directly");

  /** The position to prefer to newPosition, or null. */
  public abstract PositionInfo getPrefferablePosition(PositionInfo prevPosition, PositionInfo newPosition,
                                                      Action action);
}
