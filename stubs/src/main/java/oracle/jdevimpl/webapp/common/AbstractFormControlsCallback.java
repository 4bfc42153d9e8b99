// Stand-in for the IDE's form controls callback, not the real one: when form controls are dropped on a page that
// needs a form around them, the IDE asks the callback of the page's model class for the form element, where it may
// go, and lets the callback put it there.
package oracle.jdevimpl.webapp.common;

import java.util.Collections;
import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class AbstractFormControlsCallback
{
  public abstract XmlKey getFormElementKey(AbstractModel model);

  public abstract float getSuitibilityRank(AbstractModel model);

  /** Whether the dropped controls are valid where they are, with no form. */
  public abstract boolean overrideValidity(AbstractModel model, NodeList insertedNodes, DomPosition location);

  /** The nodes the form may go in: the drop position's container. */
  public List<Node> getFormContainers(AbstractModel model, DomPosition location)
  {
    return Collections.singletonList(location.getContainerNode());
  }

  /** Puts the form in the container; false when the callback leaves that to the IDE. */
  public abstract boolean insertFormContainer(AbstractModel model, DomPosition location, Node formContainer, Node form);
}
