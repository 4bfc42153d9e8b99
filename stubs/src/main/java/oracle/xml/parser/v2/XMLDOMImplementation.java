// Stand-in for Oracle's XML parser oracle.xml.parser.v2.XMLDOMImplementation, not the real one: the JDK's DOM,
// with namespace-aware parsing (no external DTD is fetched) and printing.
package oracle.xml.parser.v2;

import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class XMLDOMImplementation implements DOMImplementation
{
  public boolean hasFeature(String feature, String version)
  {
    return _builder().getDOMImplementation().hasFeature(feature, version);
  }

  public DocumentType createDocumentType(String qualifiedName, String publicId, String systemId)
  {
    return _builder().getDOMImplementation().createDocumentType(qualifiedName, publicId, systemId);
  }

  public Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype)
  {
    return _builder().getDOMImplementation().createDocument(namespaceURI, qualifiedName, doctype);
  }

  public Object getFeature(String feature, String version)
  {
    return _builder().getDOMImplementation().getFeature(feature, version);
  }

  public Document parse(InputStream in) throws Exception
  {
    return _builder().parse(new InputSource(in));
  }

  public Document parse(InputSource in) throws Exception
  {
    return _builder().parse(in);
  }

  /** The document's text, without an XML declaration. */
  public String print(Document document) throws Exception
  {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    StringWriter out = new StringWriter();
    t.transform(new DOMSource(document), new StreamResult(out));
    return out.toString();
  }

  private static DocumentBuilder _builder()
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      builder.setErrorHandler(new DefaultHandler());
      return builder;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }
}
