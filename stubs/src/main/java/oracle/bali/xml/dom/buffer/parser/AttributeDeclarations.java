// Stand-in for the IDE's oracle.bali.xml.dom.buffer.parser.AttributeDeclarations, not the real one: the stand-in
// scanner does not report a tag's attributes.
package oracle.bali.xml.dom.buffer.parser;

public class AttributeDeclarations
{
  public int getLength()
  {
    return 0;
  }

  public ResolvedName getResolvedName(int index)
  {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  public String getValue(int index)
  {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }
}
