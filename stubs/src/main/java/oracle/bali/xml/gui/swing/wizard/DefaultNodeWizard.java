// Stand-in for the IDE's oracle.bali.xml.gui.swing.wizard.DefaultNodeWizard, not the real one: the node wizard of a
// component without pages of its own.
package oracle.bali.xml.gui.swing.wizard;

public class DefaultNodeWizard extends AbstractNodeWizard
{
  public NodeWizardPageProvider getWizardPageProvider()
  {
    return new NodeWizardPageAdapter();
  }
}
