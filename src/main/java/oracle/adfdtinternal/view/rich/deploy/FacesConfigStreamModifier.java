/*
 * Copies one archive entry into another through XmlStreamModificationSupport, cutting the
 * default-render-kit-id element out of the text. The input and output streams both come from the
 * same DeploymentModule. The inner document handler stores the start offset of a matching start
 * tag and the end offset of the matching end tag in the shared fields _start and _end.
 * modifyStream uses those offsets to remove that span from the text buffer. The offsets begin at
 * -1 and nothing resets them.
 */
package oracle.adfdtinternal.view.rich.deploy;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.adfdt.view.rich.util.XmlStreamModificationSupport;
import oracle.bali.xml.dom.buffer.locator.DeclarationLocator;
import oracle.bali.xml.dom.buffer.locator.ElementLocator;
import oracle.bali.xml.dom.buffer.locator.SimpleLocator;
import oracle.bali.xml.dom.buffer.locator.TextLocator;
import oracle.bali.xml.dom.buffer.parser.AttributeDeclarations;
import oracle.bali.xml.dom.buffer.parser.DocumentHandler;
import oracle.bali.xml.dom.buffer.parser.ResolvedName;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeploymentModule;

/**
 * Copies a faces-config entry to another entry, removing the
 * default-render-kit-id element on the way.
 */
public class FacesConfigStreamModifier
  extends XmlStreamModificationSupport
{   
  public FacesConfigStreamModifier(
    DeploymentModule arc, 
    ArchiveEntry in, 
    ArchiveEntry out)
  {
    _arc = arc;
    _in = in;
    _out = out;
  }

  protected  InputStream createInputStream() 
    throws IOException
  {
    // Reads the source entry, for example WEB-INF/faces-config.xml when FacesConfigDeploy is the
    // caller.
    return _arc.openInputStream(_in);
  }

  protected OutputStream createOutputStream() 
    throws IOException
  {
    return _arc.openOutputStream(_out);
  }
    
  protected DocumentHandler createDocumentHandler() 
  {
    return new FacesConfigDocumentHandler();
  }
        
  protected void modifyStream(
    TextBuffer buffer)
  {
    // remove the matched element only if both its start and end were found
    if (_start!= -1 &&  _end != -1)
    {
      // The span passed is end minus start: with a start of 120 and an end of 170, the 50
      // characters from the start tag through the end tag are taken out.
      buffer.remove(_start, _end-_start);
    }    
  }
  
  private class FacesConfigDocumentHandler
    implements DocumentHandler
  {
    public void handleDocumentType(
      ResolvedName name, 
      String publicID,
      String systemID,
      SimpleLocator locator)
    {
    }
    
    public void handleXMLDeclaration(
      String version,
      String encoding,
      String standalone,
      DeclarationLocator locator) 
    {      
    }
        
    public void handleText(
      String characters,
      TextLocator locator)
    {    
    }
       
    public void handleCDATASection(
      String characters,
      SimpleLocator locator)
    {
    }
        
    public void handleComment(
      String text,
      SimpleLocator locator)
    {
    }    
        
    public void handleProcessingInstruction(
      String target, 
      String data,
      SimpleLocator locator)
    {
    }
       
    public void handleStartElement(
      ResolvedName name,
      AttributeDeclarations attributes,
      ElementLocator locator)
    {
      if (_matches(name))
      {
        // Records where the matching start tag begins in the text.
        _start = locator.getStartOffset();
      }
    }
        
    /**
     * Self-closing elements are ignored, so a default-render-kit-id written as an empty element is
     * never recorded or removed.
     */
    public void handleEmptyElement(
      ResolvedName name,
      AttributeDeclarations attributes,
      ElementLocator locator)
    {
    }
    
    public void handleEndElement(
      ResolvedName name,
      SimpleLocator locator,
      boolean complete)
    {
      // An end tag counts only after a matching start has been seen, so when the start was never
      // found _end stays -1 and nothing is removed.
      if (_start != -1 && _matches(name))
      {
        _end = locator.getEndOffset();
      }
    }
  }
    
  private boolean _matches(
    ResolvedName name)
  {
    // matches by local name only; the namespace is not checked
    return "default-render-kit-id".equals(name.getLocalName());
  }
       
  /**
   * Offsets into the text buffer, where -1 means not seen.
   */
  private int _start = -1;
  private int _end = -1;
  private final DeploymentModule _arc;
  private final ArchiveEntry _in; 
  private final ArchiveEntry _out; 
}
