// Stand-in for the IDE's oracle.bali.xml.dom.buffer.locator.DeclarationLocator, not the real one: where the XML declaration lies.
package oracle.bali.xml.dom.buffer.locator;

public class DeclarationLocator extends SimpleLocator
{
  public DeclarationLocator(int startOffset, int endOffset)
  {
    super(startOffset, endOffset);
  }
}
