// Stand-in for the IDE's oracle.ide.vcs.VCSManager, not the real one: the files the host has put under version
// control can be checked out; checking them out makes them writable.
package oracle.ide.vcs;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import oracle.ide.net.URLFileSystem;

public class VCSManager
{
  private static final VCSManager _instance = new VCSManager();
  private final Set<String> _versioned = new HashSet<String>();

  public static VCSManager getVCSManager()
  {
    return _instance;
  }

  /** The host's part: the file is held in version control. */
  public synchronized void putUnderVersionControl(URL url)
  {
    _versioned.add(url.toExternalForm());
  }

  public synchronized boolean canCheckOut(URL url)
  {
    return _versioned.contains(url.toExternalForm());
  }

  /** Checks out all the files, or none if one of them is not under version control. */
  public synchronized boolean checkOut(URL[] urls)
  {
    for (URL url : urls)
      if (!canCheckOut(url))
        return false;
    for (URL url : urls)
      URLFileSystem.toFile(url).setWritable(true);
    return true;
  }
}
