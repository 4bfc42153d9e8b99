package oracle.adfdtinternal.view.rich;

import java.io.StringWriter;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adfdt.view.common.binding.utils.Two;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdUtils;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdVisitor;
import oracle.bali.xml.dom.CustomizationLayer;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.NoNameTransactionTask;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;
import oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Utilities for ADF Faces related manipulations.
 *
 */
public class ADFFacesUtils
{

  /**
   * Returns null when the project has no library registered for the JSF core URI; otherwise it
   * returns that library's own version string.
   */
  public static String getJSFVersion(Project project)
  {
    LocalJspLibraryManager libMngr = LocalJspLibraryManager.getManager(project);
    JspLibrary lib = libMngr.getLibraryFromURI("http://java.sun.com/jsf/core");
    if (lib == null) return null;
    return lib.getVersion();
  }

  /**
   * Returns true if the statement is an el expression, otherwise false.
   * Examples:
   * ${expr} is true
   * #{expr} is true
   * ${expr} some value is false
   * #{expr}  is true
   * another expr #{expr} is false
   *
   * @param statement
   * @return
   */
  public static boolean isExpression(String statement)
  {
    // A null statement throws here. Surrounding blanks are ignored, but the whole trimmed text
    // must be one match, so text before or after an expression makes the result false.
    statement = statement.trim();
    Matcher m = _IS_EXPR.matcher(statement);
    return m.matches();
  }

  /**
   * Return true if the document has a grammar for the ADF Faces rich namespace.
   *
   * @param context
   * @return
   */
  public static boolean isAdfFacesPage(XmlContext context)
  {
    return XMLUtils.containsGrammarForNamespace(context, "http://xmlns.oracle.com/adf/faces/rich");
  }

  /**
   * test if the project contains a reference to the facelets runtime.
   * @param project
   * @return
   */
  public static boolean isFaceletsProject(Project project)
  {
    JProjectLibraries libs = JProjectLibraries.getInstance(project);
    for (JLibrary lib : libs.getLibraries())
    {
      // Detection relies on the exact library display name, so a library under any other name is
      // not recognised.
      if ("Facelets Runtime".equals(lib.getName())) return true;
    }
    return false;
  }

  /**
   * Removes every expression (e.g. #{foo} or ${bar}) from the trimmed
   * statement, e.g. "#{foo} text" would return " text".
   * @param statement
   * @return
   */
  public static String stripExpressions(String statement)
  {
    // Group 1 spans the whole match, so each pass removes one complete expression: "#{a} x ${b}"
    // becomes " x ".
    StringBuilder ret = new StringBuilder(statement.trim());
    Matcher m = _IS_EXPR.matcher(ret.toString());
    while ( m.find() && m.groupCount() == 1)
    {
      ret.delete(m.start(1), m.end(1));
      // Deleting shifts later indices, so matching restarts on the shortened text instead of
      // continuing with the old matcher.
      m = _IS_EXPR.matcher(ret.toString());
    }
    return ret.toString();
  }

  /**
   * Return the bounds of the expressions e.g. #{foo} in a string.
   *
   * @param statement
   * @return
   */
  public static  List<int[]> expressionBounds(String statement)
  {
    // Offsets refer to the trimmed string and end offsets are exclusive: for "  #{a} x" the result
    // is [0, 4], not [2, 6].
    List<int[]> ret = new LinkedList<int[]>();
    StringBuilder builder = new StringBuilder(statement.trim());
    Matcher m = _IS_EXPR.matcher(builder.toString());
    while( m.find())
    {
      ret.add(new int[] { m.start(), m.end()});
    }
    return ret;
  }

  @Deprecated
  /**@see #gatherIds(AbstractModel)*/
  /**
   * Iterate through the given xml model and collect any existing customization
   * ids.
   * These will be collected based on the value of the customizationId
   * attribute.
   * 
   * @param model the model to search
   * @return a Set of the found custId's
   */
  public static Set<String> gatherCustomizationIds(AbstractModel model, Document document)
  {
    TreeTraversal traversal = model.getTreeTraversal();
    Element root = model.getDocument().getDocumentElement();

    Set<String> custIdSet = new HashSet<String>();

    // Walks from the model's own document root, reading customizationId with no namespace and
    // skipping empty values.
    _gatherCustomizationIdsHelper(root, custIdSet, traversal);

    return custIdSet;
  }
  
