// Stand-in for the IDE's oracle.bali.xml.dom.buffer.parser.ResolvedName, not the real one: a tag's name.
package oracle.bali.xml.dom.buffer.parser;

public class ResolvedName
{
  private final String _qualifiedName;

  public ResolvedName(String qualifiedName)
  {
    _qualifiedName = qualifiedName;
  }

  public String getLocalName()
  {
    return _qualifiedName.substring(_qualifiedName.indexOf(':') + 1);
  }
}
