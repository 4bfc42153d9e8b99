// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.util.ObjectHolder, not the real one.
package oracle.adfdt.view.ui.util;

public interface ObjectHolder<T>
{
  T getObject();
}
