// Stand-in for the IDE's metadata of the design-time web application, not the real one. The stand-in has no
// faces-config or tag library metadata: whether a component renders its children and an attribute's Java type
// are unknown (null), and every child is a preferred child.
package oracle.jdevimpl.webapp.design.util;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;

import org.w3c.dom.Node;

public final class DesignTimeWebAppMetadataUtils
{
  private DesignTimeWebAppMetadataUtils()
  {
  }

  public static Boolean getFacesRendersChildren(DesignTimeDocumentContext docContext, Node node)
  {
    return null;
  }

  public static boolean isPreferredChildNode(DesignTimeDocumentContext docContext, Node parent, Node child)
  {
    return true;
  }

  public static Class getFixedAttributeClass(DesignTimeDocumentContext docContext, Node node, String attributeName)
  {
    return null;
  }
}
