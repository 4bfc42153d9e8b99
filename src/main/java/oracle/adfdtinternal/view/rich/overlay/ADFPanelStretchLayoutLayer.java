/*
 * Places thin draggable strips along the inner edges of the top, bottom, start and end facets of
 * panelStretchLayout elements in the designer view, and turns a finished drag into a new
 * topHeight, bottomHeight, startWidth or endWidth attribute on the panel. collectPanels scans the
 * model into PanelInfo records that hold each present facet's size. reflowLayer combines those
 * records with each panel's on-screen bounds to make one SliderResizeLayerRegion per sized facet,
 * and regionsChanged sets the layer bounds to the union of those strips. When a drag ends,
 * getNewSize converts the offset back into the facet's own unit, a percentage of the panel or a
 * length, and changeFacetSize writes it inside a model transaction. Document and tree changes
 * clear both lists and ask the layer manager to lay out again, so stale handles are dropped.
 */
package oracle.adfdtinternal.view.rich.overlay;

import java.awt.Rectangle;
import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adfdtinternal.view.rich.renderer.ADFPanelStretchLayoutFacetsRenderer;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResource;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.jdeveloper.layout.designer.layer.DefaultLayer;
import oracle.jdeveloper.layout.designer.layer.DefaultLayerRegion;
import oracle.jdeveloper.layout.designer.layer.LayerManager;
import oracle.jdeveloper.layout.designer.layer.LayerMouseRegion;
import oracle.jdeveloper.layout.designer.layer.SliderResizeLayerRegion;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacetUtils;
import oracle.jdevimpl.webapp.model.content.dom.util.XmlDomUtils;
import oracle.jdevimpl.webapp.model.css.Units;
import oracle.jdevimpl.webapp.model.css.dom.OCSSPrimitiveValue;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.css.CSSPrimitiveValue;

/**
 * A Layer that manages drag target hotspots used to resize facets 
 * inside of an ADFRichPanelStretchLayout component.
 */

public class ADFPanelStretchLayoutLayer extends DefaultLayer {

  /**
   * Chooses the scan in collectPanels: when true, only a single selected top, bottom, start or end
   * facet yields a record; when false, every panelStretchLayout element in the model is scanned.
   */
  static private boolean USE_SELECTED_ONLY = false;

  /**
   * Key for the panelStretchLayout element itself, used to find every panel in the model.
   */
  static XmlKey PANEL_STRETCH_LAYOUT_KEY =
         ImmutableXmlKey.createElementKey
           ("http://xmlns.oracle.com/adf/faces/rich", "panelStretchLayout");

  static QualifiedName PANEL_STRETCH_LAYOUT_QNAME =
         QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/faces/rich", "panelStretchLayout");

  /**
   * Names a facet element in the JSF core namespace whose name attribute is "top". The key below
   * pairs it with a panelStretchLayout parent so a selected facet node's key can be compared
   * directly; the bottom, start, end and center names and keys follow the same pattern.
   */
  static QualifiedName TOP_FACET_QNAME =
         QualifiedName.getQualifiedName("http://java.sun.com/jsf/core", "facet", null, "name", "top");

  static XmlKey PANEL_STRETCH_LAYOUT_TOP_FACET_KEY =
           ImmutableXmlKey.createElementKey(new QualifiedName[] { PANEL_STRETCH_LAYOUT_QNAME, TOP_FACET_QNAME });

  static QualifiedName BOTTOM_FACET_QNAME =
         QualifiedName.getQualifiedName("http://java.sun.com/jsf/core", "facet", null, "name", "bottom");

  static XmlKey PANEL_STRETCH_LAYOUT_BOTTOM_FACET_KEY =
           ImmutableXmlKey.createElementKey(new QualifiedName[] { PANEL_STRETCH_LAYOUT_QNAME, BOTTOM_FACET_QNAME });

  static QualifiedName START_FACET_QNAME =
         QualifiedName.getQualifiedName("http://java.sun.com/jsf/core", "facet", null, "name", "start");

  static XmlKey PANEL_STRETCH_LAYOUT_START_FACET_KEY =
           ImmutableXmlKey.createElementKey(new QualifiedName[] { PANEL_STRETCH_LAYOUT_QNAME, START_FACET_QNAME });