  /**@see #gatherIds(AbstractModel, boolean)*/
  public static Set<String> gatherIds(AbstractModel model)
  {
    return gatherIds(model, false);
  }
  
  /**
   * Iterate through the given xml model and collect any existing element ids.
   * These will be collected based on the value of the id attribute.
   * 
   * This will traverse the tree of the file the AbstractModel sits on. If
   * requested, it will also traverse any template files used by this model.
   * 
   * @param model
   *          the model to search
   * @param traverseExternalFiles
   *          if true, will traverse all external templates etc used by this model.
   * @return a Set of the found id's
   */
  public static Set<String> gatherIds(AbstractModel model, boolean traverseExternalFiles)
  {
    Set<String> idSet = new HashSet<String>();

    // The local walk sees only this file. The scoped walk casts the resolver to
    // JspMetadataResolver, so it needs a JSP model. It also skips blank ids, while the local walk
    // keeps whitespace-only ones.
    if(!traverseExternalFiles)
    {
      TreeTraversal traversal = model.getTreeTraversal();
      Element root = model.getDocument().getDocumentElement();
      
      _gatherIdsHelper(root, idSet, traversal);
    }
    else
    {
      Element root = model.getDocument().getDocumentElement();
      JspMetadataResolver resolver = (JspMetadataResolver) model.getXmlMetadataResolver();
      ScopedIdUtils.runTraversal(new IdVisitor(model.getContext(), resolver, idSet), root);
    }
    
    return idSet;
  }

  /**
   * Generate a name of this node (e.g. fooBar would generate fb1)
   * @param takenNames
   * @param node
   * @return
   */
  public static String generateName(Set<String> takenNames, Node node)
  {
    return generateName(takenNames, null, node);
  }
  
  /**
   * Generate a name of this node (e.g. fooBar would generate fb1).
   * 
   * Optionally you can provide a prefix to prepend to the generated name.
   * 
   * @param takenNames
   * @param prefix
   *          optional prefix (if no prefix, pass null)
   * @param node
   * @return
   */
  public static String generateName(Set<String> takenNames, String prefix, Node node)
  {
    StringWriter sw = new StringWriter();
    String name = node.getLocalName();
    char[] cs = name.toCharArray();
    for (int i = 0; i < cs.length; i++)
    {
      char c = cs[i];
      // Keeps the first letter and every uppercase letter, lowercased: "commandButton" gives "cb",
      // and with prefix "pt_" the first candidate is "pt_cb1". The node must have a local name.
      if (i == 0 || Character.isUpperCase(c))
        sw.append(Character.toLowerCase(c));
    }
    String shortName = sw.toString();
    
    if(prefix != null)
    {
      shortName = prefix + shortName;
    }
    
    int start = 1;
    String test = shortName + start;
    // Counting starts at 1 and stops at the first free suffix. takenNames is only read, so callers
    // must add the result themselves before generating again.
    while (takenNames.contains(test))
    {
      test = shortName + ++start; // check if we have that one taken
    } // now while there are things taken
    return test;
  }

