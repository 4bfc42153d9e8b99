// Stand-in for the IDE's XML model listener, not the real one.
package oracle.bali.xml.model;

public interface XmlModelListener
{
  void listenerAttached(XmlModelEvent event);

  void modelChanged(XmlModelEvent event);
}
