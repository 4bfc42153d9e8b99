// Stand-in for the IDE's oracle.bali.xml.model.dependency.Declaration, not the real one.
package oracle.bali.xml.model.dependency;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public abstract class Declaration extends Dependency
{
  protected Declaration(XmlContext context, Node node, int start, int end)
  {
    super(context, node, start, end);
  }

  public abstract void findUsages(DependencyContext context, FindUsagesCallback callback);
}
