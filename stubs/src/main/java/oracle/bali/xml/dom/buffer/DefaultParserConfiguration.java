// Stand-in for the IDE's oracle.bali.xml.dom.buffer.DefaultParserConfiguration, not the real one.
package oracle.bali.xml.dom.buffer;

public class DefaultParserConfiguration extends ParserConfiguration
{
}
