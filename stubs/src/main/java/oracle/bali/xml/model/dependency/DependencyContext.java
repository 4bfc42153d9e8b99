// Stand-in for the IDE's oracle.bali.xml.model.dependency.DependencyContext, not the real one.
package oracle.bali.xml.model.dependency;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.traversal.TraversalData;

public class DependencyContext
{
  public TraversalData getTraversalData(XmlContext context)
  {
    return context.getModel().getTraversalData();
  }
}
