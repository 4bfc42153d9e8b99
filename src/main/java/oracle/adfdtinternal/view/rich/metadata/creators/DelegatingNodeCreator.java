/*
 * Forwards node creation to whatever NodeCreator class MetadataCreatorRegistry holds for the key,
 * making a fresh instance on every call. It returns null when no class is registered. It also
 * returns null, after logging at SEVERE, when instantiation or the delegate's createNode throws.
 */
package oracle.adfdtinternal.view.rich.metadata.creators;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.view.rich.creator.MetadataCreatorRegistry;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;

import org.w3c.dom.Node;

public class DelegatingNodeCreator implements NodeCreator
{
  /**
   * Create a new instance of DelegatingNodeCreator
   */
  public DelegatingNodeCreator()
  {
    super();
  }

  /**
   * @see NodeCreator
   */
  public Node createNode(XmlContext context, XmlKey key, DomPosition targetPosition, Node prototypeNode)
  {
    Class realCreator = MetadataCreatorRegistry.getCreatorClassForKey(key);
    if (realCreator == null)
      return null;

    try
    {
      // Needs an accessible no-argument constructor, and the class must implement NodeCreator. A
      // failed cast lands in the catch below.
      NodeCreator creator = (NodeCreator)realCreator.newInstance();
      return creator.createNode(context, key, targetPosition, prototypeNode);
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }

    return null;
  }

  private static final Logger _LOGGER = Logger.getLogger(DelegatingNodeCreator.class.getName());
}
