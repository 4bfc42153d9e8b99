// Stand-in for the IDE's code-template formatter, not the real one: none is used by the project.
package oracle.ide.ceditor.template;

public interface Formatter
{
}
