// Stand-in for the IDE's oracle.jdeveloper.webapp.inspector.BaseStyleGuiComponent, not the real one: the property
// inspector's panel for a style attribute, shown when there is a representative property for the nodes it shows: a
// text field whose Enter writes the attribute of the node (removing it when empty) in a transaction.
package oracle.jdeveloper.webapp.inspector;

import javax.swing.JComponent;
import javax.swing.JTextField;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class BaseStyleGuiComponent
{
  private final JTextField _field = new JTextField();
  private PropertyModel _model;

  protected BaseStyleGuiComponent()
  {
    _field.addActionListener(e -> _apply());
  }

  /** The panel for the nodes the inspector shows, or null if it has no style property for them. */
  public JComponent getGui(PropertyModel model)
  {
    _model = model;
    if (getRepresentativePropertyKey(model) == null)
      return null;
    _field.setText(((Element) getOnlyTargetNode(model)).getAttributeNS(null, getAttributeName()));
    return _field;
  }

  protected abstract XmlKey getRepresentativePropertyKey(PropertyModel propertyModel);

  protected abstract String getAttributeName();

  /** The node shown, if only one is. */
  protected Node getOnlyTargetNode(PropertyModel propertyModel)
  {
    return propertyModel.getTargets().size() == 1 ? propertyModel.getTargets().get(0) : null;
  }

  /** The local part of a qualified node name. */
  protected String getNodeName(String nodeName)
  {
    return nodeName.substring(nodeName.indexOf(':') + 1);
  }

  private void _apply()
  {
    final Element element = (Element) getOnlyTargetNode(_model);
    final String style = _field.getText().trim();
    new FixedNameTransactionTask("Set " + getAttributeName())
    {
      protected void performTask(AbstractModel model)
      {
        if (style.isEmpty())
          element.removeAttributeNS(null, getAttributeName());
        else
          element.setAttributeNS(null, getAttributeName(), style);
      }
    }.run(_model.getContext().getModel());
  }
}
