// Stand-in for the IDE's design-time markup helpers, not the real one: the placeholder element and a parser of
// markup fragments into detached DOM nodes.
package oracle.jdevimpl.webapp.design;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class DesignTimeMarkup
{
  private DesignTimeMarkup()
  {
  }

  public static String getContainerFragment()
  {
    return "<div ora_dte=\"ora_dte\"></div>";
  }

  public static Node toNode(String markup)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(new InputSource(new StringReader(markup))).getDocumentElement();
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(markup, e);
    }
  }
}
