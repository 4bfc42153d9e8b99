// Stand-in for the IDE's image URL transformer, not the real one: an image URL (.gif, .jpg, .jpeg, .png) becomes an
// element of the namespace and name given, with the URL in the URL attribute. The stand-in reads no image size.
package oracle.jdeveloper.webapp.datatransfer;

import java.net.URL;
import java.util.Locale;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class AbstractImageToNodeTransformer implements URLToNodeTransformer
{
  private final String _namespace;
  private final String _elementName;
  private final String _urlAttribute;

  protected AbstractImageToNodeTransformer(String namespace, String elementName, String widthAttribute,
                                           String heightAttribute, String urlAttribute)
  {
    _namespace = namespace;
    _elementName = elementName;
    _urlAttribute = urlAttribute;
  }

  public boolean canTransform(URL url, Class nodeType, AbstractModel model, DomPosition position)
  {
    return canTransformImpl(url, nodeType, model, position);
  }

  protected boolean canTransformImpl(URL url, Class nodeType, AbstractModel model, DomPosition position)
  {
    return url.getPath().toLowerCase(Locale.ENGLISH).matches(".*\\.(gif|jpg|jpeg|png)");
  }

  public Node transform(URL url, AbstractModel model, DomPosition position)
  {
    Element element = model.getDocument().createElementNS(_namespace, _elementName);
    element.setAttributeNS(null, _urlAttribute, url.toExternalForm());
    return element;
  }
}
