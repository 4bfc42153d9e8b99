// Stand-in for the IDE's oracle.bali.xml.model.metadata.PropertyEditorContext, not the real one.
package oracle.bali.xml.model.metadata;

import java.beans.PropertyEditor;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public final class PropertyEditorContext
{
  private PropertyEditorContext()
  {
  }

  /** The stand-in property editors need no context. */
  public static void setContext(PropertyEditor editor, XmlContext context, XmlKey key, Node node, Node owner)
  {
  }
}
