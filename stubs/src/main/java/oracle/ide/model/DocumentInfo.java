// Stand-in for the IDE's oracle.ide.model.DocumentInfo, not the real one: the label and icon of a document type.
package oracle.ide.model;

import javax.swing.Icon;

public class DocumentInfo
{
  private final String _label;
  private final Icon _icon;

  public DocumentInfo(String label, Icon icon)
  {
    _label = label;
    _icon = icon;
  }

  public String getLabel()
  {
    return _label;
  }

  public Icon getIcon()
  {
    return _icon;
  }
}
