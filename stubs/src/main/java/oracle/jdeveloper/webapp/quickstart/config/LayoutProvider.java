// Stand-in for the IDE's quick-start layout provider, not the real one.
package oracle.jdeveloper.webapp.quickstart.config;

public interface LayoutProvider
{
  enum LayoutUse
  {
    PAGE_CREATION,
    PAGE_TEMPLATE_CREATION
  }
}
