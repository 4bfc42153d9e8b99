// Stand-in for the IDE's oracle.jdeveloper.audit.AuditProvider, not the real one: a source of analyzer classes.
package oracle.jdeveloper.audit;

public abstract class AuditProvider
{
  public abstract Class[] getAnalyzers();
}
