// Stand-in for the IDE's oracle.bali.xml.gui.XmlGui, not the real one: a GUI over an XML view, told of each of the
// view's model events.
package oracle.bali.xml.gui;

import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;

public abstract class XmlGui
{
  protected XmlGui(XmlView view)
  {
    view.addModelListener(new XmlModelAdapter()
    {
      public void modelChanged(XmlModelEvent event)
      {
        handleModelChangeEvent(event);
      }
    });
  }

  public abstract void handleModelChangeEvent(XmlModelEvent event);
}
