// Stand-in for the IDE's filter of fake parents, not the real one: in an included page only the children render.
package oracle.jdevimpl.webapp.design.renderer.context.filters;

public class RenderOnlyChildrenInInclude extends IncludeSensitiveFilter
{
  public static final RenderOnlyChildrenInInclude INSTANCE = new RenderOnlyChildrenInInclude();

  private RenderOnlyChildrenInInclude()
  {
    super(false);
  }
}
