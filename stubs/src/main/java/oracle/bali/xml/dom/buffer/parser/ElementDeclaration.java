// Stand-in for the IDE's oracle.bali.xml.dom.buffer.parser.ElementDeclaration, not the real one: a start tag the
// scanner read, with its attributes.
package oracle.bali.xml.dom.buffer.parser;

public class ElementDeclaration
{
  public AttributeDeclarations getAttributeDeclarations()
  {
    return new AttributeDeclarations();
  }
}
