// Stand-in for the IDE's oracle.bali.xml.model.XmlUsage, not the real one: names what an editor uses a document
// for, or what an editor gui is asked for.
package oracle.bali.xml.model;

public class XmlUsage
{
  public static final XmlUsage DATABINDING_PROPERTY_EDITOR = new XmlUsage("DATABINDING_PROPERTY_EDITOR");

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
