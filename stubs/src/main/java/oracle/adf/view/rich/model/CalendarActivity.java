// Stand-in for the ADF Faces runtime's calendar activity, not the real one.
package oracle.adf.view.rich.model;

public abstract class CalendarActivity
{
}
