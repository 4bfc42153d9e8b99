// Stand-in for the IDE's DOM model of a file, not the real one: tells whether the file can be changed.
package oracle.bali.xml.dom;

import oracle.bali.xml.dom.buffer.BufferDomModelPluginFactory;

import org.w3c.dom.Document;

public final class DomModel
{
  public static final int UNLOCKED = 0;
  public static final int READ_ONLY = 2;

  private final boolean _readOnly;

  public DomModel(boolean readOnly)
  {
    _readOnly = readOnly;
  }

  public int getLockStatus()
  {
    return _readOnly ? READ_ONLY : UNLOCKED;
  }

  private BufferDomModelPluginFactory _buffer;
  private Document _document;
  private XmlDeclarationInfo _declaration;

  /** A model over a text buffer, holding the document parsed from it. */
  public DomModel(BufferDomModelPluginFactory buffer, Document document, XmlDeclarationInfo declaration)
  {
    this(false);
    _buffer = buffer;
    _document = document;
    _declaration = declaration;
  }

  public Document getDocument()
  {
    return _document;
  }

  public XmlDeclarationInfo getXmlDeclarationInfo()
  {
    return _declaration;
  }

  public void setXmlDeclarationInfo(XmlDeclarationInfo declaration)
  {
    _declaration = declaration;
  }

  /** Prints a committed change of the document back into the buffer, if the model is over one. */
  public void documentCommitted()
  {
    if (_buffer == null)
      return;
    try
    {
      _buffer.write(_document, _declaration);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot print the document", e);
    }
  }
}
