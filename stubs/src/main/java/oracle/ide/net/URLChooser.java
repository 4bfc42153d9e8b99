// Stand-in for the IDE's oracle.ide.net.URLChooser, not the real one: a plain panel in which a user selects files;
// setSelectedURL is the user's choice.
package oracle.ide.net;

import java.net.URL;

import javax.swing.JPanel;

public class URLChooser extends JPanel
{
  public static final DefaultURLFilter ALL_FILES_FILTER = new DefaultURLFilter("All Files", new String[0]);

  private final DefaultURLFilter _filter;
  private URL[] _selected = new URL[0];

  public URLChooser(DefaultURLFilter filter)
  {
    _filter = filter;
  }

  public DefaultURLFilter getURLFilter()
  {
    return _filter;
  }

  public void setSelectedURL(URL url)
  {
    _selected = url == null ? new URL[0] : new URL[] { url };
  }

  public URL[] getSelectedURLs()
  {
    return _selected.clone();
  }

  public URL getSelectedURL()
  {
    return _selected.length == 0 ? null : _selected[0];
  }
}
