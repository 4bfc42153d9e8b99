package oracle.adfdtinternal.view.rich.migration;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.adfdtinternal.view.rich.dependency.DependencyGraph;
import oracle.adfdtinternal.view.rich.dependency.URLDependencyProvider;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.dialogs.ProgressBar;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.vcs.VCSManager;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.w3c.dom.Element;

/**
 * Generate ids for all ADF Faces components that don't have them.
 */
public class ComponentIdMigrator
    implements Runnable
{
  public ComponentIdMigrator(final Project project,
                             final ComponentIdMigratorOptions options)
  {
    _project = project;
    _options = options;
  }

  public void setProgressBar(final String task, final ProgressBar p)
  {
    _task = task;
    _progress = p;
  }

  /**
   * Progress runs in phases: 0–5 start, 5–40 checking files, up to 60 checking out, +5, then the
   * rest to 100 for migrating.
   */
  public void run()
  {
    try
    {
      float comp = 0.0f;
      _update(comp,
        ADFFacesResources.getTranslatedString(
          "COMP_ID_MIG_PROGRESS_UPDATE_1"));

      List<Node> nodes = MigrationUtils.findNodes(_project, JspSourceNode.class);
      int progressTotal = nodes.size();
      
      // With no JSP files, returns early; the finally block still closes the progress bar.
      if (progressTotal==0)
        return;

      boolean problemMigratingAllNodes = false;


      VCSManager vcsManager = VCSManager.getVCSManager();

      comp += 5.0f;
      _update(comp,
        ADFFacesResources.getTranslatedString(
          "COMP_ID_MIG_PROGRESS_UPDATE_FILE_STATUS")+" "+progressTotal+" "+
          ADFFacesResources.getTranslatedString("COMP_ID_MIG_PROGRESS_UPDATE_FILES"));
      // Spreads 35 points over the files, e.g. 10 files give 3.5 each.
      float step = ((40.0f-comp)/progressTotal);
      int remaining = progressTotal;
      
      // First check all the nodes. If they're updatable, add to nodesToCheckout.
      // They'll be checked out later, in batches of 10.
      DependencyGraph<URL> dg = new DependencyGraph<URL>();
      List<Node> nodesToUpdate = new ArrayList<Node>(nodes.size());
      List<Node> nodesToCheckout = new ArrayList<Node>();
      for (Node n : nodes)
      {
        if (_isCancelled())
          return;

        // add vertex for this node, by URL
        dg.addVertex(n.getURL());
        
        JspSourceNode jspNode = (JspSourceNode)n;
        String shortName = jspNode.getShortLabel();

        _update(comp,
                ADFFacesResources.getTranslatedString(
                  "COMP_ID_MIG_PROGRESS_UPDATE_CHECKING") + " " + shortName + " (" + (remaining) + " " +
                ADFFacesResources.getTranslatedString("COMP_ID_MIG_PROGRESS_UPDATE_REMAINING") + ") ...");
        boolean fileNotAcceptable = false;
        try
        {
          // perform first check of model for customization id/test id
          XmlModel xmlModel = _getXmlModel(jspNode);
          xmlModel.acquireReadLock();          
          try
          {
            // The check pass also records include edges in dg, so it must run on every file before
            // sorting.
            if (_checkOrDo(xmlModel, true, dg))
            {
              // Read-only files are queued for a batched checkout instead of being updated
              // directly.
              if (jspNode.isReadOnly())
              {
                // check out later
                if (vcsManager.canCheckOut(n.getURL()))
                {
                  nodesToCheckout.add(n);              
                }
                else
                {
                  System.err.println("Cannot migrate component IDs on " + n.getURL() + " because it is read only and cannot " +
                                     "be checked out.");
                  fileNotAcceptable = true;
                }
              }
              else
              {
                nodesToUpdate.add(n);
              }
            }
          }
          finally
          {
            xmlModel.releaseReadLock();
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          fileNotAcceptable = true;
        }
        // Any failure keeps the pending flag set at the end, so the migration can be rerun.
        problemMigratingAllNodes = problemMigratingAllNodes || fileNotAcceptable;

        comp += step;
        remaining--;
      }
      nodes = null; // let gc reclaim list
      
      if (!nodesToCheckout.isEmpty())
      {
        // check out nodes
        if (_isCancelled())
          return;

        int numToCheckOut = nodesToCheckout.size(); 
        int numCheckedOut = 0;
        final int _NUM_TO_CHECK_OUT_AT_A_TIME = 10;
        // spread the progress over the number of batches, counting a partial batch
        float cstep = (60.0f-comp)/(float)Math.ceil((double)numToCheckOut/_NUM_TO_CHECK_OUT_AT_A_TIME);
        // check out "toCheckOut" num files at a time
        while (!nodesToCheckout.isEmpty())
        {
          if (_isCancelled())
            return;

          int numThisRunChecked = 0;

          // create collection of nodes to check out
          ArrayList<Node> c = new ArrayList<Node>(_NUM_TO_CHECK_OUT_AT_A_TIME);
          for (int i = 0; 
               i < _NUM_TO_CHECK_OUT_AT_A_TIME && !nodesToCheckout.isEmpty(); 
               i++)
          {
            // Taking from the front keeps files in their original order.
            Node n = nodesToCheckout.remove(0);
            c.add(n);
            numThisRunChecked++;
          }
                    
          _update(comp,
                  ADFFacesResources.getTranslatedString(
                    "COMP_ID_MIG_PROGRESS_UPDATE_CHECKING_OUT") + " (" + (numToCheckOut-numCheckedOut) + " " +
                  ADFFacesResources.getTranslatedString("COMP_ID_MIG_PROGRESS_UPDATE_REMAINING") + ") ...");

          if (_isCancelled())
            return;

          URL[] toCheckOut = new URL[c.size()];
          int i = 0;
          for (Node n : c)
          {
            toCheckOut[i++] = n.getURL();
          }
          boolean result = vcsManager.checkOut(toCheckOut);

          // A failed checkout skips the whole batch of up to 10 files.
          if (!result)
          {
            System.err.println("Could not check out files for component ID migration, skipping...");
            problemMigratingAllNodes = true;
          }
          else 
          {
            // add to nodes to update
            for (Node n : c)
            {
              nodesToUpdate.add(n);
            }
          }
          
          numCheckedOut+=numThisRunChecked;
          comp += cstep;
        }
      }
      
      // if there are no nodes to migrate, we're done
      if (nodesToUpdate.isEmpty())
        return;
      
      // topologically sort based on dependency graph. This way if file A
      // includes file B, B will be migrated first.
      _update(comp, "Calculating dependency graph...");
      // Edges run from the included URL to the including page, so included files are migrated
      // first.
      List<URL> tsUrls = dg.topologicalSort();
      
      HashMap<URL, Node> urlCache = new HashMap<URL, Node>();
      for (Node n : nodesToUpdate)
      {
        if (_isCancelled())
          return;

        urlCache.put(n.getURL(), n);
      }
      List<Node> newNodesToUpdate = new ArrayList<Node>(nodesToUpdate.size());
      for (URL u : tsUrls)
      {
        if (_isCancelled())
          return;

        Node correspondingNode = urlCache.get(u);
        // The graph also holds included URLs and files that needed no work; those have no node
        // here and are dropped.
        if (null != correspondingNode)
        {
          newNodesToUpdate.add(correspondingNode);
        }
      }
      
      tsUrls = null; // let gc reclaim
      urlCache = null; // let gc reclaim
      nodesToUpdate = newNodesToUpdate;

      int total = nodesToUpdate.size();
      comp += 5.0f;
      _update(comp,
        ADFFacesResources.getTranslatedString(
        "COMP_ID_MIG_PROGRESS_UPDATE_STARTING") + " " + total + " " +
        ADFFacesResources.getTranslatedString("COMP_ID_MIG_PROGRESS_UPDATE_FILES"));
      // Spreads the remaining points over the files being migrated.
      step = ((100.0f-comp)/total);
      remaining = nodesToUpdate.size();
      for (Node n : nodesToUpdate)
      {
        if (_isCancelled())
          return;

        JspSourceNode jspNode = (JspSourceNode)n;
        String shortName = jspNode.getShortLabel();

        _update(comp,
                ADFFacesResources.getTranslatedString(
                  "COMP_ID_MIG_PROGRESS_UPDATE_MIGRATING") + " " + shortName + " (" + remaining + " " +
                ADFFacesResources.getTranslatedString("COMP_ID_MIG_PROGRESS_UPDATE_REMAINING") + ") ...");
        // perform the update
        try
        {
          // A failure here marks the run as incomplete but does not stop the other files.
          _migrateNode(jspNode);
        }
        catch (Exception ex)
        {
          // won't be able to migrate this particular file. Mark the batch
          // not migrated, but continue processing.
          System.err.println("Unexpected error migrating component IDs on " + shortName + ":");
          ex.printStackTrace();
          problemMigratingAllNodes = true;
        }

        comp += step;
        remaining--;
      }

      // The pending flag is cleared only when every file was checked, checked out and migrated
      // without a problem.
      if (!problemMigratingAllNodes)
      {
        HashStructure migrationHash = MigrationUtils.getAdfFacesMigrationHash(_project);
        // migration no longer pending
        migrationHash.putBoolean("idmigration-pending", false);
      }
      else 
      {
        System.err.println("There were errors migrating some files for component ID. Please see console for details. You can finish " +
                    "the migration via the project's migration context menu.");            
      }
      
      _update(100.0f, 
              ADFFacesResources.getTranslatedString("COMP_ID_MIG_PROGRESS_UPDATE_FINISH"));
    }
    catch (Exception e)
    {
      // Errors are printed and swallowed; progress is still closed in finally.
      e.printStackTrace();
    }
    finally
     {
       _done();
     }
  }

  /**
    * This method makes removal of 'testId' and 'customizationId' transactional.
    * @throws Exception thrown for errors during removal/migration.
    * @param n Node
    */
  private void _migrateNode(final JspSourceNode n) 
    throws Exception
  {
    XmlModel model = _getXmlModel(n);
    // Runs the edit as one named transaction on the model.
    new FixedNameTransactionTask("Update Component IDs for ADF Faces") 
    {
      public void performTask(AbstractModel model)
      {
        _checkOrDo(model, false, null);
      }
    }.runThrowingXCE(model);
  }


  // get the XML model for the node
  private XmlModel _getXmlModel(final JspSourceNode n)
  {
    Context context = new Context(n);
    context.setProject(_project);
    XmlContext xmlContext = JspSourceNode.getXmlContext(context);
    return xmlContext.getModel();
  }

  /**
   * Check whether any component needs an id (checkOnly), or move
   * customization ids and test ids over to generated ids.
   */
  private boolean _checkOrDo(final AbstractModel model, 
                             boolean checkOnly, 
                             DependencyGraph<URL> dg)
  {
    // In check mode, returns true if the file needs work and adds include edges to dg. Otherwise,
    // rewrites ids in place and dg may be null.
    TreeTraversal tree = model.getTreeTraversal();
    JspMetadataResolver resolver = 
      (JspMetadataResolver)model.getXmlMetadataResolver();

    Set<String> knownIds = ADFFacesUtils.gatherIds(model, true);

    List<URLDependencyProvider> dependencyProviders = URLDependencyProvider.getProviders();
    
    boolean insidePageTemplateDef = false;
    boolean insideDeclComp = false;
    boolean isInsideView = false;
    // One random prefix per file, so all generated ids in an included file share it.
    String random = ADFFacesUtils.randomizedName(3);
    boolean needsId = false;

    // The walk starts below the document element, so the root itself is never examined.
    for (org.w3c.dom.Node child = tree.getFirstChild(
      model.getDocument().getDocumentElement());
         child != null; child = tree.getNextNode(child))
    {
      if (_isCancelled())
        return false;

      if (org.w3c.dom.Node.ELEMENT_NODE == child.getNodeType())
      {
        Element element = (Element)child;

        if (checkOnly)
        {
          for (URLDependencyProvider provider : dependencyProviders)
          {
            URL includedURL = provider.getDependencyURL(_project, model, element);
            if (includedURL != null)
            {
              dg.addVertexConnection(includedURL, model.getContext().getURL()); // from, to
            }
          }
        }

        
        // if we hit a pageTemplateDef, turn on the pt_ prefix and continue;
        // if we hit a componentDef, turn on the dc_ prefix and continue;
        if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()))
        {
          // These flags are never reset, so every later element in the file keeps the prefix.
          if ("pageTemplateDef".equals(element.getLocalName()))
          {
            insidePageTemplateDef = true;
          }
          else if ("componentDef".equals(element.getLocalName()))
          {
            insideDeclComp = true;
          }
        }
        else if ("http://java.sun.com/jsf/core".equals(element.getNamespaceURI()))
        {
          if ("view".equals(element.getLocalName()))
          {
            isInsideView = true;
          }
        }
        
        // In check mode, once needsId is set, id checks stop but the walk goes on so all include
        // edges are still recorded.
        if (!needsId && ADFFacesUtils.supportsId(resolver, element))
        {
          String custId = element.getAttributeNS(null, "customizationId");
          boolean hasCustId = XMLUtils.isAttributeValueSet(custId);
          String testId = element.getAttributeNS(null, "testId");
          boolean hasTestId = XMLUtils.isAttributeValueSet(testId);
          String id = element.getAttributeNS(null, "id");
          boolean hasId = XMLUtils.isAttributeValueSet(id);

          boolean canContinue = true;

          // Mismatched customizationId and testId block the generic move below; the id-specific
          // checks can still act.
          if (hasCustId && hasTestId && !custId.equals(testId))
          {
            // If both mappings are present and contradict (testId != customizationId),
            // leave both in place.
            canContinue = false;
          }

          // With precedence "custid", id is replaced by customizationId; with "id",
          // customizationId is dropped and id kept. Any other value keeps both.
          if (hasCustId && hasId && !(custId.equals(id)))
          {
            // if both cust id/id are present and do not match,
            // prefer custId or id as indicated via system property
            if ("custid".equals(_CUST_ID_PRECEDENCE) ||
                "id".equals(_CUST_ID_PRECEDENCE))
            {
              // if check only, we need to know that there is
                // a customization id that does not match normal id.
                if (checkOnly)
                  return true;
                
              element.removeAttributeNS(null, "customizationId");
                if ("custid".equals(_CUST_ID_PRECEDENCE))
                {
                  // override set id with customization id
                  element.setAttributeNS(null, "id", custId);
                }
            }
            canContinue = false;
          }
        
          if (hasTestId && hasId && !(testId.equals(id)))
          {
            // If both mappings are present (id/testId) and don't match,
            // prefer the id mapping
            if (checkOnly)
            {
              // Advances to the next node; the checks below are skipped for this element.
              needsId = true; // and walk on, so that the includes below are recorded
              continue;
            }
              
            element.removeAttributeNS(null, "testId");
            canContinue = false;
          }

          // Reached only without conflicts. Both legacy attributes are removed, and an id is set
          // only if none exists.
          if (canContinue)
          {
            // if we are not doing a check only
            if (!checkOnly)
            {
              // remove any "testId", "customizationId"
              element.removeAttributeNS(null, "customizationId");
              element.removeAttributeNS(null, "testId");

              if (!hasId)
              {
                // no id set. We will generate one based on
                // non-empty customization id, if set, or test id,
                // if set (take the non-empty one).
                String exemplar = hasCustId ? custId : null;
                if (exemplar == null && hasTestId)
                {
                  exemplar = testId;
                }

                // if generating random identifier ids when included from view
                // is enabled, then we allow null names here.
                String prefix = _generateIdPrefix(isInsideView, 
                                                  insidePageTemplateDef, 
                                                  insideDeclComp,
                                                  random);
                
                exemplar = exemplar == null ? ADFFacesUtils.generateName(knownIds, prefix, element) : exemplar;

                // Recording the id keeps later generated names in this file from colliding with
                // it.
                knownIds.add(exemplar);
                element.setAttributeNS(null, "id", exemplar);
              }
            }
            else 
            {
              // Any id-capable element without a conflict marks the file, even one that already
              // has an id and neither legacy attribute.
              needsId = true;
            }
          }
        }
      }
    }
    return needsId;
  }

  private void _update(float comp, String step)
  {
    // Truncates, e.g. 99.9 gives 99. Accumulated float steps can pass 100, hence the clamp.
    int rounded = (int)comp;

    if (_progress != null)
      // gain sanity
    {
      rounded = rounded > 100 ? 100 : rounded;
      _progress.updateProgress(rounded, _task, step);
    }
  }

  private void _done()
  {
    if (_progress != null)
    {
      _progress.setDoneStatus();
    }
  }

  private boolean _isCancelled()
  {
    return _progress != null && _progress.hasUserCancelled();
  }

  /**
   * pageTemplateDef wins over componentDef. The random prefix applies only outside an f:view when
   * the option is on; otherwise the result is null.
   */
  private String _generateIdPrefix(boolean isInView, 
                                   boolean isInsidePtDef, 
                                   boolean isInsideDeclCompDef,
                                   String random)
  {
    if (isInsidePtDef)
    {
      return "pt_";
    }
    if (isInsideDeclCompDef)
    {
      return "dc_";
    }
    if (!isInView && _options.isRandomizeIncludeFileIds())
    {
      return random;
    }
    return null;
  }

  private final Project _project;
  private final ComponentIdMigratorOptions _options;
  private ProgressBar _progress;
  private String _task;

  /**
   * If there is a conflict between customizationId (custId) and id,
   * take which one?
   * 
   * Can be:
   * <ul>
   * <li>custid - Take CustomizationId</li>
   * <li>id - Take ID</li>
   * </ul>
   * Anything else (or nothing at all) will keep both.
   */
  public static final String _CUST_ID_PRECEDENCE = 
    System.getProperty("adfvdt.idMigration.customizationIdPrecedence");
  public static final String _CUST_ID_PRECEDENCE_TOCUST = "custid";
  public static final String _CUST_ID_PRECEDENCE_TOID = "id";

}
