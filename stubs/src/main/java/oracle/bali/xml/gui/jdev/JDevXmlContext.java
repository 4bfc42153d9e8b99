// Stand-in for the IDE's oracle.bali.xml.gui.jdev.JDevXmlContext, not the real one: the XML context of an IDE
// node, one per node, over a namespace-aware DOM of its file.
package oracle.bali.xml.gui.jdev;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;
import oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager;

import org.w3c.dom.Document;

public class JDevXmlContext extends XmlContext
{
  private static final Map<Node, JDevXmlContext> _contexts = new IdentityHashMap<Node, JDevXmlContext>();

  private final Node _node;
  private final Context _ideContext;

  protected JDevXmlContext(Context context) throws Exception
  {
    _node = context.getNode();
    _ideContext = new Context(context);
    File file = URLFileSystem.toFile(_node.getURL());
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Document document = file != null && file.exists() ? factory.newDocumentBuilder().parse(file)
                                                      : factory.newDocumentBuilder().newDocument();
    XmlMetadataResolver resolver = _node instanceof JspSourceNode ? new JspMetadataResolver() : new XmlMetadataResolver();
    setDocument(document, resolver, URLFileSystem.isReadOnly(_node.getURL()));
  }

  /** The XML context of the context's node, created on first use. */
  public static synchronized JDevXmlContext getXmlContext(Context context)
  {
    JDevXmlContext xmlContext = _contexts.get(context.getNode());
    if (xmlContext == null)
    {
      try
      {
        xmlContext = new JDevXmlContext(context);
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot read " + context.getNode(), e);
      }
      _contexts.put(context.getNode(), xmlContext);
      xmlContext.runSetupHooks();
    }
    return xmlContext;
  }

  /** Writes the node's DOM back to its file, if its XML context was created. */
  public static void save(Node node) throws IOException
  {
    JDevXmlContext xmlContext;
    synchronized (JDevXmlContext.class)
    {
      xmlContext = _contexts.get(node);
    }
    if (xmlContext == null)
      return;
    File file = URLFileSystem.toFile(node.getURL());
    try
    {
      file.getParentFile().mkdirs();
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.transform(new DOMSource(xmlContext.getModel().getDocument()), new StreamResult(file));
    }
    catch (Exception e)
    {
      throw new IOException("Cannot write " + file, e);
    }
  }

  public XMLSourceNode getIdeDocument()
  {
    return (XMLSourceNode) _node;
  }

  public Context createContext()
  {
    Context context = new Context(_ideContext);
    context.setNode(_node);
    return context;
  }

  public Collection<String> getInstalledNamespaces()
  {
    return _ideContext.getProject() == null ? Collections.<String>emptySet()
                                            : LocalJspLibraryManager.getManager(_ideContext.getProject()).getURIs();
  }

  public Workspace getWorkspace()
  {
    return _ideContext.getWorkspace();
  }

  /** The IDE context of an XML context's node and project. */
  public static Context createContext(JDevXmlContext context)
  {
    return context.createContext();
  }

  public oracle.ide.model.Project getProject()
  {
    return _ideContext.getProject();
  }

  /** The URL of the context's node. */
  public java.net.URL getURL()
  {
    return _node.getURL();
  }

  /** The stand-in IDE has no editor guis for usages (such as a databinding property editor). */
  public Object getGui(oracle.bali.xml.model.XmlUsage usage)
  {
    return null;
  }

  private oracle.bali.xml.grammar.GrammarProvider _grammarProvider;

  /** The grammars the context's node provides (see XMLSourceNode.createGrammarProvider). */
  public synchronized oracle.bali.xml.grammar.GrammarProvider getGrammarProvider()
  {
    if (_grammarProvider == null)
      _grammarProvider = _node instanceof XMLSourceNode ? ((XMLSourceNode) _node).createGrammarProvider(this)
                                                        : super.getGrammarProvider();
    return _grammarProvider;
  }
}
