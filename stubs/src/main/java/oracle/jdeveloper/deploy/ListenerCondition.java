// Stand-in for the IDE's oracle.jdeveloper.deploy.ListenerCondition, not the real one.
package oracle.jdeveloper.deploy;

public interface ListenerCondition
{
  boolean shouldFire(DeployEvent event);
}
