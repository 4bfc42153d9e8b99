// Stand-in for the IDE's oracle.ide.index.LockFailedException, not the real one.
package oracle.ide.index;

public class LockFailedException extends Exception
{
}
