// Stand-in for the IDE's dialog that inserts or edits a component of a web page, not the real one: it makes the
// factory the component's item wizardPageFactory names and, where the factory asks for the ADDITIONAL page, shows
// that page in a dialog (answered as WizardLauncher runs it); on OK it runs the page to Finish in a transaction.
package oracle.jdevimpl.webapp.xeditor.creators;

import java.util.Arrays;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.ide.dialogs.WizardLauncher;

import org.w3c.dom.Node;

public final class WebAppComponentDialog
{
  private static final QualifiedName _FACTORY =
    QualifiedName.getQualifiedName(XmlMetadataResolver.METADATA_NAMESPACE, "wizardPageFactory");

  private WebAppComponentDialog()
  {
  }

  /** Edits the node (isNew: the node about to be inserted at the position); true if its page was finished. */
  public static boolean run(XmlContext context, Node node, DomPosition position, boolean isNew)
    throws ReflectiveOperationException, XmlCommitException
  {
    XmlKey key = ImmutableXmlKey.createElementKey(node.getNamespaceURI(), node.getLocalName());
    String name = (String) MetadataEvaluator.getInstance().getMetadataItem(context, key, _FACTORY, node);
    if (name == null)
      return false;
    WebAppWizardPageFactoryAdapter factory = (WebAppWizardPageFactoryAdapter) Class.forName(name).newInstance();
    if (!Arrays.asList(factory.getRequestedPages()).contains("ADDITIONAL"))
      return false;
    WebAppWizardPage page = factory.createWebAppWizardPage(context, key, node, position, isNew);
    JEWTDialog dialog = new JEWTDialog(null, node.getNodeName(), 0);
    dialog.setContent(page.getContent());
    if (!WizardLauncher.runDialog(dialog))
      return false;
    BaseWizard wizard = new BaseWizard();
    wizard.addPage(page);
    context.getModel().startTransaction("Edit " + node.getNodeName());
    boolean finished = wizard.runWizard();
    context.getModel().commitTransaction();
    return finished;
  }
}
