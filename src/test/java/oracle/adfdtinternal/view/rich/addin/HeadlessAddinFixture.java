package oracle.adfdtinternal.view.rich.addin;

import oracle.adfdtinternal.view.rich.addin.model.ADFFacesModelListener;
import oracle.adfdtinternal.view.rich.addin.model.AddIdModelListener;
import oracle.adfdtinternal.view.rich.metadata.piLayout.gui.TableGuiComponent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModelListener;

import org.junit.rules.ExternalResource;

/**
 * A rule: the IDE's registries as ADFFacesHeadlessAddin.initialize() leaves them. After each test the page setup hook
 * is taken out again, so that the pages other tests of the class open get no ADF Faces page listeners.
 */
public final class HeadlessAddinFixture extends ExternalResource
{
  private static boolean _registered;

  protected void before()
  {
    register();
  }

  protected void after()
  {
    for (XmlContextSetupHook hook : XmlContext.getSetupHooks())
      if (hook instanceof ADFFacesXmlContextListener)
        XmlContext.getSetupHooks().remove(hook);
  }

  public static synchronized void register()
  {
    if (!_registered)
    {
      _registered = true;
      new ADFFacesHeadlessAddin().initialize();
    }
    boolean hooked = false;
    for (XmlContextSetupHook hook : XmlContext.getSetupHooks())
      hooked |= hook instanceof ADFFacesXmlContextListener;
    if (!hooked)
      XmlContext.registerSetupHook(new ADFFacesXmlContextListener());
  }

  public static String adfListeners(AbstractModel model)
  {
    StringBuilder names = new StringBuilder();
    for (XmlModelListener l : model.getModelListeners())
      if (l instanceof ADFFacesModelListener || l instanceof TableGuiComponent.TableUndoModelListener ||
          l instanceof AddIdModelListener)
        names.append(names.length() == 0 ? "" : " ").append(l.getClass().getSimpleName());
    return names.toString();
  }
}
