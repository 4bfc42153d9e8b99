// Stand-in for the IDE's quick-start layout, not the real one: a named piece of page markup, read from a
// layouts file whose layout element holds the markup and names the bundle of its display name.
package oracle.jdeveloper.webapp.quickstart.config;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.util.ResourceBundle;

import javax.swing.Icon;

import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Layout
{
  private final Element _definition;

  public Layout(Element definition)
  {
    _definition = definition;
  }

  public String getId()
  {
    return _definition.getAttribute("name");
  }

  public String getName()
  {
    return ResourceBundle.getBundle(_definition.getAttribute("bundle")).getString(getId());
  }

  /** A plain picture of the layout: its outline. */
  public Icon getGraphic()
  {
    return new Icon()
    {
      public void paintIcon(Component c, Graphics g, int x, int y)
      {
        g.setColor(Color.GRAY);
        g.drawRect(x, y, getIconWidth() - 1, getIconHeight() - 1);
      }

      public int getIconWidth()
      {
        return 48;
      }

      public int getIconHeight()
      {
        return 48;
      }
    };
  }

  /** A copy of the layout's markup in the model's document. */
  public DocumentFragment create(AbstractModel model)
  {
    DocumentFragment fragment = model.getDocument().createDocumentFragment();
    for (Node n = _definition.getFirstChild(); n != null; n = n.getNextSibling())
      fragment.appendChild(model.getDocument().importNode(n, true));
    return fragment;
  }

  /** The stand-in layouts need no configuration after they are inserted. */
  public void configure(Context context, AbstractModel model)
  {
  }
}
