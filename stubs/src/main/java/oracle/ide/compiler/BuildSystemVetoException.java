// Stand-in for the IDE's build veto, not the real one.
package oracle.ide.compiler;

public class BuildSystemVetoException extends Exception
{
}