  static QualifiedName END_FACET_QNAME =
         QualifiedName.getQualifiedName("http://java.sun.com/jsf/core", "facet", null, "name", "end");

  static XmlKey PANEL_STRETCH_LAYOUT_END_FACET_KEY =
           ImmutableXmlKey.createElementKey(new QualifiedName[] { PANEL_STRETCH_LAYOUT_QNAME, END_FACET_QNAME });

  static QualifiedName CENTER_FACET_QNAME =
         QualifiedName.getQualifiedName("http://java.sun.com/jsf/core", "facet", null, "name", "center");

  static XmlKey PANEL_STRETCH_LAYOUT_CENTER_FACET_KEY =
           ImmutableXmlKey.createElementKey(new QualifiedName[] { PANEL_STRETCH_LAYOUT_QNAME, CENTER_FACET_QNAME });


  /**
   * The layer is registered under the name "PanelStretchLayout" at the given position and starts
   * out active.
   */
  public ADFPanelStretchLayoutLayer(float layerPosition) {
    super("PanelStretchLayout", layerPosition);
    setActive(true);
  }

 /**
  * Install the layer and collect the panels of the document.
  */
  public void installLayer(LayerManager layerManager) {
    super.installLayer(layerManager);

    // Panels are collected right after the base install so the first reflow has panel records to
    // work from.
    collectPanels(layerManager.getDesignerView());
  }

  protected boolean handleEventsWhenHidden() {
    return false;
  }

 /**
  * Recompute the PS data if anything is happening in the page except
  * for attribute events.
  */
  protected void handleViewChangeWhenShown(XmlModelEvent event) {
    // Attribute-only events are skipped, so a resize that only rewrites a size attribute does not
    // trigger a rescan; document replacement or tree edits can add or remove panels and facets and
    // so go through modelChanged.
    if (event.isDomDocumentChanged() || event.isDomTreeChanged())
      modelChanged(event.getModel());
  }

  /**
   * Tree changes are not ignored while hidden, so added or removed panels and facets are noticed;
   * every other event is ignored or not as the base class decides.
   */
  protected boolean ignoreViewChangeWhenHidden(XmlModelEvent event) {
    if (event.isDomTreeChanged())
      return false;
    else
      return super.ignoreViewChangeWhenHidden(event);
  }

 /**
  * Recompute the PS data if anything is happening in the page while the layer
  * is hidden.
  */
  protected void viewChangedWhileHidden() {
    // The designer view serves as the model here, the same one that reflowLayer and
    // changeFacetSize use.
    modelChanged(getLayerManager().getDesignerView());
  }

  /**
   * Rescans the panels, which also empties the handle list, and then asks the layer manager to
   * relayout all layers for the new panel set.
   */
  private void modelChanged(AbstractModel model) {
    collectPanels(model);
    getLayerManager().relayoutLayers();
  }

 /**
  * Rebuild the drag target hotspots for resizing the facets of PS layouts.
  * Returns an empty Area.
  */
  public Area reflowLayer(Area topLayersArea) {
      AbstractModel model = getLayerManager().getDesignerView();

      // Construct a new set of PS layout facet resize handles
      m_FacetResizeHandles.clear();
      
      // The read lock is held while each panel's bounds are looked up, and the finally block
      // releases it even if a lookup throws.
      model.acquireReadLock();
      
      try {
          
        // Handles are made only for facets whose size was recorded. A panel whose bounds come back
        // null gets none, and the center facet never gets one because PanelInfo keeps no center
        // size.
        for (PanelInfo panelInfo : m_PanelModels) {
          
          Rectangle bounds = getLayerManager().getGeometryManager().getNodeBounds(panelInfo.panel);

          if (bounds != null) {
            
              // Each handle reads the panel bounds at creation to place itself and keeps them to
              // convert the drag offset in finishResize. Example: with a panel height of 400 and a
              // top height of 25 percent, the top strip sits 100 pixels below the panel top.
              if (panelInfo.topHeight != null)
                m_FacetResizeHandles.add(new TopFacetResizeHandler(getLayerManager(), panelInfo, bounds));
              if (panelInfo.bottomHeight != null)
                m_FacetResizeHandles.add(new BottomFacetResizeHandler(getLayerManager(), panelInfo, bounds));
              if (panelInfo.startWidth != null)
                m_FacetResizeHandles.add(new StartFacetResizeHandler(getLayerManager(), panelInfo, bounds));
              if (panelInfo.endWidth != null)
                m_FacetResizeHandles.add(new EndFacetResizeHandler(getLayerManager(), panelInfo, bounds));

          } 

        }
          
      } finally {
          
        model.releaseReadLock();

      }
        
      // Layer bounds are recomputed from the new handles after the lock is released; with no
      // handles they become null.
      regionsChanged();

      return new Area();
  }

