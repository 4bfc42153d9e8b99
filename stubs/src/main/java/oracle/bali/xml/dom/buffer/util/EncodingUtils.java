// Stand-in for the IDE's oracle.bali.xml.dom.buffer.util.EncodingUtils, not the real one: finds the encoding of
// XML bytes from their first bytes (a UTF-16 byte order mark, else UTF-8) and the declaration's encoding.
package oracle.bali.xml.dom.buffer.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.javatools.buffer.ReadTextBuffer;
import oracle.javatools.buffer.TextBuffer;

public final class EncodingUtils
{
  private static final Pattern _ENCODING = Pattern.compile("^<\\?xml[^>]*?\\sencoding\\s*=\\s*([\"'])(.*?)\\1");

  private EncodingUtils()
  {
  }

  /** Reads up to size bytes into scan; the count read. */
  public static int fillEncodingScanArray(InputStream in, byte[] scan, int size) throws IOException
  {
    int length = 0;
    for (int n; length < size && (n = in.read(scan, length, size - length)) > 0;)
      length += n;
    return length;
  }

  public static String getEncodingClass(byte[] scan, int length)
  {
    if (length >= 2 && ((scan[0] == (byte) 0xFE && scan[1] == (byte) 0xFF) ||
                        (scan[0] == (byte) 0xFF && scan[1] == (byte) 0xFE)))
      return "UTF-16";
    return "UTF-8";
  }

  public static ReadTextBuffer getTemporaryTextBuffer(byte[] scan, int length, String encoding)
  {
    return new TextBuffer(new String(scan, 0, length, Charset.forName(encoding)));
  }

  /** Where the XML declaration's encoding value is, or null. */
  public static AttributeLocator getEncodingAttributeLocator(ReadTextBuffer buffer)
  {
    Matcher m = _ENCODING.matcher(buffer.getText());
    return m.find() ? new AttributeLocator(m.start(2), m.end(2)) : null;
  }

  public static String getAttributeValue(ReadTextBuffer buffer, AttributeLocator locator)
  {
    return buffer.getText().substring(locator.getStartOffset(), locator.getEndOffset());
  }
}
