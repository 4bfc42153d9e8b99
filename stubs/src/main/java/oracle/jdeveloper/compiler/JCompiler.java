// Stand-in for the IDE's Java build system, not the real one: keeps the build listeners it is given.
package oracle.jdeveloper.compiler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.compiler.BuildSystemListener;

public final class JCompiler
{
  private static final JCompiler _INSTANCE = new JCompiler();
  private final List<BuildSystemListener> _listeners = new CopyOnWriteArrayList<BuildSystemListener>();

  public static JCompiler getInstance()
  {
    return _INSTANCE;
  }

  public void addBuildSystemListener(BuildSystemListener listener)
  {
    _listeners.add(listener);
  }

  public List<BuildSystemListener> getBuildSystemListeners()
  {
    return _listeners;
  }
}
