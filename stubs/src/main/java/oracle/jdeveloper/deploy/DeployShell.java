// Stand-in for the IDE's oracle.jdeveloper.deploy.DeployShell, not the real one: a deployment of a profile to a
// platform, with its log and the root map that the deployments of one application share.
package oracle.jdeveloper.deploy;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.meta.Platform;

public class DeployShell
{
  private final Context _context;
  private final Profile _profile;
  private final Platform _platform;
  private final Map<String, Object> _root;
  private final StringWriter _logText;
  private final PrintWriter _log;
  private int _sequence = DeploymentConstants.DEFAULT_SEQUENCE;

  public DeployShell(Context context, Profile profile, Platform platform)
  {
    _context = context;
    _profile = profile;
    _platform = platform;
    _root = new HashMap<String, Object>();
    _logText = new StringWriter();
    _log = new PrintWriter(_logText, true);
  }

  /** The deployment of a module of the parent's application (a WAR of an EAR): same root map, log and platform. */
  public DeployShell(DeployShell parent, Profile profile)
  {
    _context = parent._context;
    _profile = profile;
    _platform = parent._platform;
    _root = parent._root;
    _logText = parent._logText;
    _log = parent._log;
  }

  public Context getContext()
  {
    return _context;
  }

  public Profile getProfile()
  {
    return _profile;
  }

  public Platform getPlatform()
  {
    return _platform;
  }

  public Map<String, Object> getRoot()
  {
    return _root;
  }

  public PrintWriter getLog()
  {
    return _log;
  }

  public String getLogText()
  {
    return _logText.toString();
  }

  public Logger getLogger()
  {
    return Logger.getLogger(DeployShell.class.getName());
  }

  public int getCurrentSequence()
  {
    return _sequence;
  }

  public void setCurrentSequence(int sequence)
  {
    _sequence = sequence;
  }
}
