// Stand-in for the IDE's oracle.bali.xml.model.XmlCommitException, not the real one.
package oracle.bali.xml.model;

public class XmlCommitException extends Exception
{
}
