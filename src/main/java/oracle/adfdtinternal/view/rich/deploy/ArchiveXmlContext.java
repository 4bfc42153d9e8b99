package oracle.adfdtinternal.view.rich.deploy;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.buffer.BufferDomModelPluginFactory;
import oracle.bali.xml.dom.buffer.DefaultDocumentScannerFactory;
import oracle.bali.xml.dom.buffer.DefaultParserConfiguration;
import oracle.bali.xml.dom.buffer.ParserConfiguration;
import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.bali.xml.dom.buffer.util.EncodingUtils;
import oracle.bali.xml.dom.impl.DomModelFactory;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.whitespace.WhitespaceHandler;
import oracle.bali.xml.dom.whitespace.WhitespaceMode;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.grammar.GrammarMetadataProvider;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.share.TextBufferSource;
import oracle.javatools.buffer.ReadTextBuffer;
import oracle.javatools.buffer.ReadWriteLock;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.xml.parser.v2.XMLDOMImplementation;

import org.w3c.dom.Element;

/**
 * An XmlContext that manages a buffer for manipulating XML
 * content of an ArchiveEntry in a DeploymentModule, providing
 * a text buffer, the associated DomModel and grammar resolution.
 */
public class ArchiveXmlContext extends XmlContext
{
  public ArchiveXmlContext(DeploymentModule module,
                           ArchiveEntry entry) throws IOException
  {
    this(module, entry, null);
  }

