// Stand-in for the IDE's oracle.bali.xml.model.metadata.PropertyEditorContext, not the real one: the XML context,
// key and owner node of an edited attribute.
package oracle.bali.xml.model.metadata;

import java.beans.PropertyEditor;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public class PropertyEditorContext implements Cloneable
{
  private final XmlContext _context;
  private final XmlKey _key;
  private final Node _owner;

  public PropertyEditorContext(XmlContext context, XmlKey key, Node owner)
  {
    _context = context;
    _key = key;
    _owner = owner;
  }

  public XmlContext getXmlContext()
  {
    return _context;
  }

  public XmlKey getKey()
  {
    return _key;
  }

  public Node getOwnerNode()
  {
    return _owner;
  }

  public PropertyEditorContext clone()
  {
    return new PropertyEditorContext(_context, _key, _owner);
  }

  /** Tells a contextual editor which attribute it edits. */
  public static void setContext(PropertyEditor editor, XmlContext context, XmlKey key, Node node, Node owner)
  {
    if (editor instanceof ContextualPropertyEditor)
      ((ContextualPropertyEditor) editor).setContext(new PropertyEditorContext(context, key, owner));
  }

  public oracle.bali.xml.dom.traversal.TreeTraversal getOwnerTreeTraversal()
  {
    return _context.getModel().getTreeTraversal();
  }
}
