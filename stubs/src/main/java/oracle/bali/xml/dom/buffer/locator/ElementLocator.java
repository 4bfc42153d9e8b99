// Stand-in for the IDE's oracle.bali.xml.dom.buffer.locator.ElementLocator, not the real one: where a start or empty element tag lies.
package oracle.bali.xml.dom.buffer.locator;

public class ElementLocator extends SimpleLocator
{
  public ElementLocator(int startOffset, int endOffset)
  {
    super(startOffset, endOffset);
  }
}
