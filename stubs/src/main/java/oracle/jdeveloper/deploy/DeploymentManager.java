// Stand-in for the IDE's oracle.jdeveloper.deploy.DeploymentManager, not the real one: keeps the deployer listeners
// with their conditions and ranks, and runs a deployment through those whose condition holds.
package oracle.jdeveloper.deploy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.JProjectLibraries;

public final class DeploymentManager
{
  private static final List<Registration> _registrations = new CopyOnWriteArrayList<Registration>();

  private DeploymentManager()
  {
  }

  public static void addDeployerListener(ListenerCondition condition, DeployerListener listener, double rank)
  {
    _registrations.add(new Registration(condition, listener, rank));
  }

  public static List<Registration> getRegistrations()
  {
    return _registrations;
  }

  /** Deploys the shell's profile into the deployer's archive through the registered listeners. */
  public static void deploy(DeployShell shell, ArchiveDeployer deployer) throws VetoableDeployException
  {
    deploy(shell, deployer, _registrations);
  }

  /**
   * Fires willPrepare, then packages a WAR's library groups into the archive, then fires prepared and deployed; each
   * on the listeners (highest rank first) whose condition, if any, holds for that event.
   */
  public static void deploy(DeployShell shell, ArchiveDeployer deployer, List<Registration> registrations)
    throws VetoableDeployException
  {
    List<Registration> ranked = new ArrayList<Registration>(registrations);
    Collections.sort(ranked, new Comparator<Registration>()
    {
      public int compare(Registration a, Registration b)
      {
        return Double.compare(b._rank, a._rank);
      }
    });
    for (Registration r : ranked)
      if (r.fires(shell, deployer))
        r._listener.willPrepare(new DeployEvent(shell, deployer));
    if (shell.getProfile() instanceof WarProfile && shell.getProfile().getDataContainer() instanceof Project)
    {
      JProjectLibraries libraries = JProjectLibraries.getInstance((Project) shell.getProfile().getDataContainer());
      for (FileGroup group : ((WarProfile) shell.getProfile()).getFileGroups().getGroups())
        if (group instanceof LibraryFileGroup)
          ((LibraryFileGroup) group).copyInto(libraries, deployer.getDeploymentModule(shell));
    }
    for (Registration r : ranked)
      if (r.fires(shell, deployer))
        r._listener.prepared(new DeployEvent(shell, deployer));
    for (Registration r : ranked)
      if (r.fires(shell, deployer))
        r._listener.deployed(new DeployEvent(shell, deployer));
  }

  /** A listener, the condition it fires on (none: always) and its rank. */
  public static final class Registration
  {
    private final ListenerCondition _condition;
    private final DeployerListener _listener;
    private final double _rank;

    public Registration(ListenerCondition condition, DeployerListener listener, double rank)
    {
      _condition = condition;
      _listener = listener;
      _rank = rank;
    }

    boolean fires(DeployShell shell, ArchiveDeployer deployer)
    {
      return _condition == null || _condition.shouldFire(new DeployEvent(shell, deployer));
    }

    public String toString()
    {
      return _listener.getClass().getName() + " when " +
        (_condition == null ? "always" : _condition.getClass().getName()) + ", rank " + _rank;
    }
  }
}