  public LayerMouseRegion[] getActiveRegions() {
    // A new array is built on each call, so a later clear of the list does not change what a
    // caller already holds.
    return m_FacetResizeHandles.toArray(new LayerMouseRegion[m_FacetResizeHandles.size()]);
  }

 /**
  * Iterate over the document and record information about panel stretch layouts
  * that contain facets.
  */
  private void collectPanels(AbstractModel model) {
    // Both lists are emptied first, so handles that point at panels which may be gone are dropped
    // before the rescan.
    m_FacetResizeHandles.clear();
    m_PanelModels.clear();

    if (USE_SELECTED_ONLY) {

      XmlDomUtils.SelectionState selState = 
               XmlDomUtils.analyzeSelection(model.getSelection());

      // Only a selection of exactly one node is considered; an empty or multiple selection leaves
      // the panel list empty.
      if (selState.nodes != null && selState.nodes.size() == 1) {
        Node selectedNode = (Node)selState.nodes.get(0);
        XmlKey selectedNodeKey = model.getNodeXmlKey(selectedNode);

        // The facet's parent is taken as the panel, since the matched key requires a
        // panelStretchLayout parent. Only the selected facet's size is recorded, so the other
        // sizes stay null and count as 0 pixels in the handle geometry.
        if (PANEL_STRETCH_LAYOUT_TOP_FACET_KEY.equals(selectedNodeKey)) {
          Element panel = (Element)selectedNode.getParentNode();
          CSSPrimitiveValue topHeight = 
                   ADFPanelStretchLayoutFacetsRenderer.getTopHeightFromLayout(model, panel, true);
          m_PanelModels.add(new PanelInfo(panel, topHeight, null, null, null));
        } else if (PANEL_STRETCH_LAYOUT_BOTTOM_FACET_KEY.equals(selectedNodeKey)) {
          Element panel = (Element)selectedNode.getParentNode();
          CSSPrimitiveValue bottomHeight = 
                   ADFPanelStretchLayoutFacetsRenderer.getBottomHeightFromLayout(model, panel, true);
          m_PanelModels.add(new PanelInfo(panel, null, null, null, bottomHeight));
        } else if (PANEL_STRETCH_LAYOUT_START_FACET_KEY.equals(selectedNodeKey)) {
          Element panel = (Element)selectedNode.getParentNode();
          CSSPrimitiveValue startWidth = 
                   ADFPanelStretchLayoutFacetsRenderer.getStartWidthFromLayout(model, panel, true);
          m_PanelModels.add(new PanelInfo(panel, null, startWidth, null, null));
        } else if (PANEL_STRETCH_LAYOUT_END_FACET_KEY.equals(selectedNodeKey)) {
          Element panel = (Element)selectedNode.getParentNode();
          CSSPrimitiveValue endWidth = 
                   ADFPanelStretchLayoutFacetsRenderer.getEndWidthFromLayout(model, panel, true);
          m_PanelModels.add(new PanelInfo(panel, null, null, endWidth, null));
        }
      }
      
    } else { // not optimized, all panels

      // findXmlKeyNodes yields the panelStretchLayout elements of the model. Each becomes one
      // PanelInfo even with no side facets, and in that case reflowLayer creates no handles for
      // it.
      Iterator<Node> panels = XmlDomUtils.findXmlKeyNodes(model, PANEL_STRETCH_LAYOUT_KEY);

      while (panels.hasNext()) {
        Element panel = (Element)panels.next();
        CSSPrimitiveValue topHeight = null;
        // A size is read only when the named facet exists. A null size suppresses that facet's
        // handle and makes getPixelSize count the facet as 0 pixels when the other handles are
        // placed.
        boolean hasTopFacet = FacetUtils.findFacetByName(panel, "top") != null;
        topHeight = (hasTopFacet) 
          ? ADFPanelStretchLayoutFacetsRenderer.getTopHeightFromLayout(model, panel, true) 
          : null;
        boolean hasStartFacet = FacetUtils.findFacetByName(panel, "start") != null;
        CSSPrimitiveValue startWidth = (hasStartFacet) 
          ? ADFPanelStretchLayoutFacetsRenderer.getStartWidthFromLayout(model, panel, true) 
          : null;
        boolean hasEndFacet = FacetUtils.findFacetByName(panel, "end") != null;
        CSSPrimitiveValue endWidth = (hasEndFacet) 
          ? ADFPanelStretchLayoutFacetsRenderer.getEndWidthFromLayout(model, panel, true) 
          : null;
        boolean hasBottomFacet = FacetUtils.findFacetByName(panel, "bottom") != null;
        CSSPrimitiveValue bottomHeight = (hasBottomFacet) 
          ? ADFPanelStretchLayoutFacetsRenderer.getBottomHeightFromLayout(model, panel, true) 
          : null;
        m_PanelModels.add(new PanelInfo(panel, topHeight, startWidth, endWidth, bottomHeight));
      }

    }
  }

