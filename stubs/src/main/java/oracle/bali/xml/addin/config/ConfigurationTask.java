// Stand-in for the IDE's technology configuration task, not the real one: configures a project for a technology.
package oracle.bali.xml.addin.config;

public interface ConfigurationTask
{
  void configureProject(ConfigurationContext context) throws Exception;
}
