/*
 * Presents each "attribute" element found under one tag element as a row, with its name attribute
 * in column 0 and the text of its first "persist-changes" descendant as a Boolean in column 1.
 * Edits write that text inside a named transaction on the view's base model. The view is cast to
 * TaglibConfigXmlView and flagged as updating while an edit runs. The node list is fetched once in
 * the constructor and is read again on every row lookup.
 */
package oracle.adfdtinternal.view.rich.persist.config;

import javax.swing.table.AbstractTableModel;

import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AttrTableModel extends AbstractTableModel {

  public AttrTableModel(XmlView xmlView, Element tag) {
    _xmlView = xmlView;
    _tagEl = tag;
    // With a null tag the list stays null, so the table has zero rows and ignores edits.
    if (_tagEl != null) {
      _attrNL = _tagEl.getElementsByTagName("attribute");
    }
  }


  public int getRowCount() {
    return _attrNL != null ? _attrNL.getLength() : 0;
  }

  public int getColumnCount() {
    return _column_labels.length;
  }

  public String getColumnName(int column) {
    return _column_labels[column];
 }

  public Object getValueAt(int rowIndex, int columnIndex) {

    if (_attrNL != null) {
      // An index past the list's end gives a null item, and the cell then reads as null.
      Element el = (Element) _attrNL.item(rowIndex);
      if (el != null) {
        if (columnIndex == 0) {
          return el.getAttribute("name");
        } else {
          NodeList persistNL = el.getElementsByTagName("persist-changes");
          if (persistNL.getLength() > 0) {
            String val = persistNL.item(0).getTextContent();
            // Only the exact text "true" gives true, so "TRUE" or " true " read as false; an
            // attribute with no persist-changes element gives null.
            return new Boolean("true".equals(val));
          }
        }
      }
    }
    return null;
  }

  public void setValueAt (final Object value, final int rowIndex, int columnIndex) {
    if (_attrNL != null) {
      try {
        ((TaglibConfigXmlView)_xmlView).setUpdating(true);
        new FixedNameTransactionTask ("persist-changes modification") {
          protected void performTask (AbstractModel model) {
            Element el = (Element) _attrNL.item(rowIndex);
            NodeList persistNL = el.getElementsByTagName("persist-changes");
            if (persistNL.getLength() > 0) {
              Element persistTag = (Element) persistNL.item(0);
              // Non-Boolean values are ignored, and no persist-changes element is created when
              // none exists.
              if (value instanceof Boolean) {
                persistTag.setTextContent(((Boolean)value).toString());
              }
            }
          }
        }.runThrowingXCE(_xmlView.getBaseModel());
      } catch (XmlCommitException xce) {
        // On a commit failure the open transaction on the view is rolled back instead of being
        // left in place.
        _xmlView.rollbackTransaction();
      } finally {
        ((TaglibConfigXmlView)_xmlView).setUpdating(false);
      }
    }
  }

  public boolean isCellEditable(int rowIndex, int columnIndex) {
    // The read-only flag is read while holding the view's read lock, which is released before the
    // method returns.
    _xmlView.acquireReadLock();
    boolean isReadOnly = _xmlView.isReadOnly();
    _xmlView.releaseReadLock();
    if (isReadOnly) {
      return false;
    }
    // Names are never editable; the persist column is editable unless the view is read-only.
    if (columnIndex == 0) {
      return false;
    } else {
      return true;
    }
  }

  private Element _tagEl;
  private NodeList _attrNL;
  private XmlView _xmlView;

  /**
   * The labels are translated once, when the class loads.
   */
  private final static String [] _column_labels =
    new String [] { ADFFacesResources.getTranslatedString("TAGLIB_CONFIG_EDITOR_COL_NAME"),
                    ADFFacesResources.getTranslatedString("TAGLIB_CONFIG_EDITOR_COL_PERSIST_CHANGES")
                   };

}
