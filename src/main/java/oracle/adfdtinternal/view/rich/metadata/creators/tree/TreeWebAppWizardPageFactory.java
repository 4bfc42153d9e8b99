/*
 * Adds an extra page for tree components to the web-app creation wizard. getRequestedPages asks
 * for a single page of kind "ADDITIONAL". createWebAppWizardPage wraps a new TreePanel in the
 * nested page class. That page's doFinish validates the panel, and its handleFinished commits it,
 * so validation must pass before the commit runs.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.tree;

import javax.swing.JComponent;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.jdevimpl.webapp.xeditor.creators.WebAppWizardPage;
import oracle.jdevimpl.webapp.xeditor.creators.WebAppWizardPageFactoryAdapter;
import oracle.jdevimpl.webapp.xeditor.creators.html.HtmlBaseWebAppWizardPage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class provides the ability to add additional pages to
 * the wizard for creating tree components within a JSF page.
 */
public class TreeWebAppWizardPageFactory
extends WebAppWizardPageFactoryAdapter
{

  public WebAppWizardPage createWebAppWizardPage(XmlContext context,
                                                 XmlKey entity, Node parent,
                                                 DomPosition position,
                                                 boolean creation)
  {
    // Each call builds a new panel, so pages never share panel state.
    TreePanel treePanel =
      new TreePanel(context, entity, parent, position, creation);
    TreeWebAppWizardPage page = 
          new TreeWebAppWizardPage(context, treePanel, (Element)parent);
    HelpUtils.setHelpID((JComponent)page.getContent(), "f1e_aftree_html");
    return page;
  }
  
  public String[] getRequestedPages()
  {
    return new String[]{"ADDITIONAL"};
  }
  
  private static final class TreeWebAppWizardPage
    extends HtmlBaseWebAppWizardPage 
  {
    private TreePanel _panel;

    public TreeWebAppWizardPage(XmlContext context, TreePanel panel, 
                                Element parent)
    {
      super(context, panel, parent, TreePanel.getTranslatedString("TREE_WIZARD_TITLE"));
      _panel = panel;
    }

    public boolean doFinish(BaseWizard wizard)
    {
      // Any exception from validatePage is shown through doFinishCheckRequiredError with its
      // localized message and the TABLE_WIZARD_ERROR title, and focus moves to the component the
      // panel reports. Returning false stops the wizard from finishing.
      try
      {
        _panel.validatePage();
      }
      catch (Exception ex)
      {
        doFinishCheckRequiredError(wizard, ex.getLocalizedMessage(), 
                                   TreePanel.getTranslatedString("TABLE_WIZARD_ERROR"), 
                                   null, _panel.__getErrorFocus());
        return false;
      }
      return true;
    }

    /**
     * Commit the tree panel.
     */
    public void handleFinished(final WizardEvent evt)
    {
      // This runs only after the wizard finishes, so the panel has already passed doFinish's
      // validation.
      _panel.commit();
    }
  }
}
