// Stand-in for the IDE's oracle.bali.xml.dom.buffer.locator.SimpleLocator, not the real one: where a piece of
// XML text starts and ends in its buffer.
package oracle.bali.xml.dom.buffer.locator;

public class SimpleLocator
{
  private final int _start;
  private final int _end;

  public SimpleLocator(int startOffset, int endOffset)
  {
    _start = startOffset;
    _end = endOffset;
  }

  public int getStartOffset()
  {
    return _start;
  }

  public int getEndOffset()
  {
    return _end;
  }
}
