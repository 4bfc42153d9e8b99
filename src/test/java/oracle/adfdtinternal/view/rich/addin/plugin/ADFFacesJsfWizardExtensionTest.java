/*
 * Runs the ADF Faces page wizard panel through the same steps the new-page wizard uses. The host
 * is started and the panel class is found among the registered JSP new-file panel extensions, then
 * instantiated. A TraversableContext carrying the IDE context and the wizard id is passed to
 * onEntry; a radio button may then be clicked; onExit is called, and finally postJSPCreationHook.
 * The page is then reopened from disk and checked with XPath. One test takes the Quick Start
 * Layout choice on a JSF wizard; the other keeps the default choice under the fragment wizard id.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import static oracle.adfdtinternal.view.rich.TestProjects.xpath;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.boot.ExampleHost;
import oracle.ide.model.Project;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.jsp.JspWizardManager;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class ADFFacesJsfWizardExtensionTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Walks the component tree depth-first and collects every button. A button that is also a
   * container still has its children visited. It returns the same list it was given.
   */
  private static List<AbstractButton> _buttons(Component c, List<AbstractButton> found)
  {
    if (c instanceof AbstractButton)
      found.add((AbstractButton) c);
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        _buttons(child, found);
    return found;
  }

  /** The host started; the page wizard panel ADFFacesAddin registered, made as the page wizard makes it. */
  private static ADFFacesJsfWizardExtension _registeredPanel() throws Exception
  {
    // The host must be running before the registry is read. The first class that is assignable is
    // instantiated through Class.newInstance, which needs an accessible no-arg constructor. If no
    // class matches, the test fails with an AssertionError.
    new ExampleHost().start();
    for (Class<?> c : JspWizardManager.getJspWizardManager().getJspWizardNewFilePanelExtensions())
      if (ADFFacesJsfWizardExtension.class.isAssignableFrom(c))
        return (ADFFacesJsfWizardExtension) c.newInstance();
    throw new AssertionError("not registered");
  }

  @Test
  public void quickStartLayoutIsInsertedIntoTheNewPage() throws Exception
  {
    ADFFacesJsfWizardExtension panel = _registeredPanel();
    Project project = TestProjects.project(dir.getRoot());
    // Gives the project the JSF and ADF_FACES technologies before the page is created.
    TechnologyScopeConfiguration.getInstance(project).getTechnologyScope().setTechnologyKeys(new String[] { "JSF", "ADF_FACES" });
    URL url = TestProjects.write(dir.getRoot(), "public_html/untitled1.jspx",
      "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:f='http://java.sun.com/jsf/core' version='2.1'>" +
      "<f:view><p>remove me</p></f:view></jsp:root>");
    Context context = TestProjects.context(project, url);
    TraversableContext wizard = new TraversableContext();
    wizard.put("Context", context);
    // The panel reads the wizard id under this key; supportsWizardID is asserted with the same id.
    wizard.put("NewJspTraversablePanel.WIZARD_ID_KEY", "jsp-faces");
    assertTrue(panel.supportsWizardID("jsp-faces"));
    panel.onEntry(wizard);
    List<String> choices = new ArrayList<String>();
    JRadioButton quickStart = null;
    // Records every button label, so a failed assertion lists the choices that were actually
    // offered.
    for (AbstractButton b : _buttons(panel.getGUI(), new ArrayList<AbstractButton>()))
    {
      choices.add(b.getText());
      if (b.getText().equals("Quick Start Layout"))
        quickStart = (JRadioButton) b;
    }
    assertTrue(choices.toString(), choices.contains("Blank Page") && choices.contains("Page Template"));
    assertNotNull(quickStart);
    // doClick selects the radio button and fires its listeners, the same as a user click.
    quickStart.doClick();
    panel.onExit(wizard);
    // onExit stores the choice in the DT cache under a key that ends with the wizard id.
    assertTrue(Ide.getDTCache().getBoolean("ADFFacesJsfWizard.QUICK_START_SELECTED_jsp-faces", false));

    // The hook applies the stored choice to the page that was created.
    panel.postJSPCreationHook(context, (JspSourceNode) context.getNode());

    Document page = TestProjects.open(project, url).getModel().getDocument();
    // Creating the page must also register the ADF Faces rich tag library in the project.
    assertNotNull(LocalJspLibraryManager.getManager(project).getLibraryFromURI("http://xmlns.oracle.com/adf/faces/rich"));
    assertEquals("0", xpath(page, "count(//*[local-name()='p'])"));
    // Path from the root to view, then document, then form, matched by local name so that any
    // namespace prefix fits.
    String form = "/*/*[local-name()='view']/*[local-name()='document']/*[local-name()='form']";
    assertEquals("http://xmlns.oracle.com/adf/faces/rich", xpath(page, "namespace-uri(" + form + ")"));
    assertEquals("panelStretchLayout", xpath(page, "local-name(" + form + "/*)"));
    // The first grandchild of the layout must carry name='center'.
    assertEquals("center", xpath(page, form + "/*/*/@name"));
  }

  @Test
  public void blankPageAddsOnlyTheAdfWrappers() throws Exception
  {
    ADFFacesJsfWizardExtension panel = _registeredPanel();
    Project project = TestProjects.project(dir.getRoot());
    URL url = TestProjects.write(dir.getRoot(), "public_html/untitled2.jspx",
      "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:f='http://java.sun.com/jsf/core' " +
      "xmlns:af='http://xmlns.oracle.com/adf/faces/rich' version='2.1'><f:view/></jsp:root>");
    Context context = TestProjects.context(project, url);
    TraversableContext wizard = new TraversableContext();
    wizard.put("Context", context);
    // The technology scope is not set here and no radio button is clicked, so the panel runs with
    // its default choice.
    wizard.put("NewJspTraversablePanel.WIZARD_ID_KEY", "ADFFragmentWizard.ID");
    panel.onEntry(wizard);
    panel.onExit(wizard);
    panel.postJSPCreationHook(context, (JspSourceNode) context.getNode());
    Document page = TestProjects.open(project, url).getModel().getDocument();
    // The form exists under the document but has no children: only the wrappers are added.
    assertEquals("0", xpath(page, "count(//*[local-name()='form']/*)"));
    assertEquals("1", xpath(page, "count(//*[local-name()='document']/*[local-name()='form'])"));
  }
}
