// Stand-in for the layout designer's mouse region of a layer, not the real one.
package oracle.jdeveloper.layout.designer.layer;

import java.awt.Rectangle;

public interface LayerMouseRegion
{
  Rectangle getBounds();
}
