// Stand-in for the IDE's drop position finder hook of the visual editor, not the real one.
package oracle.jdevimpl.webapp.editor;

import oracle.jdeveloper.layout.designer.ExtendedDomPosition;

public interface XmlGuiPositionFinderExtension
{
  /** The position to use in place of the default one for the point, or null. */
  ExtendedDomPosition getPrefferedPosition(XmlGuiEditor editor, ExtendedDomPosition defaultLocation, int x, int y);
}
