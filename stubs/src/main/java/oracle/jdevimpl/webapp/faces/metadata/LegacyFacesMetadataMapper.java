// Stand-in for the IDE's oracle.jdevimpl.webapp.faces.metadata.LegacyFacesMetadataMapper, not the real one: the
// name of a metadata item of faces components (the namespace is the stand-in's own).
package oracle.jdevimpl.webapp.faces.metadata;

import oracle.bali.xml.grammar.QualifiedName;

public class LegacyFacesMetadataMapper
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/jdeveloper/faces/metadata";

  public static final QualifiedName CUSTOMIZATION_ALLOWED =
    QualifiedName.getQualifiedName(NAMESPACE, "customizationAllowed");

  public static boolean isLegacyNamespace(String namespace)
  {
    return NAMESPACE.equals(namespace);
  }
}
