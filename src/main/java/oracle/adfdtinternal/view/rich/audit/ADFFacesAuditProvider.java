/*
 * Lists the six analyzer classes that the audit framework runs for ADF Faces documents.
 */
package oracle.adfdtinternal.view.rich.audit;

import oracle.jdeveloper.audit.AuditProvider;

/**
 * ADF Faces-specific audit provider.
 */
public class ADFFacesAuditProvider extends AuditProvider
{
  /**
   * Classes, not instances, are returned; ADFFacesAnalyzer keeps per-document state in fields.
   */
  public Class[] getAnalyzers()
  {
    return new Class[]
    {
      ADFFacesAnalyzer.class,
      AccessibilityAnalyzer.class,
      JSF12MigrationAnalyzer.class,
      ScopedIdAnalyzer.class,
      InlineStyleAnalyzer.class,
      PercentageBasedInlineStyleAnalyzer.class 
      
      };
  }
}