 /**
  * Set the height of the top facet from a SliderResizeLayerRegion.
  */
  private void setTopFacetHeight(final Element element, final CSSPrimitiveValue height) {
    // The resource string names the transaction, and the attribute written is topHeight on the
    // panel element.
    changeFacetSize(element, ADFFacesResource.get("PANEL_STRETCH_LAYOUT_RESIZES_TOP_TXN"), "topHeight", height);
  }

 /**
  * Set the height of the bottom facet from a SliderResizeLayerRegion.
  */
  private void setBottomFacetHeight(final Element element, final CSSPrimitiveValue height) {
    changeFacetSize(element, ADFFacesResource.get("PANEL_STRETCH_LAYOUT_RESIZES_BOTTOM_TXN"), "bottomHeight", height);
  }

 /**
  * Set the width of the start facet from a SliderResizeLayerRegion.
  */
  private void setStartFacetWidth(final Element element, final CSSPrimitiveValue width) {
    changeFacetSize(element, ADFFacesResource.get("PANEL_STRETCH_LAYOUT_RESIZES_START_TXN"), "startWidth", width);
  }

 /**
  * Set the width of the end facet from a SliderResizeLayerRegion.
  */
  private void setEndFacetWidth(final Element element, final CSSPrimitiveValue width) {
    changeFacetSize(element, ADFFacesResource.get("PANEL_STRETCH_LAYOUT_RESIZES_END_TXN"), "endWidth", width);
  }
  
  /**
   * Writes sizeAttrName with no namespace in its own transaction. ok becomes true only after the
   * commit succeeds, so the finally block rolls back on XmlCommitException and also on any
   * unchecked exception from setAttributeNS or the commit.
   */
  private void changeFacetSize (final Element element, final String txnName, 
                                final String sizeAttrName, final CSSPrimitiveValue size) {
  
    AbstractModel model = getLayerManager().getDesignerView();

    model.startTransaction(txnName);
    boolean ok = false;
    
    try {
        
      // size must be non-null, and its toString text becomes the attribute value; the handlers
      // pass only getNewSize results, which are always newly created values.
      element.setAttributeNS(null, sizeAttrName, size.toString());

      model.commitTransaction();
      ok = true;
        
    } catch (XmlCommitException exc) {
        
      ok = false;
        
    } finally {
        
      if (!ok) model.rollbackTransaction();
        
    }
  }

