// Stand-in for the IDE's oracle.bali.xml.model.dependency.ReferenceFactory, not the real one.
package oracle.bali.xml.model.dependency;

import java.util.Collection;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public abstract class ReferenceFactory
{
  public abstract Collection<Reference> getReferences(XmlContext context, Node node, String value);
}
