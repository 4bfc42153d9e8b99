// Stand-in for the IDE's oracle.bali.xml.model.dependency.Reference, not the real one.
package oracle.bali.xml.model.dependency;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public abstract class Reference extends Dependency
{
  protected Reference(XmlContext context, Node node, int start, int end)
  {
    super(context, node, start, end);
  }

  public abstract Declaration findDeclaration(DependencyContext context);

  public abstract ValidationResult validateDeclaration(DependencyContext context, Declaration declaration);
}
