// Stand-in for oracle.adfdt.view.common.binding.utils.Two (another ADF design-time module), not the real one:
// a pair of values.
package oracle.adfdt.view.common.binding.utils;

public class Two<A, B>
{
  private A _one;
  private B _two;

  public Two(A one, B two)
  {
    _one = one;
    _two = two;
  }

  public A getOne()
  {
    return _one;
  }

  public void setOne(A one)
  {
    _one = one;
  }

  public B getTwo()
  {
    return _two;
  }

  public void setTwo(B two)
  {
    _two = two;
  }
}
