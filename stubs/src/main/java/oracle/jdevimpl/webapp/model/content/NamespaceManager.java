// Stand-in for the IDE's oracle.jdevimpl.webapp.model.content.NamespaceManager, not the real one.
package oracle.jdevimpl.webapp.model.content;

public class NamespaceManager
{
  private static final NamespaceManager _instance = new NamespaceManager();

  public static NamespaceManager getInstance()
  {
    return _instance;
  }

  /** The namespace of the JSP XML syntax (jsp:root, jsp:include...). */
  public boolean isJspCoreSyntax(String namespace)
  {
    return "http://java.sun.com/JSP/Page".equals(namespace);
  }
}
