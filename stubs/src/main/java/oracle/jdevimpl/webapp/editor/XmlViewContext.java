// Stand-in for the IDE's context of the visual editor's view of a page, not the real one.
package oracle.jdevimpl.webapp.editor;

public class XmlViewContext
{
  private final LayoutXmlView _view;

  public XmlViewContext(LayoutXmlView view)
  {
    _view = view;
  }

  public LayoutXmlView getXmlView()
  {
    return _view;
  }
}
