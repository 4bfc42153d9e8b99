// Stand-in for the IDE's Trinidad design-time utilities, not the real one: web.xml parameters and the Trinidad
// filter.
package oracle.jdeveloper.webapp.jsp.taglibraries.trinidad;

import java.io.IOException;

import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public final class TrinidadDTUtils
{
  public static final String TRINIDAD_FILTER_CLASS = "org.apache.myfaces.trinidad.webapp.TrinidadFilter";

  private TrinidadDTUtils()
  {
  }

  /** Sets a context parameter in the project's web.xml and writes it. */
  public static void setConfigurationParameter(Project project, String name, String value) throws DeployException,
                                                                                                   IOException
  {
    WebAppNode node = WebAppNode.findOrCreateIn(project);
    if (setConfigurationParameter(node.getWebApp(), name, value, true, null))
      node.commit();
  }

  /**
   * Adds the context parameter, or sets its value if it exists and overwrite is true.
   * @return whether web.xml changed.
   */
  public static boolean setConfigurationParameter(WebApp webApp, String name, String value, boolean overwrite,
                                                  String description)
  {
    Param param = webApp.findContextParam(name);
    if (param == null)
    {
      webApp.getContextParams().add(Param.create(webApp.getElement(), "context-param", name, value, description));
      return true;
    }
    if (overwrite && !value.equals(param.getParamValue()))
    {
      param.setParamValue(value);
      return true;
    }
    return false;
  }

  public static String getTrinidadFilterName(WebApp webApp)
  {
    return webApp.findFilterName(TRINIDAD_FILTER_CLASS);
  }

  public static void addTrinidadFilterToWebapp(Project project) throws DeployException, IOException
  {
    WebAppNode node = WebAppNode.findOrCreateIn(project);
    if (addTrinidadFilterToWebapp(project, node.getWebApp()))
      node.commit();
  }

  /** Adds the Trinidad filter, mapped to the Faces Servlet, unless web.xml has it. */
  public static boolean addTrinidadFilterToWebapp(Project project, WebApp webApp)
  {
    if (getTrinidadFilterName(webApp) != null)
      return false;
    webApp.addFilter("trinidad", TRINIDAD_FILTER_CLASS, "Faces Servlet");
    return true;
  }
}
