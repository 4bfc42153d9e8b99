// Stand-in for the ADF Faces runtime's query criterion, not the real one.
package oracle.adf.view.rich.model;

public abstract class Criterion
{
}
