// Stand-in for the IDE's oracle.jdevimpl.webapp.xeditor.creators.WebAppWizardPageFactoryAdapter, not the real one:
// makes the page a component's wizard adds for a node.
package oracle.jdevimpl.webapp.xeditor.creators;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public abstract class WebAppWizardPageFactoryAdapter
{
  public abstract WebAppWizardPage createWebAppWizardPage(XmlContext context, XmlKey key, Node node,
                                                          DomPosition position, boolean isNew);

  /** Where the wizard puts the page. */
  public String[] getRequestedPages()
  {
    return new String[0];
  }
}
