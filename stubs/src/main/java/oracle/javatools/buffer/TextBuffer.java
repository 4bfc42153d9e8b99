// Stand-in for the IDE's oracle.javatools.buffer.TextBuffer, not the real one: editable text.
package oracle.javatools.buffer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public class TextBuffer implements ReadTextBuffer, LineMap
{
  private final StringBuilder _text = new StringBuilder();

  public TextBuffer(String text)
  {
    _text.append(text);
  }

  public String getText()
  {
    return _text.toString();
  }

  /** Replaces the text with what the reader gives. */
  public void read(Reader reader) throws IOException
  {
    _text.setLength(0);
    char[] chars = new char[4096];
    for (int n; (n = reader.read(chars)) > 0;)
      _text.append(chars, 0, n);
  }

  public void write(Writer writer) throws IOException
  {
    writer.write(_text.toString());
    writer.flush();
  }

  public void remove(int offset, int count)
  {
    _text.delete(offset, offset + count);
  }

  public LineMap getLineMap()
  {
    return this;
  }
}
