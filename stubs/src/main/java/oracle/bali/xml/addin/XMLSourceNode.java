// Stand-in for the IDE's oracle.bali.xml.addin.XMLSourceNode, not the real one: a node of an XML file.
package oracle.bali.xml.addin;

import java.net.URL;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;

public class XMLSourceNode extends Node
{
  public XMLSourceNode()
  {
  }

  public XMLSourceNode(URL url)
  {
    super(url);
  }

  public static XmlContext getXmlContext(Context context)
  {
    return JDevXmlContext.getXmlContext(context);
  }

  /** The grammars of the node's XML context: by default its grammar resolver's. */
  public oracle.bali.xml.grammar.GrammarProvider createGrammarProvider(JDevXmlContext context)
  {
    return context.getGrammarResolver();
  }
}
