package oracle.adfdt.view.rich.deploy;

/**
 * Immutable pair of name and specification version that JBossDeployUtils writes into library-name
 * and specification-version elements.
 */
public class SharedLibrary
{
  private final String _name;
  private final String _version;
  
  public SharedLibrary(String name, 
                       String specVersion)
  {
    _name = name;
    _version = specVersion;
  }

  public String getName()
  {
    return _name;
  }

  public String getSpecificationVersion()
  {
    return _version;
  }
}
