// Stand-in for the IDE's oracle.bali.xml.model.AbstractModel, not the real one: a namespace-aware JDK DOM with
// transactions. Changes made inside a transaction are tracked through DOM mutation events; the outermost
// commit tells the model listeners which nodes were added, changed and removed, and the last one can be undone.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.dom.CustomizationLayer;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.events.MutationEvent;

public abstract class AbstractModel
{
  private static final String XMLNS = "http://www.w3.org/2000/xmlns/";

  private final XmlContext _context;
  private Document _document;
  private final TreeTraversal _traversal = new TreeTraversal();
  private final Selection _selection = new Selection();
  private final List<XmlModelListener> _listeners = new ArrayList<XmlModelListener>();
  private int _depth;
  private Node _saved;
  private final Set<Node> _added = new LinkedHashSet<Node>();
  private final Set<Node> _changed = new LinkedHashSet<Node>();
  private final Set<Node> _removed = new LinkedHashSet<Node>();
  private List<Runnable> _steps = new ArrayList<Runnable>();
  private List<Runnable> _lastSteps = new ArrayList<Runnable>();
  private boolean _undoing;

  protected AbstractModel(XmlContext context, Document document)
  {
    _context = context;
    if (document != null)
      _setDocument(document);
  }

  public abstract XmlModel getBaseModel();

  public abstract XmlMetadataResolver getXmlMetadataResolver();

  public XmlContext getContext()
  {
    return _context;
  }

  public Document getDocument()
  {
    return _document;
  }

  public TreeTraversal getTreeTraversal()
  {
    return _traversal;
  }

  public Selection getSelection()
  {
    return _selection;
  }

  /**
   * This stub takes no lock, unlike the IDE's model, which holds a read lock until releaseReadLock
   * is called. So a caller here is never kept waiting by a writer, and a missing release goes
   * unnoticed.
   */
  public void acquireReadLock()
  {
  }

  public void releaseReadLock()
  {
  }

  /** The stand-in IDE has no customization layers. */
  public CustomizationLayer getTipCustomizationLayer()
  {
    return null;
  }

