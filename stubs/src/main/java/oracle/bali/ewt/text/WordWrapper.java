// Stand-in for oracle.bali.ewt.text.WordWrapper, not the real one: wraps text at word boundaries.
package oracle.bali.ewt.text;

public final class WordWrapper
{
  private static final WordWrapper _INSTANCE = new WordWrapper();

  private WordWrapper()
  {
  }

  public static WordWrapper getTextWrapper()
  {
    return _INSTANCE;
  }
}
