// Stand-in for the IDE's backing-file id provider hook, not the real one: gives the id of a component dropped on a
// page whose backing bean gets a property for it.
package oracle.jdeveloper.webapp.faces.backingfile;

import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Element;

public interface BackingFileIDProvider
{
  /** The id for the element, or null when this provider does not apply to the document. */
  String getBackingFileID(JDevXmlContext document, Element element, GetUniquePropertyNameCache uniquePropertyNameCache);
}
