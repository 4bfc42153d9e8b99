// Stand-in for the IDE's oracle.bali.xml.dom.buffer.locator.AttributeLocator, not the real one: where an attribute value, without its quotes lies.
package oracle.bali.xml.dom.buffer.locator;

public class AttributeLocator extends SimpleLocator
{
  public AttributeLocator(int startOffset, int endOffset)
  {
    super(startOffset, endOffset);
  }
}
