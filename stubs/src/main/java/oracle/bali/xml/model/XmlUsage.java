// Stand-in for the IDE's oracle.bali.xml.model.XmlUsage, not the real one: what an editor gui is asked for.
package oracle.bali.xml.model;

public enum XmlUsage
{
  DATABINDING_PROPERTY_EDITOR
}
