/*
 * Works out and resolves relative ids between ScopedId nodes, where a path is zero or more leading
 * ':' back pointers followed by ':'-separated ids. The public entry points that take a resolver
 * hold the base model's read lock while a ScopedIdVisitor walks the whole document from its root
 * element, entering each element before its children and exiting it after them. The tree and the
 * nodes of interest are collected on exit, either by ScopedIdGatherHelper or by a caller's map.
 * calculateRelativePath and forceRelativePath build a path from one node to another, and
 * resolveScopedId follows such a path back down the tree.
 */
package oracle.adfdtinternal.view.rich.metadata.util;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.view.common.binding.utils.Holder;
import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.adfdtinternal.view.rich.metadata.dependency.ScopedIdTraversalHandler;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Tool collection for scoped IDs.
 *
 */
public final class ScopedIdUtils
{  
  /**
   * Rebuilds the whole ScopedId tree from the document root so that both elements get nodes with
   * their full ancestry, then uses the ScopedId overload below. The read lock is released in the
   * finally block even if the traversal throws.
   */
  public static String calculateRelativePath(
    XmlContext context,
    JspMetadataResolver resolver,
    Element from,
    Element to)
  {
    XmlModel model = resolver.getModel().getBaseModel();

    model.acquireReadLock();

    try
    {
      ScopedIdGatherHelper helper = new ScopedIdGatherHelper(from, to);
  
      Element root = model.getDocument().getDocumentElement();
      
      _visitElement(
        helper, 
        ScopedIdVisitor.getVisitor(context, resolver), 
        root);
      
      ScopedId first = helper.getFirstScopedId();
      ScopedId second = helper.getSecondScopedId();
      
      // A null here means the traversal never exited that element, so it is not in this document.
      if ((first == null) || (second == null))
        return null;
        
      return calculateRelativePath(first, second);
    }
    finally
    {
      model.releaseReadLock();
    }
  }
  
  /**
   * Given a from-ScopedId that represents a component that "holds" a component identified by a to-ScopedId.
   * This method will attempt to generate a relative path from the from-ScopedId's Naming Container 
   * to the to-ScopedId's naming container; then it will append the to-ScopedId's local id.
   */
  public static String calculateRelativePath(
    ScopedId from,
    ScopedId to)
  {
    String toLocalId = to.getLocalId();
    
    // Without a local id the target cannot be named, so no path exists.
    if (toLocalId == null || "".equals(toLocalId))
      return null;
        
    List<String> fromAncestorPath = new ArrayList<String>(
      from.getAncestorPath());
    // The target's own id is appended last, so its ancestor path starts from its parent; if the
    // target is a naming container, its id would otherwise appear twice.
    List<String> toAncestorPath = new ArrayList<String>(
      ScopedIdUtils.getAncestorPathFrom(to.getParent()));
    
    // Length of the shared prefix of naming-container ids; two null ids count as equal.
    int common = 0;
    
    for (int i = 0; i < fromAncestorPath.size() && i < toAncestorPath.size(); i++)
    {
      String fromS = fromAncestorPath.get(i);
      String toS = toAncestorPath.get(i);
      
      if (((toS == null) && (fromS == null)) ||
          ((fromS != null) && fromS.equals(toS)))
      {
        common++;
      }
      else
      {
        break;
      }
    }

    StringWriter output = new StringWriter();
    
    // Example: from path [A,B] and to path [A,C] give common=1, so "::" is written (one marker
    // plus one ':' per unshared from entry), then "C", then ":x" for local id x, giving "::C:x".
    // With from path [A] the from side writes nothing and the result is "C:x".
    if (fromAncestorPath.size() - common > 0)
    {
      // if the from-ancestor has one or more descendants below common, 
      // we need to go back by one level (which is ":"), then a seperator (":")
      output.append(":");
      
      for (int i = common; i < fromAncestorPath.size(); i++)
        output.append(":");
    }
  
    boolean foundAny = false;
    
    if (toAncestorPath.size() - common > 0)
    {
      for (int i = common; i < toAncestorPath.size(); i++)
      {
        String toS = toAncestorPath.get(i);
        
        // A naming container without an id on the target side cannot be named in the path, so the
        // whole path is abandoned.
        if ((toS == null) || "".equals(toS))
        {
          return null;
        }
        else
        {
          if (foundAny)
          {
            output.append(":");
          }
          else
          {
            foundAny = true;
          }
          
          output.append(toS);
        }
      }
    }
    
    if (foundAny)
      output.append(":");
      
    output.append(toLocalId);

    return output.toString();
  }

