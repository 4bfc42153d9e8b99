// Stand-in for the IDE's oracle.javatools.buffer.LineMap, not the real one: the lines of a buffer's text.
package oracle.javatools.buffer;

public interface LineMap
{
}
