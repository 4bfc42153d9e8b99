// Stand-in for the IDE's oracle.jdeveloper.el.ELExpressionInfo, not the real one: one expression found in a text,
// with the names of its path.
package oracle.jdeveloper.el;

import java.util.List;

public class ELExpressionInfo
{
  private final List<String> _tokens;

  public ELExpressionInfo(List<String> tokens)
  {
    _tokens = tokens;
  }

  public List<String> getTokens()
  {
    return _tokens;
  }
}
