// Stand-in for the IDE's oracle.jdeveloper.el.ELUtils, not the real one. The expression builder is a plain input
// dialog (headless, the expression is left as it was); the property an expression reaches is ELManager's.
package oracle.jdeveloper.el;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

import oracle.ide.Context;

import org.w3c.dom.Node;

public final class ELUtils
{
  private ELUtils()
  {
  }

  /** The expression the user builds from the current one, or null if the builder is cancelled. */
  public static String getELExpression(Context context, Node node, ELType type, PropertyFilter filter, String current)
  {
    return GraphicsEnvironment.isHeadless() ? current : JOptionPane.showInputDialog(null, "Expression", current);
  }

  /** The property an expression (one #{...} or ${...}) reaches, or null. */
  public static Property getPropertyFromExpression(Context context, Node node, ELType type, String expression)
  {
    ELExpressionInfo[] found = ELManager.getELManager().parseText(expression, type);
    return found.length == 1 ? ELManager.getELManager().getProperty(context, node, type, found[0].getTokens(), null) : null;
  }
}
