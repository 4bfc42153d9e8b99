/*
 * Decides whether a project counts as configured for Facelets. The base recognizer's check runs
 * first, and its answer stands whenever it is true. Only when it is false does the code read the
 * project's web application descriptor through the project's web app node observer. It then looks
 * for Trinidad's alternate view handler context parameter naming Trinidad's Facelets view handler
 * class.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import java.io.IOException;
import java.util.logging.Level;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.j2ee.facelets.DefaultFaceletsConfigurationRecognizer;
import oracle.jdevimpl.j2ee.facelets.FaceletsUtils;
import oracle.jdevimpl.webapp.util.WebAppNodeObserver;

public class ADFFaceletConfigurationRecognizer extends DefaultFaceletsConfigurationRecognizer {

  @Override
  protected boolean isFaceletsConfigured(Context context)
  {
    boolean isRegisteredAlready = super.isFaceletsConfigured(context);
    if (isRegisteredAlready)
    {
      return true;
    }

    return _isAdfFaceletConfigurationPresent(context);
  }

  /**
   * Gives true only when the web app node exists, its web app loads, the parameter is present and
   * its value equals the handler class name exactly. Every other path falls through to false.
   */
  private boolean _isAdfFaceletConfigurationPresent(Context context)
  {
    Project project = context.getProject();

    WebAppNodeObserver observer = WebAppNodeObserver.getObserver(project);
    WebAppNode webAppNode = observer.getWebAppNode();
    if (webAppNode != null)
    {
      WebApp webApp = null;
      try
      {
        webApp = webAppNode.getWebApp();
      }
      catch (IOException e)
      {
        // A failed read is logged as a warning and then treated like a missing web app, so the
        // project is reported as not configured.
        FaceletsUtils.getLogger().log(Level.WARNING, "Unexpected exception access the web app", e);
      }
      if (webApp != null)
      {
        Param trinidadViewHandler = webApp.findContextParam("org.apache.myfaces.trinidad.ALTERNATE_VIEW_HANDLER");
        if (trinidadViewHandler != null)
        {
          // The comparison is exact and case-sensitive, so a value with surrounding spaces or a
          // different handler class does not count.
          if ("org.apache.myfaces.trinidadinternal.facelets.TrinidadFaceletViewHandler".equals(trinidadViewHandler.getParamValue()))
          {
            return true;
          }

        }

      }
    }

    return false;
  }

}
