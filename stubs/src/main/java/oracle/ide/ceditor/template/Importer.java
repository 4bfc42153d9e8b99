// Stand-in for the IDE's code-template importer, not the real one: none is used by the project.
package oracle.ide.ceditor.template;

public interface Importer
{
}
