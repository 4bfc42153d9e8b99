// Stand-in for the IDE's wrapper markup decorator, not the real one: wraps the node's output in the markup.
package oracle.jdevimpl.webapp.design.renderer.context.decorators;

import oracle.jdevimpl.webapp.design.renderer.context.Decorator;

public class WrapperMarkupDecorator extends Decorator
{
  public WrapperMarkupDecorator(boolean inside, String markup)
  {
  }
}
