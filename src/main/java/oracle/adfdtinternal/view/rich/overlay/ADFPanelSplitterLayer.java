/*
 * Finds panelSplitter elements in the designer's XML model that have a positionedFromEnd attribute
 * and a horizontal or vertical orientation, and records each with its direction. On each reflow it
 * measures the splitter and its "first" and "second" facets through the geometry manager, under
 * the model's read lock, and builds one draggable slider region for the gap between the facets.
 * When a drag finishes, a model transaction writes the new splitterPosition attribute. The
 * splitter list is rebuilt when the layer is installed and when the DOM changes, and a relayout is
 * then requested so the sliders are rebuilt from the new list.
 */
package oracle.adfdtinternal.view.rich.overlay;

import java.awt.Rectangle;
import java.awt.geom.Area;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.adfdtinternal.view.rich.resource.ADFFacesResource;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.jdeveloper.layout.designer.layer.DefaultLayer;
import oracle.jdeveloper.layout.designer.layer.LayerManager;
import oracle.jdeveloper.layout.designer.layer.LayerMouseRegion;
import oracle.jdeveloper.layout.designer.layer.SliderResizeLayerRegion;
import oracle.jdevimpl.webapp.model.content.dom.util.XmlDomUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//  This layer shows the slider bars for panelSplitter
//  splitter components.
public class ADFPanelSplitterLayer extends DefaultLayer
{
  static QualifiedName PANEL_SPLITTER_QNAME = QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/faces/rich", "panelSplitter");
  static XmlKey PANEL_SPLITTER_KEY = ImmutableXmlKey.createElementKey(PANEL_SPLITTER_QNAME);

  public ADFPanelSplitterLayer(float zIndex)
  {
    super("PanelSplitter", zIndex);
    setActive(true);
  }

  public void installLayer(LayerManager layerManager)
  {
    super.installLayer(layerManager);
    // Collecting here means the first reflow already has splitters to measure.
    collectSplitters(layerManager.getDesignerView());
  }


  protected boolean handleEventsWhenHidden()
  {
    return false;
  }


  protected void handleViewChangeWhenShown(XmlModelEvent event)
  {
    // Other kinds of model events leave the collected splitters unchanged.
    if (event.isDomDocumentChanged() || event.isDomTreeChanged())
    {
      modelChanged(event.getModel());
    }
  }

  // if DOM tree changed while we're hidden, no need to ignore any changes
  protected boolean ignoreViewChangeWhenHidden(XmlModelEvent event)
  {
    if (event.isDomTreeChanged())
    {
      return false;
    }
    else
    {
      return super.ignoreViewChangeWhenHidden(event);
    }
  }


  protected void viewChangedWhileHidden()
  {
    // No event is passed here, so the splitters are gathered again from the designer view's model.
    modelChanged(getLayerManager().getDesignerView());
  }


  private void modelChanged(AbstractModel model)
  {
    // The list is rebuilt before the relayout so that reflowLayer measures the current splitters,
    // not stale elements.
    collectSplitters(model);
    LayerManager lm = getLayerManager();
    lm.relayoutLayers();
  }



