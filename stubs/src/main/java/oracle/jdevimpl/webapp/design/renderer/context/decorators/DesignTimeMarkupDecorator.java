// Stand-in for the IDE's design-time markup decorator, not the real one.
package oracle.jdevimpl.webapp.design.renderer.context.decorators;

import oracle.jdevimpl.webapp.design.renderer.context.Decorator;

public class DesignTimeMarkupDecorator extends Decorator
{
  /** Leaves out the engine's design-time markup around the node. */
  public static final Decorator SUPPRESS_DTE_MARKUP_DECORATOR = new DesignTimeMarkupDecorator();
}
