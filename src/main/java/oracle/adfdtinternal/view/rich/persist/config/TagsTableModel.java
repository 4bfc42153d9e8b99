package oracle.adfdtinternal.view.rich.persist.config;

import java.util.List;

import javax.swing.table.AbstractTableModel;

import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Single-column table of the tag names under one taglib element. Rows are read directly from the
 * DOM.
 */
public class TagsTableModel extends AbstractTableModel
  {
    private Element _taglibEl;
    private NodeList _tagNL;
    private XmlView _xmlView;

    public TagsTableModel(XmlView xmlView, Element taglib)
    {
      super();
      
      _xmlView = xmlView;
      _taglibEl = taglib;

      if (_taglibEl != null) 
      {
        // The list from getElementsByTagName is live, so the row count follows later changes under
        // this taglib. A null taglib gives an empty table.
        _tagNL = _taglibEl.getElementsByTagName(TaglibConfigUtils.TAG_ELEM);
      }
    }
    
    public int getRowCount()
    {
      if (_tagNL != null)
        return _tagNL.getLength();
      else
        return 0;
    }

    public int getColumnCount()
    {
      return 1;
    }
    
    public String getColumnName(int column)
    {
      return ADFFacesResources.getTranslatedString("TAGLIB_CONFIG_EDITOR_COL_NAME");
    }    
      
    /**
     * The getValueAt method will return the tag name for a given row index.
     *  
     * @param rowIndex - row index of the object in the list
     * @param columnIndex - is ignored because the name attribute is always the one returned
     * @return - the tag name to be returned to the table, or null if there is none
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
      if (_tagNL != null) 
      {
        // An out-of-range row index yields a null item and shows as null.
        Element el = (Element) _tagNL.item(rowIndex);
        if (el != null)
          return el.getAttribute(TaglibConfigUtils.NAME_ATTR);
        else
          return null;
      }
      else
        return null;
    }    
    
    public void setValueAt(Object value, int rowIndex, int columnIndex)
    {
      if (_tagNL != null)
      {
        final Element tag = (Element) _tagNL.item(rowIndex);
        // Setting the same name is a no-op, and no transaction is recorded.
        if (!tag.getAttribute(TaglibConfigUtils.NAME_ATTR).equals(value))
        {
          try
          {
            ((TaglibConfigXmlView)_xmlView).setUpdating(true);

            FixedNameTransactionTask task =
              new FixedNameTransactionTask("Tag name modification") {
                protected void performTask(AbstractModel de) {

                  Document doc = _xmlView.getDocument();
                  // The tag is replaced rather than renamed. Any children of the old tag are
                  // dropped, and the new tag gets one attribute child, holding persist-changes set
                  // to true, for each persistable attribute of the new name.
                  Element newTag = doc.createElementNS("http://xmlns.oracle.com/adf/faces/config", 
                                                                      TaglibConfigUtils.TAG_ELEM);
                  newTag.setAttribute(TaglibConfigUtils.NAME_ATTR, (String) value);
                  
                  // recreate the attribute child elements
                  String ns = _taglibEl.getAttribute(TaglibConfigUtils.URI_ATTR);
                  List<String> attrList = TaglibConfigUtils.getAttrListFromTagName(ns, (String) value);
                  for (String attr : attrList)
                  {
                    Element attrNode = doc.createElementNS("http://xmlns.oracle.com/adf/faces/config", 
                                                           TaglibConfigUtils.ATTR_ELEM);
                    attrNode.setAttribute(TaglibConfigUtils.NAME_ATTR, attr);
                    Element persistNode = doc.createElementNS("http://xmlns.oracle.com/adf/faces/config", 
                                                              TaglibConfigUtils.PERSIST_ELEM);
                    persistNode.setTextContent("true");
                    attrNode.appendChild(persistNode);
                    newTag.appendChild(attrNode);
                  }
                  Node parent = tag.getParentNode();                  
                  parent.replaceChild(newTag, tag);
                }
              };
            // The task runs against the base model, not this filtered view.
            task.runThrowingXCE(_xmlView.getBaseModel());
            
            // The live node list already holds the new tag in the same position. This event only
            // makes the table repaint.
            fireTableDataChanged();
          }
          catch (XmlCommitException xce) 
          {
             _xmlView.rollbackTransaction();
          }
          finally 
          {
            ((TaglibConfigXmlView)_xmlView).setUpdating(false);
          }
        }
      }
    }
    
    /**
     * Returns true unless the view is read-only
     * @param rowIndex
     * @param columnIndex
     * @return whether the cell can be edited
     */
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
      // The read-only state is read under the read lock. Every cell gets the same answer.
      _xmlView.acquireReadLock();
      
      boolean isReadOnly = _xmlView.isReadOnly();
      
      _xmlView.releaseReadLock();
      
      if (isReadOnly)
        return false;
      else
        return true;          
    }
    
    /**
     * Returns the element retrieved from NodeList _tagNL
     * @param index index of node into NodeList _tagNL
     * @return Node
     */
    public Node getSelectedNode(int index)
    {
      // A negative index, such as -1 for no selection, returns null.
      if (_tagNL != null && index >= 0)
      {
        return _tagNL.item(index);
      }
      else
        return null;
    }

    public Node getTaglibNode()
    {
      return _taglibEl;
    }

    /**
     * Returns the position of the tag that is the given node or one of its ancestors
     * @param node
     * @return the tag index, or -1 if none is found
     */
    public int getPosition(Node node)
    {
      if (_tagNL != null)
      {
        for (int i=0; i<_tagNL.getLength(); i++)
        {
          Node tagNode = _tagNL.item(i);
          // Tags are checked in document order. The first tag that is the node or one of its
          // ancestors gives the position.
          if (DomUtils.isNodeOrDescendant(node, tagNode))
            return i;
        }
      }
      return -1;
    }
    
  }
