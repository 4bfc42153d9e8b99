// Stand-in for the IDE's quick-start layout chooser, not the real one: the layouts of the registered layouts
// files, the first one current until another is restored.
package oracle.jdeveloper.webapp.quickstart;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Context;
import oracle.jdeveloper.webapp.quickstart.config.Layout;
import oracle.jdeveloper.webapp.quickstart.config.LayoutProvider;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LayoutConfiguration
{
  private static final List<Layout> _layouts = new ArrayList<Layout>();
  private static final List<String> _files = new ArrayList<String>();
  private Layout _current;

  /** Adds the layouts of a layouts file (the IDE reads them from an extension's manifest). */
  public static synchronized void registerLayouts(URL layouts) throws Exception
  {
    if (_files.contains(layouts.toExternalForm()))
      return;
    _files.add(layouts.toExternalForm());
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    InputStream in = layouts.openStream();
    try
    {
      NodeList list = factory.newDocumentBuilder().parse(in).getElementsByTagName("layout");
      for (int i = 0; i < list.getLength(); i++)
        _layouts.add(new Layout((Element) list.item(i)));
    }
    finally
    {
      in.close();
    }
  }

  public static synchronized List<Layout> getLayouts()
  {
    return new ArrayList<Layout>(_layouts);
  }

  public static LayoutConfiguration createLayoutConfiguration(Context context)
  {
    return new LayoutConfiguration();
  }

  public Layout getCurrentLayout(LayoutProvider.LayoutUse use)
  {
    if (_current == null && !getLayouts().isEmpty())
      _current = getLayouts().get(0);
    return _current;
  }

  public void restoreState(String state, LayoutProvider.LayoutUse use)
  {
    for (Layout layout : getLayouts())
      if (layout.getId().equals(state))
        _current = layout;
  }

  public String saveState(LayoutProvider.LayoutUse use)
  {
    return _current == null ? null : _current.getId();
  }

  /** The IDE asks the user in a dialog; the stand-in shows none, as if the user cancelled. */
  public Layout queryForLayout()
  {
    return null;
  }

  public void cleanUp()
  {
    _current = null;
  }
}
