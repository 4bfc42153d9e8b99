// Stand-in for the IDE's oracle.ide.model.DataContainer, not the real one: what a deployment profile belongs to
// (a project or an application).
package oracle.ide.model;

public interface DataContainer
{
}
