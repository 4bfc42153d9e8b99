// Stand-in for the layout designer's slider region, not the real one: a bar dragged along one axis within its
// offset bounds; the drag ends with finishResize.
package oracle.jdeveloper.layout.designer.layer;

public abstract class SliderResizeLayerRegion extends DefaultLayerRegion
{
  private int _minOffset = Integer.MIN_VALUE;
  private int _maxOffset = Integer.MAX_VALUE;

  public SliderResizeLayerRegion(LayerManager layerManager, boolean vertical, String hint)
  {
    super(layerManager, hint);
  }

  protected void setOffsetBounds(int minOffset, int maxOffset)
  {
    _minOffset = minOffset;
    _maxOffset = maxOffset;
  }

  protected abstract void finishResize(int offsetFromOrigin);

  /** The user dropped the bar the offset away from where it was. */
  public void endResize(int offsetFromOrigin)
  {
    finishResize(Math.max(_minOffset, Math.min(_maxOffset, offsetFromOrigin)));
  }
}
