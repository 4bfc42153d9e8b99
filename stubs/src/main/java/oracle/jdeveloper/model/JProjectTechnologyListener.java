// Stand-in for the IDE's project technology listener, not the real one.
package oracle.jdeveloper.model;

public interface JProjectTechnologyListener
{
  void technologyAdded(JProjectTechnologyEvent event);

  void technologyRemoved(JProjectTechnologyEvent event);
}
