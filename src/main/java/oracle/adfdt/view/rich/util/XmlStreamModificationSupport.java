package oracle.adfdt.view.rich.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.bali.xml.dom.buffer.locator.LocatorManager;
import oracle.bali.xml.dom.buffer.parser.DocumentHandler;
import oracle.bali.xml.dom.buffer.parser.XmlDocumentScanner;
import oracle.bali.xml.dom.buffer.util.EncodingUtils;
import oracle.ide.util.Encodings;
import oracle.javatools.buffer.ReadTextBuffer;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;

/**
 * Provides support for an object that needs to copy the contents of
 * an XML input stream, perform modifications, and then write the
 * final contents to an output stream.
 */
public abstract class XmlStreamModificationSupport
{
  public XmlStreamModificationSupport()
  {
  }
  
  /**
   * Returns a new input stream on which the XML file 
   * will be parsed and analyzed.
   * @return stream to parse
   * @throws java.io.IOException if an error occurs
   */
  protected abstract InputStream createInputStream() throws IOException;

  /**
   * Returns a new output stream to which content will
   * be written.  It is automatically closed by this class.
   * @return stream to write to
   * @throws java.io.IOException if an error occurs
   */
  protected abstract OutputStream createOutputStream() throws IOException;

  /**
   * Creates the DocumentHandler which will analyze the given input stream.
   * This is only called once.
   * @return DocumentHandler which will be notified of events in the XML
   */
  protected abstract DocumentHandler createDocumentHandler();

  /**
   * Modifies the TextBuffer prior to it being written to the output 
   * stream.
   * @param buffer buffer to modify
   */
  protected abstract void modifyStream(TextBuffer buffer);


  /**
   * Main working method which takes the following steps:  
   * 1. Scans stream for encoding and opens/closes the input stream
   * 2. Creates DocumentHandler and runs the scanner
   * 3. Modifies the input buffer
   * 4. Saves out the buffer
   * 5. Closes the input stream
   */
  public final void run() throws IOException
  {
    // The input is read twice, first to find the encoding and then to read with it.
    // createInputStream must therefore return a new stream from the start on each call.
    String encoding = null;
    // First, scan the document for the encoding, then 
    // close the input stream.
    InputStream encodingInput = createInputStream();
    try
    {
      encoding = _getEncoding(encodingInput);
    }
    finally
    {
      encodingInput.close();
    }

    // Then, open it again and read the text, figure out what we need
    // to change.
    InputStream input = createInputStream();
    try
    {
      TextBuffer buffer = TextBufferFactory.createTextBuffer();
      // The whole document is held in memory in this buffer.
      buffer.read(new InputStreamReader(input, encoding));
  
      // First, let's run the scanner to figure out what we'll be modifying
      DocumentHandler handler = createDocumentHandler();
      XmlDocumentScanner scanner = new XmlDocumentScanner();
  
      LocatorManager locatorManager = new LocatorManager(buffer.getLineMap());
      
      // The scan completes before modifyStream runs, so the handler's findings are available when
      // the buffer is edited.
      scanner.scanDocument(buffer, handler, locatorManager);
  
      // Next, modify the stream as requested by scanning
      modifyStream(buffer);
  
      // Finally, write out the new buffer
      Writer output = new OutputStreamWriter(createOutputStream(), encoding);
      // createOutputStream is not called if scanning or modification throws.
      try
      {
        buffer.write(output);
      }
      finally
      {
        // Closing the writer also closes the stream from createOutputStream.
        output.close();
      }
    } 
    finally
    {
      // The input stays open until writing finishes and is closed even if writing fails.
      input.close();
    }
  }
  
  private final String _getEncoding(InputStream inputStream) throws IOException
  {
    String encodingClass = "UTF-8"; 
    String encodingInFile = null;
    // Only the first 512 bytes are examined, so an encoding declaration must fall within them to
    // be found.
    int encodingScanSize = 512;
    // Read a sufficient amount to determine what type of buffer to use
    byte[] scanArray = new byte[encodingScanSize];
    int length = 
        EncodingUtils.fillEncodingScanArray(inputStream, scanArray,
                                            encodingScanSize);
    // Determine the correct encoding to use for the InputStreamReader
    // in order to read only the first part 
    encodingClass = EncodingUtils.getEncodingClass(scanArray, length);

    // Create a temporary text buffer we can use for scanning
    ReadTextBuffer buffer =
      EncodingUtils.getTemporaryTextBuffer(scanArray, length, encodingClass);
    
    // Now check for any found encoding in the stream as something we can use
    AttributeLocator encodingLocator =
        EncodingUtils.getEncodingAttributeLocator(buffer);
    if (encodingLocator != null)
    {
      encodingInFile =
          EncodingUtils.getAttributeValue(buffer, encodingLocator);
    }

    String encodingToUse = encodingClass;
    // The declared encoding is used only if it is non-empty and supported. Otherwise the encoding
    // inferred from the leading bytes is used.
    if (encodingInFile != null && encodingInFile.length() > 0)
    {
      if (Encodings.isSupported(encodingInFile))
      {
        encodingToUse = encodingInFile;
      }
    }

    return encodingToUse;
  }

}
