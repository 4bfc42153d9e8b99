package oracle.adfdtinternal.view.rich.migration;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.LockFailedException;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.QueryFailedException;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

/**
 * Utility class allowing finding nodes and
 * allowing access to the data stored under the
 * adf-faces-store hash in HashStructure
 */
public class MigrationUtils {

    /**
     * Given a project and the Node class type to look for return all nodes
     * in the project via the IndexManager whose node type supports instances
     * of the given class.
     * @param project The project to query for nodes
     * @param nodeClass the class to search for -- use null or Node.class to
     * search for all nodes in the project
     * @return List<Node> the list of matching nodes or empty if zero found
     * @throws QueryFailedException
     */
    public static final List<Node> findNodes(Project project,
                                             Class nodeClass) throws
                                                                QueryFailedException  {
        List<Node> nodeList = new ArrayList<Node>();
        IndexManager manager = IndexManager.getIndexManager();
        Index index = manager.getIndex(project);
        QueryCriteria criteria = new QueryCriteria();
        // Every file in the index is requested; type filtering is done per node below.
        criteria.put("file.all", "file.all");

        try {
            // Lock the index while querying it
            index.lock();

            // Blocking query returns the full result up front
            try{
                URL[] matchingOcurrences = index.blockingQuery(criteria);
                for (int i = 0; i < matchingOcurrences.length; i++) {
                    URL url = matchingOcurrences[i];
                    try{
                        // A node that cannot be created aborts the whole query, and any nodes
                        // gathered so far are discarded.
                        Node node = NodeFactory.findOrCreate(url);
                        // Only specific node types are of interest
                        if(nodeClass != null) {
                            // isAssignableFrom also accepts subclasses, so passing Node.class
                            // keeps every node.
                            if(nodeClass.isAssignableFrom(node.getClass())) {
                                // build a list of matching nodes to return
                                nodeList.add(node);
                            }
                        }
                        else {
                            // No type given: accept any node
                            nodeList.add(node);
                        }
                    }
                    catch(IllegalAccessException iae) {
                        throw new QueryFailedException(iae);
                    }
                    catch(InstantiationException ie) {
                        throw new QueryFailedException(ie);
                    }
                }
            }
            finally{
                // Unlock only runs once lock() has succeeded. If locking fails, this is skipped,
                // but the outer finally still releases the index.
                index.unlock();
            }
        }
        catch(LockFailedException lfe) {
            throw new QueryFailedException(lfe);
        }
        catch(QueryFailedException qfe){
            throw new QueryFailedException(qfe);
        }
        catch(InterruptedException ie){
            throw new QueryFailedException(ie);
        }
        finally {
            // Release the index when done
            index.release();
        }
        return nodeList;
    }

    private static final String _PROJECT_TAG_LIB_KEY =
        "oracle.jdevimpl.webapp.jsp.libraries.model.ProjectTagLibraries";
    private static final String _JPROJECT_LIB_KEY =
        "oracle.jdevimpl.config.JProjectLibraries";

    /**
     * Reads only the two library keys from the project file. Either the rich taglib URI or the
     * runtime library reference is enough. If the project file cannot be loaded, phs is null and
     * the result is false.
     */
    static boolean isAdfFacesRegisteredInProject(final Project p) {
        final HashStructure phs = getProjectHashStructure(p,
                                     new String[] {_PROJECT_TAG_LIB_KEY,
                                                   _JPROJECT_LIB_KEY});
        return isADFFacesTaglibUriPresentInProjectHash(phs) ||
               isADFFacesRuntimeJarPresentInProjectHash(phs);
    }


    private static final String _TAG_LIBRARIES_KEY = "tag-libraries";
    /**
     * A null hash or a missing key gives false rather than an exception.
     */
    static boolean isADFFacesTaglibUriPresentInProjectHash(final HashStructure phs) {
        if (phs != null && phs.containsKey(_PROJECT_TAG_LIB_KEY)) {
            final HashStructure ptlhs =
                phs.getHashStructure(_PROJECT_TAG_LIB_KEY);
            if (ptlhs.containsKey(_TAG_LIBRARIES_KEY)) {
                final ListStructure lhs =
                    ptlhs.getListStructure(_TAG_LIBRARIES_KEY);
                for (final Object o: lhs) {
                    // Entries that are not hash structures are skipped.
                    if (o instanceof HashStructure) {
                        final HashStructure tlhs = (HashStructure)o;
                        if ("http://xmlns.oracle.com/adf/faces/rich".equals(tlhs.getString("URI"))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private static final String _LIBRARY_REFERENCES_KEY = "libraryReferences";
    public static boolean isADFFacesRuntimeJarPresentInProjectHash(final HashStructure phs) {
        if (phs != null && phs.containsKey(_JPROJECT_LIB_KEY)) {
            final HashStructure jplhs = phs.getHashStructure(_JPROJECT_LIB_KEY);
            if (jplhs.containsKey(_LIBRARY_REFERENCES_KEY)) {
                final ListStructure lrls =
                    jplhs.getListStructure(_LIBRARY_REFERENCES_KEY);
                for (final Iterator it = lrls.iterator(); it.hasNext();) {
                    // Every library reference entry must be a HashStructure here; any other entry
                    // fails the cast.
                    final HashStructure libhs = (HashStructure)it.next();
                    if ("ADF Faces Runtime 11".equals(libhs.getString("id"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Loads only the requested keys from the project's URL. Any failure is printed and null is
     * returned, so callers must handle null.
     */
    public static HashStructure getProjectHashStructure(Project p, String[] keys){
        try{
            HashStructureIO projectIO =
                    new HashStructureIO("http://xmlns.oracle.com/ide/project",
                                        "jpr:project");
            return (HashStructure)projectIO.load(p.getURL(), keys);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Creates the adf-faces-store and migration hashes in the shared properties if they are
     * absent, so the result is never null.
     */
    public static HashStructure getAdfFacesMigrationHash(Project project) {
        final HashStructure sp = project.getSharedPropertiesOnly();
        final HashStructure hash =
            sp.getOrCreateHashStructure("adf-faces-store");
        return hash.getOrCreateHashStructure("migration");
    }
}
