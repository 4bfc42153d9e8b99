// Stand-in for the IDE's oracle.bali.xml.dom.buffer.BufferDomModelPluginFactory, not the real one: a DOM model
// over a text buffer; the buffer's text is parsed into the DOM, and the DOM is printed back into the buffer when
// the model commits.
package oracle.bali.xml.dom.buffer;

import java.io.StringReader;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.share.TextBufferSource;
import oracle.xml.parser.v2.XMLDOMImplementation;

import org.w3c.dom.Document;

import org.xml.sax.InputSource;

public class BufferDomModelPluginFactory
{
  private final TextBufferSource _source;
  private final XMLDOMImplementation _dom;

  public BufferDomModelPluginFactory(TextBufferSource source, XMLDOMImplementation dom,
                                     ParserConfiguration configuration, DefaultDocumentScannerFactory scanners)
  {
    _source = source;
    _dom = dom;
  }

  public DomModel createDomModel() throws Exception
  {
    String text = _source.getTextBuffer().getText();
    if (text.trim().length() == 0)
      return new DomModel(this, _dom.createDocument(null, null, null), null);
    Document document = _dom.parse(new InputSource(new StringReader(text)));
    XmlDeclarationInfo declaration = text.startsWith("<?xml") ?
      new XmlDeclarationInfo(document.getXmlVersion(), document.getXmlEncoding(), null) : null;
    return new DomModel(this, document, declaration);
  }

  /** Prints the document, after its declaration if it has one, into the buffer. */
  public void write(Document document, XmlDeclarationInfo declaration) throws Exception
  {
    String text = _dom.print(document);
    if (declaration != null)
      text = declaration + "\n" + text;
    _source.getTextBuffer().read(new StringReader(text));
  }
}
