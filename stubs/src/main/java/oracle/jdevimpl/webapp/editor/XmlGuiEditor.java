// Stand-in for the IDE's visual editor of XML pages, not the real one.
package oracle.jdevimpl.webapp.editor;

import oracle.jdeveloper.layout.designer.layer.LayerManager;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

public class XmlGuiEditor extends Editor
{
  public XmlGuiEditor(LayerManager layerManager, OViewDocument viewDocument)
  {
    super(layerManager, viewDocument);
  }

  public LayoutXmlView getView()
  {
    return getXmlViewContext().getXmlView();
  }

  private static final java.util.List<XmlGuiPositionFinderExtension> _positionFinders =
    new java.util.concurrent.CopyOnWriteArrayList<XmlGuiPositionFinderExtension>();

  /** Keeps a drop position finder for the visual editors. */
  public static void registerPositionFinderExtension(XmlGuiPositionFinderExtension finder)
  {
    _positionFinders.add(finder);
  }

  public static java.util.List<XmlGuiPositionFinderExtension> getPositionFinderExtensions()
  {
    return _positionFinders;
  }
}
