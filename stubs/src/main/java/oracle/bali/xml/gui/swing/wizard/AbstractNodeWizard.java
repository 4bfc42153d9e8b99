// Stand-in for the IDE's oracle.bali.xml.gui.swing.wizard.AbstractNodeWizard, not the real one: a node creator that
// creates the node (the prototype, or a plain element for the key) and runs a wizard of its provider's pages on it;
// the node is returned if the wizard is finished, null if not.
package oracle.bali.xml.gui.swing.wizard;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;
import oracle.bali.xml.util.XmlModelUtils;

import org.w3c.dom.Node;

public abstract class AbstractNodeWizard implements NodeCreator
{
  public abstract NodeWizardPageProvider getWizardPageProvider();

  public Node createNode(XmlContext context, XmlKey key, DomPosition targetPosition, Node prototypeNode)
  {
    Node node = prototypeNode != null ? prototypeNode
                                      : XmlModelUtils.createNodeFromKey(context.getModel(), key, targetPosition);
    NodeWizardPageProvider provider = getWizardPageProvider();
    provider.initialize(context, node, true);
    boolean finished = createWizard(true).runWizard();
    provider.dispose(finished);
    return finished ? node : null;
  }

  protected BaseWizard createWizard(boolean create)
  {
    final NodeWizardPageProvider provider = getWizardPageProvider();
    BaseWizard wizard = new BaseWizard();
    for (int i = 0; i < provider.getWizardPageCount(); i++)
      wizard.addPage(provider.getWizardPage(i));
    wizard.addWizardListener(new WizardAdapter()
    {
      public void wizardFinished(WizardEvent event)
      {
        provider.wizardFinished(event);
      }
    });
    return wizard;
  }
}
