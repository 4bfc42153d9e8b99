// Stand-in for the IDE's oracle.bali.xml.dom.CustomizationLayer, not the real one: an MDS customization layer.
package oracle.bali.xml.dom;

public class CustomizationLayer
{
  private final String _suggestedIdPrefix;

  public CustomizationLayer(String suggestedIdPrefix)
  {
    _suggestedIdPrefix = suggestedIdPrefix;
  }

  public String getSuggestedIdPrefix()
  {
    return _suggestedIdPrefix;
  }
}
