// Stand-in for the IDE's oracle.bali.xml.gui.swing.wizard.NodeWizardPageAdapter, not the real one: a page provider
// with no pages; initialize keeps the node and calls initializePages.
package oracle.bali.xml.gui.swing.wizard;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public class NodeWizardPageAdapter implements NodeWizardPageProvider
{
  private XmlContext _context;
  private Node _node;
  private boolean _creation;

  public void initialize(XmlContext context, Node node, boolean creation)
  {
    _context = context;
    _node = node;
    _creation = creation;
    initializePages();
  }

  protected void initializePages()
  {
  }

  public int getWizardPageCount()
  {
    return 0;
  }

  public WizardPage getWizardPage(int i)
  {
    return null;
  }

  public void wizardFinished(WizardEvent event)
  {
  }

  public void dispose(boolean finished)
  {
  }

  protected XmlContext getContext()
  {
    return _context;
  }

  protected Node getNode()
  {
    return _node;
  }

  protected boolean isCreation()
  {
    return _creation;
  }

  protected void setCanFinish(boolean canFinish)
  {
  }
}
