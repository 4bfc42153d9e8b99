// Stand-in for the ADF Faces runtime's train stop model, not the real one: one stop of a train.
package oracle.adf.view.rich.model;

public abstract class TrainStopModel
{
  public abstract String action();

  public abstract String getTextAndAccessKey();

  public abstract boolean isVisited();

  public abstract boolean isDisabled();
}
