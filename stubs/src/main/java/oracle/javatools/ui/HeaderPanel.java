// Stand-in for the IDE's oracle.javatools.ui.HeaderPanel, not the real one: a header above a content component.
package oracle.javatools.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class HeaderPanel extends JPanel
{
  private final Header _header = new Header();

  public HeaderPanel(JComponent content)
  {
    super(new BorderLayout());
    add(_header, BorderLayout.NORTH);
    add(content, BorderLayout.CENTER);
  }

  public Header getHeader()
  {
    return _header;
  }
}
