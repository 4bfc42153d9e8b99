// Stand-in for javax.ide.util.MetaClass, not the real one: a class named by the manifest, loaded when needed.
package javax.ide.util;

public final class MetaClass<T>
{
  private final ClassLoader _loader;
  private final String _className;

  public MetaClass(ClassLoader loader, String className)
  {
    _loader = loader;
    _className = className;
  }

  public String getClassName()
  {
    return _className;
  }

  @SuppressWarnings("unchecked")
  public T newInstance() throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    return (T) Class.forName(_className, true, _loader).newInstance();
  }
}
