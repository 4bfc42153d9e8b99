// Stand-in for the IDE's oracle.ide.model.Element, not the real one: something the IDE shows and selects.
package oracle.ide.model;

public interface Element
{
}
