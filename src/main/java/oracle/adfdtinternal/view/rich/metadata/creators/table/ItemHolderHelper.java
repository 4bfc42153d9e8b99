/*
 * Holds static helpers for any ItemHolder, a table or a column, that manages child Column items.
 * They create columns with unique numbered header names, group a set of items under a new parent
 * column or splice a group's children back, and commit the item list to the DOM. Each change
 * copies the holder's list and hands the copy to setItems instead of mutating the list in place.
 * commit casts every item to Column.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdt.view.ui.collection.ItemHolder;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.share.util.IntegerUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.share.FastMessageFormat;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ItemHolderHelper
{
  /**
   * Appends a new, unique parent column, clears its value and component, and moves the given items
   * under it. For example, items [A,B,C] grouped as [B,C] become [A,G], where G holds [B,C].
   */
  public static Item group(ItemHolder holder, Item[] toGroup,
                           JDevXmlContext context, Node node,
                           boolean fromWizard)
  {
    String name = __uniqueName(holder,
                               MetadataResources.getTranslatedString("TABLE_WIZARD_DEFAULT_GROUP_NAME_FORMAT"));
    Item newParent =
      _newItem(holder, name, null, context, node, fromWizard);
    newParent.setValue(null);
    newParent.setComponent(null);
    // Arrays.asList gives a fixed-size list backed by the caller's array.
    List newList = Arrays.asList(toGroup);
    List parentsChildren = clone(holder.getItems());
    parentsChildren.removeAll(newList);
    newParent.setItems(newList);
    holder.setItems(parentsChildren);
    return newParent;
  }

  /**
   * Replaces the child with its own items at the same position; [A,G,D] with G holding [B,C]
   * becomes [A,B,C,D]. The child must be a direct item of the holder; otherwise indexOf returns -1
   * and addAll throws.
   */
  public static void ungroup(ItemHolder holder, Item child)
  {
    List currentChildren = clone(holder.getItems());
    List children = child.getItems();
    int index = currentChildren.indexOf(child);
    currentChildren.remove(child);
    currentChildren.addAll(index, children);

    child.setItems(null);
    holder.setItems(currentChildren);
  }

  public static Item newItem(ItemHolder holder,
                             String var,
                             JDevXmlContext context,
                             Node node,
                             boolean fromWizard)
  {
    String headerValue = __uniqueName(holder,
             MetadataResources.getTranslatedString("TABLE_WIZARD_DEFAULT_COL_NAME_FORMAT"));
    return _newItem(holder, headerValue, var, context, node, fromWizard);
  }

  /**
   * Detaches every child element named "column", then appends the nodes of the items in list order
   * and commits each one; other children keep their place ahead of the columns.
   */
  public static void commit(ItemHolder holder, JDevXmlContext context,
                            Node node, boolean fromWizard) throws XmlCommitException
  {

    List items = holder.getItems();
    NodeList oldChildren = node.getChildNodes();
    HashSet set = new HashSet(oldChildren.getLength());
    // The loop runs backwards because the NodeList is live and shrinks as children are removed.
    for (int i = oldChildren.getLength() - 1; i >= 0; i--)
    {
      Node child = oldChildren.item(i);
      if ("column".equals(child.getLocalName()))
      {
        node.removeChild(child);
        set.add(child);
      }
    }
    Column i;
    Iterator it = items.iterator();
    while (it.hasNext())
    {
      i = (Column)it.next();
      try
      {
        // Outside the wizard, prefixes are fixed only for nodes that were not among the detached
        // children, meaning columns new to this parent.
        if (!fromWizard)
          if (!set.contains(i.getNode()))
            context.getModel().fixPrefixes(node, i.getNode());
        node.appendChild(i.getNode());
        // A failed commit of one column is ignored, so the remaining columns are still appended
        // and committed.
        i.commit();
      }
      catch (XmlCommitException ignored)
      {}
    }
  }

  static String __uniqueName(ItemHolder col, String prefixFormat)
  {
    return __uniqueName(col.getItems(), prefixFormat);
  }

  /**
   * The prefix is the text before "{0}", or the text after it when the format starts with it.
   * Labels made of the prefix and an integer push the number to one above the largest such
   * integer, starting at 1. For example, "col{0}" with labels col1 and col3 gives "col4".
   */
  static String __uniqueName(List items, String prefixFormat)
  {
    int formatIndex = prefixFormat.indexOf(_FORMAT);
    String prefix = "";
    if (formatIndex != 0)
      prefix += prefixFormat.substring(0, formatIndex);
    else if ((formatIndex + _FORMAT.length()) < prefixFormat.length())
      prefix += (prefixFormat.substring(formatIndex + _FORMAT.length()));
    int lastUnique = 1;
    Iterator i = items.iterator();
    Item c;
    while (i.hasNext())
    {
      c = (Item)i.next();
      String name = c.getItemLabelValue();
      if (name != null)
      {
        if (name.startsWith(prefix))
        {
          String suffix = name.substring(prefix.length());
          try
          {
            Integer sufInt = Integer.valueOf(suffix);
            int newUnique = sufInt.intValue() + 1;
            if (newUnique > lastUnique)
              lastUnique = newUnique;
          }
          catch (NumberFormatException ignored)
          {}
        }
      }
    }
    FastMessageFormat fmf = new FastMessageFormat(prefixFormat);
    return fmf.format(IntegerUtils.getInteger(lastUnique));
  }


  private static Item _newItem(ItemHolder holder, String headerValue,
                               String var,
                               JDevXmlContext context, Node node,
                               boolean fromWizard)
  {
    String value = null;
    if (var != null)
    {
      // Builds a binding expression; var "row" with header "col2" gives "#{row.col2}".
      value = "#{" + var + '.' + headerValue + '}';
    }
    Column c = TableUtils.createColumn(context, node, headerValue,
                                       value, fromWizard, holder);
    List currentCols = clone(holder.getItems());
    currentCols.add(c);
    holder.setItems(currentCols);
    return c;
  }

  /**
   * Returns a new ArrayList with the same elements, or null for null.
   */
  public static List clone(List oldList)
  {
    if (oldList == null)
      return null;
    ArrayList list = new ArrayList();
    list.addAll(oldList);
    return list;
  }

  /**
   * True when every given item is in the holder's list; an empty array gives true.
   */
  static boolean checkItems(ItemHolder holder, Item[] toCheck)
  {
    List columns = holder.getItems();
    for (int i = 0; i < toCheck.length; i++)
    {
      if (!columns.contains(toCheck[i]))
        return false;
    }
    return true;
  }

  private final static String _FORMAT = "{0}";
}
