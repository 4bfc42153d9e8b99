// Stand-in for the IDE's JSF/JSP page wizard registry, not the real one: keeps the new-file panel extension classes
// it is given.
package oracle.jdeveloper.jsp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class JspWizardManager
{
  private static final JspWizardManager _INSTANCE = new JspWizardManager();
  private final List<Class> _extensions = new CopyOnWriteArrayList<Class>();

  public static JspWizardManager getJspWizardManager()
  {
    return _INSTANCE;
  }

  public void registerJspWizardNewFilePanelExtension(Class extensionClass)
  {
    _extensions.add(extensionClass);
  }

  public List<Class> getJspWizardNewFilePanelExtensions()
  {
    return _extensions;
  }
}
