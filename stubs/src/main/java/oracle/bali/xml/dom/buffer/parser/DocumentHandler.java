// Stand-in for the IDE's oracle.bali.xml.dom.buffer.parser.DocumentHandler, not the real one.
package oracle.bali.xml.dom.buffer.parser;

import oracle.bali.xml.dom.buffer.locator.DeclarationLocator;
import oracle.bali.xml.dom.buffer.locator.ElementLocator;
import oracle.bali.xml.dom.buffer.locator.SimpleLocator;
import oracle.bali.xml.dom.buffer.locator.TextLocator;

public interface DocumentHandler
{
  void handleDocumentType(ResolvedName name, String publicID, String systemID, SimpleLocator locator);

  void handleXMLDeclaration(String version, String encoding, String standalone, DeclarationLocator locator);

  void handleText(String characters, TextLocator locator);

  void handleCDATASection(String characters, SimpleLocator locator);

  void handleComment(String text, SimpleLocator locator);

  void handleProcessingInstruction(String target, String data, SimpleLocator locator);

  void handleStartElement(ResolvedName name, AttributeDeclarations attributes, ElementLocator locator);

  void handleEmptyElement(ResolvedName name, AttributeDeclarations attributes, ElementLocator locator);

  void handleEndElement(ResolvedName name, SimpleLocator locator, boolean complete);
}
