// Stand-in for the IDE's oracle.jdeveloper.audit.analyzer.Category, not the real one: a named group of rules.
package oracle.jdeveloper.audit.analyzer;

import oracle.jdeveloper.audit.service.Localizer;

public class Category
{
  public Category(String id, Localizer localizer)
  {
  }
}