  public static String forceRelativePath(
    AbstractModel model,
    ScopedId from,
    ScopedId to)
  {
    // All ids already in the model are gathered so that generated names do not collide with
    // existing ones.
    Set<String> idsAlreadyUsed = ADFFacesUtils.gatherIds(model);

    return forceRelativePath(model, idsAlreadyUsed, from, to);
  }

  /**
   * Same algorithm as calculateRelativePath, but it runs as a model transaction that writes
   * generated ids onto the target and onto any unnamed naming container on the target side. It
   * compares ScopedId objects rather than id strings, so unnamed containers still match. The
   * result leaves the anonymous task through the Holder.
   */
  public static String forceRelativePath(
    AbstractModel model,
    final Set<String> idsAlreadyUsed,
    final ScopedId from,
    final ScopedId to)
  {
    final Holder<String> ret = new Holder<String>();
    
    new FixedNameTransactionTask("Force path from " + from + " to " + to)
    {
      protected void performTask(AbstractModel model)
      {
        String toLocalId = to.getLocalId();

        if (!XMLUtils.isAttributeValueSet(toLocalId))
        {
          toLocalId = ADFFacesUtils.generateName(
            idsAlreadyUsed, 
            to.getOwnerElement());
          
          // Recording the new name keeps later names generated in this same call, and by callers
          // sharing the set, from reusing it.
          idsAlreadyUsed.add(toLocalId);
          
          to.setLocalId(toLocalId);
        }
        
        List<ScopedId> fromAncestorPath = new ArrayList<ScopedId>(
          ScopedIdUtils.getAncestorsFrom(from));
        List<ScopedId> toAncestorPath = new ArrayList<ScopedId>(
          ScopedIdUtils.getAncestorsFrom(to.getParent()));
            
        // Shared-prefix length measured by node equality rather than by id text.
        int common = 0;
        
        for (int i = 0; i < fromAncestorPath.size() && i < toAncestorPath.size(); i++)
        {
          ScopedId fromS = fromAncestorPath.get(i);
          ScopedId toS = toAncestorPath.get(i);
          
          if (((toS == null) && (fromS == null)) ||
              ((fromS != null) && fromS.equals(toS)))
          {
            common++;
          }
          else
          {
            break;
          }
        }
    
        StringWriter output = new StringWriter();
        
        if (fromAncestorPath.size() - common > 0)
        {
          // if the from-ancestor has one or more descendants below common, 
          // we need to go back by one level (which is ":"), then a seperator (":")
          output.append(":");
          
          for (int i = common; i < fromAncestorPath.size(); i++)
            output.append(":");
        }
      
        boolean foundAny = false;
        
        if (toAncestorPath.size() - common > 0)
        {
          for (int i = common; i < toAncestorPath.size(); i++)
          {
            ScopedId toS = toAncestorPath.get(i);
            
            if (toS == null)
            {
              return;
            }
            else
            {
              if (foundAny)
              {
                output.append(":");
              }
              else
              {
                foundAny = true;
              }
              
              String id = toS.getLocalId();

              if (!XMLUtils.isAttributeValueSet(id))
              {
                id = ADFFacesUtils.generateName(
                  idsAlreadyUsed, 
                  toS.getOwnerElement());
                
                idsAlreadyUsed.add(id);
                
                // setLocalId also writes the id attribute on the owner element, so the generated
                // path stays valid in the document.
                toS.setLocalId(id);
              }
              
              output.append(id);
            }
          }
        }
        
        if (foundAny)
          output.append(":");
          
        output.append(toLocalId);
    
        ret.setObject(output.toString());
      }
    }.run(model);
    
    return ret.getObject();
  }

