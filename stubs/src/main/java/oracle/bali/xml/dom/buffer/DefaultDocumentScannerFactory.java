// Stand-in for the IDE's oracle.bali.xml.dom.buffer.DefaultDocumentScannerFactory (the scanner a buffer DOM model uses), not the real one: the stand-in always parses
// namespace-aware with the JDK's parser.
package oracle.bali.xml.dom.buffer;

public class DefaultDocumentScannerFactory
{
}
