/*
 * Configures a project for ADF Faces on top of the Trinidad configuration task, supplying ADF
 * defaults for render kit id and skin, extra web.xml context parameters and faces-config cleanup.
 * configureProjectImpl suspends DTE web app auto restart for the project, runs the inherited
 * configuration, adds the WebLogic application XML to the workspace, then hands the context to
 * each registered configuration listener and runs it, resuming auto restart in a finally block.
 * configureWebXmlForTechnology folds every parameter write into one changed flag, with a
 * Facelets-only block that also migrates an old view mapping parameter. For Facelets projects,
 * configureFacesConfigImpl removes the stock Facelet view handler inside a model transaction.
 */
package oracle.adfdtinternal.view.rich.addin;

import java.lang.reflect.Method;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.view.rich.settings.ADFViewSettingsUtils;
import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.extension.ADFFacesExtensionRegistry;
import oracle.adfdtinternal.view.rich.setting.ADFViewSettings;
import oracle.bali.xml.addin.config.ConfigurationContext;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.application.Application;
import oracle.jdeveloper.faces.model.application.ViewHandler;
import oracle.jdeveloper.webapp.design.DTEManager;
import oracle.jdeveloper.webapp.jsp.taglibraries.trinidad.TrinidadDTUtils;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdevimpl.webapp.IdeHelper;
import oracle.jdevimpl.webapp.jsp.taglibraries.trinidad.addin.TrinidadConfigurationTask;

/**
 * Configuration task used for project configuration for ADF Faces.
 *
 */