  /**
   * Does this element support the id attrbute
   * Have to use a metadata resolver to do this particular node type.
   * Does not require that a node is marked with an ID attribute.
   *
   * @param resolver
   * @param element
   * @return
   */
  public static boolean supportsId(JspMetadataResolver resolver, Element element)
  {
    if (element == null) return false;
    // See if the element has an id attribute defined.
    if (resolver.isFacesUIComponent(element))
    {
      ElementDef ed = (ElementDef)resolver.getGrammarComponent(element);
      if(ed != null && ed.getAttributeDefByName("id") != null)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Create a string of the given length which consistens of lowercase
   * letters only.
   *
   * @param length
   * @return
   */
  public static String randomizedName(int length)
  {
    StringWriter ret = new StringWriter();
    for (int i = 0; i < length; i++)
    {
      // Each character is one of the 26 letters 'a' to 'z'; a length of zero or less yields "".
      ret.append((char)('a' + _RANDOM.nextInt(26)));
    }
    return ret.toString();
  }

  /**
   * Add support for fileupload support on the form element.
   * This will set the usesUpload attribute on the form.
   *
   * @param aModel
   * @return
   */
  public static boolean addSupportForFileUploadIfPossible(final AbstractModel aModel)
  {
    AddSupportForFileUploadIfPossibleTask task = new AddSupportForFileUploadIfPossibleTask();
    return task.run(aModel);
  }
  private static final class AddSupportForFileUploadIfPossibleTask extends NoNameTransactionTask
  {
    /**
     * The task is needed only when an af:form exists and its usesUpload is not "true" in any
     * letter case. A page without a form is left untouched.
     */
    protected boolean requiresTask(final AbstractModel model)
    {
      QualifiedName afForm = QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/faces/rich",
        "form");
      Element formElement =
        XMLUtils.findFirstElement(model.getTreeTraversal(), model.getDocument().getDocumentElement(),
                                  afForm);
      if (formElement != null)
      {
        String usesUpload = formElement.getAttributeNS(null, _USES_UPLOAD);

        // if change needed to set usesUpload
        if (!"true".equalsIgnoreCase(usesUpload)) return true;
      }
      return false;
    }

    protected void performTask(final AbstractModel model) throws XmlCommitException
    {
      // get the form element
      QualifiedName afForm = QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/faces/rich",
                                                            "form");
      Element formElement = XMLUtils.findFirstElement(model.getTreeTraversal(),
                                  model.getDocument().getDocumentElement(), afForm);
      if (formElement != null)
      {
        // Only the first af:form in traversal order is changed.
        formElement.setAttributeNS(null, _USES_UPLOAD, Boolean.TRUE.toString());
      }
    }
  }

  /**
   * For a given model determine whether this will be a component or template def
   * file.
   * <br/>
   * @return the two in the first value will be true if this is a pageTemplate, and the second value
   *         will be true if this is a componentDef.
   */
  public static Two<Boolean,Boolean> isTemplateFile(AbstractModel model)
  {
    final Two<Boolean,Boolean> defChecks = new Two<Boolean,Boolean>(false,false);
    Element root = model.getDocument().getDocumentElement();
    // The root starts at depth 0. Both flags may end up true when the two defs sit in separate
    // branches.
    _checkForDefsHelper(defChecks, root, 0);
    return defChecks;
  }

  public static String generateIdPrefix(AbstractModel model)
  {

    String prefix = null;

    // First, check to see if we are in a template or component def.
    Two<Boolean, Boolean> isTemplateCheck = isTemplateFile(model);
    // A pageTemplateDef wins over a componentDef when both are present.
    if(isTemplateCheck.getOne())
    {
      prefix = "pt_";
    }
    else if (isTemplateCheck.getTwo())
    {
      prefix = "dc_";
    }

    // Next, check for and handle tip customization layer specific prefix.
    final CustomizationLayer custLayer = model.getBaseModel().getTipCustomizationLayer();

    String custPrefix = (custLayer == null) ? null : custLayer.getSuggestedIdPrefix();

    if(custPrefix != null)
    {
      custPrefix = custPrefix.trim();
      // The trimmed layer prefix goes first: layer " c1 " in a template gives "c1pt_". Null is
      // returned when neither source supplies a prefix.
      prefix = (prefix == null) ? custPrefix : custPrefix + prefix;
    }

    return prefix;
  }

