// Stand-in for the IDE's oracle.javatools.buffer.ReadTextBuffer, not the real one: text that can be read.
package oracle.javatools.buffer;

public interface ReadTextBuffer
{
  String getText();
}
