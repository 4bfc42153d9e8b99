// Stand-in for the IDE's oracle.bali.xml.model.dependency.ValidationResult, not the real one.
package oracle.bali.xml.model.dependency;

public final class ValidationResult
{
  public static final ValidationResult OK = new ValidationResult();

  private ValidationResult()
  {
  }
}
