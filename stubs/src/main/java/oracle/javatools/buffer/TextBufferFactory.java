// Stand-in for the IDE's oracle.javatools.buffer.TextBufferFactory, not the real one.
package oracle.javatools.buffer;

public final class TextBufferFactory
{
  private TextBufferFactory()
  {
  }

  public static TextBuffer createTextBuffer()
  {
    return new TextBuffer("");
  }

  public static TextBuffer createTextBuffer(ReadWriteLock lock)
  {
    return new TextBuffer("");
  }
}
