// Stand-in for the ADF Faces runtime's attribute criterion, not the real one.
package oracle.adf.view.rich.model;

public abstract class AttributeCriterion extends Criterion
{
}
