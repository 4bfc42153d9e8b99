package oracle.adfdtinternal.view.rich.migration;

/**
 * Contains options that control migration logic in ComponentIdMigrator.
 */
public class ComponentIdMigratorOptions
{
  /**
   * Defaults to false, so include file ids are not randomized unless this is called with true.
   */
  public void setRandomizeIncludeFileIds(boolean randomize)
  {
    _randomizeIncludeIds = randomize;
  }

  public boolean isRandomizeIncludeFileIds()
  {
    return _randomizeIncludeIds;
  }

  // -- Instance variables -------------------------------------------

  private boolean _randomizeIncludeIds;

}
