// Stand-in for the IDE's oracle.jdeveloper.audit.analyzer.Analyzer, not the real one. An audit calls a subclass's
// public enter/exit(AuditContext, Document|Element|Attr) methods, those it has, as it walks a page's DOM.
package oracle.jdeveloper.audit.analyzer;

public abstract class Analyzer
{
  public Rule[] getRules()
  {
    return new Rule[0];
  }
}
