package oracle.adfdt.view.rich.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.el.ELExpressionInfo;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.webapp.faces.config.FacesConfigManager;
import oracle.jdeveloper.webapp.utils.ProjectRunClassPathClassLoaderUtils;

/**
 * Utility class to evaluate EL expressions to Java objects, reflectively
 */
public final class ExpressionEvaluationUtils
{
  public ExpressionEvaluationUtils()
  {
  }
  
  /**
   * Evaluates the expression using the project's run class path class loader.
   * @param context
   * @param elExpression
   * @param expectedType
   * @return the first value along the bean property path assignable to expectedType, or null
   * @throws IllegalArgumentException
   */
  public static <T> T evaluate(JDevXmlContext context,
                                      String elExpression,
                                      Class<T> expectedType)
  {
    // Classes are loaded through the project's run class path, so bean classes resolve as the
    // running project sees them.
    Context ideContext = JDevXmlContext.createContext(context);
    ClassLoader ldr = 
      ProjectRunClassPathClassLoaderUtils.getClassLoader(ideContext.getProject());
    return evaluate(ldr, context, elExpression, expectedType);
  }
  /**
   *
   * @param ldr
   * @param context
   * @param elExpression
   * @param expectedType - the value returned is of a sub type of this type
   * @return the first value along the bean property path assignable to expectedType, or null
   * @throws IllegalArgumentException
   */
  public static <T> T evaluate(ClassLoader ldr,
                                      JDevXmlContext context,
                                      String elExpression, 
                                      Class<T> expectedType)
  {
    // A null expectedType is not checked here. It fails inside the try, and the method then
    // returns null.
    if (elExpression == null || ldr == null || context == null)
      throw new IllegalArgumentException();
    Context ideContext = JDevXmlContext.createContext(context);
    String startingClassName;
    try
    {
      //normalize expression - require trimmed.
      elExpression = elExpression.trim();
      // A leading "$" selects JSP parsing; anything else, including "#{...}", is parsed as JSF EL.
      ELType elType = elExpression.startsWith("$") ? ELType.JSP : ELType.JSF;
      ELExpressionInfo[] elInfo = ELManager.getELManager().parseText(elExpression, elType);
      // Only text holding exactly one expression is evaluated. Plain text or several expressions
      // give null.
      if (elInfo.length == 0 || elInfo.length > 1)
        return null; 

      @SuppressWarnings("unchecked")
      List<String> tokens = new ArrayList<String>(elInfo[0].getTokens());
      int steps = tokens.size();
      // The first token is taken as a managed bean name and each later one as a property, so at
      // least two tokens are needed.
      if (steps < 2)
        return null;
      startingClassName =
      _getManagedBeanClassByName(ideContext, tokens.get(0));
      if (startingClassName == null)
        return null;
      Class mb = ldr.loadClass(startingClassName);
      // A fresh bean is built with its no-arg constructor, so any constructor side effects happen
      // here.
      Object currentInstance = mb.newInstance();
      tokens.remove(0);
      for (String s : tokens)
      {
        char[] c = s.toCharArray();
        // Property "name" becomes getter "getName". Only get-prefixed getters are tried, and an
        // empty token throws and yields null.
        c[0] = Character.toUpperCase(c[0]);
        String methodName = "get" + new String(c);
        Method m = currentInstance.getClass().getMethod(methodName);
        if (m == null)
          return null;
        currentInstance = m.invoke(currentInstance);
        if (currentInstance == null)
          return null;
        // Stops at the first value matching expectedType. For "#{bean.a.b}", a matching a is
        // returned without reading b.
        if (expectedType.isAssignableFrom(currentInstance.getClass()))
          return (T)currentInstance;
      }
     return null;
    }
    catch (Exception ex)
    {
      // Any failure, such as an unknown class, a missing getter or an exception from a getter,
      // gives null.
      return null;
    }
  }

  /** 
   * Return true if the string is an el expression
   *
   * @param expression  a string possibly containing el delimiter tokens (#{...})
   * @return true if string contains an el expression
   */
  public static boolean isExpression(String expression)
  {
    return ADFFacesUtils.isExpression(expression);
  }
  

  private static String _getManagedBeanClassByName(Context ideContext, String beanName)
  {
    ManagedBean startingBean = null;
    FacesConfig mergedConfig = 
      FacesConfigManager.getMergedFacesConfig(ideContext);
    for (ManagedBean mb :
         mergedConfig.getManagedBeans())
    {
      String mbName = mb.getManagedBeanName();
      // If several beans share the name, the last one in the merged config wins.
      if (mbName != null && mbName.equals(beanName))
        startingBean = mb;
    }
    if (startingBean == null)
      return null;
    return startingBean.getManagedBeanClass();
  }
}