  /**
   * A null whitespaceMode means the model's own whitespace handler is used.
   */
  public ArchiveXmlContext(DeploymentModule module,
                           ArchiveEntry entry,
                           WhitespaceMode whitespaceMode) throws IOException
  {
    // _module and _entry must be set before _getEncoding(), which opens the entry's stream.
    _module = module;
    _entry = entry;
    // null means the model's default whitespace handling is used
    _whitespaceMode = whitespaceMode;
    // initialized the loadEncoding once and only once!
    _loadEncoding = _getEncoding();

    // set up archive content and XmlModel
    ReadWriteLock readWriteLock = new ReadWriteLock();
    TextBuffer textBuffer = TextBufferFactory.createTextBuffer(readWriteLock);
    // The entry is opened a second time here. The first stream was only used to scan for the
    // encoding.
    Reader reader = new InputStreamReader(_module.openInputStream(_entry),
                                          _loadEncoding);
    textBuffer.read(reader);
    // createSourceDomModel reads _textBufferSource and _whitespaceMode. Both are assigned before
    // the model is built and set.
    _textBufferSource =
        new ArchiveTextBufferSource(textBuffer, readWriteLock);

    XmlModel xmlModel = new XmlModel(createMetadataProvider());
    finishInitialization();
    // set initialized model
    setModel(xmlModel);

    // grab the model
    DomModel domModel = xmlModel.getDomModel();

    // set xml declaration info if none is present
    boolean hasXmlDecl = false;
    xmlModel.acquireReadLock();
    try
    {
      hasXmlDecl = domModel.getXmlDeclarationInfo() != null;
    }
    finally
    {
      xmlModel.releaseReadLock();
    }
    // A document without a prolog gets one that declares the load encoding, so the saved text
    // matches the bytes save() writes.
    if (!hasXmlDecl)
    {
      domModel.setXmlDeclarationInfo(new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0,
                                                            _loadEncoding,
                                                            null));
    }
  }

  /**
   * Saves the contents of the text buffer back into the archive entry.
   */
  public void save()
  {
    // Errors are only logged and not reported to the caller. The entry may be left partly written.
    OutputStreamWriter writer = null;
    try
    {
      writer =
          new OutputStreamWriter(_module.openOutputStream(_entry), _loadEncoding);
      getTextBuffer().write(writer);
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
    finally
    {
      try
      {
        writer.close();
      }
      catch (Exception e)
      {
        // ignore
      }
    }
  }

  /**
   * Returns the text buffer used by this model.
   * @return The text buffer used by this model.
   */
  public TextBuffer getTextBuffer()
  {
    return _textBufferSource.getTextBuffer();
  }
  
  /**
    * Returns the load encoding of this model.
    * @return The load encoding of this model.
    */
  public String getLoadEncoding()
  {
      return _loadEncoding;
  }

  @Override
  public final URL getURL()
  {
      return _entry.getURL();
  }

  public String getRelativePathForURL(URL absoluteURL)
  {
    try
    {
      // The result is this context's URL relative to absoluteURL. Example: base file:/a/ and entry
      // file:/a/WEB-INF/web.xml give "WEB-INF/web.xml". Per java.net.URI, when the base is not a
      // prefix, the entry URI is returned unchanged.
      URI relURI = absoluteURL.toURI().relativize(getURL().toURI());
      if(relURI == null)
      {
        return(null);
      }
      else
      {
        return(relURI.toString());
      }
    }
    catch(URISyntaxException e)
    {
      return(null);
    }
  }

  public URL getURLForRelativePath(String relativePath)
  {
    try
    {
      // Resolves against the entry's URL. Example: ".../WEB-INF/web.xml" with "faces-config.xml"
      // gives ".../WEB-INF/faces-config.xml". A malformed result returns null.
      return new URL(getURL(), relativePath);
    }
    catch(MalformedURLException e)
    {
      return(null);
    }
  }

  /**
   * Creates the metadata provider. This implementation uses a
   * {@link oracle.bali.xml.metadata.grammar.GrammarMetadataProvider}
   * based on the context's grammar resolver.
   * @return The metadata provider for this context.
   */
  public MetadataProvider createMetadataProvider()
  {
    return new GrammarMetadataProvider(getGrammarResolver());
  }

  /**
   * Creates the source DOM model for this context. This implementation wraps
   * the text buffer source and uses either the static whitespace mode of
   * this context or the model's whitespace handler.
   * @param xmlModel The static model for this context.
   * @return The source DOM model for this context.
   */
  protected final DomModel createSourceDomModel(XmlModel xmlModel)
  {
    BufferDomModelPluginFactory pluginFactory =
      new BufferDomModelPluginFactory(_textBufferSource,
                              new XMLDOMImplementation(),
                              getParserConfiguration(),
                              new DefaultDocumentScannerFactory());

    WhitespaceHandler handler = null;
    // When a mode is set, it applies everywhere in the DOM model except where an element specifies
    // its own mode. The element's mode always wins.
    if(_whitespaceMode != null)
    {
      // if we have a static WhitespaceMode use this everywhere in the Dom Model
      handler =
          new WhitespaceHandler()
          {
            @Override
            protected WhitespaceMode
              getElementContentWhitespaceModeImpl(TreeTraversal traversal,
                                                  Element element,
                                                  WhitespaceMode specifiedMode)
            {
              if(specifiedMode != null)
              {
                return specifiedMode;
              }
              return _whitespaceMode;
            }
          };
    }
    else
    {
      // we didn't get told a static WhitespaceProvider so use the deafult
      // functionality
      handler = xmlModel.getWhitespaceHandler();
    }

    return DomModelFactory.createDomModel(this, pluginFactory, handler);
  }

  /**
   * @return The parser configuration to use in the buffer plugin.
   */
  protected ParserConfiguration getParserConfiguration()
  {
    return new DefaultParserConfiguration();
  }

  /**
   * @return The grammar provider to use in the metadata plugin.
   */
  protected GrammarProvider createGrammarProvider()
  {
    return new SchemaGrammarProvider();
  }

  private class ArchiveTextBufferSource extends TextBufferSource
  {
    public ArchiveTextBufferSource(TextBuffer textBuffer,
                                   ReadWriteLock underlyingReadWriteLock)
    {
      _textBuffer = textBuffer;
      _readWriteLock = underlyingReadWriteLock;
    }

    @Override
    public TextBuffer getTextBuffer()
    {
      return _textBuffer;
    }

    public ReadWriteLock getUnderlyingReadWriteLock()
    {
      return _readWriteLock;
    }

    private final TextBuffer _textBuffer;
    private final ReadWriteLock _readWriteLock;
  }

    /**
     * Gets the encoding description.
     * @return The encoding description.
     * @throws IOException If an error occurs accessing the source.
     */
    private final String _getEncoding()
            throws IOException
    {
        // Scans at most the first 512 bytes. A non-empty encoding declared in the XML prolog
        // overrides the encoding class detected from the byte pattern. Example:
        // encoding="ISO-8859-1" in the prolog yields "ISO-8859-1". With no declaration, the
        // detected class is used.
        InputStream inputStream = _module.openInputStream(_entry);
        String encodingToUse = null;
        try
        {
            String encodingClass = "UTF-8";
            String encodingInFile = null;
            int encodingScanSize = 512;
            byte[] scanArray = new byte[encodingScanSize];
            int length = EncodingUtils.fillEncodingScanArray(inputStream,
                                                             scanArray,
                                                             encodingScanSize);
            encodingClass =
                    EncodingUtils.getEncodingClass(scanArray, length);
            ReadTextBuffer buffer =
                    EncodingUtils.getTemporaryTextBuffer(scanArray, length, encodingClass);
            AttributeLocator encodingLocator =
                EncodingUtils.getEncodingAttributeLocator(buffer);
            if (encodingLocator != null)
            {
                encodingInFile =
                        EncodingUtils.getAttributeValue(buffer, encodingLocator);
            }
            encodingToUse = encodingClass;
            if (encodingInFile != null && encodingInFile.length() > 0)
            {
                encodingToUse = encodingInFile;
            }
        }
        finally
        {
            try
            {
                // The stream is closed even if scanning throws. Close failures are ignored.
                inputStream.close();
            }
            catch (Exception e)
            {
                // ignore
            }
        }
        return encodingToUse;
    }

  private final DeploymentModule _module;
  private final ArchiveEntry _entry;
  private final TextBufferSource _textBufferSource;
  private final String _loadEncoding;
  private final WhitespaceMode _whitespaceMode;

  private static final Logger _LOGGER = 
    Logger.getLogger(ArchiveXmlContext.class.getName());
}
