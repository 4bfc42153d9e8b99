/*
 * Tests the ADF Faces design-time renderers on pages built by VisualEditorFixture. It checks which
 * renderers the registered configurators put into a document context, and what default sizes and
 * placeholder children renderers give empty containers and facets. _configured registers the
 * headless addin, then builds each configurator named by the DesignTimeEngine and runs it over the
 * page's context. The second test uses the page's context without configuring it, because it calls
 * the renderers directly.
 */
package oracle.adfdtinternal.view.rich.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import oracle.adfdtinternal.view.rich.VisualEditorFixture;
import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.DesignTimeTagRenderer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ADFFacesDesignTimeConfiguratorTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** The page's design-time context, as the design-time engine configures it with what the headless addin registers. */
  private static DesignTimeDocumentContext _configured(VisualEditorFixture page) throws Exception
  {
    // Registered first, so the engine's list of configurators includes the ones the addin
    // registers.
    oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture.register();
    for (String configurator : oracle.jdevimpl.webapp.design.DesignTimeEngine.getInstance().getConfigurators())
      ((oracle.jdevimpl.webapp.design.DesignTimeConfigurator) Class.forName(configurator).newInstance())
        .configure(page.docContext);
    return page.docContext;
  }

  @Test
  public void configureNamesLoadableRenderersThatGiveEmptyContainersTheirPlaceholders() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:panelFormLayout id='pfl' inlineStyle='color:red'/><af:panelGroupLayout id='pgl'/>" +
      "<af:panelBorderLayout id='pbl'/><af:panelHeader id='ph'/><af:noteWindow id='nw'/>" +
      "<af:panelCollection id='pc'/><af:popup id='p'/>");
    DesignTimeDocumentContext dc = _configured(page);

    Map<Object, String> renderers = dc.getRenderers();
    // Each of the 34 values must name a class that loads and instantiates as a
    // DesignTimeTagRenderer.
    assertEquals(34, renderers.size());
    assertEquals(ADFFacesActionRenderer.class.getName(), renderers.get(VisualEditorFixture.AF));
    assertEquals(ADFPopupRenderer.class.getName(), renderers.get(ADFRendererKeyConstants.POPUP_KEY));
    for (String name : renderers.values())
      assertTrue(name, Class.forName(name).newInstance() instanceof DesignTimeTagRenderer);

    // The default height goes before the page's own style: "height:200px;" then "color:red" gives
    // "height:200px;color:red".
    assertEquals("height:200px;color:red",
                 new ADFPanelFormLayoutRenderer().getTagAttributesFromDesignTime(dc, page.byId("pfl")).get("inlineStyle"));
    assertTrue(new ADFPanelFormLayoutRenderer().getFakeChildNode(dc, page.byId("pfl")) != null);
    // A panelGroupLayout with no layout attribute gets both a height and a width, and layout reads
    // as vertical.
    Map<String, String> pgl = new ADFPanelGroupLayoutRenderer().getTagAttributesFromDesignTime(dc, page.byId("pgl"));
    assertEquals("height:200px;width:300px;", pgl.get("inlineStyle"));
    assertEquals("vertical", pgl.get("layout"));
    // An empty panelBorderLayout gets only a height, plus an outputText placeholder child.
    assertEquals("height:300px;",
                 new ADFPanelBorderLayoutRenderer().getTagAttributesFromDesignTime(dc, page.byId("pbl")).get("inlineStyle"));
    assertEquals("outputText", new ADFPanelBorderLayoutRenderer().getFakeChildNode(dc, page.byId("pbl")).getLocalName());
    assertEquals("height:200px;",
                 new ADFPanelHeaderRenderer().getTagAttributesFromDesignTime(dc, page.byId("ph")).get("inlineStyle"));
    assertEquals("height:1.5em;",
                 new ADFNoteWindowRenderer().getTagAttributesFromDesignTime(dc, page.byId("nw")).get("inlineStyle"));
    // The empty panelCollection's hint text is carried in its inlineStyle.
    assertTrue(new ADFPanelCollectionRenderer().getTagAttributesFromDesignTime(dc, page.byId("pc")).get("inlineStyle")
               .contains("Drop a table, tree or tree table"));
    assertTrue(new ADFPanelCollectionRenderer().addFakeChild(dc, page.byId("pc")));
    // An empty popup's placeholder child is sized 200px by 100px.
    assertEquals("width:200px;height:100px;",
                 new ADFPopupRenderer().getFakeChildNode(dc, page.byId("p")).getAttributes().getNamedItem("style")
                 .getNodeValue());
  }

  @Test
  public void containersWithComponentsKeepTheirSizeAndVerticalGroupsAreLeftAlone() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:panelFormLayout id='pfl'><af:inputText id='it'/></af:panelFormLayout>" +
      "<af:panelGroupLayout id='pgl' layout='vertical'/>" +
      "<af:panelHeader id='ph'><f:facet name='toolbar'><af:button id='b'/></f:facet></af:panelHeader>" +
      "<af:panelBorderLayout id='pbl'><af:outputText id='o'/></af:panelBorderLayout><af:panelBox id='pb'/>" +
      "<af:popup id='p'><af:dialog id='d'/></af:popup>");
    DesignTimeDocumentContext dc = page.docContext;

    // With a child, the form layout is not rendered by this renderer and gets neither a default
    // height nor a placeholder.
    assertFalse(new ADFPanelFormLayoutRenderer().canRender(dc, page.byId("pfl")));
    assertNull(new ADFPanelFormLayoutRenderer().getTagAttributesFromDesignTime(dc, page.byId("pfl")).get("inlineStyle"));
    assertNull(new ADFPanelFormLayoutRenderer().getFakeChildNode(dc, page.byId("pfl")));
    // An explicit layout='vertical' on a panelGroupLayout gets no default size, unlike the omitted
    // layout in the first test.
    assertNull(new ADFPanelGroupLayoutRenderer().getTagAttributesFromDesignTime(dc, page.byId("pgl")).get("inlineStyle"));
    assertNull("components in facets count",
               new ADFPanelHeaderRenderer().getTagAttributesFromDesignTime(dc, page.byId("ph")).get("inlineStyle"));
    assertFalse(new ADFPanelBorderLayoutRenderer().canRender(dc, page.byId("pbl")));
    assertNull("a panel box gets no default height",
               new ADFPanelBoxRenderer().getTagAttributesFromDesignTime(dc, page.byId("pb")).get("inlineStyle"));
    // A popup holding a dialog gets no placeholder.
    assertNull(new ADFPopupRenderer().getFakeChildNode(dc, page.byId("p")));
  }

  @Test
  public void emptyFacetsGetPlaceholdersOfTheirLayoutSize() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:panelBorderLayout id='pbl'><f:facet name='top'/><f:facet name='start'/></af:panelBorderLayout>" +
      "<af:panelSplitter id='ps'><f:facet name='first'/></af:panelSplitter>" +
      "<af:panelStretchLayout id='psl' topHeight='20%'><f:facet name='top'/><f:facet name='end'/>" +
      "<f:facet name='center'><af:outputText id='o'/></f:facet></af:panelStretchLayout>");
    DesignTimeDocumentContext dc = _configured(page);

    // the renderers configured for the facets
    ADFPanelBorderLayoutFacetsRenderer border =
      (ADFPanelBorderLayoutFacetsRenderer) dc.findDesignTimeRenderer(page.facet("pbl", "top"));
    // The empty top facet is full width and 50px high; the empty start facet is 50px wide with a
    // minimum height of 200px.
    assertTrue(border.getFakeChild(dc, page.facet("pbl", "top")).contains("style=\"width:100%;height:50px\""));
    assertTrue(border.getFakeChild(dc, page.facet("pbl", "start")).contains("min-height:200px;width:50px"));
    assertTrue("the facet placeholder fills the block",
               border.getFakeChild(dc, page.facet("pbl", "top")).contains("<div ora_dte=\"ora_dte\" style=\"width:100%;height:100%\">"));
    // The empty first facet of the splitter fills its block.
    assertTrue(((ADFPanelSplitterFacetsRenderer) dc.findDesignTimeRenderer(page.facet("ps", "first")))
               .getFakeChild(dc, page.facet("ps", "first")).contains("style=\"width:100%;height:100%\" >"));
    ADFPanelStretchLayoutFacetsRenderer stretch =
      (ADFPanelStretchLayoutFacetsRenderer) dc.findDesignTimeRenderer(page.facet("psl", "end"));
    // topHeight='20%' on the stretch layout becomes the top placeholder's height; the end facet
    // defaults to 50px wide.
    assertEquals("width:100%;height:20%",
                 stretch.getFakeChildNode(dc, page.facet("psl", "top")).getAttributes().getNamedItem("style").getNodeValue());
    assertEquals("height:100%;width:50px",
                 stretch.getFakeChildNode(dc, page.facet("psl", "end")).getAttributes().getNamedItem("style").getNodeValue());
    // The center facet has content, so it gets no placeholder.
    assertNull(stretch.getFakeChildNode(dc, page.facet("psl", "center")));
    // With no endWidth on psl and false as the last argument, no width is returned.
    assertSame(null, ADFPanelStretchLayoutFacetsRenderer.getEndWidthFromLayout(page.model, page.byId("psl"), false));
  }
}
