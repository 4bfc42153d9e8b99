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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.AddinFixture;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.boot.ExampleHost;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Project;
import oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** J78: the New Gallery's "JSF Page Fragment" runs the fragment wizard, whose finish creates the .jsff file. */
public class ADFFragmentWizardTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @After
  public void noDialogUser()
  {
    WizardLauncher.setDialogUser(null);
  }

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
      SwingUtilities.invokeAndWait(() -> { });
    }
    catch (Exception e)
    {
      throw new AssertionError(e);
    }
  }

  @Test
  public void finishingCreatesTheFragmentWithItsTagLibraries() throws Exception
  {
    ExampleHost host = new ExampleHost();
    host.start();
    AddinFixture.register();
    Ide.getDTCache().putBoolean("FragmentWizard.LAST_AUTO_BIND", false);
    Project project = TestProjects.project(dir.getRoot());
    Class<?> galleryItem = host.getHooks().get("gallery-item").get(0);
    File fragments = new File(dir.getRoot(), "public_html/fragments");
    List<String> proposed = new ArrayList<String>();
    WizardLauncher.setDialogUser(dialog -> {
      List<JTextField> fields = _find(dialog.getContent(), JTextField.class, new ArrayList<JTextField>());
      JCheckBox autoBind = _find(dialog.getContent(), JCheckBox.class, new ArrayList<JCheckBox>()).get(0);
      proposed.add(fields.get(0).getText() + " " + autoBind.isSelected());
      if (proposed.size() == 2)
        fields.get(0).setText("untitled1"); // no extension: the wizard adds it; that file exists: the page refuses
      else if (proposed.size() == 3)
      {
        fields.get(0).setText("header");
        fields.get(1).setText(fragments.getPath());
      }
      _flushEvents();
      if (proposed.size() == 1)
        autoBind.doClick();
      return true;
    });

    assertTrue(((ADFFragmentWizard) galleryItem.newInstance()).invoke(new Context(null, project)));
    assertTrue(((ADFFragmentWizard) galleryItem.newInstance()).invoke(new Context(null, project)));

    assertEquals(Arrays.asList("untitled1.jsff false", "untitled2.jsff true", "untitled1 true"), proposed);
    assertTrue(new File(dir.getRoot(), "public_html/untitled1.jsff").exists());
    String header = new String(Files.readAllBytes(new File(fragments, "header.jsff").toPath()), "UTF-8");
    assertTrue(header, header.contains("<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\" version=\"2.1\""));
    assertEquals("[http://java.sun.com/jsf/core, http://java.sun.com/jsf/html]",
                 LocalJspLibraryManager.getManager(project).getURIs().toString());
    assertTrue(Ide.getDTCache().getBoolean("FragmentWizard.LAST_AUTO_BIND", false));

    // The JSP fragment wizard chosen in a project configured for Facelets: it does not run.
    File facelets = dir.newFolder();
    TestProjects.write(facelets, "public_html/WEB-INF/web.xml", "<web-app xmlns='http://java.sun.com/xml/ns/javaee'>" +
      "<context-param><param-name>org.apache.myfaces.trinidad.ALTERNATE_VIEW_HANDLER</param-name><param-value>" +
      "org.apache.myfaces.trinidadinternal.facelets.TrinidadFaceletViewHandler</param-value></context-param></web-app>");
    assertFalse(new ADFFragmentWizard().invoke(new Context(null, TestProjects.project(facelets))));
    assertEquals(3, proposed.size());
  }
}
