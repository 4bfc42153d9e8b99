// Stand-in for the IDE's oracle.jdeveloper.xml.BindingIO, not the real one: reads a descriptor from a stream into a
// DOM, or creates a new one, and writes it back (UTF-8).
package oracle.jdeveloper.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.xml.parser.v2.XMLDOMImplementation;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class BindingIO
{
  private static final XMLDOMImplementation _XML = new XMLDOMImplementation();
  private Document _document;

  /** The value with its leading and trailing white space removed and inner runs made one space. */
  public static String tokenizeString(String value)
  {
    return value == null ? null : value.trim().replaceAll("\\s+", " ");
  }

  public void load(InputStream in) throws IOException
  {
    try
    {
      _document = _XML.parse(in);
    }
    catch (Exception e)
    {
      throw new IOException("Cannot read the descriptor", e);
    }
    finally
    {
      in.close();
    }
  }

  public void write(OutputStream out) throws IOException
  {
    try
    {
      out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + _XML.print(_document)).getBytes("UTF-8"));
    }
    catch (IOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IOException("Cannot write the descriptor", e);
    }
    finally
    {
      out.close();
    }
  }

  /** Starts a new descriptor with this root element. */
  protected Element createRoot(String namespace, String name)
  {
    _document = _XML.createDocument(namespace, name, null);
    return getRoot();
  }

  protected Element getRoot()
  {
    return _document.getDocumentElement();
  }
}
