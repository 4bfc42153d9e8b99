/*
 * Holds one process-wide, replaceable provider in a static field, so this package can look up a
 * page template's view id through code registered from outside it.
 */
package oracle.adfdtinternal.view.rich.renderer;

import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Element;

public final class ModuleDelegation
{
  private static PageTemplateFallbackProvider _pageTemplateFallbackProvider;

  /**
   * Returns null until a provider has been registered, and each registration replaces the previous
   * one.
   */
  static PageTemplateFallbackProvider __getPageTemplateFallbackProvider()
  {
    return _pageTemplateFallbackProvider;
  }

  public static void registerPageTemplateFallbackProvider(PageTemplateFallbackProvider provider)
  {
    _pageTemplateFallbackProvider = provider;
  }

  public interface PageTemplateFallbackProvider
  {
    // given dt context and the pageTemplate element, return the viewId
    // representing the pageTemplate.
    public String getViewId(JDevXmlContext context, Element element);
  }
}
