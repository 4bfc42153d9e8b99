// Stand-in for the IDE's Facelets configuration recognizer, not the real one: the IDE asks whether a project is
// configured for Facelets; the stand-in knows no configuration of its own, its subclasses add theirs.
package oracle.jdevimpl.j2ee.facelets;

import oracle.ide.Context;

public class DefaultFaceletsConfigurationRecognizer
{
  /** Whether the context's project is configured for Facelets. */
  public boolean recognizes(Context context)
  {
    return isFaceletsConfigured(context);
  }

  protected boolean isFaceletsConfigured(Context context)
  {
    return false;
  }
}
