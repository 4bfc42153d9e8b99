// Stand-in for the IDE's oracle.jdevimpl.webapp.xeditor.creators.WebAppWizardPage, not the real one: a page of the
// wizard that creates or edits a component of a web page; it is validated when it is left.
package oracle.jdevimpl.webapp.xeditor.creators;

import javax.swing.JComponent;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.xml.model.XmlContext;

public class WebAppWizardPage extends WizardPage
{
  private final XmlContext _context;

  public WebAppWizardPage(XmlContext context, JComponent content)
  {
    super(content);
    _context = context;
  }

  public XmlContext getXmlContext()
  {
    return _context;
  }

  public void validate(WizardEvent event)
  {
  }

  protected boolean validatePage()
  {
    validate(new WizardEvent(this, this));
    return true;
  }
}
