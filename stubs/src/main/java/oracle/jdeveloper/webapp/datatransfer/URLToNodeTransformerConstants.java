// Stand-in for the IDE's URL transformer ranks, not the real one.
package oracle.jdeveloper.webapp.datatransfer;

public final class URLToNodeTransformerConstants
{
  public static final float JSF_IMAGE_SUITABILITY_RANK = 0.5f;

  private URLToNodeTransformerConstants()
  {
  }
}
