// Stand-in for the IDE's oracle.bali.xml.dom.buffer.ParserConfiguration (how a buffer is parsed), not the real one: the stand-in always parses
// namespace-aware with the JDK's parser.
package oracle.bali.xml.dom.buffer;

public class ParserConfiguration
{
}
