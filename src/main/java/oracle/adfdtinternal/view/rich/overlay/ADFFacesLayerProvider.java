package oracle.adfdtinternal.view.rich.overlay;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;

import oracle.jdeveloper.layout.designer.layer.DesignerLayer;
import oracle.jdeveloper.layout.designer.layer.LayerConstants;
import oracle.jdeveloper.layout.designer.layer.LayerManager;
import oracle.jdeveloper.layout.designer.layer.LayerProvider;
import oracle.jdeveloper.model.JspSourceNode;

public class ADFFacesLayerProvider
  extends LayerProvider
{

  /**
   * Z-indexes are chained: component resizing, then stretch layout one increment above it, then
   * splitter one increment above that.
   */
  public Collection<DesignerLayer> createLayers(LayerManager layerManager)
  {
    // Only JSP source documents get ADF layers; every other document gets an empty list.
    if (layerManager.getDesignerContext().getIdeDocument() instanceof JspSourceNode)
    {
      LinkedList<DesignerLayer> adfLayers = new LinkedList<DesignerLayer>();

      // insert the stretch layout behavior layer on top of the component resize layer
      float stretchLayoutIndex = LayerConstants.increment(LayerConstants.COMPONENT_RESIZING_LAYER_INDEX);
      adfLayers.add(new ADFPanelStretchLayoutLayer(stretchLayoutIndex));

      // insert the panel splitter editor behavior above the stretch layout behavior
      float splitterLayoutIndex = LayerConstants.increment(stretchLayoutIndex);
      adfLayers.add(new ADFPanelSplitterLayer(splitterLayoutIndex));

      return adfLayers;
    }

    return Collections.emptyList();
  }

}
