/*
 * A fixed train stop labelled "Train" that reports itself as visited and enabled, and whose action
 * returns null.
 */
package oracle.adfdtinternal.view.rich.renderer.model;

import oracle.adf.view.rich.model.TrainStopModel;

public class FallbackTrainStopModel extends TrainStopModel
{
  public String action()
  {
    return null;
  }

  public String getTextAndAccessKey()
  {
    return "Train";
  }

  public boolean isVisited()
  {
    return true;
  }

  public boolean isDisabled()
  {
    return false;
  }
}
