// Stand-in for the IDE's design-time engine configurator hook, not the real one.
package oracle.jdevimpl.webapp.design;

public interface DesignTimeConfigurator
{
  void configure(DesignTimeDocumentContext docContext);
}
