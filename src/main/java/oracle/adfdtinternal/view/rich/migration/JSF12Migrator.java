/*
 * Runs the JSF 1.2 migration over a project's JSP source nodes as a JsfMigrationListener that
 * always reports migration as required. doMigration finds every JspSourceNode in the context's
 * project and vetoes the whole migration if any read-only node cannot be checked out from version
 * control. It then feeds the collected nodes to an auditor and applies the default transforms of a
 * profile built from JSF12MigrationAnalyzer. A transform error is logged and turned into a veto,
 * while a failed node lookup is only logged and nothing is migrated.
 */
package oracle.adfdtinternal.view.rich.migration;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdtinternal.view.rich.audit.JSF12MigrationAnalyzer;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.xml.share.TransactionToken;
import oracle.ide.Context;
import oracle.ide.index.QueryFailedException;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.vcs.VCSManager;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.audit.service.Profile;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.webapp.faces.migration.JsfMigrationListener;
import oracle.jdeveloper.webapp.faces.migration.VetoJsfMigrationException;

public class JSF12Migrator implements JsfMigrationListener
{

  @Override
  public boolean migrationRequired(Context arg0)
  {
    return true;
  }

  @Override
  public void doMigration(Context context, TransactionToken transToken) throws VetoJsfMigrationException
  {
    if (context == null)
      throw new VetoJsfMigrationException("Context cannot be null", 0);
    Workspace workspace = context.getWorkspace();
    Project project = context.getProject();

    assert workspace != null;
    assert project != null;

    AuditManager auditMgr = AuditManager.getAuditManager();
    Auditor auditor = auditMgr.createAuditor();
    VCSManager vcsManager = VCSManager.getVCSManager();

    // The set keeps insertion order, so the auditor receives nodes in the order the lookup
    // returned them, and a repeated node is added only once.
    Set<JspSourceNode> jspSourceNodesToMigrate = new LinkedHashSet<JspSourceNode>();

    // find all JSP nodes in the project
    List<Node> foundJspNodes =  Collections.emptyList();

    try
    {
      foundJspNodes = MigrationUtils.findNodes(project, JspSourceNode.class);
    }
    catch (QueryFailedException qfe)
    {
      _LOGGER.log(Level.INFO, 
                  JSF12Migrator.class.getName() + " " + "Error encountered in gathering list of IDE Nodes for migration inspection :" +  
                  qfe.getMessage() ); 
      // A failed query ends this step without a veto; the error is only logged at INFO level.
      return;  
    }

    Iterator nodeIterator = foundJspNodes.iterator();
    while (nodeIterator.hasNext())
    {
      Object child  = nodeIterator.next() ;

      // if this is a JSP node, check whether it is readonly.  If so,
      // see if we can edit it with the current status in the backer VCS.  Failing that,
      // veto this transaction.
      if (child instanceof JspSourceNode)
      {
        JspSourceNode sourceNode = (JspSourceNode)child;
        boolean abort = false;
        if (sourceNode.isReadOnly())
        {
          // we have a .jspx / .jspf file that is read-only.  Determine if you can
          // edit this file or not.  If not, then exit.
          
          if (! vcsManager.canCheckOut(sourceNode.getURL())) {
            abort = true;
          }
        }
        // The check runs per node before that node is collected, so a single read-only file that
        // cannot be checked out vetoes the migration before any node reaches the auditor. Writable
        // files and files that can be checked out are both collected.
        if (abort)
        {
          throw new VetoJsfMigrationException(_MIG_ERROR, 1);
        }
        jspSourceNodesToMigrate.add(sourceNode);

      }
    }
    // With nothing to audit, the method returns before any profile is created.
    if (jspSourceNodesToMigrate.isEmpty())
    {
      return;
    }
    // add the nodes to migrate to the auditor

    nodeIterator = jspSourceNodesToMigrate.iterator();
    while (nodeIterator.hasNext())
    {
      Node checkoutNode = (JspSourceNode)nodeIterator.next();
      auditor.addNode(checkoutNode, project, workspace);
    }

    Profile profile = auditMgr.createProfile("auto-migrate-adf-faces-jsf12", 
                                             new Class[] { JSF12MigrationAnalyzer.class });
    auditor.setProfile(profile);
    // A non-null result counts as failure: it is logged at SEVERE with its stack trace and
    // rethrown as a veto carrying its message.
    Throwable lastError = 
        auditor.applyDefaultTransforms(ADFFacesResources.getTranslatedString("JSF12_MIG_TASK"));
    
    if (lastError != null)
    {
      _LOGGER.log(Level.SEVERE, lastError.getMessage(), lastError);
      throw new VetoJsfMigrationException(lastError.getMessage(), 0);
    }
  }

  
  private static final String _MIG_ERROR =
    "One or more .jsp(x) files cannot be written to because they are read only. " +
    "If you are using a transactional version control system, please make sure you have a transaction open.";

  private static final String _FINDNODES_ERROR =
    "Error encountered in gathering list of IDE Nodes for migration inspection :";

  private static final Logger _LOGGER =
    Logger.getLogger(JSF12Migrator.class.getName());  
}
