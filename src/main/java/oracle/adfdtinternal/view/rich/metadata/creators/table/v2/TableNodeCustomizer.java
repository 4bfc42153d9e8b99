package oracle.adfdtinternal.view.rich.metadata.creators.table.v2;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;

import org.w3c.dom.Node;

/**
 * Table ("af:table") or ("af:treeTable") metadata node customizer (helper).
 * Customization is delegated to the NodeCustomizer registered through
 * {@link #setTableCustomizerDelegate}.
 * @see oracle.bali.xml.util.NodeCustomizer
 */
public class TableNodeCustomizer implements NodeCustomizer {
  /**
   * Entry point for customization of a specific node. Delegates to the
   * registered table customizer, if any.
   * @see oracle.bali.xml.util.NodeCustomizer#isNodeCustomizable
   */
  public final boolean customizeNode(XmlContext xmlcontext, Node node, XmlKey xmlkey) {
    // With no delegate registered, nothing is customized and false is returned.
    if (_nodeCustomizer != null) {
      return _nodeCustomizer.customizeNode(xmlcontext, node, xmlkey);
    }
    return false;
  }
  
  public boolean isNodeCustomizable(XmlContext xmlcontext, Node node, XmlKey xmlkey) {
    // Customizable only if the registered delegate accepts the node
    if (_nodeCustomizer != null && _nodeCustomizer.isNodeCustomizable(xmlcontext, node, xmlkey)) {
      return true;
    }
    return false;
  }

  /**
   * Replaces any previous delegate; passing null turns customization off for all instances.
   */
  public static void setTableCustomizerDelegate(NodeCustomizer nodeCustomizer) {
    _nodeCustomizer = nodeCustomizer;
  }
  
  private static NodeCustomizer _nodeCustomizer = null;
}
