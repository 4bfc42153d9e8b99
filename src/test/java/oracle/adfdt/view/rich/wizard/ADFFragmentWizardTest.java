/*
 * Runs the fragment wizard from the class that the example host registers as a gallery item, using
 * a scripted dialog user in place of a person. The script reads and edits the dialog's Swing
 * fields, checkboxes and radio buttons, and records what each dialog showed. It is called once per
 * dialog shown: the first wizard run shows one dialog, and the second run shows two because a name
 * is refused. The test then checks the customization calls, the created files, the project's JSP
 * libraries and the remembered auto-bind choice, and finally checks that the wizard declines a
 * Facelets project.
 */
package oracle.adfdt.view.rich.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.setting.ADFViewSettings;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.boot.ExampleHost;
import oracle.ide.boot.PlainCustomizationsHandler;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Project;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The New Gallery's "JSF Page Fragment" runs the fragment wizard, whose finish creates the .jsff file; its page
 * shows the registered page wizard panels (ADF Faces layout; "Allow Customizations"), applied to the file.
 */
public class ADFFragmentWizardTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * The dialog user is static, so it is cleared to keep this script out of later tests.
   */
  @After
  public void noDialogUser()
  {
    WizardLauncher.setDialogUser(null);
  }

  /**
   * Depth-first and pre-order, so the list follows each container's child order; the fixed indices
   * used in the script (boxes 0 and 1, radio 2) rely on that order.
   */
  private static <T> List<T> _find(Component c, Class<T> type, List<T> found)
  {
    if (type.isInstance(c))
      found.add(type.cast(c));
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        _find(child, type, found);
    return found;
  }

  /** Lets the wizard pass on what was typed, as it does before the user's next step. */
  private static void _flushEvents()
  {
    try
    {
      // Returns once every event queued earlier on the event thread has run, so edits made just
      // before it have reached the wizard.
      SwingUtilities.invokeAndWait(() -> { });
    }
    catch (Exception e)
    {
      // Interrupts and invocation failures become a test failure instead of a checked exception.
      throw new AssertionError(e);
    }
  }

  @Test
  public void finishingCreatesTheFragmentWithItsTagLibraries() throws Exception
  {
    ExampleHost host = new ExampleHost();
    host.start();
    List<String> customized = new ArrayList<String>();
    // Records "file name + mode" for each file the wizard switches into customization mode.
    ADFFacesDTUtils.setCustomizationsHandler(new PlainCustomizationsHandler()
    {
      public void setCustomizationMode(XmlContext context, boolean mode)
      {
        customized.add(URLFileSystem.getFileName(((JDevXmlContext) context).getURL()) + " " + mode);
      }
    });
    // The remembered auto-bind choice starts as false, which is why the first dialog shows it
    // unchecked.
    Ide.getDTCache().putBoolean("FragmentWizard.LAST_AUTO_BIND", false);
    Project project = TestProjects.project(dir.getRoot());
    // With seeded customizations enabled, "Allow Customizations" appears checked in every
    // proposal.
    ADFViewSettings.getInstance(project).setEnableSeededCustomizations(true);
    TechnologyScopeConfiguration.getInstance(project).getTechnologyScope().setTechnologyKeys(new String[] { "JSF", "ADF_FACES" });
    Class<?> galleryItem = host.getHooks().get("gallery-item").get(0);
    File fragments = new File(dir.getRoot(), "public_html/fragments");
    List<String> proposed = new ArrayList<String>();
    WizardLauncher.setDialogUser(dialog -> {
      // Text fields in component order: index 0 is the file name and index 1 is the directory.
      List<JTextField> fields = _find(dialog.getContent(), JTextField.class, new ArrayList<JTextField>());
      List<JCheckBox> boxes = _find(dialog.getContent(), JCheckBox.class, new ArrayList<JCheckBox>());
      JCheckBox autoBind = boxes.get(0);
      JRadioButton quickStart = _find(dialog.getContent(), JRadioButton.class, new ArrayList<JRadioButton>()).get(2);
      proposed.add(fields.get(0).getText() + " " + autoBind.isSelected() + " " + boxes.get(1).getText() + " " +
                   boxes.get(1).isSelected() + " " + quickStart.getText() + " " + quickStart.isSelected());
      if (proposed.size() == 2)
        fields.get(0).setText("untitled1"); // no extension: the wizard adds it; that file exists: the page refuses
      else if (proposed.size() == 3)
      {
        fields.get(0).setText("header");
        fields.get(1).setText(fragments.getPath());
      }
      // Flushes after the edits in the second and third calls, and before the clicks in the first
      // call.
      _flushEvents();
      if (proposed.size() == 1)
      {
        // After the first dialog, auto-bind and Quick Start Layout are switched on; the second run
        // shows them already on, so the wizard remembers both.
        autoBind.doClick();
        quickStart.doClick();
      }
      // Returning true accepts the dialog each time.
      return true;
    });

    // Each invocation uses a new wizard instance, and both must finish successfully.
    assertTrue(((ADFFragmentWizard) galleryItem.newInstance()).invoke(new Context(null, project)));
    assertTrue(((ADFFragmentWizard) galleryItem.newInstance()).invoke(new Context(null, project)));

    // Trace: run 1 proposes untitled1.jsff and creates it; run 2 proposes untitled2.jsff, the
    // script types untitled1 and is refused, and the reshown dialog keeps the typed "untitled1"
    // until it is changed to header in the fragments folder.
    assertEquals(Arrays.asList("untitled1.jsff false Allow Customizations true Quick Start Layout false",
                               "untitled2.jsff true Allow Customizations true Quick Start Layout true",
                               "untitled1 true Allow Customizations true Quick Start Layout true"), proposed);
    // Only the two files actually created are switched to customization mode, both with true.
    assertEquals(Arrays.asList("untitled1.jsff true", "header.jsff true"), customized);
    for (File f : new File[] { new File(dir.getRoot(), "public_html/untitled1.jsff"), new File(fragments, "header.jsff") })
    {
      String page = new String(Files.readAllBytes(f.toPath()), "UTF-8");
      // Both files carry a 2.1 jsp:root and the Quick Start Layout's panelStretchLayout psl1.
      assertTrue(page, page.contains("version=\"2.1\">") && page.contains("<af:panelStretchLayout id=\"psl1\">"));
    }
    // Creating the fragments registered the JSF core, JSF HTML and ADF Faces rich tag libraries
    // with the project, reported in sorted order.
    assertEquals("[http://java.sun.com/jsf/core, http://java.sun.com/jsf/html, http://xmlns.oracle.com/adf/faces/rich]",
                 LocalJspLibraryManager.getManager(project).getURIs().toString());
    assertTrue(Ide.getDTCache().getBoolean("FragmentWizard.LAST_AUTO_BIND", false));

    // The JSP fragment wizard chosen in a project configured for Facelets: it does not run.
    File facelets = dir.newFolder();
    // A Trinidad facelet view handler in web.xml is what marks this second project as a Facelets
    // project.
    TestProjects.write(facelets, "public_html/WEB-INF/web.xml", "<web-app xmlns='http://java.sun.com/xml/ns/javaee'>" +
      "<context-param><param-name>org.apache.myfaces.trinidad.ALTERNATE_VIEW_HANDLER</param-name><param-value>" +
      "org.apache.myfaces.trinidadinternal.facelets.TrinidadFaceletViewHandler</param-value></context-param></web-app>");
    assertFalse(new ADFFragmentWizard().invoke(new Context(null, TestProjects.project(facelets))));
    // Still three entries, so the refused invocation never showed a dialog.
    assertEquals(3, proposed.size());
  }
}