  //  Make Slider resize handles.
  public Area reflowLayer(Area topLayersArea)
  {
    final AbstractModel model = getLayerManager().getDesignerView();
    // Sliders from the previous reflow are dropped, so a splitter that lost its bounds or a facet
    // no longer has an active region.
    m_SplitterSliders.clear();

    model.acquireReadLock();

    try
    {
      for (SplitterInfo splitterInfo : m_PanelModels)
      {
        Rectangle bounds = getLayerManager().getGeometryManager().getNodeBounds(splitterInfo.splitter);
        if (bounds != null)
        {
          Node firstFacet = findFacet(splitterInfo.splitter, "first");
          Node secondFacet = findFacet(splitterInfo.splitter, "second");
          Rectangle firstFacetBounds =
            getLayerManager().getGeometryManager().getNodeBounds(firstFacet);
          Rectangle secondFacetBounds =
            getLayerManager().getGeometryManager().getNodeBounds(secondFacet);

          // A splitter whose facet is missing or has no bounds gets no slider.
          if (firstFacetBounds != null && secondFacetBounds != null)
          {
            // get the size of the splitter
            int firstFacetSize, secondFacetSize;
            if (splitterInfo.verticalSplit)
            {
              // if the first facet doesn't start at the top of the panelSplitter,
              // include the difference in the facet size.  Do the same for the
              // second facet at the bottom of the panelSplitter.
              firstFacetSize = firstFacetBounds.height + (firstFacetBounds.y - bounds.y);
              secondFacetSize = bounds.y + bounds.height - secondFacetBounds.y;
            }
            else
            {
              // if the first facet doesn't start at the left side of the panelSplitter,
              // include the difference in the facet size.  Do the same for the
              // second facet at the right side of the panelSplitter.
              firstFacetSize = firstFacetBounds.width + (firstFacetBounds.x - bounds.x);
              secondFacetSize = bounds.x + bounds.width - secondFacetBounds.x;
            }

            // The panel bounds are passed so the slider can place itself and can convert a drag
            // into an offset from the far end.
            m_SplitterSliders.add(new SplitterSlider(getLayerManager(), splitterInfo, firstFacetSize, secondFacetSize, bounds));
          }
        }
      }
    }
    finally
    {
      model.releaseReadLock();
    }

    // The layer's bounds are set from the new sliders; the returned Area is always empty.
    regionsChanged();
    return (new Area());
  }



  public LayerMouseRegion[] getActiveRegions()
  {
    // The array is empty before the first reflow or when no splitter qualified.
    return (m_SplitterSliders.toArray(new LayerMouseRegion[m_SplitterSliders.size()]));
  }



  // gather information about all the splitters from
  // the panelSplitters in the document
  private void collectSplitters(AbstractModel model)
  {
    m_SplitterSliders.clear();
    m_PanelModels.clear();

    Iterator<Node> splitters = XmlDomUtils.findXmlKeyNodes(model, PANEL_SPLITTER_KEY);
    while (splitters.hasNext())
    {
      Element splitter = (Element)splitters.next();
      // A null result skips the splitter, as does any orientation other than horizontal or
      // vertical. fromStart is stored as the negation of positionedFromEnd.
      Boolean fromEnd = XmlDomUtils.getBooleanAttribute(model, splitter, "positionedFromEnd");

      if (fromEnd != null)
      {
        String orientation = XmlDomUtils.getStringAttribute(model, splitter, "orientation");
        if ("horizontal".equals(orientation))
        {
          m_PanelModels.add(new SplitterInfo(splitter, false, !fromEnd.booleanValue()));
        }
        else if ("vertical".equals(orientation))
        {
          m_PanelModels.add(new SplitterInfo(splitter, true, !fromEnd.booleanValue()));
        }
      }
    }
  }


  // figure out a bounds and set them.  This estimate may be
  // too big if the splitter bars are at different locations.
  private void regionsChanged()
  {
    // With no sliders, areaBounds stays null and setBounds receives null; otherwise it becomes the
    // union of every slider's bounds.
    Rectangle areaBounds = null;

    for (Iterator iterator = m_SplitterSliders.iterator(); iterator.hasNext();)
    {
      SplitterSlider slider = (SplitterSlider)iterator.next();
      Rectangle bounds = slider.getBounds();
      if (areaBounds == null)
      {
        areaBounds = bounds;
      }
      else
      {
        areaBounds.add(bounds);
      }
    }
    setBounds(areaBounds);
  }


  private Node findFacet(Element element, String facetName)
  {
    // Only direct children are scanned, for a JSF core facet element whose unprefixed name
    // attribute matches; the loop ends with child null when there is no match, so null is
    // returned.
    Node child = element.getFirstChild();
    while (child != null)
    {
      if (child.getNodeType() == Node.ELEMENT_NODE &&
          "facet".equals(child.getLocalName()) &&
          "http://java.sun.com/jsf/core".equals(child.getNamespaceURI()))
      {
        String name = ((Element)child).getAttributeNS(null, "name");
        if (name != null && name.equals(facetName))
        {
          break;
        }
      }

      child = child.getNextSibling();
    }

    return child;
  }



