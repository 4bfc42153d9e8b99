// Stand-in for the IDE's CSS insight selector data, not the real one.
package oracle.jdevimpl.webapp.model.css;

import java.util.List;

public final class CSSSelectorData
{
  private final String _selector;
  private final List<String> _pseudoElements;

  private CSSSelectorData(String selector, List<String> pseudoElements)
  {
    _selector = selector;
    _pseudoElements = pseudoElements;
  }

  /** A class selector such as ".AFLabel". */
  public static CSSSelectorData createClassSelector(String name, List<String> pseudoClasses,
                                                    List<String> pseudoElements)
  {
    return new CSSSelectorData(name, pseudoElements);
  }

  /** A namespaced element selector such as "af|inputText". */
  public static CSSSelectorData createNamespaceSelector(String name, String namespacePrefix,
                                                        List<String> pseudoElements)
  {
    return new CSSSelectorData(namespacePrefix + "|" + name, pseudoElements);
  }

  public String getSelector()
  {
    return _selector;
  }

  public List<String> getPseudoElements()
  {
    return _pseudoElements;
  }
}
