// Stand-in for the IDE's node of a project's WEB-INF/trinidad-skins.xml, not the real one: lists its skin families.
package oracle.jdevimpl.webapp.jsp.taglibraries.trinidad.skins;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.NodeList;

public class TrinidadSkinsNode extends Node
{
  public TrinidadSkinsNode(URL url)
  {
    super(url);
  }

  /** The project's trinidad-skins.xml node, or null when it has none. */
  public static TrinidadSkinsNode findSkinsNode(Project project)
  {
    URL url = URLFactory.newURL(project.getWebContentRoot(), "WEB-INF/trinidad-skins.xml");
    return URLFileSystem.exists(url) ? new TrinidadSkinsNode(url) : null;
  }

  /** The family of each skin, in file order, each once. */
  public List<String> getSkinFamilyList(Project project)
  {
    List<String> families = new ArrayList<String>();
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      NodeList list = factory.newDocumentBuilder().parse(URLFileSystem.toFile(getURL())).getElementsByTagNameNS("*", "family");
      for (int i = 0; i < list.getLength(); i++)
        if (!families.contains(list.item(i).getTextContent().trim()))
          families.add(list.item(i).getTextContent().trim());
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + getURL(), e);
    }
    return families;
  }
}
