// Stand-in for the IDE's DOM model of a file, not the real one: tells whether the file can be changed.
package oracle.bali.xml.dom;

public final class DomModel
{
  public static final int UNLOCKED = 0;
  public static final int READ_ONLY = 2;

  private final boolean _readOnly;

  public DomModel(boolean readOnly)
  {
    _readOnly = readOnly;
  }

  public int getLockStatus()
  {
    return _readOnly ? READ_ONLY : UNLOCKED;
  }
}
