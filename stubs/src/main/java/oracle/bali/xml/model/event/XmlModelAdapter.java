// Stand-in for the IDE's oracle.bali.xml.model.event.XmlModelAdapter, not the real one.
package oracle.bali.xml.model.event;

import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;

public class XmlModelAdapter implements XmlModelListener
{
  public void listenerAttached(XmlModelEvent event)
  {
  }

  public void modelChanged(XmlModelEvent event)
  {
  }
}
