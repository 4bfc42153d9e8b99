// Stand-in for the IDE's oracle.bali.xml.dom.whitespace.WhitespaceHandler, not the real one: the stand-in DOM
// keeps the text's white space as parsed.
package oracle.bali.xml.dom.whitespace;

import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.Element;

public class WhitespaceHandler
{
  protected WhitespaceMode getElementContentWhitespaceModeImpl(TreeTraversal traversal, Element element,
                                                              WhitespaceMode specifiedMode)
  {
    return specifiedMode;
  }
}