  public static ScopedId resolveScopedId(
    ScopedId from,
    String path)
  {
    // A null start or a null or empty path cannot be resolved.
    if  ((from == null) || (path == null) || "".equals(path))
      return null;

    char[] pathArray = path.toCharArray();

    // Counts leading ':' characters only; a ':' after the first id is a separator.
    int numberOfBackPointers = 0;

    for (int i = 0; i < pathArray.length; i++)
    {
      char c = pathArray[i];

      if (c != ':')
      {
        break;
      }
      else
      {
        numberOfBackPointers++;
      }
    }

    String adjustedPath = path.substring(numberOfBackPointers);
    ScopedId starting = null;

    // No back pointers: the path is relative to the nearest naming container, which is from itself
    // when from is one.
    if (numberOfBackPointers == 0)
    {
      if (from.isNamingContainer())
      {
        starting = from;
      }
      else
      {
        starting = _findParentNamingContainer(from);
      }
    }
    else if (numberOfBackPointers == 1)
    {
      // A single leading ':' is absolute: resolution starts at the nearest ancestor that is a JSF
      // core view element, or at the topmost ancestor.
      starting = _findRootNamingContainer(from);
    }
    else
    {
      // Two or more colons are the form written by calculateRelativePath, one marker plus one per
      // level to climb. When from is itself a naming container it was one of those levels, hence
      // the decrement. Example: from is container B under A, path "::C:x"; two colons become one
      // climb, B to A, then C and x are searched below A.
      starting = from;

      if (from.isNamingContainer())
        numberOfBackPointers--;

      // walk up one parent naming container per back pointer
      // so that we can later move down into it.
      for (int i = 0; i < numberOfBackPointers; i++)
      {
        starting = _findParentNamingContainer(starting);

        if (starting == null)
          return null;
      }
    }

    if (starting == null)
      return null;

    // Intermediate segments must match naming containers; only the last may match any node.
    String[] pathElems = adjustedPath.split(":");

    for (int i = 0; i < pathElems.length; i++)
    {
      String pathElem = pathElems[i];

      boolean isLastOne = (i == (pathElems.length - 1));

      starting = _findDescendantChild(starting, pathElem, !isLastOne);

      if (starting == null)
      {
        return null;
      }
      else if (!isLastOne && starting.isIndeterminate())
      {
        // An indeterminate container ends resolution early, and that container is returned as the
        // best match.
        return starting; // do not traverse into indeterminate ids
      }
    }

    return starting;
  }

