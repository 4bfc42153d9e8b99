// Stand-in for the IDE's oracle.jdeveloper.webapp.taglib.jsf.metadata.ExtendedFacesJspTagMapper, not the real one.
package oracle.jdeveloper.webapp.taglib.jsf.metadata;

public interface ExtendedFacesJspTagMapper
{
}
