// Stand-in for the IDE's oracle.bali.xml.gui.base.binding.BaseDatabindingEditorGui, not the real one.
package oracle.bali.xml.gui.base.binding;

import java.beans.PropertyEditor;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

public abstract class BaseDatabindingEditorGui
{
  public abstract PropertyEditor getDatabindingPropertyEditor(JDevXmlContext context, XmlKey key, Node node, Node owner);
}
