// Stand-in for the IDE's oracle.ide.Addin, not the real one.
package oracle.ide;

public interface Addin
{
  void initialize();
}
