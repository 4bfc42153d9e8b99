// Stand-in for the IDE's oracle.ide.model.DocumentInfo, not the real one: the label and icon of a document type.
package oracle.ide.model;

import javax.swing.Icon;

public class DocumentInfo
{
  public DocumentInfo(String label, Icon icon)
  {
  }
}