 /**
  * Return the new size of a facet being resized by a SliderResizeLayerRegion.
  */
  private CSSPrimitiveValue getNewSize (final CSSPrimitiveValue size, 
                                        final int offsetFromOrigin, 
                                        final Rectangle containerSize,
                                        boolean verticalSize) {
    // Converts the stored size to pixels, adds the drag offset, then converts back to the stored
    // unit. Example: 25 percent of a panel 400 pixels high is 100 pixels; a drag of +20 gives 120,
    // and 100 * 120 / 400 gives 30 percent.
    int originalSize = getPixelSize(size, containerSize, verticalSize);
    int newSize = originalSize + offsetFromOrigin;

    // Percentages are recomputed against the panel's height or width so they stay relative, and
    // the result is truncated to a whole percent. A zero panel dimension makes the float division
    // infinite or NaN before the int cast.
    if (size.getPrimitiveType() == CSSPrimitiveValue.CSS_PERCENTAGE) {
      int newPercentage = 
        (int) (100f * newSize / ((verticalSize) ? containerSize.height : containerSize.width));
      return new OCSSPrimitiveValue(newPercentage, CSSPrimitiveValue.CSS_PERCENTAGE);
    } else {
        
      // Other units go through pixels: the new pixel size is translated back to the original unit
      // and truncated. A 50 pixel height dragged by -10 becomes 40 pixels.
      int newUnitSize = (int) Units.translateValue(newSize, CSSPrimitiveValue.CSS_PX, 
                                                            size.getPrimitiveType());
      return new OCSSPrimitiveValue(newUnitSize, size.getPrimitiveType());
    }
  }

 /**
  * Return the pixel size of the top, bottom, etc. facet, or 0 for a null size.
  */
  private int getPixelSize(final CSSPrimitiveValue size, 
                           final Rectangle containerSize, 
                           final boolean verticalSize) {
    // A missing facet size counts as 0 pixels, so handles can be measured against neighbors that
    // are absent.
    if (size == null)
      return 0;
    try {
      if (size.getPrimitiveType() == CSSPrimitiveValue.CSS_PERCENTAGE) {
        float percentage = size.getFloatValue(CSSPrimitiveValue.CSS_PERCENTAGE);
          
        // Example: 25 percent of a panel 300 pixels wide is 75 pixels; the cast truncates toward
        // zero.
        return (int)((verticalSize) ? 
          (percentage * containerSize.height) / 100f : (percentage * containerSize.width) / 100f);
      }
      // Values that are not percentages are read directly in pixels. If that conversion raises
      // IllegalArgumentException, the facet is treated as 0 pixels.
      return (int) size.getFloatValue(CSSPrimitiveValue.CSS_PX);
    } catch (IllegalArgumentException exc) {
        
      return 0;
        
    }
  }

 /**
  * Update the bounds of this layer.
  */
  private void regionsChanged() {
    Rectangle areaBounds = null;

    // Builds the union of all handle rectangles, starting from the first handle's rectangle and
    // growing it with each later one; it stays null when the list is empty.
    for (Iterator handleIterator = m_FacetResizeHandles.iterator(); 
         handleIterator.hasNext();) {
      DefaultLayerRegion panelRegion = (SliderResizeLayerRegion) handleIterator.next();
      Rectangle bounds = panelRegion.getBounds();

      if (areaBounds == null)
        areaBounds = bounds;
      else
        areaBounds.add(bounds);
    }
    
    setBounds(areaBounds);
  }
    
 /**
  * An inner class for moving the top facet of a PS layout.
  */
  private class TopFacetResizeHandler extends SliderResizeLayerRegion {
      
    /**
     * Panel record whose size this handle edits; it also supplies the neighboring facet sizes used
     * to place the strip.
     */
    private final PanelInfo m_PanelInfo;
    /**
     * Panel bounds at reflow time. finishResize turns the drag into a new size against these
     * bounds, so a panel that changed size after the last reflow is measured against its old
     * bounds.
     */
    private Rectangle m_PanelBounds;

