// Stand-in for the layout designer's layer, not the real one: a named layer at a z-index.
package oracle.jdeveloper.layout.designer.layer;

public abstract class DesignerLayer
{
  private final float _zIndex;

  protected DesignerLayer(String id, float zIndex)
  {
    _zIndex = zIndex;
  }

  public float getZIndex()
  {
    return _zIndex;
  }
}
