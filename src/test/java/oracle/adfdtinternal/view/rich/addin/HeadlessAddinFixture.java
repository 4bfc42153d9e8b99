package oracle.adfdtinternal.view.rich.addin;

import oracle.adfdtinternal.view.rich.addin.extras.AdfJsFeaturesNode;
import oracle.adfdtinternal.view.rich.addin.extras.AdfJsPartitionsNode;
import oracle.adfdtinternal.view.rich.addin.model.ADFFacesModelListener;
import oracle.adfdtinternal.view.rich.addin.model.AddIdModelListener;
import oracle.adfdtinternal.view.rich.fragment.FragmentSourceNode;
import oracle.adfdtinternal.view.rich.metadata.piLayout.gui.TableGuiComponent;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Recognizer;
import oracle.ide.xml.XMLRecognizer;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.jsp.JspConstants;
import oracle.jdevimpl.webapp.jsp.JspAddin;

import org.junit.rules.ExternalResource;

/**
 * A rule: the IDE's registries for pages and XML files as ADFFacesHeadlessAddin.initialize() leaves them. Until
 * ADFFacesHeadlessAddin builds (it calls ADFFacesAddin.registerMetadataSupport() of slice 8), register() makes the
 * registrations of initialize() that open pages, fragments and adf-js files (its private _registerFragmentNode
 * included), as it makes them; then its block becomes {@code new ADFFacesHeadlessAddin().initialize();}. After each
 * test the page setup hook is taken out again, so that the pages other tests open get no ADF Faces page listeners.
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

  private static synchronized void register()
  {
    if (!_registered)
    {
      _registered = true;
      CodeEditor.registerNodeType(FragmentSourceNode.class, CodeEditor.TYPE_JSP);
      DocumentInfo docInfo = new DocumentInfo("JSFF Label", OracleIcons.getIcon("jsffragment.png"));
      XMLEditorAddin.register(FragmentSourceNode.class, ".jsff", null, true, null, false, docInfo, false, true, false);
      Recognizer.mapExtensionToClass(".jsff", FragmentSourceNode.class);
      Recognizer.registerDocumentInfo(FragmentSourceNode.class, docInfo);
      JspAddin.addJspSourceNodeClass(FragmentSourceNode.class);
      JspConstants.registerIncludeNode(FragmentSourceNode.class);
      JspConstants.registerNonExecutableJspSourceNode(FragmentSourceNode.class);
      JspConstants.registerCompilableNode(FragmentSourceNode.class);
      XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/adf/faces/feature", "features", AdfJsFeaturesNode.class);
      XMLEditorAddin.register(AdfJsFeaturesNode.class, "xml", null, false, null, false);
      XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/adf/faces/partition", "partitions", AdfJsPartitionsNode.class);
      XMLEditorAddin.register(AdfJsPartitionsNode.class, "xml", null, false, null, false);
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
