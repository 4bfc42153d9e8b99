// Stand-in for the IDE's oracle.bali.xml.validator.ValidationException, not the real one: a problem found in a node,
// of a type, with its message.
package oracle.bali.xml.validator;

import org.w3c.dom.Node;
import org.xml.sax.SAXParseException;

public class ValidationException extends SAXParseException
{
  private final int _type;
  private final Node _node;

  public ValidationException(int type, String message, Node node)
  {
    super(message, null);
    _type = type;
    _node = node;
  }

  public int getType()
  {
    return _type;
  }

  public Node getNode()
  {
    return _node;
  }
}
