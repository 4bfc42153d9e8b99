// Stand-in for the IDE's oracle.jdeveloper.audit.transform.Transform, not the real one: a fix. A subclass has a
// public apply(XmlTransformContext, Element|Attr|Node) method that the violation's node is handed to.
package oracle.jdeveloper.audit.transform;

import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;

public class Transform
{
  public Transform(XmlTransformAdapter adapter)
  {
  }

  public Transform(XmlTransformAdapter adapter, String id, Localizer localizer)
  {
  }
}
