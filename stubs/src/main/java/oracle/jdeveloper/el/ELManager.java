// Stand-in for the IDE's oracle.jdeveloper.el.ELManager, not the real one: finds the #{...} (JSF) or ${...} (JSP)
// expressions of a text; a path expression's names are split at its dots.
package oracle.jdeveloper.el;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ELManager
{
  private static final ELManager _INSTANCE = new ELManager();

  public static ELManager getELManager()
  {
    return _INSTANCE;
  }

  public ELExpressionInfo[] parseText(String text, ELType type)
  {
    List<ELExpressionInfo> found = new ArrayList<ELExpressionInfo>();
    Matcher m = Pattern.compile((type == ELType.JSP ? "\\$" : "#") + "\\{([^}]*)\\}").matcher(text);
    while (m.find())
      found.add(new ELExpressionInfo(Arrays.asList(m.group(1).trim().split("\\s*\\.\\s*"))));
    return found.toArray(new ELExpressionInfo[found.size()]);
  }
}