  /**
   * Helper recursively iterates through XML node tree and determines whether PageTemplateDef or
   * ComponentDef elements are found and sets switches in a two accordingly.
   *
   * @param defChecks holds two booleans - first value true if PageTemplateDef found and second true if
   *         ComponentDef found
   * @param elem the node from which to start looking for defs
   * @param depth defining the depth of recursion so that we don't iterate over large tllds etc
   */
  private static void _checkForDefsHelper(Two<Boolean, Boolean> defChecks, Element elem, int depth)
  {
    // set a depth beyond which we don't care to look for defs.
    if (depth == MAX_CHECK_DEPTH)
    {
      // Elements at depth 4 and below are never examined, so a def nested deeper than the root's
      // great-grandchildren goes undetected.
      return;
    }

    if ("http://xmlns.oracle.com/adf/faces/rich".equals(elem.getNamespaceURI()))
    {
      if ("pageTemplateDef".equals(elem.getLocalName()))
      {
        defChecks.setOne(true);
        // Once a def is found, its subtree is not searched further.
        return;
      }
      else if ("componentDef".equals(elem.getLocalName()))
      {
        defChecks.setTwo(true);
        return;
      }
    }

    for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (Node.ELEMENT_NODE == child.getNodeType())
      {
        _checkForDefsHelper(defChecks, (Element)child, depth + 1);
      }
    }
  }

  private static void _gatherCustomizationIdsHelper(Node parent, Set<String> idSet,
                                              TreeTraversal traversal)
  {

    // check for customization id for the old way
    if (Node.ELEMENT_NODE == parent.getNodeType())
    {
      String custId = ((Element)parent).getAttributeNS(null, _CUSTOMIZATION_ID_ATTR_NAME);
      if (custId != null && !"".equals(custId))
      {
        idSet.add(custId);
      }
    }

    // keep traversing over the tree
    for (Node child = traversal.getFirstChild(parent); child != null;
         child = traversal.getNextSibling(child))
    {
      // Uses the model's traversal rather than raw DOM children, so only nodes the traversal
      // exposes are visited.
      _gatherCustomizationIdsHelper(child, idSet, traversal);
    }
  }
  private static void _gatherIdsHelper(Node parent, Set<String> idSet,
                                              TreeTraversal traversal)
  {

    // check for the id attribute
    if (Node.ELEMENT_NODE == parent.getNodeType())
    {
      String id = ((Element)parent).getAttributeNS(null, "id");
      if (id != null && !"".equals(id))
      {
        idSet.add(id);
      }
    }

    // keep traversing over the tree
    for (Node child = traversal.getFirstChild(parent); child != null;
         child = traversal.getNextSibling(child))
    {
      _gatherIdsHelper(child, idSet, traversal);
    }
  }

  public static Workspace guessWorkspace(final Project project)
  {
    Workspace guessedWorkspace = null;
    if(project != null)
    {
      Workspace activeWorkspace = Ide.getActiveWorkspace();
      // The active workspace is preferred; otherwise the first workspace in iteration order that
      // contains the project is used. The result is null when the project is null or no workspace
      // holds it.
      if(activeWorkspace != null && activeWorkspace.containsChild(project))
      {
        guessedWorkspace = activeWorkspace;
      }
      else
      {
        Workspaces workspaces = Ide.getWorkspaces();
        if(workspaces != null)
        {
          final Iterator wsItor = workspaces.getChildren();
          while(wsItor.hasNext())
          {
            Object next = wsItor.next();
            if (next instanceof Workspace)
            {
              Workspace ws = (Workspace)next;
              if (ws.containsChild(project))
              {
                guessedWorkspace = ws;
                break;
              }
            }
          }
        }
      }
    }
    return guessedWorkspace;
  }

  private static final Random _RANDOM = new Random();

  private static final String _USES_UPLOAD = "usesUpload";

  private static final String _CUSTOMIZATION_ID_ATTR_NAME = "customizationId";

  // keep from recursing too deep when looking for component/template defs.
  private static final int MAX_CHECK_DEPTH = 4;

  /**
   * Matches "$" or "#" and a "{", then lazily up to the first "}", so nested braces end early: in
   * "#{a{b}}" find() matches "#{a{b}".
   */
  private final static Pattern _IS_EXPR = Pattern.compile("([\\$#]\\{(?:.*?)\\})");

  private static class IdVisitor extends ScopedIdVisitor
  {
    public IdVisitor(XmlContext context, JspMetadataResolver resolver, Set<String> ids)
    {
      super(context, resolver);
      _ids = ids;
    }
    
    @Override
    public ScopedId exitElement(final Element element)
    {
      // The superclass runs first so this element's scoped id is available; blank local ids are
      // not collected.
      ScopedId id = super.exitElement(element);
      
      String localId = id.getLocalId();
      if(XMLUtils.isValueSet(localId))
        _ids.add(localId);      
      
      return id;
    }    
    
    private final Set<String> _ids;
  }  
}
