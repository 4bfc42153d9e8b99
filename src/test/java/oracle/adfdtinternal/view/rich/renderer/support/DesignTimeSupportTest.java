/*
 * Checks two design-time support pieces. The first is the PageResolver service found through a
 * web-app class loader, which maps view ids through a "PhysicalURIs" map in the request map. The
 * second is the decorators of ADFDocumentRenderer and ADFPanelBoxRenderer, which record in the
 * document context the ids of components that must be rendered. Both tests create a
 * VisualEditorFixture.Faces and release it in finally.
 */
package oracle.adfdtinternal.view.rich.renderer.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.component.UIPanel;

import oracle.adf.view.rich.component.UIXPopup;
import oracle.adf.view.rich.component.rich.RichDocument;
import oracle.adf.view.rich.component.rich.output.RichMessages;
import oracle.adfdtinternal.view.rich.VisualEditorFixture;
import oracle.adfdtinternal.view.rich.renderer.ADFDocumentRenderer;
import oracle.adfdtinternal.view.rich.renderer.ADFPanelBoxRenderer;
import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.Decorator;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;

import org.apache.myfaces.trinidad.component.UIXForm;
import org.apache.myfaces.trinidad.context.PageResolver;
import org.apache.myfaces.trinidad.util.ClassLoaderUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DesignTimeSupportTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void theWebAppsPageResolverGivesThePhysicalUriOfAViewId() throws Exception
  {
    // The anonymous loader answers the META-INF/services lookup for PageResolver with this
    // resource and passes every other name to its parent.
    final URL services = getClass().getResource("/oracle/adfdtinternal/view/rich/addin/PageResolver.properties");
    ClassLoader webApp = new ClassLoader(getClass().getClassLoader())
    {
      public Enumeration<URL> getResources(String name) throws IOException
      {
        return name.equals("META-INF/services/" + PageResolver.class.getName())
          ? Collections.enumeration(Arrays.asList(services)) : super.getResources(name);
      }
    };
    Thread thread = Thread.currentThread();
    ClassLoader old = thread.getContextClassLoader();
    // The service lookup runs with webApp as the thread's context class loader; the old loader is
    // restored in finally so later tests keep it.
    thread.setContextClassLoader(webApp);
    PageResolver resolver;
    try
    {
      resolver = ClassLoaderUtils.getService(PageResolver.class);
    }
    finally
    {
      thread.setContextClassLoader(old);
    }
    // With no Faces request the view id comes back unchanged.
    assertEquals("no request", "/page.jspx", resolver.getPhysicalURI("/page.jspx"));

    VisualEditorFixture.Faces faces = new VisualEditorFixture.Faces();
    try
    {
      // A Faces request without a "PhysicalURIs" entry also leaves the id unchanged.
      assertEquals("no map yet", "/page.jspx", resolver.getPhysicalURI("/page.jspx"));
      // Ids found in the map are translated, and ids not in it, such as "/other.jspx", pass
      // through unchanged.
      faces.requestMap.put("PhysicalURIs", Collections.singletonMap("/page.jspx", "/dt/page.jspx"));
      assertEquals("/dt/page.jspx", resolver.getPhysicalURI("/page.jspx"));
      assertEquals("/other.jspx", resolver.getPhysicalURI("/other.jspx"));
    }
    finally
    {
      faces.release();
    }
  }

  @Test
  public void afterADocumentOrPanelBoxRendersItsVisualRootsOrChildrenMustBeRendered() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp, "<af:document id='d'/><af:panelBox id='pb'/>");
    DesignTimeDocumentContext dc = page.docContext;
    VisualEditorFixture.Faces faces = new VisualEditorFixture.Faces();
    try
    {
      // Children of the document: o1 directly, o2 inside panel g, o3 inside form f, inline and
      // non-inline messages, a popup and a script output. The expected list o1, o2, o3, inline
      // shows that children of panels and forms are recorded while plain messages, the popup and
      // the script are not.
      UIComponent document = _add(faces.viewRoot, new RichDocument(), "d");
      _add(document, new UIOutput(), "o1");
      UIComponent group = _add(document, new UIPanel(), "g");
      _add(group, new UIOutput(), "o2");
      _add(_add(document, new UIXForm(), "f"), new UIOutput(), "o3");
      ((RichMessages) _add(document, new RichMessages(), "inline")).setInline(true);
      _add(document, new RichMessages(), "m");
      _add(document, new UIXPopup(), "p");
      _add(document, new UIOutput(), "s").setRendererType("org.apache.myfaces.trinidad.Script");
      // The panelBox sits under panel x. Both its children are expected, including the popup that
      // is left out under the document.
      UIComponent box = _add(_add(faces.viewRoot, new UIPanel(), "x"), new UIPanel(), "pb");
      _add(box, new UIOutput(), "c1");
      _add(box, new UIXPopup(), "c2");

      _render(dc, new ADFDocumentRenderer().createRenderContext(dc, page.byId("d")));
      // The comparison depends on order, so the recorded nodes keep the order of the children.
      assertEquals(Arrays.asList("o1", "o2", "o3", "inline"), Arrays.asList(dc.getRequiredRenderNodes().toArray()));
      // Clearing the set between renders makes the second assertion see only the panelBox's nodes.
      dc.getRequiredRenderNodes().clear();
      _render(dc, new ADFPanelBoxRenderer().createRenderContext(dc, page.byId("pb")));
      assertEquals(Arrays.asList("c1", "c2"), Arrays.asList(dc.getRequiredRenderNodes().toArray()));
    }
    finally
    {
      faces.release();
    }
  }

  /**
   * Sets the id, appends the child and returns it, so calls can nest, e.g. _add(_add(root, x), pb)
   * puts pb under x.
   */
  private static UIComponent _add(UIComponent parent, UIComponent child, String id)
  {
    child.setId(id);
    parent.getChildren().add(child);
    return child;
  }

  /**
   * Runs only postDecorate on each decorator, with a request that is not included; the size check
   * stops the test from passing when there are no decorators at all.
   */
  private static void _render(DesignTimeDocumentContext dc, RenderContext rc)
  {
    assertTrue(rc.getDecorators().size() > 0);
    for (Decorator d : rc.getDecorators())
      d.postDecorate(dc, rc, VisualEditorFixture.request(false), null);
  }
}
