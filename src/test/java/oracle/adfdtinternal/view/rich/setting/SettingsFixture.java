package oracle.adfdtinternal.view.rich.setting;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdt.view.rich.util.CustomizationsHandler;
import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.AddinFixture;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;

/** An application with one web project, the customization support the IDE hands in, and the "ADF View" page. */
public final class SettingsFixture
{
  /**
   * Written verbatim; the unchanged-page test compares web.xml against this exact string.
   */
  public static final String WEB_XML = "<web-app xmlns='http://java.sun.com/xml/ns/javaee' version='2.5'/>";

  /** The IDE's customization support: counts the projects it configures. */
  public static class Handler implements CustomizationsHandler
  {
    /**
     * A list rather than a set, so a repeated call for one project shows up as a second entry.
     */
    public final List<Project> configured = new ArrayList<Project>();

    public boolean supportsCustomization(XmlContext context)
    {
      // Every context counts as customizable, so while this handler is set the seeded
      // customization box is offered.
      return true;
    }

    public void configureProjectForCustomizations(Project project)
    {
      configured.add(project);
    }

    public void setCustomizationMode(XmlContext context, boolean mode)
    {
    }
  }

  public final File root;
  public final Workspace workspace;
  public final Project project;
  /**
   * Field initializers run before the constructor body, so these two hold the IDE state from
   * before this fixture changed it.
   */
  private final Workspace _activeBefore = Ide.getActiveWorkspace();
  private final CustomizationsHandler _handlerBefore = ADFFacesDTUtils.getCustomizationsHandler();

  /** The active application, in root, whose project has web.xml and, if skin is not null, trinidad-config.xml. */
  public SettingsFixture(File root, String skin) throws Exception
  {
    // Registered first so the "ADF View" page is among the project properties panels.
    AddinFixture.register();
    this.root = root;
    workspace = new Workspace(new File(root, "app.jws").toURI().toURL());
    project = TestProjects.project(new File(root, "p"));
    workspace.addProject(project);
    Ide.setActiveWorkspace(workspace);
    TestProjects.write(root, "p/public_html/WEB-INF/web.xml", WEB_XML);
    // With a null skin no trinidad-config.xml is written.
    if (skin != null)
      TestProjects.write(root, "p/public_html/WEB-INF/trinidad-config.xml",
        "<trinidad-config xmlns='http://myfaces.apache.org/trinidad/config'><skin-family>" + skin + "</skin-family></trinidad-config>");
  }

  /** Puts back the active application and customization support. */
  public void close()
  {
    Ide.setActiveWorkspace(_activeBefore);
    ADFFacesDTUtils.setCustomizationsHandler(_handlerBefore);
  }

  public File file(String path)
  {
    return new File(root, path);
  }

  /** The IDE opening Project Properties on the "ADF View" page: the page made from its class, entered. */
  public ProjectSettingsTraversablePanel enterPage(TraversableContext tc) throws Exception
  {
    ProjectSettingsTraversablePanel page = null;
    // Matched by translated title, and the last match wins; each call makes a new instance from
    // the panel class, so pages share no state.
    for (Navigable navigable : ProjectPropertiesDialog.getPanels())
      if (navigable.getTitle().equals(ADFFacesResources.getTranslatedString("ADF_VIEW_SETTINGS_PANEL_TITLE")))
        page = (ProjectSettingsTraversablePanel) navigable.getPanelClass().newInstance();
    // Set before onEntry so the page is entered for this fixture's project.
    tc.put(ProjectSettingsTraversablePanel.PROJECT_KEY, project);
    page.onEntry(tc);
    return page;
  }

  /** The button of the page labelled with the text of the resource key, or null. */
  public static AbstractButton button(Container page, String key)
  {
    // A resource text may mark a mnemonic with '&', which the button label does not show, so it is
    // dropped before comparing.
    String text = ADFFacesResources.getTranslatedString(key).replace("&", "");
    for (Component c : page.getComponents())
    {
      if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
        return (AbstractButton) c;
      // Depth first: the first matching button in component order wins, and the result is null
      // when none matches.
      AbstractButton found = c instanceof Container ? button((Container) c, key) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  public static JComboBox combo(Container page)
  {
    for (Component c : page.getComponents())
    {
      // Depth first, the first combo found is returned; the tests treat it as the skin combo.
      JComboBox found = c instanceof JComboBox ? (JComboBox) c : c instanceof Container ? combo((Container) c) : null;
      if (found != null)
        return found;
    }
    return null;
  }
}
