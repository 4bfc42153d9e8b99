// Stand-in for the IDE's hook turning a URL dropped on a page into a node, not the real one.
package oracle.jdeveloper.webapp.datatransfer;

import java.net.URL;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Node;

public interface URLToNodeTransformer
{
  /** The IDE uses the transformer of highest rank that can transform a drop. */
  float getSuitabilityRank();

  boolean canTransform(URL url, Class nodeType, AbstractModel model, DomPosition position);

  /** The node for the URL, for the IDE to insert at the position. */
  Node transform(URL url, AbstractModel model, DomPosition position);
}
