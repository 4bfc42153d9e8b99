/*
 * Tailors form wrapping to ADF Faces pages. It supplies the af:form key and a raised suitability
 * rank, and it accepts any insertion into a page fragment document. getFormContainers prefers the
 * enclosing af:document as the form's container when an af:form may go inside it.
 * insertFormContainer then moves all of that af:document's existing children into the new form and
 * appends the form as the document's only child.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import java.util.Collections;
import java.util.List;

import oracle.adfdtinternal.view.rich.fragment.FragmentSourceNode;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.jdevimpl.webapp.common.AbstractFormControlsCallback;
import oracle.jdevimpl.webapp.model.content.dom.util.XmlDomUtils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Form controls callback for ADF Faces pages: wraps dropped controls in an af:form,
 * placed inside the af:document when possible.
 */
public class ADFFacesFormControlsCallback extends AbstractFormControlsCallback 
{
  /**
   * Both keys use the ADF Faces rich namespace, so they match only af:form and af:document
   * elements.
   */
  private static final XmlKey _FORM_XML_KEY = ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adf/faces/rich", "form");
  private static final XmlKey _DOCUMENT_XML_KEY = ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adf/faces/rich", "document");

  /**
   * Returns the ADF Faces form element key.
   */
  public XmlKey getFormElementKey(AbstractModel model) 
  {
    return _FORM_XML_KEY;
  }

  public float getSuitibilityRank(AbstractModel model) 
  {
    // The base rank of 0.9 is raised twice, so this callback ranks above ones that raise it once
    // or not at all.
    return TransferUtils.higherRank(TransferUtils.higherRank(0.9F));
  }

  public boolean overrideValidity(AbstractModel model, NodeList insertedNodes, DomPosition location) 
  {
    XmlContext ctxt = model.getContext();
    if (ctxt instanceof JDevXmlContext) 
    {
      JDevXmlContext jdevCtxt = (JDevXmlContext)ctxt;
      if ((Object) jdevCtxt.getIdeDocument() instanceof FragmentSourceNode) 
      {
        // Returning true here overrides the normal validity check for every drop onto a fragment,
        // whatever the nodes or location.
        return true;
      }
    }
    return false;
  }

  @Override
  public List<Node> getFormContainers(AbstractModel model, DomPosition location) 
  {
    // The DOM is read under the model's read lock, which is released in the finally block on every
    // return path.
    model.acquireReadLock();
    try
    {
      XmlKey targetContainerKey = model.getNodeXmlKey(location.getContainerNode());
      // The condition reduces to "not positioned directly inside an af:document". Take a drop into
      // an af:panelGroup under af:document: the nearest af:document ancestor is found and returned
      // if an af:form may be inserted inside it. A drop directly inside af:document skips to the
      // base behaviour.
      if (!targetContainerKey.equals(_DOCUMENT_XML_KEY) || (targetContainerKey.equals(_DOCUMENT_XML_KEY) && !location.isInside()))
      {
        Node documentNode = XmlDomUtils.getAncestorOrNode(location.getContainerNode(), _DOCUMENT_XML_KEY);
        if ((documentNode != null) && model.getXmlMetadataResolver().isValidInsertion(DomPositionFactory.inside(documentNode), Collections.singletonList(_FORM_XML_KEY)))
        {
          return Collections.singletonList(documentNode);
        }
      }
      return super.getFormContainers(model, location);

    } finally
    {
      model.releaseReadLock();
    }
  }

  public boolean insertFormContainer(AbstractModel model, DomPosition location, Node formContainer, Node form) 
  {
    // Precondition: the container is the af:document chosen by getFormContainers. This is checked
    // only when assertions are enabled.
    assert _DOCUMENT_XML_KEY.equals(model.getNodeXmlKey(formContainer));

    Node child = formContainer.getFirstChild();
    if (child == null)
    {
      // An af:document with no children gets no form, and false is returned.
      return false;
    }

    // move all children of the container into the form
    while (child != null)
    {
      // appendChild moves the node out of the container, so getFirstChild yields the next one. The
      // loop ends when the container is empty and keeps the children's original order.
      form.appendChild(child);
      child = formContainer.getFirstChild();
    }
    formContainer.appendChild(form);

    return true;
  }
}
