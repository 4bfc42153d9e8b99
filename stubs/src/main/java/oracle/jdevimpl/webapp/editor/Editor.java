// Stand-in for the IDE's visual editor of a page, not the real one.
package oracle.jdevimpl.webapp.editor;

import oracle.jdeveloper.layout.designer.layer.LayerManager;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

public class Editor
{
  private final LayerManager _layerManager;
  private final OViewDocument _viewDocument;
  private final ViewManager _viewManager;
  private int _contentUpdates;

  public Editor(LayerManager layerManager, OViewDocument viewDocument)
  {
    _layerManager = layerManager;
    _viewDocument = viewDocument;
    _viewManager = new ViewManager(viewDocument);
  }

  public LayerManager getLayerManager()
  {
    return _layerManager;
  }

  public OViewDocument getViewDocument()
  {
    return _viewDocument;
  }

  public ViewManager getViewManager()
  {
    return _viewManager;
  }

  public XmlViewContext getXmlViewContext()
  {
    return _viewDocument.getContext();
  }

  /** Redraws the view; counts the requests. */
  public void updateShownContent(boolean relayout)
  {
    _contentUpdates++;
  }

  public int getContentUpdates()
  {
    return _contentUpdates;
  }
}
