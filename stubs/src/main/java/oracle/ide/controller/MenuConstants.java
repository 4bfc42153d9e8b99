// Stand-in for the IDE's oracle.ide.controller.MenuConstants, not the real one: menu weights and sections.
package oracle.ide.controller;

public final class MenuConstants
{
  public static final float SECTION_SEARCH_CTXT_MENU = 5.0f;
  public static final float WEIGHT_SEARCH_SHOW_APP_OVERVIEW = 1.0f;

  private MenuConstants()
  {
  }

  /** The next weight after the given one. */
  public static float increment(float weight)
  {
    return Math.nextUp(weight);
  }
}
