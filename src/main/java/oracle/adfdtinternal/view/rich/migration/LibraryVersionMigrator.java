/*
 * Replaces outdated ADF Faces rich and Trinidad tag libraries registered in IDE projects with the
 * ones the tag library manager now provides. For each Project node among the migration infos,
 * _requiresMigration inspects the project's stored tag library settings and sets two static flags,
 * which _migrate then reads. The two calls must therefore run in that order for the same project.
 * Inside one library update session, whichever of three TLD-based libraries under the Oracle home
 * are found get removed, and the current libraries are added back by namespace URI. I/O errors are
 * only logged.
 */
package oracle.adfdtinternal.view.rich.migration;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.Ide;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager;
import oracle.jdevimpl.webapp.jsp.libraries.model.ProjectTagLibraries;

/**
 * NodeMigratorHelper that checks for obsolete taglib versions.
 * If necessary, it "migrates" the obsolete taglib to the current
 * supported in the Tag Libraries Manager.
 *
 */
public class LibraryVersionMigrator extends NodeMigratorHelper
{
  public LibraryVersionMigrator()
  {
    super();
  }

  public void migrate(MigrationInfo[] infos, TraversableContext dataContext)
  {
    for (MigrationInfo info : infos)
    {
      Node n = info.getNode();
      if (n instanceof Project)
      {
        Project p = (Project)n;
        // Non-project nodes, and projects without outdated libraries, are left untouched.
        if (_requiresMigration(p))
        {
          _migrate(p);
        }
      }
    }

  }
  
  private boolean _requiresMigration(Project p)
  {
    // The flags are reset first so that a project without the settings hash does not inherit flags
    // left over from the previous project in the loop.
    _MIGRATE_FACES_LIB = false;
    _MIGRATE_TRINIDAD_LIB = false;
    
    // Fetches the project's hash for the component-versions and ProjectTagLibraries keys; when it
    // is null, both flags stay false and no migration happens.
    HashStructure phs = MigrationUtils.getProjectHashStructure(p,
                                                               new String [] {_COMP_VERSIONS_KEY,
                                                                       _PROJECT_TAG_LIB_KEY});
    if (phs != null)
    {
      _MIGRATE_FACES_LIB = 
          _isOldADFFacesTaglibPresentInProjectHash(phs);
      _MIGRATE_TRINIDAD_LIB = 
          _isOldTrinidadTaglibPresentInProjectHash(phs);
    }
    return _MIGRATE_FACES_LIB || _MIGRATE_TRINIDAD_LIB;
  }
  
  protected void _migrate(Project p)
  {
    try
    {
      LocalJspLibraryManager mngr = _getLocalLibMngr(p);
      
      // Removal and additions are bracketed in one update session. The finally block closes the
      // session even if removing a library throws, and the IOException is then caught and logged
      // below.
      mngr.startLibrariesUpdate();
      try {
        // All three old libraries are removed whichever flag is set, but only the flagged kinds
        // are added back, so a Faces-only migration drops any Trinidad TLDs it finds without
        // re-adding them.
        _removeOldTagLib(p);
        if (_MIGRATE_FACES_LIB)
          _addTagLib(_RICH_URI, p);
        if (_MIGRATE_TRINIDAD_LIB)
        {
          _addTagLib(_TRINIDAD_URI, p);
          _addTagLib(_TRINIDAD_HTML_URI, p);
        }
      }
      finally
      {
        mngr.finishLibrariesUpdate();
      }
    }
    catch (IOException ioe)
    {
      _LOG.log(Level.INFO, "Error encountered while trying to set up libraries: " + ioe.getMessage());
    }
  }


  private boolean _isOldADFFacesTaglibPresentInProjectHash(final HashStructure phs)
  {
    if (phs != null && phs.containsKey(_PROJECT_TAG_LIB_KEY))
    {
      // Two storage layouts are checked: a tag-libraries list and, failing that, a libraries hash
      // whose values are library entries. Only the first layout present is searched.
      HashStructure ptlhs = 
          phs.getHashStructure(_PROJECT_TAG_LIB_KEY);
      // first look in the old location
      if (ptlhs.containsKey(_TAG_LIBRARIES_KEY))
      {
        ListStructure lls = ptlhs.getListStructure(_TAG_LIBRARIES_KEY);
        // Iterates while holding the list's iterator lock so the list cannot change during the
        // scan.
        synchronized (lls.iteratorLock())
        {
          for (Iterator it = lls.iterator();it.hasNext();)
          {
            // Check if old ADF Faces taglib is present ...
            HashStructure tlhs = (HashStructure)it.next();
            // Matches the rich namespace with a version starting with "11-j"; for example "11-jx"
            // matches, while "11-x" or a null version does not.
            if (_RICH_URI.equals(tlhs.getString("URI")) && 
                tlhs.getString("version") != null &&
                tlhs.getString("version").startsWith("11-j"))
            {
              return true;
            }
          }
        }
      }
      else if (ptlhs.containsKey(_LIBRARIES_KEY))
      {
        // look in the location used in the transitionary version
        HashStructure lhs = 
            ptlhs.getHashStructure(_LIBRARIES_KEY);
        for(Iterator it = lhs.keySet().iterator();it.hasNext();)
        {
          // Check if old ADF Faces taglib is present ...
          HashStructure tlhs = lhs.getHashStructure((String)it.next());
          // Applies the same test as the list scan to each value of the libraries hash.
          if (_RICH_URI.equals(tlhs.getString("URI")) && 
              tlhs.getString("version") != null &&
              tlhs.getString("version").startsWith("11-j"))
          {
            return true;
          }
        }
      }
    }
    return false;
  }
  