  /**
   * For each element keyed in elemToScopedId, we will associate the result for visiting that
   * element as the value of that key. For keys not found in the tree, the mapping keeps its value.
   */
  public static void fillScopedIds(
    XmlContext context,
    JspMetadataResolver resolver,
    Map<Element, ScopedId> elemToScopedId)
  {
    XmlModel model = resolver.getModel().getBaseModel();

    model.acquireReadLock();
    try
    {
      // Every element is visited, so each key in the map that belongs to this document is
      // overwritten with a freshly built node.
      Element root = model.getDocument().getDocumentElement();
  
      _visitElementAndTrackAll(
         elemToScopedId,
          ScopedIdVisitor.getVisitor(context, resolver),
          root);
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  public static ScopedId getScopedId(
    XmlContext context,
    JspMetadataResolver resolver,
    Element elem)
  {
    XmlModel model = resolver.getModel().getBaseModel();

    model.acquireReadLock();
    try
    {
      // Both targets are the same element; _visitElement checks the first target before the
      // second, so only the first slot is filled.
      ScopedIdGatherHelper helper = new ScopedIdGatherHelper(elem, elem);
  
      Element root = model.getDocument().getDocumentElement();
  
      _visitElement(
        helper,
        ScopedIdVisitor.getVisitor(context, resolver),
        root);
  
      return helper.getFirstScopedId();
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  /**
   * Inserting at index 0 during the upward walk yields root-first order. The list includes id
   * itself when it is a naming container and may hold null ids.
   */
  public static List<String> getAncestorPathFrom(ScopedId id)
  {
    List<String> list = new ArrayList<String>();

    ScopedId ancestor = id;
    while (ancestor != null)
    {
      if (ancestor.isNamingContainer())
        list.add(0, ancestor.getLocalId());

      ancestor = ancestor.getParent();
    }

    return Collections.unmodifiableList(list);
  }

  public static List<ScopedId> getAncestorsFrom(ScopedId id)
  {
    List<ScopedId> list = new ArrayList<ScopedId>();

    ScopedId ancestor = id;
    while (ancestor != null)
    {
      if (ancestor.isNamingContainer())
        list.add(0, ancestor);

      ancestor = ancestor.getParent();
    }

    return Collections.unmodifiableList(list);
  }

  /**
   * Builds the complete tree for the model under its read lock and returns the root node, from
   * which every other node is reachable through getChildren.
   */
  public static ScopedId runTraversal(AbstractModel model, JspMetadataResolver resolver)
  {
    model.acquireReadLock();
    
    try
    {
      ScopedIdVisitor visitor = ScopedIdVisitor.getVisitor(
                                  model.getContext(), 
                                  resolver);
      
      return runTraversal(visitor, model.getDocument().getDocumentElement());
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  /**
   * Recursion depth equals the element depth of the document; a null root yields null without
   * touching the visitor.
   */
  public static ScopedId runTraversal(ScopedIdVisitor visitor, Element root)
  {
    if (root == null)
      return null;
    
    visitor.enterElement(root);

    for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (Node.ELEMENT_NODE == child.getNodeType())
      {
        runTraversal(visitor, (Element) child);
      }
    }

    return visitor.exitElement(root);
  }

  /**
   * Returns whatever other code stored under this key in the model's traversal data, with an
   * unchecked cast.
   */
  public static Map<Attr, ScopedId> getScopedIdDeclarationsMap(XmlModel model)
  {
    return (Map<Attr, ScopedId>) model.getTraversalData().get("__scoped_id_declarations");
  }

  public static Map<Attr, Collection<ScopedIdTraversalHandler.ScopedIdTraversalReference>> getScopedIdReferencesMap(XmlModel model)
  {
    return (Map<Attr, Collection<ScopedIdTraversalHandler.ScopedIdTraversalReference>>) model.getTraversalData().get("__scoped_id_references");
  }

  /**
   * Depth-first, in child order: each child is tested for a match before its own subtree is
   * searched, and only then does the search move to the next sibling. Non-container children share
   * the scope of start, so their subtrees are searched too.
   */
  private static ScopedId _findDescendantChild(
    ScopedId start, 
    String ncId, 
    boolean isNc)
  {
    for (ScopedId child : start.getChildren())
    {
      // a matching child is accepted if any match is wanted, or if it is a naming
      // container when a naming container is wanted
      if (ncId.equals(child.getLocalId()))
      {
        // When a naming container is required, a matching non-container is passed over and the
        // search continues.
        if (isNc && child.isNamingContainer())
          return child;
        else if (!isNc)
          return child;
      }

      // do not descend into naming containers (they open a new id scope)
      if (!child.isNamingContainer())
      {
        if (child.isIndeterminate()) continue; // skip indeterminate scoped ids

        ScopedId found = _findDescendantChild(child, ncId, isNc);

        if (found != null)
          return found;
      }
    }

    return null;
  }

  private static ScopedId _findParentNamingContainer(ScopedId scopedId)
  {
    // A node with no parent is its own parent naming container, so climbing from the root stays at
    // the root.
    ScopedId ancestor = scopedId.getParent();

    if (ancestor == null)
      return scopedId;

    ScopedId before = ancestor;
    while (ancestor != null)
    {
      if (ancestor.isNamingContainer())
        return ancestor;
      before = ancestor;
      ancestor = ancestor.getParent();
    }

    // this is the root; we can't find anything else, so just go back to here.
    return before;
  }

  private static ScopedId _findRootNamingContainer(ScopedId scopedId)
  {
    ScopedId ancestor = scopedId.getParent();

    if (ancestor == null)
      return scopedId;

    ScopedId before = ancestor;
    while (ancestor != null)
    {
      Element ownerElement = ancestor.getOwnerElement();
      // Matches the JSF core view element by namespace URI and local name.
      if ((ownerElement != null) &&
          "http://java.sun.com/jsf/core".equals(ownerElement.getNamespaceURI()) &&
          "view".equals(ownerElement.getLocalName()))
      {
        return ancestor;
      }

      before = ancestor;
      ancestor = ancestor.getParent();
    }

    // this is the root; we can't find anything else, so just go back to here.
    return before;
  }  

  private static void _visitElement(
    ScopedIdGatherHelper helper,
    ScopedIdVisitor visitor,
    Element element)
  {
    visitor.enterElement(element);

    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (Node.ELEMENT_NODE == child.getNodeType())
      {
        _visitElement(helper, visitor, (Element) child);
      }
    }

    ScopedId scopedId = visitor.exitElement(element);

    // Checked after exitElement, so the node's subtree is already complete when it is captured.
    if (helper.getFirstElement().equals(element))
    {
      helper.setFirstScopedId(scopedId);
    }
    else if (helper.getSecondElement().equals(element))
    {
      helper.setSecondScopedId(scopedId);
    }
  }

  private static void _visitElementAndTrackAll(
    Map<Element, ScopedId> elemToScopedId,
    ScopedIdVisitor visitor,
    Element element)
  {
    visitor.enterElement(element);

    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (Node.ELEMENT_NODE == child.getNodeType())
      {
        _visitElementAndTrackAll(elemToScopedId, visitor, (Element) child);
      }
    }

    ScopedId scopedId = visitor.exitElement(element);

    // Only keys the caller put in the map are updated; no new entries are added.
    if (elemToScopedId.containsKey(element))
    {
      elemToScopedId.put(element, scopedId);
    }
  }

  /**
   * Keeps the first character of the local name and adds each uppercase letter lowercased, so
   * "panelGroupLayout" gives "p" plus "g" plus "l", that is "pgl".
   */
  private static String _generateNamingContainerShortName(Element nc)
  {
    String name = nc.getLocalName();

    StringWriter ret = new StringWriter();

    char[] chars = name.toCharArray();

    ret.append(chars[0]);

    for (char c : chars)
    {
      if (Character.isUpperCase(c))
        ret.append(Character.toLowerCase(c));
    }

    return ret.toString();
  }

  /**
   * Collects the scoped ids of two elements during a traversal.
   */
  private static class ScopedIdGatherHelper
  {
    public ScopedIdGatherHelper(Element first, Element second)
    {
      _firstElement = first;
      _secondElement = second;
    }

    public Element getFirstElement()
    {
      return _firstElement;
    }

    public Element getSecondElement()
    {
      return _secondElement;
    }
    
    public void setFirstScopedId(ScopedId first)
    {
      _first = first;
    } 
    
    public ScopedId getFirstScopedId()
    {
      return _first;
    }
    
    public void setSecondScopedId(ScopedId second)
    {
      _second = second;
    }
    
    public ScopedId getSecondScopedId()
    {
      return _second;
    }

    private final Element _firstElement;
    private final Element _secondElement;
    
    private ScopedId _first;
    private ScopedId _second;
  }
}
