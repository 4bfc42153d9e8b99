/*
 * Checks how the design-time renderers for component and page template definitions, facet
 * references and switchers decide what appears in the editor. A renderer's createRenderContext
 * result is passed through its first filter together with a request from
 * VisualEditorFixture.request. In this test, true stands for the definition being rendered inside
 * a using page and false for the document opened on its own. The facetRef filter depends on the
 * component definition's decorators: between their preDecorate and postDecorate it returns itself.
 * Definitions check the action node pushed onto the document context to tell whether they run
 * inside their usage.
 */
package oracle.adfdtinternal.view.rich.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;

import oracle.adfdtinternal.view.rich.VisualEditorFixture;
import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.Decorator;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.ReplacementMarkupONodeProcessor;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.SimpleONodeProcessorDecorator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class ADFFacetRefRendererTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Applies only the first filter. The assertions show three outcomes: the same context (render as
   * is), null (render nothing) or another context whose alternate replaces the element.
   */
  private static RenderContext filter(RenderContext rc, DesignTimeDocumentContext dc, HttpServletRequest request)
  {
    return rc.getFilters().get(0).filter(dc, rc, request);
  }

  @Test
  public void facetRefRendersOnlyWhileItsDefinitionRuns() throws Exception
  {
    // fr is alone in its panelGroupLayout, while fr2 shares one with an outputText; this
    // difference gives the two placeholder sizes checked at the end.
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:componentDef id='cd'><af:panelGroupLayout id='g'><af:facetRef id='fr' facetName='content'/>" +
      "</af:panelGroupLayout><af:panelGroupLayout id='g2'><af:facetRef id='fr2' facetName='other'/>" +
      "<af:outputText id='o'/></af:panelGroupLayout></af:componentDef>");
    DesignTimeDocumentContext dc = page.docContext;
    HttpServletRequest included = VisualEditorFixture.request(true);
    RenderContext facetRef = new ADFFacetRefRenderer().createRenderContext(dc, page.byId("fr"));

    // Before any decorator of the definition has run, an included request makes the facetRef
    // render nothing.
    assertNull("in a page that uses the component, outside its definition", filter(facetRef, dc, included));

    RenderContext def = new ADFComponentDefRenderer().createRenderContext(dc, page.byId("cd"));
    // Running preDecorate on each of the definition's decorators opens the window in which the
    // facetRef renders itself; postDecorate, called afterwards as in a render pass, closes it.
    for (Decorator d : def.getDecorators())
      d.preDecorate(dc, def, included, null);
    assertSame(facetRef, filter(facetRef, dc, included));
    for (Decorator d : def.getDecorators())
      d.postDecorate(dc, def, included, null);

    // With a request that is not included, the filter returns a substitute whose alternate is a
    // div. A facetRef alone in its parent fills 100% by 100%, while one with a sibling gets a
    // fixed 150px square.
    RenderContext substitute = filter(facetRef, dc, VisualEditorFixture.request(false));
    assertNotNull("the definition edited on its own shows a placeholder", substitute);
    assertEquals("div", ((Element) substitute.getAlternate()).getLocalName());
    assertTrue(markup(substitute).contains("width:100%;height:100%"));
    RenderContext withSibling = filter(new ADFFacetRefRenderer().createRenderContext(dc, page.byId("fr2")), dc,
                                       VisualEditorFixture.request(false));
    assertTrue(markup(withSibling).contains("width:150px;height:150px"));
  }

  /**
   * Takes the replacement markup from the first decorator, which the casts require to be a
   * SimpleONodeProcessorDecorator holding a ReplacementMarkupONodeProcessor.
   */
  private static String markup(RenderContext rc)
  {
    SimpleONodeProcessorDecorator d = (SimpleONodeProcessorDecorator) rc.getDecorators().get(0);
    return ((ReplacementMarkupONodeProcessor) d.getProcessor(null, rc, null)).getMarkup();
  }

  @Test
  public void definitionsRunOnlyInsideTheirUsageElseAMaximizedDocumentStandsIn() throws Exception
  {
    // The page holds two definitions, ptd and cd, and two usages, pt for the template and dc for
    // the component.
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:pageTemplateDef id='ptd'/><af:componentDef id='cd'/><af:pageTemplate id='pt'/>" +
      "<af:declarativeComponent id='dc'/>");
    DesignTimeDocumentContext dc = page.docContext;
    HttpServletRequest included = VisualEditorFixture.request(true);
    RenderContext template = new ADFPageTemplateDefRenderer().createRenderContext(dc, page.byId("ptd"));
    RenderContext component = new ADFComponentDefRenderer().createRenderContext(dc, page.byId("cd"));

    // With the template usage as action node, the template definition renders itself, while the
    // component definition is replaced by a maximized af:document.
    dc.pushActionNode(page.byId("pt"));
    assertSame(template, filter(template, dc, included));
    assertEquals("<af:document xmlns:af=\"http://xmlns.oracle.com/adf/faces/rich\" maximized=\"true\"/>",
                 filter(component, dc, included).getAlternate());
    // After the component usage is pushed, the component definition renders itself.
    dc.pushActionNode(page.byId("dc"));
    assertSame(component, filter(component, dc, included));
    // Opened on its own, the template definition's alternate is the SUBSTITUTE_ELEMENT constant.
    assertEquals("opened on its own", ADFPageTemplateDefRenderer.PageTemplateDefFilter.SUBSTITUTE_ELEMENT,
                 filter(template, dc, VisualEditorFixture.request(false)).getAlternate());
  }

  @Test
  public void switcherRendersItsDefaultFacetOrAPlaceholderWhenItHasNone() throws Exception
  {
    // sw names an existing default facet b, sw2 names a facet x that does not exist, and empty has
    // no facets at all.
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:switcher id='sw' defaultFacet='b'><f:facet name='a'/><f:facet name='b'/></af:switcher>" +
      "<af:switcher id='sw2' defaultFacet='x'><f:facet name='a'/><f:facet name='b'/></af:switcher>" +
      "<af:switcher id='empty'/>");
    Element sw = page.byId("sw");
    Element sw2 = page.byId("sw2");

    // A switcher with facets needs no alternate node, while one with no facets gets a placeholder.
    assertNull(new ADFSwitcherRenderer().getAlternateNode(page.docContext, sw));
    assertNotNull(new ADFSwitcherRenderer().getAlternateNode(page.docContext, page.byId("empty")));
    // The named facet is used when it exists ("b"). An unknown name or a null attribute falls back
    // to the first facet, "a". No facets gives null.
    assertEquals("b", ADFFacesMetadataMethods.getSwitcherDefaultFacet(sw, sw.getAttributeNode("defaultFacet")));
    assertEquals("a", ADFFacesMetadataMethods.getSwitcherDefaultFacet(sw2, sw2.getAttributeNode("defaultFacet")));
    assertEquals("a", ADFFacesMetadataMethods.getSwitcherDefaultFacet(sw, null));
    assertNull(ADFFacesMetadataMethods.getSwitcherDefaultFacet(page.byId("empty"), null));
  }
}
