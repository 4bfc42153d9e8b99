// Stand-in for the IDE's oracle.jdeveloper.el.PropertyFilter, not the real one: the properties an expression builder offers.
package oracle.jdeveloper.el;

public interface PropertyFilter
{
  boolean accept(Property property);

  String getName();
}
