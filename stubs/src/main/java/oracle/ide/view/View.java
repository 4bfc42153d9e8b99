// Stand-in for the IDE's oracle.ide.view.View, not the real one: a view of the IDE's window.
package oracle.ide.view;

public class View
{
}
