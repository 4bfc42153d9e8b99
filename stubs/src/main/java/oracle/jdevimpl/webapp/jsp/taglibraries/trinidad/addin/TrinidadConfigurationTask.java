// Stand-in for the IDE's Trinidad technology configuration task, not the real one: it adds the Trinidad filter
// and the technology's parameters to web.xml, sets the default render kit in faces-config.xml and the skin
// family in trinidad-config.xml.
package oracle.jdevimpl.webapp.jsp.taglibraries.trinidad.addin;

import java.net.URL;

import oracle.bali.xml.addin.config.ConfigurationContext;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.FacesConfigNode;
import oracle.jdeveloper.webapp.jsp.taglibraries.trinidad.TrinidadDTUtils;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public abstract class TrinidadConfigurationTask implements oracle.bali.xml.addin.config.ConfigurationTask
{
  public abstract String getTaskDescription();

  protected abstract String getDefaultRenderKitId();

  protected abstract String getDefaultSkin();

  public void configureProject(ConfigurationContext context) throws Exception
  {
    configureProjectImpl(context);
  }

  protected void configureProjectImpl(ConfigurationContext context) throws Exception
  {
    Project project = context.getProject();

    WebAppNode webAppNode = WebAppNode.findOrCreateIn(project);
    WebApp webApp = webAppNode.getWebApp();
    boolean changed = TrinidadDTUtils.addTrinidadFilterToWebapp(project, webApp);
    changed = configureWebXmlForTechnology(project, webApp) || changed;
    if (changed)
      webAppNode.commit();

    FacesConfigNode facesConfigNode = FacesConfigNode.findOrCreateIn(project);
    FacesConfig facesConfig = facesConfigNode.getFacesConfig();
    facesConfig.startTransaction("Set the default render kit");
    facesConfig.findOrCreateApplication().setDefaultRenderKitId(getDefaultRenderKitId());
    facesConfig.commitTransaction();
    configureFacesConfigImpl(project, facesConfig);
    facesConfigNode.save();

    URLFileSystem.writeIfMissing(new URL(project.getWebContentRoot(), "WEB-INF/trinidad-config.xml"),
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
      "<trinidad-config xmlns=\"http://myfaces.apache.org/trinidad/config\">\n" +
      "  <skin-family>" + getDefaultSkin() + "</skin-family>\n</trinidad-config>\n");
  }

  protected boolean configureWebXmlForTechnology(Project project, WebApp webApp) throws Exception
  {
    return false;
  }

  protected void configureFacesConfigImpl(Project project, FacesConfig facesConfig)
  {
  }
}
