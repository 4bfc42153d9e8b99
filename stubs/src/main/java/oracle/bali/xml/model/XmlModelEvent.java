// Stand-in for the IDE's oracle.bali.xml.model.XmlModelEvent, not the real one.
package oracle.bali.xml.model;

import oracle.bali.xml.dom.NodeChangeDetails;

public class XmlModelEvent
{
  private final AbstractModel _model;
  private final NodeChangeDetails _details;
  private boolean _inUndoOrRedo;

  public XmlModelEvent(AbstractModel model, NodeChangeDetails details)
  {
    _model = model;
    _details = details;
  }

  public AbstractModel getModel()
  {
    return _model;
  }

  public NodeChangeDetails getNodeChangeDetails()
  {
    return _details;
  }

  /** Whether the change is the undo of an earlier one (AbstractModel.undo). */
  public boolean isInUndoOrRedo()
  {
    return _inUndoOrRedo;
  }

  public XmlModelEvent(AbstractModel model, NodeChangeDetails details, boolean inUndoOrRedo)
  {
    this(model, details);
    _inUndoOrRedo = inUndoOrRedo;
  }

  /** Every commit counts, its changes may have been made before it (as WebAppNode.commit does). */
  public boolean isDomTreeChanged()
  {
    return _details != NodeChangeDetails.NO_DETAILS_AVAILABLE;
  }

  /** The stand-in's events carry no selection changes. */
  public boolean isSelectionChanged()
  {
    return false;
  }

  /** The stand-in model never replaces its document. */
  public boolean isDomDocumentChanged()
  {
    return false;
  }

}