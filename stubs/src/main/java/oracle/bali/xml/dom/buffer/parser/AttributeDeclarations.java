// Stand-in for the IDE's oracle.bali.xml.dom.buffer.parser.AttributeDeclarations, not the real one: the stand-in
// scanner does not report a tag's attributes.
package oracle.bali.xml.dom.buffer.parser;

public class AttributeDeclarations
{
}
