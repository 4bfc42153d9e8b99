/*
 * Checks the customization panel of the page wizard across three new pages. The test starts the
 * host, finds the registered panel class, and installs a customizations handler that records each
 * page's file name with the mode it was given. _newPage then writes each page, enters a new panel
 * for it, reads the panel's checkbox if there is one, and calls the creation hook. The pages are:
 * one in a project with seeded customizations enabled, a fragment in a plain project, and a page
 * in a plain project. The recorded modes and the values sent to the mediator are then compared
 * with the expected lists.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.setting.ADFViewSettings;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.boot.ExampleHost;
import oracle.ide.boot.PlainCustomizationsHandler;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.jsp.JspWizardManager;
import oracle.jdeveloper.model.JspSourceNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The manifest's "Allow Customizations" page wizard panel puts the new page in customization mode. */
public class CustomizationJsfWizardExtensionTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Set by the test before _newPage is called; _newPage instantiates this class.
   */
  private Class<?> _panelClass;
  /**
   * Every value the panel passes to its mediator, in call order.
   */
  private final List<Integer> _choices = new ArrayList<Integer>();
  /**
   * One "fileName mode" entry for each setCustomizationMode call the handler receives.
   */
  private final List<String> _customized = new ArrayList<String>();

  /** A new page of the project, the panel of the manifest entered for it; its checkbox as offered, or null if none. */
  private JCheckBox _newPage(Project project, String name, String wizardId) throws Exception
  {
    // Writes the page under the folder that holds the project file, so the page belongs to that
    // project's directory.
    Context page = TestProjects.context(project, TestProjects.write(new File(project.getURL().toURI()).getParentFile(),
                                                                    "public_html/" + name, TestProjects.PAGE_START + "</jsp:root>"));
    CustomizationJsfWizardExtension panel = (CustomizationJsfWizardExtension) _panelClass.newInstance();
    assertTrue(panel.supportsWizardID(wizardId));
    // Records each value the panel reports to its mediator into _choices.
    panel.setMediator(choices -> _choices.add(choices));
    TraversableContext data = new TraversableContext();
    data.put("Context", page);
    data.put("NewJspTraversablePanel.WIZARD_ID_KEY", wizardId);
    panel.onEntry(data);
    // The checkbox is expected to be the GUI's first component; a GUI with no components means it
    // was not offered.
    JCheckBox box = panel.getGUI().getComponentCount() == 0 ? null : (JCheckBox) panel.getGUI().getComponent(0);
    // The hook runs even when no checkbox was offered, so the test can confirm that such a page is
    // left alone.
    panel.postJSPCreationHook(page, (JspSourceNode) page.getNode());
    return box;
  }

  @Test
  public void checkedTheNewPageIsPutInCustomizationMode() throws Exception
  {
    new ExampleHost().start();
    // If more than one class matches, the last one found is kept.
    for (Class<?> c : JspWizardManager.getJspWizardManager().getJspWizardNewFilePanelExtensions())
      if (CustomizationJsfWizardExtension.class.isAssignableFrom(c))
        _panelClass = c;
    ADFFacesDTUtils.setCustomizationsHandler(new PlainCustomizationsHandler()
    {
      public void setCustomizationMode(XmlContext context, boolean mode)
      {
        _customized.add(URLFileSystem.getFileName(((JDevXmlContext) context).getURL()) + " " + mode);
      }
    });
    Project seeded = TestProjects.project(dir.newFolder());
    // Seeded customizations are enabled for this project only; the plain project keeps the
    // default.
    ADFViewSettings.getInstance(seeded).setEnableSeededCustomizations(true);
    Project plain = TestProjects.project(dir.newFolder());

    assertTrue(_newPage(seeded, "p1.jspx", "jsp-faces").isSelected()); // offered checked, page choices enabled
    assertFalse(_newPage(plain, "f1.jspx", "ADFFragmentWizard.ID").isSelected()); // a fragment: offered unchecked
    assertNull(_newPage(plain, "p2.jspx", "jsp-faces")); // no customizations: not offered, page left alone

    // Only p1 was put in customization mode (true). The unchecked fragment and the page with no
    // checkbox are not recorded.
    assertEquals(Arrays.asList("p1.jspx true"), _customized);
    // The mediator was called once in all, with the single value 3.
    assertEquals(Arrays.asList(3), _choices);
  }
}
