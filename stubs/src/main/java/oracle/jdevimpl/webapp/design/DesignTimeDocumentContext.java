// Stand-in for the IDE's design-time document context, not the real one: the renderers configured for a page
// (by namespace, element key or facet key), the attribute and action-node stacks of the running render, and the
// nodes that must be rendered. There is one document context per page; it is its own main context.
package oracle.jdevimpl.webapp.design;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;
import oracle.jdevimpl.webapp.editor.LayoutXmlView;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DesignTimeDocumentContext
{
  private final LayoutXmlView _view;
  private final DesignTimeWebApp _webApp = new DesignTimeWebApp();
  private final Map<Object, String> _renderers = new LinkedHashMap<Object, String>();
  private final Map<String, Deque<Object>> _attributes = new HashMap<String, Deque<Object>>();
  private final LinkedList<Node> _actionNodes = new LinkedList<Node>();
  private final Set<String> _requiredNodes = new LinkedHashSet<String>();

  public interface ONodeProcessor
  {
    boolean shouldPredecorate();

    boolean shouldProcessChildren();

    List<ONode> process(DesignTimeDocumentContext docContext, Node sourceNode, OViewDocument jspViewDocument,
                        List<ONode> siblingNodes);
  }

  public DesignTimeDocumentContext(LayoutXmlView view)
  {
    _view = view;
  }

  /** Names the renderer class for a namespace or an element key. */
  public void addRenderer(Object key, String rendererClassName)
  {
    _renderers.put(key, rendererClassName);
  }

  public Map<Object, String> getRenderers()
  {
    return _renderers;
  }

  /** The renderer configured for the node's facet key (a named element under its parent), element key or namespace,
   *  else the default one. */
  public DesignTimeRenderer findDesignTimeRenderer(Node node)
  {
    Node parent = node.getParentNode();
    String name = node instanceof Element && parent instanceof Element ? _renderers.get(ImmutableXmlKey.createElementKey(
      QualifiedName.getQualifiedName(parent.getNamespaceURI(), parent.getLocalName()), QualifiedName.getQualifiedName(
      node.getNamespaceURI(), node.getLocalName(), null, "name", ((Element) node).getAttributeNS(null, "name")))) : null;
    name = name != null ? name : _renderers.get(ImmutableXmlKey.createElementKey(node.getNamespaceURI(), node.getLocalName()));
    name = name != null ? name : _renderers.get(node.getNamespaceURI());
    try
    {
      return name == null ? DesignTimeRenderer.INSTANCE : (DesignTimeRenderer) loadActionClass(name).newInstance();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(name, e);
    }
  }

  public LayoutXmlView getXmlView()
  {
    return _view;
  }

  public JDevXmlContext getXmlContext()
  {
    return (JDevXmlContext) _view.getContext();
  }

  public DesignTimeDocumentContext getMainDesignTimeDocumentContext(HttpServletRequest request)
  {
    return this;
  }

  public DesignTimeWebApp getDesignTimeWebApp()
  {
    return _webApp;
  }

  /** The class, loaded by the design-time web application, or null. */
  public Class loadActionClass(String className)
  {
    try
    {
      return Class.forName(className, true, _webApp.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
  }

  public void pushAttribute(String name, Object value)
  {
    Deque<Object> stack = _attributes.get(name);
    if (stack == null)
      _attributes.put(name, stack = new ArrayDeque<Object>());
    stack.push(value);
  }

  public void popAttribute(String name)
  {
    _attributes.get(name).pop();
  }

  public Object peekAttribute(String name)
  {
    Deque<Object> stack = _attributes.get(name);
    return stack == null ? null : stack.peek();
  }

  /** Entering the action (tag) of a node while the page runs. */
  public void pushActionNode(Node node)
  {
    _actionNodes.addFirst(node);
  }

  public Node peekActionNode()
  {
    return _actionNodes.peekFirst();
  }

  /** The action node entered before the given one, or null. */
  public Node peekActionNode(Node node)
  {
    int i = _actionNodes.indexOf(node);
    return i >= 0 && i + 1 < _actionNodes.size() ? _actionNodes.get(i + 1) : null;
  }

  public void addRequiredRenderNode(String nodeId)
  {
    _requiredNodes.add(nodeId);
  }

  public Set<String> getRequiredRenderNodes()
  {
    return _requiredNodes;
  }

  public RenderContext createAlternateRenderContext(DesignTimeRenderer renderer, Node node, String markup)
  {
    return createAlternateRenderContext(renderer, node, markup, RenderContext.ContextType.ALTERNATE);
  }

  public RenderContext createAlternateRenderContext(DesignTimeRenderer renderer, Node node, String markup,
                                                    RenderContext.ContextType contextType)
  {
    return new RenderContext(renderer, node, contextType, markup);
  }

  public RenderContext createAlternateRenderContext(DesignTimeRenderer renderer, Node node, Node alternateNode)
  {
    return new RenderContext(renderer, node, RenderContext.ContextType.ALTERNATE, alternateNode);
  }
}
