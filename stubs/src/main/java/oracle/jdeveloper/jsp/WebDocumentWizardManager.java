// Stand-in for the IDE's web page (Facelets) wizard registry, not the real one: keeps the new-file panel extension
// classes it is given.
package oracle.jdeveloper.jsp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WebDocumentWizardManager
{
  private static final WebDocumentWizardManager _INSTANCE = new WebDocumentWizardManager();
  private final List<Class> _extensions = new CopyOnWriteArrayList<Class>();

  public static WebDocumentWizardManager getWebDocumentWizardManager()
  {
    return _INSTANCE;
  }

  public void registerWebDocumentWizardNewFilePanelExtension(Class extensionClass)
  {
    _extensions.add(extensionClass);
  }

  public List<Class> getWebDocumentWizardNewFilePanelExtensions()
  {
    return _extensions;
  }
}