public class ADFConfigurationTask
  extends TrinidadConfigurationTask
{
  @Override
  public String getTaskDescription()
  {
    return "Configuring project for ADF Faces";
  }

  @Override
  protected String getDefaultRenderKitId()
  {
    // Overrides the Trinidad default render kit id, so the inherited configuration uses the ADF
    // rich kit instead.
    return "oracle.adf.rich";
  }

  @Override
  protected String getDefaultSkin()
  {
    return "fusionFx";
  }
  
  @Override
  protected void configureProjectImpl(ConfigurationContext context)
     throws Exception
  {
    Project project = context.getProject();
    // block DTE web app restart triggers during configuration
    DTEManager.getInstance().stopWebAppAutoRestart(project);
    // The try/finally resumes auto restart even when the inherited configuration, the workspace
    // step or a listener throws.
    try
    {
      super.configureProjectImpl(context);

      Workspace workspace = context.getWorkspace();
      if (workspace == null)
      {
        // for scenarios that don't support passing the context workspace,
        // take a guess
        workspace = IdeHelper.guessWorkspace(project);
      }

      // Runs after the workspace has been resolved, so it receives either the context workspace or
      // the guessed one.
      ProjectManager.addWeblogicApplicationXML(workspace);
      List<Runnable> configListeners =
        ADFFacesExtensionRegistry.getConfigurationListeners();
      // Listeners run in registry order; an exception from any one skips the rest and propagates
      // after auto restart is resumed.
      for(Runnable cl : configListeners)
      {
        // Only listeners that declare a public setConfigurationContext(ConfigurationContext) get
        // the context; the others are simply run.
        _runMethod(cl, "setConfigurationContext", context);
        cl.run();
      }
    }
    finally
    {
      DTEManager.getInstance().startWebAppAutoRestart(project);
    }
  }

  @Override
  protected boolean configureWebXmlForTechnology(
    Project project,
    WebApp webApp)
    throws Exception
  {
    // Each setter call sits before "|| changed", so it always runs even once changed is true; the
    // method reports true if any single write changed web.xml.
    boolean changed = false;

    // Writing "false" for the HIDDEN parameter keeps version information in the generated comment,
    // and the parameter goes in with the description from _VERSION_STRING_DESC.
    changed = TrinidadDTUtils.setConfigurationParameter(
                 webApp,
                 "oracle.adf.view.rich.versionString.HIDDEN",
                 Boolean.FALSE.toString(),
                 true,
                 _VERSION_STRING_DESC) || changed;

    // Facelets-specific parameters
    if (ADFFacesUtils.isFaceletsProject(project))
    {
      // handle migration from facelets.VIEW_MAPPINGS to
      //  org.apache.myfaces.trinidad.FACELETS_VIEW_MAPPINGS
      ElementList contextParams = webApp.getContextParams();
      String extOldValue = null;
      // Stops at the first facelets.VIEW_MAPPINGS entry; the break right after remove(i) means the
      // shifted indexes are never walked.
      for (int i = 0; i < contextParams.size(); i++)
      {
        Param cp = (Param)contextParams.get(i);
        String name = cp.getParamName();
        if ("facelets.VIEW_MAPPINGS".equals(name))
        {
          changed = true;
          extOldValue = cp.getParamValue();
          contextParams.remove(i);
          break;
        }
      }
      // The old mapping value is carried over, so an old "*.jspx" mapping becomes the new
      // parameter's value; when none was found the value is "*.xhtml".
      changed = TrinidadDTUtils.setConfigurationParameter(
                  webApp,
                  "org.apache.myfaces.trinidad.FACELETS_VIEW_MAPPINGS",
                  (extOldValue != null) ? extOldValue : "*.xhtml",
                  true,
                  null) || changed;

      // stop InstructionsTag from generating some extra text
      changed = TrinidadDTUtils.setConfigurationParameter(
                   webApp,
                   "facelets.SKIP_XML_INSTRUCTIONS",
                   "true",
                   true,
                   null) || changed;

      // Make sure we use the Facelet view handler rather than the default
      // alternate view handler
      changed = TrinidadDTUtils.setConfigurationParameter(
                   webApp,
                   "org.apache.myfaces.trinidad.ALTERNATE_VIEW_HANDLER",
                   "org.apache.myfaces.trinidadinternal.facelets.TrinidadFaceletViewHandler",
                   true,
                   null) || changed;

      // turn on Facelets development mode
      changed = TrinidadDTUtils.setConfigurationParameter(
                   webApp,
                   "facelets.DEVELOPMENT",
                   Boolean.TRUE.toString(),
                   true,
                   null) || changed;
      
      
      // Facelets skip comments  - turn this on for ADF creation to
      // ensure that populateMetadata is called.
      changed = TrinidadDTUtils.setConfigurationParameter(
                   webApp,
                   "facelets.SKIP_COMMENTS",
                   Boolean.TRUE.toString(),
                   true,
                   null) || changed;

      // add in ADF content decorator
      changed = TrinidadDTUtils.setConfigurationParameter(
          webApp,
          "facelets.DECORATORS",
          "oracle.adfinternal.view.faces.facelets.rich.AdfTagDecorator",
          true,
          null) || changed;

      // support ADF Faces content libraries
      String resourceResolver = 
        "oracle.adfinternal.view.faces.facelets.rich.AdfFaceletsResourceResolver";
      // The across-sessions user customization mode switches to the MDS resolver; every other mode
      // keeps the ADF resolver.
      if (ADFViewSettings.UserCustomization.ACROSS_SESSIONS.equals(
                ADFViewSettingsUtils.getUserCustomizationMode(project)))
      {
        resourceResolver = 
          "oracle.adfinternal.view.faces.facelets.rich.MDSFaceletsResourceResolver";
      }
      changed = TrinidadDTUtils.setConfigurationParameter(
                    webApp,
                    "facelets.RESOURCE_RESOLVER",
                    resourceResolver,
                    true,
                    null) || changed;
    }

    return changed;
  }

  @Override
  protected void configureFacesConfigImpl(
    Project        project,
    FacesConfig    facesConfigModel)
  {
    // Non-Facelets projects leave faces-config untouched.
    if (ADFFacesUtils.isFaceletsProject(project))
    {
      //  Remove the default "com.sun.facelets.FaceletViewHandler"
      //  view handler.
      Application application = facesConfigModel.getApplication();
      if (application != null)
      {
        List<ViewHandler> viewHandlers = application.getViewHandlers();
        if (viewHandlers != null)
        {
          ViewHandler faceletViewHandler = null;
          for(ViewHandler vh : viewHandlers)
          {
            // Only the first handler with this class name is removed.
            if ("com.sun.facelets.FaceletViewHandler".equals(vh.getClassName()))
            {
              faceletViewHandler = vh;
              break;
            }
          }

          if (faceletViewHandler != null)
          {
            facesConfigModel.startTransaction(
              "Removing facelet view handler for ADF Faces");
            try
            {
              viewHandlers.remove(faceletViewHandler);
              facesConfigModel.commitTransaction();
            }
            catch (ThreadDeath td)
            {
              facesConfigModel.rollbackTransaction();
              throw td;
            }
            catch (Throwable t)
            {
              facesConfigModel.rollbackTransaction();
              _LOGGER.log(Level.SEVERE,
                          t.getMessage(),
                          t);
            }
          }
        }
      }
    }
  }

  /**
   * Looks up a public method by name taking exactly one ConfigurationContext and invokes it with
   * params, so callers pass one matching argument; a missing method or a SecurityException is
   * ignored, while exceptions from the invoked method propagate.
   */
  private void _runMethod(Object obj, String name, Object... params)
                                                        throws Exception
  {
    try
    {
      Method method =
        obj.getClass().getMethod(name, ConfigurationContext.class);
      method.invoke(obj, params);
    }
    catch (NoSuchMethodException nsm)
    {
      // ignore missing method
    }
    catch (SecurityException se)
    {
      // ignore security problem
    }
  }

  /**
   * Only the faces-config rollback path logs here, at SEVERE.
   */
  private static final Logger _LOGGER =
    Logger.getLogger(ADFConfigurationTask.class.getName());

  /**
   * Description written together with the version string parameter in web.xml.
   */
  private static final String _VERSION_STRING_DESC =
      "Whether the 'Generated by...' comment at the bottom of ADF Faces HTML " +
      "pages should contain version number information.";
}
