// Stand-in for the IDE's oracle.jdevimpl.webapp.xeditor.creators.html.HtmlBaseWebAppWizardPage, not the real one: a
// titled wizard page for a section (element) of a page.
package oracle.jdevimpl.webapp.xeditor.creators.html;

import java.awt.Component;

import javax.swing.JComponent;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.dialogs.MessageDialog;
import oracle.jdevimpl.webapp.xeditor.creators.WebAppWizardPage;

import org.w3c.dom.Element;

public class HtmlBaseWebAppWizardPage extends WebAppWizardPage
{
  public HtmlBaseWebAppWizardPage(XmlContext context, JComponent content, Element section, String title)
  {
    super(context, content);
    setLabel(title);
  }

  /** Tells the user a required entry is missing or wrong, and puts the focus on it. */
  protected void doFinishCheckRequiredError(BaseWizard wizard, String message, String title, String helpTopic,
                                            Component focus)
  {
    MessageDialog.error(getContent(), message, title, helpTopic);
    focus.requestFocus();
  }
}
