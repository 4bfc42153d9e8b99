// Stand-in for the IDE's oracle.jdeveloper.deploy.meta.PlatformType, not the real one.
package oracle.jdeveloper.deploy.meta;

public enum PlatformType
{
  WEBLOGIC, WEBSPHERE, JBOSS
}
