package oracle.adfdtinternal.view.rich.addin;

import java.util.ArrayList;
import java.util.List;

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
  /** The page setup hook(s) the addin registered, while taken out. */
  private static final List<XmlContextSetupHook> _taken = new ArrayList<XmlContextSetupHook>();
  /**
   * Guards initialize(), which is never run a second time; later tests get the hooks back from
   * _taken instead.
   */
  private static boolean _registered;

  protected void before()
  {
    register();
  }

  protected void after()
  {
    // Matching hooks are collected first and removed afterwards, so the setup hook list is not
    // changed while it is iterated.
    for (XmlContextSetupHook hook : XmlContext.getSetupHooks())
      if (hook instanceof ADFFacesXmlContextListener)
        _taken.add(hook);
    XmlContext.getSetupHooks().removeAll(_taken);
  }

  public static synchronized void register()
  {
    if (!_registered)
    {
      _registered = true;
      new ADFFacesHeadlessAddin().initialize();
    }
    // Puts back the hooks the previous test's after() took out, then empties _taken so the next
    // after() starts clean.
    XmlContext.getSetupHooks().addAll(_taken);
    _taken.clear();
  }

  public static String adfListeners(AbstractModel model)
  {
    StringBuilder names = new StringBuilder();
    // Only the three ADF Faces listener types count, joined in model order; a model without them
    // gives "".
    for (XmlModelListener l : model.getModelListeners())
      if (l instanceof ADFFacesModelListener || l instanceof TableGuiComponent.TableUndoModelListener ||
          l instanceof AddIdModelListener)
        names.append(names.length() == 0 ? "" : " ").append(l.getClass().getSimpleName());
    return names.toString();
  }
}
