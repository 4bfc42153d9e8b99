/*
 * Base wizard for creating a JSF page fragment. It supplies its labels and icon, and builds a
 * two-panel traversable in which text edits in the fragment panel are copied into an auto-binding
 * panel. It fills the wizard namespace with the file builder, faces config and required tag
 * libraries, and keeps the auto-bind choice between runs. initNamespace reads that choice from the
 * design-time cache, and saveSettings writes it back. Finish tasks are wrapped in start and finish
 * notifications keyed by the subclass's getWizardId.
 */
package oracle.adfdtinternal.view.rich.fragment;

import java.net.URL;
import java.util.List;

import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.DTCache;
import oracle.ide.model.Project;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.webapp.facelets.FaceletsConfigurationManager;
import oracle.jdevimpl.webapp.fusion.wizards.AbstractJspWizard;
import oracle.jdevimpl.webapp.fusion.wizards.AbstractWebAppFileWizard;
import oracle.jdevimpl.webapp.fusion.wizards.ExpandoTraversable;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.AutoBindingTraversablePanel;
import oracle.jdevimpl.webapp.wizards.WizardListenerManager;

public abstract class FragmentWizard
  extends AbstractJspWizard
{

  /**
   * Static, so one factory is shared by every instance; when it is set, initNamespace replaces any
   * faces config passed to the constructor.
   */
  private static FacesConfigForceFactory _fcfFactory;

  private URL _defaultUrl;
  private FacesConfig _facesConfig;

  /**
   * Design-time cache key for the last auto-bind choice, read in initNamespace and written in
   * saveSettings.
   */
  private static final String _LAST_AUTO_BIND =
    "FragmentWizard.LAST_AUTO_BIND";

  public FragmentWizard()
  {
    this(null, null);
  }

  public FragmentWizard(URL defaultURL)
  {
    this(null, defaultURL);
  }

  /**
   *
   * @param facesConfig can be null, gleaned from context
   */
  public FragmentWizard(FacesConfig facesConfig)
  {
    this(facesConfig, null);
  }

  /**
   *
   * @param facesConfig can be null, gleaned from context
   */
  public FragmentWizard(FacesConfig facesConfig, URL defaultUrl)
  {
    _facesConfig = facesConfig;
    _defaultUrl  = defaultUrl;
  }

  public String getShortLabel()
  {
    return ADFFacesResources.getTranslatedString("FRAGMENT_SHORT_LABEL");
  }

  public String getLongLabel()
  {
    return ADFFacesResources.getTranslatedString("FRAGMENT_LONG_LABEL");
  }

  public Icon getIcon()
  {
    return OracleIcons.getIcon("jsffragment.png");
  }

  @Override
  public List getFinishTasks(Namespace namespace)
  {
    // The returned list is added to in place, so it must accept insertion at index 0 and
    // appending.
    List taskList = super.getFinishTasks(namespace);

    // Notify listeners before any other finish task runs
    taskList.add(0, new AbstractWebAppFileWizard.FinishTask(null, null, new Runnable()
      {
        public void run()
        {
          WizardListenerManager.getWizardNotificationManager().fireStartingConfiguration(getWizardId());
        }
      }));

    // Notify listeners after all other finish tasks have run
    taskList.add(new AbstractWebAppFileWizard.FinishTask(null, null, new Runnable()
      {
        public void run()
        {
          WizardListenerManager.getWizardNotificationManager().fireFinishedConfiguration(getWizardId());
        }
      }));

    return taskList;
  }

  public String[] getTechnologyScopes(Namespace namespace)
  {
    return new String[] {"JSF"};
  }

  /**
   * The wizard is offered only when the facelets check for creating JSF reports false.
   */
  protected boolean shouldInvoke(Context context)
  {
    return (!FaceletsConfigurationManager.getFaceletsConfigurationManager().
      creatingJSFCheckForFaceletsCheck(context));
  }

  protected String getTitle()
  {
    return (ADFFacesResources.getTranslatedString("FRAGMENT_WIZ_TITLE"));
  }

  protected String getHeaderDescription()
  {
    return (ADFFacesResources.getTranslatedString("FRAGMENT_DESC"));
  }

  protected Traversable createTraversable(final Namespace namespace)
  {
    final FragmentTraversablePanel       fragmentTraversablePanel       =
      new FragmentTraversablePanel();
    final AutoBindingTraversablePanel autoBindingTraversablePanel =
      new AutoBindingTraversablePanel();

    // Inserts and removals both trigger the sync; attribute-only changes are ignored.
    DocumentListener documentListener = new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          handleInsertUpdate();
        }

        public void removeUpdate(DocumentEvent e)
        {
          handleInsertUpdate();
        }

        public void changedUpdate(DocumentEvent e)
        {
        }

        private void handleInsertUpdate()
        {
          // The sync is queued on the Swing event thread rather than run inside the document
          // notification.
          SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                // Interactive mode stays off during the exit and entry handoff, and the finally
                // block turns it back on even when traversal fails.
                fragmentTraversablePanel.setInteractiveMode(false);

                try
                {
                  // Pass the fragment panel's current values on to the auto-binding panel
                  TraversableContext traversableContext =
                    new TraversableContext(namespace, 1);

                  fragmentTraversablePanel.onExit(traversableContext);
                  autoBindingTraversablePanel.onEntry(traversableContext);
                }
                catch (TraversalException traversalException)
                {
                  // On a traversal failure the sync is dropped quietly, and the auto-binding panel
                  // keeps the values it last received.
                  return;
                }
                finally
                {
                  fragmentTraversablePanel.setInteractiveMode(true);
                }
              }
            });
        }
      };

    fragmentTraversablePanel.addDocumentListener(documentListener);

    // Joins both panels under one traversable with the expand title and the help topic id.
    return new ExpandoTraversable(
          fragmentTraversablePanel,
          autoBindingTraversablePanel,
          ADFFacesResources.getTranslatedString("FRAGMENT_EXPAND_TITLE"),
          "f1_createjsfjspfragment_html");
  }

  @Override
  protected void initNamespace(Context context, Namespace launcher)
  {
    super.initNamespace(context, launcher);

    DTCache dtcache = Ide.getDTCache();

    // Without a factory, _facesConfig keeps the constructor value, which may be null.
    if (_fcfFactory != null)
    {
      _facesConfig = _fcfFactory.createFacesConfigAlways(context.getProject());
    }
    launcher.put("AutoBindingTraversablePanel.DONT_CHECK_FACES_CONFIG_EDITABLE", true);

    launcher.put("NewJspTraversablePanel.WIZARD_ID_KEY", getWizardId());

    launcher.put("AutoBindingTraversablePanel.PREFERRED_FACES_CONFIG_KEY", _facesConfig);

    // On the first run nothing is cached yet, so auto-bind starts out false.
    launcher.put("AutoBindingTraversablePanel.AUTO_BIND_KEY",
                 dtcache.getBoolean(_LAST_AUTO_BIND, false));

    // Fragment files are built with the ".jsff" extension, and the builder is given the optional
    // default URL.
    launcher.put("AbstractWebAppTraversablePanel.FILE_BUILDER_MODEL_KEY",
                 new FragmentFileBuilder(context, launcher, ".jsff", _defaultUrl));

    launcher.put("TagLibrariesTraversablePanel.REQUIRED_TAG_LIBRARIES_KEY",
                 new String[]
                   {"http://java.sun.com/jsf/core", "http://java.sun.com/jsf/html"});
  }

  /**
   * @param factory May be null
   */
  public static void setFacesConfigForceFactory(FacesConfigForceFactory factory)
  {
    _fcfFactory = factory;
  }

  @Override
  protected void saveSettings(Namespace namespace, DTCache dtcache)
  {
    super.saveSettings(namespace, dtcache);
    // The namespace's final auto-bind value is saved so the next initNamespace offers the same
    // choice.
    dtcache.putBoolean(_LAST_AUTO_BIND,
                       (Boolean) namespace.get("AutoBindingTraversablePanel.AUTO_BIND_KEY"));
  }

  /**
   * Subclasses supply the id used both in listener notifications and under the namespace's wizard
   * id key.
   */
  protected abstract String getWizardId();

  /**
   * Hook installed with setFacesConfigForceFactory; its result becomes the preferred faces config
   * handed to the auto-binding panel.
   */
  public static interface FacesConfigForceFactory
  {
    public FacesConfig createFacesConfigAlways(Project project);
  }
}
