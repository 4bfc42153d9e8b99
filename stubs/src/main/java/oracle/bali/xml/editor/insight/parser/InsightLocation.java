// Stand-in for the IDE's oracle.bali.xml.editor.insight.parser.InsightLocation, not the real one: where in a page's
// text code insight was asked for.
package oracle.bali.xml.editor.insight.parser;

public class InsightLocation
{
}