    TopFacetResizeHandler (LayerManager layerManager, PanelInfo panelInfo, Rectangle bounds) {
        
      super(layerManager, true, ADFFacesResource.get("PANEL_STRETCH_LAYOUT_RESIZES_TOP_HINT"));

      m_PanelInfo = panelInfo;
      m_PanelBounds = bounds;
            
      int topHeight = getPixelSize(m_PanelInfo.topHeight, m_PanelBounds, true);
      int bottomHeight = getPixelSize(m_PanelInfo.bottomHeight, m_PanelBounds, true);
        
      // The 3 pixel strip straddles the lower edge of the top facet, from one pixel above it to
      // one below, across the full panel width.
      setLocation(m_PanelBounds.x, m_PanelBounds.y + topHeight - 1);
      setSize(m_PanelBounds.width, 3);
      ADFPanelStretchLayoutLayer.this.setActive(true);

      // The drag may shrink the top facet to 0 or grow it until it meets the bottom facet.
      // Example: height 400, top 100 and bottom 50 give offsets from -100 to 250.
      setOffsetBounds(-topHeight, m_PanelBounds.height - (topHeight + bottomHeight));
    }

    protected void finishResize (int offsetFromOrigin) {
      // A positive offset moves the border down and so adds directly to the top height.
      CSSPrimitiveValue newSize = getNewSize(m_PanelInfo.topHeight, 
                                             offsetFromOrigin, 
                                             m_PanelBounds, 
                                             true);
      setTopFacetHeight(m_PanelInfo.panel, newSize);
    }

  } // TopFacetResizeHandler

 /**
  * An inner class for moving the bottom facet of a PS layout.
  */
  private class BottomFacetResizeHandler extends SliderResizeLayerRegion {
      
    private final PanelInfo m_PanelInfo;
    private Rectangle m_PanelBounds;
    
    BottomFacetResizeHandler (LayerManager layerManager, PanelInfo panelInfo, Rectangle bounds) {
        
      super(layerManager, true, ADFFacesResource.get("PANEL_STRETCH_LAYOUT_RESIZES_BOTTOM_HINT"));

      m_PanelInfo = panelInfo;
      m_PanelBounds = bounds;

      int topHeight = getPixelSize(m_PanelInfo.topHeight, m_PanelBounds, true);
      int bottomHeight = getPixelSize(m_PanelInfo.bottomHeight, m_PanelBounds, true);
        
      // The strip straddles the upper edge of the bottom facet, which lies bottomHeight pixels
      // above the panel's lower edge.
      setLocation(m_PanelBounds.x, m_PanelBounds.y + m_PanelBounds.height - bottomHeight - 1);
      setSize(m_PanelBounds.width, 3);
      ADFPanelStretchLayoutLayer.this.setActive(true);

      // Moving up is limited by where the top facet ends, and moving down by the panel bottom.
      // Example: height 400, top 100 and bottom 50 give offsets from -250 to 50.
      setOffsetBounds(-m_PanelBounds.height + (topHeight + bottomHeight), bottomHeight);
    }

    protected void finishResize (int offsetFromOrigin) {
      // The offset is negated because dragging the border down shrinks the bottom facet: with a 50
      // pixel bottom, a +30 drag yields 20 pixels.
      CSSPrimitiveValue newSize = getNewSize(m_PanelInfo.bottomHeight, 
                                             -offsetFromOrigin, 
                                             m_PanelBounds, 
                                             true);
      setBottomFacetHeight(m_PanelInfo.panel, newSize);
    }

  } // BottomFacetResizeHandler

 /**
  * An inner class for moving the start facet of a PS layout.
  */
  private class StartFacetResizeHandler extends SliderResizeLayerRegion {
      
    private final PanelInfo m_PanelInfo;
    private Rectangle m_PanelBounds;
    
    StartFacetResizeHandler (LayerManager layerManager, PanelInfo panelInfo, Rectangle bounds) {
        
      super(layerManager, false, ADFFacesResource.get("PANEL_STRETCH_LAYOUT_RESIZES_START_HINT"));

      m_PanelInfo = panelInfo;
      m_PanelBounds = bounds;
            
      int topHeight = getPixelSize(m_PanelInfo.topHeight, m_PanelBounds, true);
      int bottomHeight = getPixelSize(m_PanelInfo.bottomHeight, m_PanelBounds, true);
      int startWidth = getPixelSize(m_PanelInfo.startWidth, m_PanelBounds, false);
      int endWidth = getPixelSize(m_PanelInfo.endWidth, m_PanelBounds, false);
        
      // The vertical strip straddles the right edge of the start facet and spans only the band
      // between the top and bottom facets.
      setLocation(m_PanelBounds.x + startWidth - 1, m_PanelBounds.y + topHeight);
      setSize(3, m_PanelBounds.height - topHeight - bottomHeight);
      ADFPanelStretchLayoutLayer.this.setActive(true);
        
      // The limits match the top handle's but run horizontally: width 600, start 150 and end 100
      // give offsets from -150 to 350.
      setOffsetBounds(-startWidth, m_PanelBounds.width - (startWidth + endWidth));
    }