  private void setSplitterPosition(Element splitter, int splitterPosition)
  {
    AbstractModel model = getLayerManager().getDesignerView();

    // All changes between start and commit form one undoable step labelled with the resource text.
    model.startTransaction(ADFFacesResource.get("PANEL_SPLITTER_RESIZE_TXN"));

    boolean ok = false;

    try
    {
      splitter.setAttributeNS(null, "splitterPosition", Integer.toString(splitterPosition));

      model.commitTransaction();
      ok = true;
    }
    catch (XmlCommitException exc)
    {
      // Commit failed - fall through to revert changes
      ok = false;
    }
    finally
    {
      // ok is still false if the commit throws XmlCommitException, or if any other exception
      // escapes first, so the edit is rolled back in either case.
      if (!ok)
      {
        model.rollbackTransaction();
      }
    }
  }


  private class SplitterSlider extends SliderResizeLayerRegion
  {
    SplitterSlider(LayerManager layerManager, SplitterInfo splitterInfo, int firstFacetSize, int secondFacetSize, Rectangle panelSplitterBounds)
    {
      // The split direction decides which axis the slider is dragged along.
      super(layerManager, splitterInfo.verticalSplit, ADFFacesResource.get("PANEL_SPLITTER_RESIZE_HINT"));

      m_PanelBounds = panelSplitterBounds;
      m_SplitterInfo = splitterInfo;
      // The first facet size is the distance from the panel's leading edge to the bar; a drag
      // offset is added to it.
      m_OriginalLocation = firstFacetSize;

      if (splitterInfo.verticalSplit)
      {
        int splitterSize = m_PanelBounds.height - firstFacetSize - secondFacetSize;
        setSize(m_PanelBounds.width, splitterSize);
        setLocation(m_PanelBounds.x, m_PanelBounds.y + firstFacetSize);
      }
      else
      {
        int splitterSize = m_PanelBounds.width - firstFacetSize - secondFacetSize;
        setSize(splitterSize, m_PanelBounds.height);
        setLocation(m_PanelBounds.x + firstFacetSize, m_PanelBounds.y);
      }

      // Allow moving from both facets
      setOffsetBounds(-firstFacetSize, secondFacetSize);

      ADFPanelSplitterLayer.this.setActive(true);
    }

    protected void finishResize(int offsetFromOrigin)
    {
      if (m_SplitterInfo.fromStart)
      {
        // Example: a first facet size of 120 dragged by +30 stores 150.
        ADFPanelSplitterLayer.this.setSplitterPosition(m_SplitterInfo.splitter, m_OriginalLocation + offsetFromOrigin);
      }
      else // splitter position is the offset from the end
      {
        // Example, vertical panel height 300, first size 120: dragging +30 gives 150 from the
        // start, so 300-150=150 is stored; dragging -20 gives 100, so 200 is stored.
        int offsetFromEnd = m_OriginalLocation + offsetFromOrigin;
        if (m_SplitterInfo.verticalSplit)
        {
          ADFPanelSplitterLayer.this.setSplitterPosition(m_SplitterInfo.splitter, m_PanelBounds.height - offsetFromEnd);
        }
        else // horizontal, cannot have both
        {
          ADFPanelSplitterLayer.this.setSplitterPosition(m_SplitterInfo.splitter, m_PanelBounds.width - offsetFromEnd);
        }
      }
    }

    /**
     * The panel bounds captured at reflow time; used to turn a position from the start into one
     * from the end.
     */
    private Rectangle m_PanelBounds;
    private SplitterInfo m_SplitterInfo;
    private int m_OriginalLocation;
  }


  /**
   * Immutable record of one qualifying splitter element, built by collectSplitters and read by
   * reflowLayer and the sliders.
   */
  private static class SplitterInfo
  {
    SplitterInfo(Element splitter, boolean verticalSplit, boolean fromStart)
    {
      this.splitter = splitter;
      this.verticalSplit = verticalSplit;
      this.fromStart = fromStart;
    }

    final Element splitter;
    final boolean verticalSplit;
    /**
     * True when positionedFromEnd is false, so the stored position counts from the leading edge.
     */
    final boolean fromStart;
  }


  /**
   * Filled only by collectSplitters; holds only splitters with positionedFromEnd set and a known
   * orientation.
   */
  private List<SplitterInfo> m_PanelModels = new LinkedList<SplitterInfo>();
  /**
   * Rebuilt on each reflow and cleared by collectSplitters; getActiveRegions exposes these.
   */
  private List<SplitterSlider> m_SplitterSliders = new LinkedList<SplitterSlider>();
}
