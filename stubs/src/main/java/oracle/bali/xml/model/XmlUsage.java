// Stand-in for the IDE's oracle.bali.xml.model.XmlUsage, not the real one: names what an editor uses a document for.
package oracle.bali.xml.model;

public class XmlUsage
{
  private final String _name;

  public XmlUsage(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }
}
