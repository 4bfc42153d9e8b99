// Stand-in for oracle.adfdt.view.common.binding.utils.Holder (another ADF design-time module), not the real
// one: holds one value.
package oracle.adfdt.view.common.binding.utils;

public class Holder<T>
{
  private T _object;

  public T getObject()
  {
    return _object;
  }

  public void setObject(T object)
  {
    _object = object;
  }
}
