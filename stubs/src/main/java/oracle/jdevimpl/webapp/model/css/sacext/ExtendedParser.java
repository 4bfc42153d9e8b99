// Stand-in for the IDE's CSS parser, not the real one: holds the parser's CSS3 switch.
package oracle.jdevimpl.webapp.model.css.sacext;

public class ExtendedParser
{
  private boolean _css3Enabled;

  public boolean getCSS3Enabled()
  {
    return _css3Enabled;
  }

  public void setCSS3Enabled(boolean enabled)
  {
    _css3Enabled = enabled;
  }
}
