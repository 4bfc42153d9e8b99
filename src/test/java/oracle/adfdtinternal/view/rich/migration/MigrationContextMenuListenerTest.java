/*
 * Checks the context-menu listener that META-INF/extension.xml declares. For a project in a
 * workspace whose component-id migration was deferred, the listener offers a Migration submenu,
 * and its item opens an options dialog and then finishes the migration. Setup defers the migration
 * through the helper, then creates the listener from the class named by the first
 * context-menu-listener element. The tests script the dialog through WizardLauncher.setDialogUser
 * and check the ids, the pending flag, and whether the menu still appears.
 */
package oracle.adfdtinternal.view.rich.migration;

import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.ids;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.infos;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.pending;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.InputStream;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class MigrationContextMenuListenerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private MigrationFixture fixture;
  private Project project;
  private URL page;
  private ContextMenuListener listener;

  /** An ADF Faces project whose component-id migration the user left for later on opening it. */
  @Before
  public void pendingMigration() throws Exception
  {
    fixture = new MigrationFixture(folder);
    project = fixture.adfProject();
    // One outputText already holds ot1, so migration has to skip that id for the other one.
    page = fixture.page("part.jspx", "<af:outputText/><af:outputText id='ot1'/>");
    TraversableContext choices = new TraversableContext();
    // Only the enabled choice is given, and it is false, which defers the migration.
    choices.put(ComponentIdMigratorPage.__KEY_ENABLED, false);
    new ComponentIdNodeMigratorHelper().migrate(infos(project), choices);
    InputStream in = getClass().getClassLoader().getResourceAsStream("META-INF/extension.xml");
    // The listener class is found the way the IDE finds it, from the first context-menu-listener
    // element of the extension manifest.
    Element hook = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
      .getElementsByTagName("context-menu-listener").item(0);
    in.close();
    listener = (ContextMenuListener) Class.forName(hook.getAttribute("class")).newInstance();
  }

  @After
  public void noDialogUser()
  {
    // The dialog user is set through a static call, so it is cleared after each test to keep a
    // scripted answer from reaching later dialogs.
    WizardLauncher.setDialogUser(null);
  }

  @Test
  public void thePendingProjectsMenuCompletesTheMigrationWithTheChosenOptionsThenNoLongerOffersIt() throws Exception
  {
    assertTrue(pending(project));
    JPopupMenu menu = show(fixture.context(project), project);
    JMenu migration = (JMenu) menu.getComponent(0);
    JMenuItem complete = migration.getItem(0);
    assertEquals("Migration", migration.getText());
    assertEquals("Complete ADF Faces Migration", complete.getText());

    // Returning true accepts the dialog after the first checkbox found in it has been changed.
    WizardLauncher.setDialogUser(new WizardLauncher.DialogUser()
    {
      public boolean answer(JEWTDialog dialog)
      {
        checkBox(dialog.getContent()).setSelected(false); // no random prefix for ids of included pages
        return true;
      }
    });
    // The item's action runs directly, and a null event is enough for it.
    complete.getAction().actionPerformed(null);

    // Since ot1 is taken, the id-less outputText gets ot2, with no prefix because the box was
    // cleared.
    assertEquals("ot2 ot1", ids(page, "outputText"));
    assertFalse(pending(project));
    // With the flag cleared, the listener adds nothing to the menu.
    assertEquals(0, show(fixture.context(project), project).getComponentCount());
  }

  @Test
  public void cancellingTheDialogLeavesTheMigrationPending() throws Exception
  {
    WizardLauncher.setDialogUser(new WizardLauncher.DialogUser()
    {
      public boolean answer(JEWTDialog dialog)
      {
        // Returning false cancels the dialog.
        return false;
      }
    });
    ((JMenu) show(fixture.context(project), project).getComponent(0)).getItem(0).getAction().actionPerformed(null);

    // The leading space is the first outputText, which is still without an id.
    assertEquals(" ot1", ids(page, "outputText"));
    assertTrue(pending(project));
  }

  @Test
  public void theMenuIsOnlyForAProjectInAWorkspace() throws Exception
  {
    // Without a workspace in the context, no menu is offered.
    assertEquals(0, show(new Context(null, project), project).getComponentCount());
    // Selecting a page instead of the project offers no menu either.
    assertEquals(0, show(fixture.context(project), NodeFactory.findOrCreate(page)).getComponentCount());
  }

  /** The context menu for the selected node, as the IDE shows it. */
  private JPopupMenu show(Context context, oracle.ide.model.Node selected)
  {
    // setNode changes the context passed in, so callers pass a fresh one each time.
    context.setNode(selected);
    ContextMenu menu = new ContextMenu(context);
    listener.menuWillShow(menu);
    return menu.getGUI();
  }

  private static JCheckBox checkBox(Component c)
  {
    if (c instanceof JCheckBox)
      return (JCheckBox) c;
    // The search is depth first in component order and returns the first JCheckBox it finds, or
    // null if the tree has none.
    for (Component child : c instanceof Container ? ((Container) c).getComponents() : new Component[0])
      if (checkBox(child) != null)
        return checkBox(child);
    return null;
  }
}
