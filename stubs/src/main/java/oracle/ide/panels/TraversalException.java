// Stand-in for the IDE's oracle.ide.panels.TraversalException, not the real one: a page refuses to be left.
package oracle.ide.panels;

public class TraversalException extends Exception
{
}
