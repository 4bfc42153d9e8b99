// Stand-in for the IDE's oracle.bali.xml.gui.swing.wizard.NodeWizardPageProvider, not the real one: the pages of a
// node wizard for a node being created or edited.
package oracle.bali.xml.gui.swing.wizard;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public interface NodeWizardPageProvider
{
  /** Hands over the node the wizard is for, before its pages are asked for. */
  void initialize(XmlContext context, Node node, boolean creation);

  int getWizardPageCount();

  WizardPage getWizardPage(int i);

  void wizardFinished(WizardEvent event);

  void dispose(boolean finished);
}
