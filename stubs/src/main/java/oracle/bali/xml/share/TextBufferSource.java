// Stand-in for the IDE's oracle.bali.xml.share.TextBufferSource, not the real one: where a model's text is kept.
package oracle.bali.xml.share;

import oracle.javatools.buffer.TextBuffer;

public abstract class TextBufferSource
{
  public abstract TextBuffer getTextBuffer();
}
