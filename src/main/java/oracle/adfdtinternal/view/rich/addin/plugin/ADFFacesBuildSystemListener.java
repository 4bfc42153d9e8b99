/*
 * Acts on one build event only. After a project clean finishes, it deletes the WEB-INF/temp
 * directory under the project's HTML root and everything beneath it. The other three listener
 * callbacks do nothing.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import java.io.File;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.Context;
import oracle.ide.compiler.BuildSystemListener;
import oracle.ide.compiler.BuildSystemVetoException;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.J2eeSettings;

/**
 * Listens for build system events and performs cleanup.
 * 
 */
public class ADFFacesBuildSystemListener implements BuildSystemListener 
{

  public void buildWillStart(Context context) throws BuildSystemVetoException
  {
    // No-op
  }

  public void buildFinished(int errorCount, int warningCount, int infoCount) throws BuildSystemVetoException
  {
    // No-op
  }

  public void cleanWillStart(Context context) throws BuildSystemVetoException
  {
    // No-op
  }

  /**
   * After a clean, deletes the WEB-INF/temp directory under the project's web root.
   */
  public void cleanFinished(Context context) throws BuildSystemVetoException
  {
    // A missing project, HTML root or URL, or a path that is not an existing directory, ends the
    // method quietly. Any exception thrown during lookup or deletion is logged at SEVERE and not
    // propagated to the build system.
    try {
      Project project = context.getProject();
      if (project == null) 
      { 
        return;
      }
      URL htmlRoot = J2eeSettings.getInstance(project).getHtmlRootDirectory();
      if (htmlRoot == null) 
      { 
        return;
      }
    
      URL url = URLFactory.newDirURL(htmlRoot, "/" + "WEB-INF" + "/" + "temp");
      if (url == null) 
      {
        return;
      }

      File f = new File(url.getPath());
      if (!(f.exists() && f.isDirectory()))
      { 
        return;
      }
        
      _deleteDirectory(f);    

    } catch (Exception e) {
        _LOGGER.log(Level.SEVERE, e.getMessage(), e);  
    }
  
  }

  /**
   * Deletion is depth-first: each subdirectory is emptied and removed before the directory itself,
   * because a directory must be empty before File.delete can remove it. The boolean results of
   * delete are not checked.
   */
  private void _deleteDirectory(File directory) 
  {
    File[] list = directory.listFiles();
    for (int i =0; i < list.length; i++) {
        File f = list[i];
        if (f.isDirectory()) 
        {
            _deleteDirectory(f);
        } else 
        {
            f.delete();
        }
    }
    directory.delete();
  }

  private static final Logger _LOGGER = Logger.getLogger(ADFFacesBuildSystemListener.class.getName());

}
