// Stand-in for the IDE's oracle.jdeveloper.el.ELManager, not the real one: resolves a JSF EL path whose first name
// is a managed bean of the project's faces-config.xml and whose other names are bean properties of the (loaded)
// classes; a collection's or array's component type is its element class. It finds the #{...} (JSF) or ${...} (JSP)
// expressions of a text.
package oracle.jdeveloper.el;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.Context;
import oracle.jdeveloper.faces.model.FacesConfigNode;
import oracle.jdeveloper.java.JavaManager;
import oracle.javatools.parser.java.v2.model.JavaClass;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ELManager
{
  private static final ELManager _INSTANCE = new ELManager();

  public static ELManager getELManager()
  {
    return _INSTANCE;
  }

  /** The names of a path expression (without #{ }). */
  public List<String> tokenizeExpression(String expression)
  {
    return Arrays.asList(expression.trim().split("\\s*\\.\\s*"));
  }

  /** The property the names reach, or null. */
  public Property getProperty(Context context, Node node, ELType type, List tokens, Map cache)
  {
    try
    {
      Type current = _beanClass(context, (String) tokens.get(0));
      for (int i = 1; current != null && i < tokens.size(); i++)
      {
        Type next = null;
        for (PropertyDescriptor p : Introspector.getBeanInfo(_raw(current)).getPropertyDescriptors())
          if (p.getName().equals(tokens.get(i)) && p.getReadMethod() != null)
            next = p.getReadMethod().getGenericReturnType();
        current = next;
      }
      return current == null ? null : new TypeProperty((String) tokens.get(tokens.size() - 1), current);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private static Class<?> _beanClass(Context context, String name) throws Exception
  {
    Element config = FacesConfigNode.findOrCreateIn(context.getProject()).getFacesConfig().getElement();
    for (Node bean = config.getFirstChild(); bean != null; bean = bean.getNextSibling())
      if ("managed-bean".equals(bean.getLocalName()) && name.equals(_childText(bean, "managed-bean-name")))
      {
        JavaClass c = JavaManager.getJavaManager(context.getProject()).getClass(_childText(bean, "managed-bean-class"));
        return c == null ? null : c.getLoadedClass();
      }
    return null;
  }

  private static String _childText(Node parent, String name)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (name.equals(n.getLocalName()))
        return n.getTextContent().trim();
    return null;
  }

  private static Class<?> _raw(Type type)
  {
    return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
  }

  private static final class TypeProperty implements Property
  {
    private final String _name;
    private final Type _type;

    TypeProperty(String name, Type type)
    {
      _name = name;
      _type = type;
    }

    public String getName()
    {
      return _name;
    }

    public String getType()
    {
      return _raw(_type).getName();
    }

    public String getComponentType()
    {
      if (_raw(_type).isArray())
        return _raw(_type).getComponentType().getName();
      Type[] args = _type instanceof ParameterizedType ? ((ParameterizedType) _type).getActualTypeArguments() : null;
      return args != null && args.length == 1 && args[0] instanceof Class ? ((Class<?>) args[0]).getName() : null;
    }

    public List getComponentTypeExtraProperties()
    {
      return Collections.emptyList();
    }
  }

  public ELExpressionInfo[] parseText(String text, ELType type)
  {
    List<ELExpressionInfo> found = new ArrayList<ELExpressionInfo>();
    Matcher m = Pattern.compile((type == ELType.JSP ? "\\$" : "#") + "\\{([^}]*)\\}").matcher(text);
    while (m.find())
      found.add(new ELExpressionInfo(tokenizeExpression(m.group(1))));
    return found.toArray(new ELExpressionInfo[found.size()]);
  }
}
