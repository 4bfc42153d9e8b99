// Stand-in for the IDE's property inspector, not the real one: when it shows nodes, it makes (once, then keeps) each
// panel that the item inspectorPanel of a property of the first node's element names, calls a BaseGuiComponent's
// setNode and getGUIPanel and a BaseStyleGuiComponent's getGui, and shows the panels they give, in property order.
package oracle.bali.xml.gui.jdev.inspector;

import java.awt.GridLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.inspector.layout.BaseGuiComponent;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataSchemaRegistry;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.jdeveloper.webapp.inspector.BaseStyleGuiComponent;

import org.w3c.dom.Node;

public class PropertyInspector
{
  private static final QualifiedName _PANEL =
    QualifiedName.getQualifiedName(XmlMetadataResolver.METADATA_NAMESPACE, "inspectorPanel");

  private final Map<String, Object> _panels = new HashMap<String, Object>();

  /** The inspector's view of the nodes: the panels their metadata names. */
  public JComponent show(JDevXmlContext context, Node... nodes) throws ReflectiveOperationException
  {
    JPanel view = new JPanel(new GridLayout(0, 1));
    QualifiedName element = QualifiedName.getQualifiedName(nodes[0].getNamespaceURI(), nodes[0].getLocalName());
    for (String property : MetadataSchemaRegistry.getInstance().getPropertyNames(element))
    {
      String name = (String) MetadataEvaluator.getInstance().getMetadataItem(context,
        ImmutableXmlKey.createAttributeKey(element, property), _PANEL, nodes[0]);
      if (name == null)
        continue;
      if (!_panels.containsKey(name))
        _panels.put(name, Class.forName(name).newInstance());
      Object panel = _panels.get(name);
      JComponent gui;
      if (panel instanceof BaseGuiComponent)
      {
        ((BaseGuiComponent) panel).setNode(context, nodes[0]);
        gui = ((BaseGuiComponent) panel).getGUIPanel().getComponent();
      }
      else
        gui = ((BaseStyleGuiComponent) panel).getGui(new PropertyModel(context, nodes));
      if (gui != null)
        view.add(gui);
    }
    return view;
  }
}
