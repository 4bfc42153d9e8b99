// Stand-in for oracle.bali.ewt.text.MultiLineLabel, not the real one: a wrapping read-only text.
package oracle.bali.ewt.text;

import javax.swing.JTextArea;

public class MultiLineLabel extends JTextArea
{
  public MultiLineLabel(String text)
  {
    super(text);
    setEditable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setOpaque(false);
  }

  public MultiLineLabel()
  {
    this("");
  }

  public MultiLineLabel(WordWrapper wrapper, String text)
  {
    this(text);
  }

  /** The stand-in wraps at word boundaries whatever the wrapper. */
  public void setTextWrapper(WordWrapper wrapper)
  {
  }
}
