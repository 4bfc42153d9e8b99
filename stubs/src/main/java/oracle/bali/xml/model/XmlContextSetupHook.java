// Stand-in for the IDE's oracle.bali.xml.model.XmlContextSetupHook, not the real one: set up a new XML context.
package oracle.bali.xml.model;

public interface XmlContextSetupHook
{
  void setup(XmlContext context);
}
