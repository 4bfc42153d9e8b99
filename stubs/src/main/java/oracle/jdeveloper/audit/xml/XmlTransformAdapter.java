// Stand-in for the IDE's oracle.jdeveloper.audit.xml.XmlTransformAdapter, not the real one: marks a transform
// as one over an XML model.
package oracle.jdeveloper.audit.xml;

public class XmlTransformAdapter
{
}
