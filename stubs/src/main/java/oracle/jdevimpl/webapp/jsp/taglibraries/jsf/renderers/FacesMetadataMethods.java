// Stand-in for the IDE's design-time fallback values of JSF tags, not the real one: model objects made in the
// design-time web application and registered there for an expression the page's tag then uses.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf.renderers;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeRenderer;
import oracle.jdevimpl.webapp.design.util.DebugUtil;

import org.w3c.dom.Node;

public class FacesMetadataMethods
{
  protected FacesMetadataMethods()
  {
  }

  /** A new instance of the class, made in the design-time web application, or null. */
  protected static Object getModelObject(DesignTimeDocumentContext docContext, String className)
  {
    Class type = docContext.loadActionClass(className);
    try
    {
      return type == null ? null : type.newInstance();
    }
    catch (Exception e)
    {
      DebugUtil.logSevereThrowable(docContext, "Cannot create " + className, e);
      return null;
    }
  }

  /** Registers the value for the tag and gives the expression that reads it. */
  protected static String registerModelExpression(DesignTimeDocumentContext docContext, Node node, Object value,
                                                  String name)
  {
    String key = _key(node, name);
    docContext.getDesignTimeWebApp().getBeans().put(key, value);
    return "#{" + key + "}";
  }

  /** Registers the bean for the tag and gives the expression that reads its property. */
  protected static String registerModelExpression(DesignTimeDocumentContext docContext, Node node, String name,
                                                  Object bean, String property)
  {
    String key = _key(node, name);
    docContext.getDesignTimeWebApp().getBeans().put(key, bean);
    return "#{" + key + "." + property + "}";
  }

  private static String _key(Node node, String name)
  {
    return name + "_" + DesignTimeRenderer.INSTANCE.getNodeId(node);
  }
}
