// Stand-in for the IDE's oracle.bali.xml.dom.buffer.parser.XmlDocumentScanner, not the real one: reports the
// element tags of a buffer's XML text, with their offsets, in document order; comments, CDATA sections,
// processing instructions and declarations are skipped.
package oracle.bali.xml.dom.buffer.parser;

import oracle.bali.xml.dom.buffer.locator.ElementLocator;
import oracle.bali.xml.dom.buffer.locator.LocatorManager;
import oracle.bali.xml.dom.buffer.locator.SimpleLocator;
import oracle.javatools.buffer.ReadTextBuffer;

public class XmlDocumentScanner
{
  public void scanDocument(ReadTextBuffer buffer, DocumentHandler handler, LocatorManager locators)
  {
    String text = buffer.getText();
    int i = 0;
    while ((i = text.indexOf('<', i)) >= 0)
    {
      if (text.startsWith("<!--", i))
        i = _after(text, "-->", i);
      else if (text.startsWith("<![CDATA[", i))
        i = _after(text, "]]>", i);
      else if (text.startsWith("<?", i))
        i = _after(text, "?>", i);
      else if (text.startsWith("<!", i))
        i = _after(text, ">", i);
      else
      {
        int end = _tagEnd(text, i);
        boolean close = text.charAt(i + 1) == '/';
        int nameStart = close ? i + 2 : i + 1;
        int nameEnd = nameStart;
        while (nameEnd < end && "/> \t\r\n".indexOf(text.charAt(nameEnd)) < 0)
          nameEnd++;
        ResolvedName name = new ResolvedName(text.substring(nameStart, nameEnd));
        if (close)
          handler.handleEndElement(name, new SimpleLocator(i, end), true);
        else if (text.charAt(end - 2) == '/')
          handler.handleEmptyElement(name, null, new ElementLocator(i, end));
        else
          handler.handleStartElement(name, null, new ElementLocator(i, end));
        i = end;
      }
    }
  }

  private static int _after(String text, String terminator, int from)
  {
    int end = text.indexOf(terminator, from);
    return end < 0 ? text.length() : end + terminator.length();
  }

  /** The offset after the tag's closing '>', skipping quoted attribute values. */
  private static int _tagEnd(String text, int from)
  {
    char quote = 0;
    for (int i = from; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (quote != 0)
        quote = c == quote ? 0 : quote;
      else if (c == '"' || c == '\'')
        quote = c;
      else if (c == '>')
        return i + 1;
    }
    return text.length();
  }
}