    /**
     * A positive offset moves the border right and widens the start facet.
     */
    protected void finishResize (int offsetFromOrigin) {
      CSSPrimitiveValue newSize = getNewSize(m_PanelInfo.startWidth, 
                                             offsetFromOrigin, 
                                             m_PanelBounds, 
                                             false);
      setStartFacetWidth(m_PanelInfo.panel, newSize);
    }

  } // StartFacetResizeHandler

 /**
  * An inner class for moving the end facet of a PS layout.
  */
  private class EndFacetResizeHandler extends SliderResizeLayerRegion {
      
    private final PanelInfo m_PanelInfo;
    private Rectangle m_PanelBounds;
    
    EndFacetResizeHandler (LayerManager layerManager, PanelInfo panelInfo, Rectangle bounds) {
        
      super(layerManager, false, ADFFacesResource.get("PANEL_STRETCH_LAYOUT_RESIZES_END_HINT"));

      m_PanelInfo = panelInfo;
      m_PanelBounds = bounds;

      int topHeight = getPixelSize(m_PanelInfo.topHeight, m_PanelBounds, true);
      int bottomHeight = getPixelSize(m_PanelInfo.bottomHeight, m_PanelBounds, true);
      int startWidth = getPixelSize(m_PanelInfo.startWidth, m_PanelBounds, false);
      int endWidth = getPixelSize(m_PanelInfo.endWidth, m_PanelBounds, false);
        
      // The strip straddles the left edge of the end facet, endWidth pixels in from the panel's
      // right edge, and covers the band between the top and bottom facets.
      setLocation(m_PanelBounds.x + m_PanelBounds.width - endWidth - 1, m_PanelBounds.y + topHeight);
      setSize(3, m_PanelBounds.height - topHeight - bottomHeight);
      ADFPanelStretchLayoutLayer.this.setActive(true);

      // Width 600, start 150 and end 100 give offsets from -350 to 100; finishResize negates the
      // offset, so a drag to the right narrows the end facet.
      setOffsetBounds(-m_PanelBounds.width + (startWidth + endWidth), endWidth);
    }

    protected void finishResize (int offsetFromOrigin) {
      CSSPrimitiveValue newSize = getNewSize(m_PanelInfo.endWidth, 
                                             -offsetFromOrigin, 
                                             m_PanelBounds, 
                                             false);
      setEndFacetWidth(m_PanelInfo.panel, newSize);
    }

  } // EndFacetResizeHandler

 /**
  * Information used to manage the behavior of PS facet moving.
  */
  private static class PanelInfo {

    /**
     * The panel element whose attributes the handlers rewrite. Each size below is null when its
     * facet is absent or, in the selected-only scan, when it is not the selected facet.
     */
    final Element panel;
    final CSSPrimitiveValue topHeight;
    final CSSPrimitiveValue startWidth;
    final CSSPrimitiveValue endWidth;
    final CSSPrimitiveValue bottomHeight;

    PanelInfo(Element panelNode, CSSPrimitiveValue topHeight, CSSPrimitiveValue startWidth,
              CSSPrimitiveValue endWidth, CSSPrimitiveValue bottomHeight) {

      this.panel = panelNode;
      this.topHeight = topHeight;
      this.startWidth = startWidth;
      this.endWidth = endWidth;
      this.bottomHeight = bottomHeight;
    }
  }

 /**
  * The PS panels inside the document.
  */
  private List<PanelInfo> m_PanelModels = new ArrayList<PanelInfo>(0);

 /**
  * This layer's drag target hotspots.
  */
  private List<SliderResizeLayerRegion> m_FacetResizeHandles = new ArrayList<SliderResizeLayerRegion>(0);

}
