/*
 * Checks the designer layers that ADFFacesLayerProvider contributes for JSP pages: a panelSplitter
 * layer and a panelStretchLayout layer with slider handles. Ending a drag on a handle writes
 * splitterPosition, topHeight or bottomHeight into the page as a single model change. The design
 * helper installs the provider's layers in a LayerManager for a VisualEditorFixture page, feeds
 * fixed bounds to its GeometryManager instead of rendering, and lays the layers out. Only then
 * does it start recording model events, so the tests count only the edits the drags make.
 */
package oracle.adfdtinternal.view.rich.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.view.rich.VisualEditorFixture;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.jdeveloper.layout.designer.layer.DefaultLayer;
import oracle.jdeveloper.layout.designer.layer.DesignerLayer;
import oracle.jdeveloper.layout.designer.layer.GeometryManager;
import oracle.jdeveloper.layout.designer.layer.LayerManager;
import oracle.jdeveloper.layout.designer.layer.LayerMouseRegion;
import oracle.jdeveloper.layout.designer.layer.SliderResizeLayerRegion;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ADFFacesLayerProviderTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Filled by the listener that design adds; JUnit builds a new instance per test, so each test
   * starts with an empty list.
   */
  private final List<XmlModelEvent> events = new ArrayList<XmlModelEvent>();

  /** The layer provider as ADFFacesAddin registers it. */
  private static ADFFacesLayerProvider _provider() throws Exception
  {
    // The addins are registered before the provider is looked up in LayerProviderRegistry, where
    // it is found by its class.
    oracle.adfdtinternal.view.rich.addin.AddinFixture.register();
    return oracle.adfdtinternal.view.rich.addin.AddinFixture.find(
      oracle.jdeveloper.layout.designer.layer.LayerProviderRegistry.getLayerProviders(), ADFFacesLayerProvider.class);
  }

  /** The provider's layers installed on the page's designer, laid out with the geometry given. */
  private LayerManager design(VisualEditorFixture page, Object... nodesAndBounds) throws Exception
  {
    LayerManager lm = new LayerManager(page.context, page.model);
    // addLayer takes DefaultLayer, so each created layer is cast to it.
    for (DesignerLayer layer : _provider().createLayers(lm))
      lm.addLayer((DefaultLayer) layer);
    GeometryManager geometry = lm.getGeometryManager();
    // The arguments come in pairs of DOM node and Rectangle, so an odd count fails on the missing
    // rectangle.
    for (int i = 0; i < nodesAndBounds.length; i += 2)
      geometry.setNodeBounds((org.w3c.dom.Node) nodesAndBounds[i], (Rectangle) nodesAndBounds[i + 1]);
    lm.relayoutLayers();
    // The listener is added after the relayout, so the layout itself adds no events.
    page.model.addModelListener(new XmlModelAdapter()
    {
      public void modelChanged(XmlModelEvent event)
      {
        events.add(event);
      }
    });
    return lm;
  }

  private static SliderResizeLayerRegion handle(LayerManager lm, Class layer, int index)
  {
    // The first layer of the given class is used, and its active region at the index is taken as a
    // slider; a missing layer fails the test.
    for (DefaultLayer l : lm.getLayers())
      if (layer.isInstance(l))
        return (SliderResizeLayerRegion) l.getActiveRegions()[index];
    throw new AssertionError(layer);
  }

  @Test
  public void resizingTheSplitterOrAStretchLayoutFacetWritesTheNewSize() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:panelSplitter id='ps' orientation='horizontal' positionedFromEnd='false'><f:facet name='first'/>" +
      "<f:facet name='second'/></af:panelSplitter><af:panelStretchLayout id='psl' bottomHeight='10%'>" +
      "<f:facet name='top'/><f:facet name='center'/><f:facet name='bottom'/></af:panelStretchLayout>");
    LayerManager lm = design(page, page.byId("ps"), new Rectangle(0, 0, 400, 300),
                             page.facet("ps", "first"), new Rectangle(0, 0, 100, 300),
                             page.facet("ps", "second"), new Rectangle(110, 0, 290, 300),
                             page.byId("psl"), new Rectangle(0, 300, 200, 400));
    assertEquals(2, lm.getLayers().size());
    assertTrue(lm.getLayers().get(0) instanceof ADFPanelStretchLayoutLayer);
    // The splitter layer has a higher z-index than the stretch layout layer.
    assertTrue(lm.getLayers().get(1).getZIndex() > lm.getLayers().get(0).getZIndex());

    SliderResizeLayerRegion splitter = handle(lm, ADFPanelSplitterLayer.class, 0);
    // The handle fills the gap between the first facet, ending at x 100, and the second facet,
    // starting at x 110.
    assertEquals(new Rectangle(100, 0, 10, 300), splitter.getBounds());
    splitter.endResize(50);
    // positionedFromEnd is false, so the position is measured from the start: 100 + 50 = 150.
    assertEquals("150", page.byId("ps").getAttribute("splitterPosition"));
    assertEquals("one transaction", 1, events.size());

    SliderResizeLayerRegion top = handle(lm, ADFPanelStretchLayoutLayer.class, 0);
    // The top handle is 3 px tall at y 349, just above 350; the layout starts at y 300, so the top
    // facet is 50 px tall, which matches 80 - 30 after the drag below.
    assertEquals(new Rectangle(0, 349, 200, 3), top.getBounds());
    top.endResize(30);
    assertEquals("80px", page.byId("psl").getAttribute("topHeight"));
    handle(lm, ADFPanelStretchLayoutLayer.class, 1).endResize(-20);
    // The bottom facet is 10% of 400, which is 40 px; dragging 20 px up makes it 60 px, written as
    // 15% because the old value was a percentage.
    assertEquals("15%", page.byId("psl").getAttribute("bottomHeight"));
    // Each of the three resizes made exactly one model change.
    assertEquals(3, events.size());
  }

  @Test
  public void onlyJspPagesGetTheLayers() throws Exception
  {
    File xml = tmp.newFile("a.xml");
    java.nio.file.Files.write(xml.toPath(), "<a/>".getBytes("UTF-8"));
    JDevXmlContext context = JDevXmlContext.getXmlContext(new Context(NodeFactory.findOrCreate(xml.toURI().toURL())));
    // A plain XML file gets no layers.
    assertTrue(_provider().createLayers(new LayerManager(context, context.getModel())).isEmpty());
  }

  @Test
  public void aSplitterPositionedFromTheEndGetsTheDistanceFromTheEnd() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:panelSplitter id='v' orientation='vertical' positionedFromEnd='true'><f:facet name='first'/>" +
      "<f:facet name='second'/></af:panelSplitter><af:panelSplitter id='n'><f:facet name='first'/>" +
      "<f:facet name='second'/></af:panelSplitter>");
    LayerManager lm = design(page, page.byId("v"), new Rectangle(0, 0, 400, 300),
                             page.facet("v", "first"), new Rectangle(0, 0, 400, 200),
                             page.facet("v", "second"), new Rectangle(0, 210, 400, 90),
                             page.byId("n"), new Rectangle(0, 300, 400, 300));
    // Layer 1 holds the splitter sliders, the same order the first test shows.
    LayerMouseRegion[] sliders = lm.getLayers().get(1).getActiveRegions();
    assertEquals("a splitter without its position attributes set gets no slider", 1, sliders.length);
    ((SliderResizeLayerRegion) sliders[0]).endResize(-500);
    assertEquals("kept within the first facet", "300", page.byId("v").getAttribute("splitterPosition"));
  }
}
