/*
 * Offers the id attribute values found in the current XML document as picklist choices, while
 * still allowing free text through the editable picklist. getComponentIds reads the ids under the
 * model's read lock and sorts them, and getAttributeValueItems wraps each one as an item.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.gui.swing.inspector.editors.EditablePicklistEditor;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Displays a picklist of child component IDs on the root document
 * by subclassing EditablePicklistEditor and overriding the
 * getAttributeValueItems method.
 */
public class ContextMenuIdEditor extends EditablePicklistEditor {


  /**
   * Each id becomes one item, in the sorted order that getComponentIds returns.
   */
  public List getAttributeValueItems() {
    
    List<AttributeValueItem> attrValueItemList = new ArrayList<AttributeValueItem>();
    List<String> componentIdList = getComponentIds();
    
    for (String s: componentIdList) {
      attrValueItemList.add(new DefaultAttributeValueItem(s));
    }

    return attrValueItemList;
  }

  /**
   * Returns an empty list when no XML context is set. Otherwise the search starts from the
   * document's child nodes, and XMLUtils collects the id values. The read lock is always released,
   * even if the scan throws.
   */
  private List getComponentIds() {
    
    List ids = new ArrayList();
    XmlContext xmlContext = this.getXmlContext();

    if (xmlContext != null) {

      XmlModel model = xmlContext.getModel();
      model.acquireReadLock();
      
      try {

        Document xmlDoc = model.getDocument();
        NodeList nodeList = xmlDoc.getChildNodes();
        ids = XMLUtils.checkNodeListForAttribute(nodeList, "id");
        // Sorting uses natural ordering, which assumes every collected id is a String.
        Collections.sort(ids);
      }
      finally {
        model.releaseReadLock();
      }
    
    }

    return ids;
  }

}
