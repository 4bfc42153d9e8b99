// Stand-in for the layout designer's layer z-indexes, not the real one.
package oracle.jdeveloper.layout.designer.layer;

public final class LayerConstants
{
  public static final float COMPONENT_RESIZING_LAYER_INDEX = 50f;
  public static final float DYNAMIC_UI_LAYER_INDEX = 80f;

  private LayerConstants()
  {
  }

  /** An index just above the given one. */
  public static float increment(float index)
  {
    return index + 0.1f;
  }
}
