// Stand-in for the IDE's design-time EL evaluator, not the real one: it has no EL context, so only literal
// values are evaluated, converted with the type's valueOf(String).
package oracle.jdevimpl.webapp.design.renderer.el;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;

public final class ELUtils
{
  private ELUtils()
  {
  }

  public static Object evaluateValueExpression(DesignTimeDocumentContext docContext, String expression,
                                               Class expectedType) throws Exception
  {
    if (expression.contains("#{") || expression.contains("${"))
      throw new IllegalArgumentException("No EL context for " + expression);
    return expectedType.getMethod("valueOf", String.class).invoke(null, expression.trim());
  }
}
