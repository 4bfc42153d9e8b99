// Stand-in for the IDE's oracle.bali.xml.dom.buffer.locator.LocatorManager, not the real one: the stand-in
// scanner's locators are plain offsets, so it only stands for the buffer's lines.
package oracle.bali.xml.dom.buffer.locator;

import oracle.javatools.buffer.LineMap;

public class LocatorManager
{
  public LocatorManager(LineMap lineMap)
  {
  }
}