  public XmlKey getNodeXmlKey(Node node)
  {
    if (node.getNodeType() == Node.ATTRIBUTE_NODE)
    {
      Element owner = ((Attr) node).getOwnerElement();
      return ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName(owner.getNamespaceURI(), _local(owner)),
                                                QualifiedName.getQualifiedName(node.getNamespaceURI(), _local(node)));
    }
    return ImmutableXmlKey.createElementKey(node.getNamespaceURI(), _local(node));
  }

  public void addModelListener(XmlModelListener listener)
  {
    _listeners.add(listener);
    listener.listenerAttached(new XmlModelEvent(this, NodeChangeDetails.NO_DETAILS_AVAILABLE));
  }

  /** Inserts a node at the position, giving its elements the prefixes declared for their namespaces. */
  public void insertNode(Node node, DomPosition position, boolean select)
  {
    if (node.getOwnerDocument() != _document)
      node = _document.adoptNode(node);
    Node parent = position.getContainingNode();
    fixPrefixes(parent, node);
    parent.insertBefore(node, position.getNodeAfter());
    if (select)
    {
      _selection.clear();
      _selection.set(java.util.Collections.singleton(node));
    }
  }

  /**
   * Gives the element and the elements below it the prefix their namespace has where the node goes
   * under parent, declaring a new prefix on the document element where none is in scope.
   */
  public void fixPrefixes(Node parent, Node node)
  {
    if (node.getNodeType() != Node.ELEMENT_NODE)
      return;
    String ns = node.getNamespaceURI();
    if (ns != null && !ns.equals(parent.lookupNamespaceURI(null)))
    {
      String prefix = parent.lookupPrefix(ns);
      if (prefix == null)
        prefix = _declarePrefix(ns, node.getPrefix());
      node.setPrefix(prefix);
    }
    else if (ns != null)
      node.setPrefix(null);
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      fixPrefixes(node, child);
  }

  public void startTransaction(String name)
  {
    if (_depth++ == 0)
    {
      _added.clear();
      _changed.clear();
      _removed.clear();
      _steps = new ArrayList<Runnable>();
      _saved = _document.getDocumentElement() == null ? null : _document.getDocumentElement().cloneNode(true);
    }
  }

  public void commitTransaction() throws XmlCommitException
  {
    if (--_depth > 0)
      return;
    NodeChangeDetails details =
      new NodeChangeDetails(_attached(_added), _attached(_changed), new LinkedHashSet<Node>(_removed));
    if (!_steps.isEmpty())
      _lastSteps = _steps;
    _added.clear();
    _changed.clear();
    _saved = null;
    modelCommitted();
    for (XmlModelListener listener : new ArrayList<XmlModelListener>(_listeners))
      listener.modelChanged(new XmlModelEvent(this, details, _undoing));
  }

  /** Ends the transaction, putting the document back as it was when the outermost one started. */
  public void rollbackTransaction()
  {
    if (--_depth > 0)
      return;
    _depth = 0;
    Element root = _document.getDocumentElement();
    if (_saved != null && root != null)
      _document.replaceChild(_saved, root);
    _saved = null;
    _added.clear();
    _changed.clear();
  }

  /** Called after the outermost transaction is committed, before the listeners are told. */
  protected void modelCommitted()
  {
  }

  private void _setDocument(Document document)
  {
    _document = document;
    EventListener tracker = new EventListener()
    {
      public void handleEvent(Event event)
      {
        if (_depth == 0)
          return;
        Node target = (Node) event.getTarget();
        String type = event.getType();
        if ("DOMNodeInserted".equals(type))
          _added.add(target);
        else if ("DOMNodeRemoved".equals(type))
        {
          _changed.add(((MutationEvent) event).getRelatedNode());
          _removed.add(target);
        }
        else
          _changed.add(target);
        _steps.add(_inverse((MutationEvent) event));
      }
    };
    EventTarget events = (EventTarget) document;
    for (String type : new String[] { "DOMNodeInserted", "DOMNodeRemoved", "DOMAttrModified", "DOMCharacterDataModified" })
      events.addEventListener(type, tracker, true);
  }

  private Set<Node> _attached(Set<Node> nodes)
  {
    Set<Node> attached = new LinkedHashSet<Node>();
    for (Node node : nodes)
    {
      Node n = node;
      while (n != null && n != _document)
        n = n.getParentNode();
      if (n == _document)
        attached.add(node);
    }
    return attached;
  }

  private String _declarePrefix(String ns, String preferred)
  {
    Element root = _document.getDocumentElement();
    String base = preferred != null ? preferred : _suggestedPrefix(ns);
    String prefix = base;
    for (int i = 1; root.lookupNamespaceURI(prefix) != null && !ns.equals(root.lookupNamespaceURI(prefix)); i++)
      prefix = base + i;
    root.setAttributeNS(XMLNS, "xmlns:" + prefix, ns);
    return prefix;
  }

  private static String _suggestedPrefix(String ns)
  {
    if (ns.equals("http://xmlns.oracle.com/adf/faces/rich"))
      return "af";
    if (ns.equals("http://java.sun.com/jsf/core") || ns.equals("http://xmlns.jcp.org/jsf/core"))
      return "f";
    if (ns.equals("http://java.sun.com/jsf/html") || ns.equals("http://xmlns.jcp.org/jsf/html"))
      return "h";
    if (ns.equals("http://myfaces.apache.org/trinidad"))
      return "tr";
    if (ns.equals("http://myfaces.apache.org/trinidad/html"))
      return "trh";
    if (ns.equals("http://java.sun.com/JSP/Page"))
      return "jsp";
    return "ns";
  }

  private static String _local(Node node)
  {
    return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
  }

  /** Gives a model made without a document (one over a text buffer) its document. */
  protected void setDocument(Document document)
  {
    _setDocument(document);
  }

  /** For a view, whose document is its base model's. */
  protected AbstractModel()
  {
    _context = null;
  }

  protected void fireModelChanged(XmlModelEvent event)
  {
    for (XmlModelListener listener : new ArrayList<XmlModelListener>(_listeners))
      listener.modelChanged(event);
  }

  /** The grammar's definition of the element a key names, or null. */
  public GrammarComponent getGrammarComponent(XmlKey key)
  {
    Grammar grammar = key.getNodeType() != Node.ELEMENT_NODE ? null :
      getContext().getGrammarResolver().getGrammarForNamespace(key.getNamespace());
    return grammar == null ? null : grammar.getElementDef(key.getLocalName());
  }

  /** Undoes the last committed transaction that changed the document, in a transaction of its own, whose listeners are told it is an undo. */
  public void undo()
  {
    List<Runnable> steps = _lastSteps;
    startTransaction("Undo");
    for (int i = steps.size() - 1; i >= 0; i--)
      steps.get(i).run();
    _undoing = true;
    try
    {
      commitTransaction();
    }
    catch (XmlCommitException e)
    {
      throw new IllegalStateException(e);
    }
    finally
    {
      _undoing = false;
    }
  }

  /** The step that takes back one change of the DOM. */
  private static Runnable _inverse(MutationEvent event)
  {
    final Node target = (Node) event.getTarget();
    final Node related = event.getRelatedNode();
    final String prev = event.getPrevValue();
    if ("DOMNodeInserted".equals(event.getType()))
      return () -> target.getParentNode().removeChild(target);
    if ("DOMNodeRemoved".equals(event.getType()))
    {
      final Node next = target.getNextSibling();
      return () -> related.insertBefore(target, next);
    }
    if ("DOMCharacterDataModified".equals(event.getType()))
      return () -> target.setNodeValue(prev);
    final short change = event.getAttrChange();
    return () ->
    {
      if (change == MutationEvent.ADDITION)
        ((Element) target).removeAttributeNode((Attr) related);
      else if (change == MutationEvent.REMOVAL)
        ((Element) target).setAttributeNodeNS((Attr) related);
      else
        related.setNodeValue(prev);
    };
  }

  public List<XmlModelListener> getModelListeners()
  {
    return java.util.Collections.unmodifiableList(_listeners);
  }
}
