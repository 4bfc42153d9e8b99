// Stand-in for the IDE's oracle.jdeveloper.el.Property, not the real one: a property an EL expression reaches.
package oracle.jdeveloper.el;

public interface Property
{
  /** The property's class name. */
  String getType();

  /** The class name of its elements, for a collection, or null. */
  String getComponentType();

  /** The property's name. */
  String getName();

  /** The properties of its elements the IDE knows of besides their class's, as Property objects. */
  java.util.List getComponentTypeExtraProperties();
}
