// Stand-in for the IDE's oracle.jdeveloper.el.ELType, not the real one.
package oracle.jdeveloper.el;

public enum ELType
{
  JSF,
  JSP
}
