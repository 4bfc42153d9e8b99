// Stand-in for the IDE's oracle.jdeveloper.audit.analyzer.Severity, not the real one.
package oracle.jdeveloper.audit.analyzer;

public enum Severity
{
  ERROR, WARNING
}
