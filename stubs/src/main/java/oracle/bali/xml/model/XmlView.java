// Stand-in for the IDE's oracle.bali.xml.model.XmlView, not the real one: a view of a base model's document. Its
// transactions, selection and document are the base model's; its listeners hear the base model's events as its own.
package oracle.bali.xml.model;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.model.event.XmlModelAdapter;

import org.w3c.dom.Document;

public class XmlView extends AbstractModel
{
  private XmlModel _base;

  /** The editor that shows the view sets the model of the file it edits. */
  public void setBaseModel(XmlModel base)
  {
    _base = base;
    base.addModelListener(new XmlModelAdapter()
    {
      public void modelChanged(XmlModelEvent event)
      {
        fireModelChanged(new XmlModelEvent(XmlView.this, event.getNodeChangeDetails(), event.isInUndoOrRedo()));
      }
    });
  }

  public XmlModel getBaseModel()
  {
    return _base;
  }

  public XmlMetadataResolver getXmlMetadataResolver()
  {
    return _base.getXmlMetadataResolver();
  }

  public XmlContext getContext()
  {
    return _base.getContext();
  }

  public Document getDocument()
  {
    return _base.getDocument();
  }

  public Selection getSelection()
  {
    return _base.getSelection();
  }

  public boolean isReadOnly()
  {
    return _base.getDomModel().getLockStatus() == DomModel.READ_ONLY;
  }

  public void startTransaction(String name)
  {
    _base.startTransaction(name);
  }

  public void commitTransaction() throws XmlCommitException
  {
    _base.commitTransaction();
  }

  public void rollbackTransaction()
  {
    _base.rollbackTransaction();
  }
}
