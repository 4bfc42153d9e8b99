package oracle.adfdtinternal.view.rich.metadata.creators.table.v2;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;
import oracle.ide.Ide;
import oracle.ide.dialogs.WizardLauncher;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Table ("af:table") metadata node creator (helper). <p>
 * @see oracle.bali.xml.dom.position.DomPosition
 * @see org.w3c.dom.Node
 */
public class TableNodeCreator implements NodeCreator {
  /**
   * Creates a "af:table" node.
   * @param xmlcontext The XML context associated with {@code node} (must not
   * be {@code null}).
   * @param key  The metadata key that identifies the type of Node to be
   * created (must not be {@code null}).
   * @param position Insert position of the component when it's actually added to
   * the DOM tree.
   * @param prototype {@code Node} to use as a basis for building the node
   * to be created, or {@code null} if no prototype is available.
   * @return The newly created {@code Node} object, or {@code null} if
   * creation was cancelled or failed.
   */
  public final Node createNode(
    XmlContext xmlcontext, XmlKey key, 
    DomPosition position,
    Node prototype) {
    // Create node.
    final Document document = xmlcontext.getModel().getDocument();
    // The cast requires a JDeveloper XML context; any other XmlContext fails here with a
    // ClassCastException.
    final JDevXmlContext ctx = (JDevXmlContext)xmlcontext;    
    TableCreationPanel creationPanel = new TableCreationPanel(ctx, document);
    HelpUtils.setHelpID(creationPanel, "f1_adffaces_create_table_html");
    JEWTDialog dlg = 
        new JEWTDialog(Ide.getMainWindow(),
                       MetadataResources.getTranslatedString("TABLE_CREATOR_V2_DLG_TITLE"),
                       7);
    dlg.setResizable(false);
    dlg.setContent(creationPanel);
    dlg.setPreferredSize(600, 540);
    // Blocks until the modal dialog closes; false means the user cancelled.
    boolean answer = WizardLauncher.runDialog(dlg);
    // abort if user hit Cancel
    if (!answer) {
      // Only the cancel path disposes here; once past this check, disposal is left to the finally
      // block below.
      dlg.dispose();
      return null;
    }

    // Commit must run before getTableElement, because commit fills in the data that element is
    // built from.
    try {
      // Commit page: this fills in the data needed to create the element.
      creationPanel.commit();
      return creationPanel.getTableElement();
    } catch (Exception e) {
      // The commit failed: log the exception and create nothing.
      _LOGGER.log(Level.SEVERE,e.getMessage(), e);
      return null;
    } finally {
      dlg.dispose();
    }
  }

  private static final Logger _LOGGER =
    Logger.getLogger(TableNodeCreator.class.getName());
}