  private boolean _isOldTrinidadTaglibPresentInProjectHash(final HashStructure phs)
  {
    if (phs != null && phs.containsKey(_PROJECT_TAG_LIB_KEY))
    {
      HashStructure ptlhs = 
          phs.getHashStructure(_PROJECT_TAG_LIB_KEY);
      // first look in the old location
      if (ptlhs.containsKey(_TAG_LIBRARIES_KEY))
      {
        ListStructure lls = ptlhs.getListStructure(_TAG_LIBRARIES_KEY);
        synchronized (lls.iteratorLock())
        {
          for (Iterator it = lls.iterator();it.hasNext();)
          {
            // Check if old Trinidad taglib is present ...
            HashStructure tlhs = (HashStructure)it.next();
            // This test is broader than the Faces one: either Trinidad namespace with any version
            // starting with "11-" counts, so versions starting with "11-j" match too.
            if ((_TRINIDAD_URI.equals(tlhs.getString("URI")) || 
                 _TRINIDAD_HTML_URI.equals(tlhs.getString("URI")))&& 
                tlhs.getString("version") != null &&
                tlhs.getString("version").startsWith("11-"))
            {
              return true;
            }
          }
        }
      }
      else if (ptlhs.containsKey(_LIBRARIES_KEY))
      {
        // look in the location used in the transitionary version
        HashStructure lhs = 
            ptlhs.getHashStructure(_LIBRARIES_KEY);
        for(Iterator it = lhs.keySet().iterator();it.hasNext();)
        {
          // Check if old Trinidad taglib is present ...
          HashStructure tlhs = lhs.getHashStructure((String)it.next());
          if ((_TRINIDAD_URI.equals(tlhs.getString("URI")) || 
               _TRINIDAD_HTML_URI.equals(tlhs.getString("URI")))&& 
              tlhs.getString("version") != null &&
              tlhs.getString("version").startsWith("11-"))
          {
            return true;
          }
        }
      }
    }
    return false;
  }

  private void _removeOldTagLib(final Project p) throws IOException
  {
    // Each TLD URL is built as a jar entry inside a jar under the Oracle home's jlib directory.
    // When findLibrary returns null, the project has no such library and nothing is removed for
    // it.
    URL oracleHome = URLFactory.newDirURL(Ide.getOracleHomeDirectory());
    URL facesJar = 
      URLFactory.newURL(oracleHome, "jlib/adf-richclient-impl-11.jar");
    URL afuTldUrl = 
      URLFactory.newJarURL(facesJar, "META-INF/afu.tld");
    ProjectTagLibraries ptl = 
      ProjectTagLibraries.getInstance(p);
    
    // just in case.
    JspLibrary aflib =
      ptl.findLibrary(afuTldUrl, p);
    if (aflib != null)
      ptl.removeLibrary(aflib, p);

    URL trinidadJar =
      URLFactory.newURL(oracleHome, "jlib/trinidad-impl.jar");
    URL trTldUrl = 
      URLFactory.newJarURL(trinidadJar, "META-INF/tr.tld");
    JspLibrary trlib =
      ptl.findLibrary(trTldUrl, p);
    if (trlib != null)
      ptl.removeLibrary(trlib, p);

    URL trhTldUrl =
      URLFactory.newJarURL(trinidadJar, "META-INF/trh.tld");
    
    JspLibrary trhlib =
      ptl.findLibrary(trhTldUrl, p);
    if (trhlib != null)
      ptl.removeLibrary(trhlib, p);
  }

  private void _addTagLib(String ns, Project p)
  {
    LocalJspLibraryManager mngr = _getLocalLibMngr(p);
    // Looks up the library registered for the namespace URI in the global manager and adds it to
    // the project's local manager.
    mngr.addNewLibrary(JspLibraryManager.getInstance().getLibraryFromURI(ns));
  }

  private LocalJspLibraryManager _getLocalLibMngr(Project p)
  {
    return LocalJspLibraryManager.getManager(p);
  }

  private static final String _COMP_VERSIONS_KEY = "component-versions";
  private static final String _PROJECT_TAG_LIB_KEY = 
    "oracle.jdevimpl.webapp.jsp.libraries.model.ProjectTagLibraries";
  private static final String _TAG_LIBRARIES_KEY = "tag-libraries";
  private static final String _LIBRARIES_KEY = "libraries";

  private static final String _RICH_URI = "http://xmlns.oracle.com/adf/faces/rich";
  private static final String _TRINIDAD_URI = "http://myfaces.apache.org/trinidad";
  private static final String _TRINIDAD_HTML_URI = "http://myfaces.apache.org/trinidad/html";

  private static final Logger _LOG = Logger.getLogger(LibraryVersionMigrator.class.getName());

  /**
   * These flags are shared by all instances and calls; _requiresMigration writes them and _migrate
   * reads them.
   */
  private static boolean _MIGRATE_FACES_LIB = false;
  private static boolean _MIGRATE_TRINIDAD_LIB = false;
  
}
