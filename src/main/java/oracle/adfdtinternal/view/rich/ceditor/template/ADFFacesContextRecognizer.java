package oracle.adfdtinternal.view.rich.ceditor.template;

import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.template.ContextRecognizer;
import oracle.ide.ceditor.template.Formatter;
import oracle.ide.ceditor.template.Importer;
import oracle.jdeveloper.model.JspSourceNode;

/**
 * An ContextRecognizer which recognizes the context of a JSP source
 * open in the code editor that is an ADF Faces page.
 */

public final class ADFFacesContextRecognizer implements ContextRecognizer
{

  /**
   * Matches only a JSP source node shown in the code editor whose XML context exists and is
   * recognized as an ADF Faces page. Any other case returns false.
   */
  public boolean matches(Context context)
  {
    if ((context.getView() instanceof CodeEditor) &&
      (context.getNode() instanceof JspSourceNode))
    {
      JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
      if (xmlContext != null)
      {
        return ADFFacesUtils.isAdfFacesPage(xmlContext);
      }
    }
    return false;
  }

  public Importer getImporter()
  {
    // No importer is supplied for this context.
    return null;
  }

  public Formatter getFormatter()
  {
    // No formatter is supplied for this context.
    return null;
  }
}
