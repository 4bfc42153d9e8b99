package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.view.ui.collection.Collection;
import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdt.view.ui.util.NodeHolder;
import oracle.adfdt.view.ui.util.ObjectHolder;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.webapp.faces.backingfile.introspection.DesigntimeIntrospectionUtils;
import oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <code>Table.java</code> Represents the JSF table component that
 * is being created by the table wizard.
 */

public class Table extends Collection
  implements NodeHolder, ObjectHolder<XmlContext> {
  /**
   * Creates a new Table.
   * @param context the JDev xml context
   * @param node the node representing the table
   * @param creation whether we are creating a new table, or editing an existing one
   */
  public Table(JDevXmlContext context, Node node, boolean creation) {
    _node = node;
    _context = context;
    _isCreation = creation;

    init(node);
  }

  /**
   * The node representing the Table.
   * @return node
   */
  @Override
  public Node getNode() {
    return _node;
  }

  @Override
  public XmlContext getObject() {
    return getContext();
  }

  /**
   * The Xml context in which the Table is being created/edited
   * @return JDevXmlContext context
   */
  public JDevXmlContext getContext() {
    return _context;
  }

  /**
   * Indicates if we are creating a new object or editing an existing one
   * @return true if creating, false otherwise
   */
  public boolean isCreation() {
    return _isCreation;
  }

  /**
   * Commits all changes made through set...() methods to the underlying
   * Dom node
   * @throws XmlCommitException
   */
  public void commit() throws XmlCommitException {
    // Each attribute is written when its value is non-null and removed otherwise. Items are
    // committed last, after the detailStamp facet has been added or removed.
    Element table = (Element) getNode();

    //value
    String value = getValue();

    if (value == null) {
      if (table.hasAttributeNS(null, "value"))
        table.removeAttributeNS(null, "value");
    } else
      table.setAttributeNS(null, "value", value);

    //var
    String var = getVar();

    if (var == null) {
      if (table.hasAttributeNS(null, "var"))
        table.removeAttributeNS(null, "var");
    } else
      table.setAttributeNS(null, "var", var);

    //rows
    String rows = getRows();

    if (rows == null) {
      if (table.hasAttributeNS(null, "rows"))
        table.removeAttributeNS(null, "rows");
    } else
      table.setAttributeNS(null, "rows", rows);

    //detailStamp
    Node detailNode = TableUtils.getFacet(table, "detailStamp");
    boolean isDetail = isDetailDisclosure();

    if (isDetail) {
      if (detailNode == null) {
        detailNode = TableUtils.createFacet(getNode(), "detailStamp");

        // On an existing table, the new facet's prefixes are fixed against the model before the
        // facet is attached. A new table skips this step.
        if (!isCreation())
          getContext().getModel().fixPrefixes(getNode(), detailNode);

        getNode().appendChild(detailNode);
      }
    } else {
      // A facet present in the document but switched off is removed.
      if (detailNode != null)
        table.removeChild(detailNode);
    }

    //selection
    String selection = getSelection();

    if (selection == null) {
      if (table.hasAttributeNS(null, "rowSelection"))
        table.removeAttributeNS(null, "rowSelection");
    } else
      table.setAttributeNS(null, "rowSelection", selection);
    //rowBandingInterval
    String rowBandingInterval = getRowBandingInterval();

    // Unlike the other attributes, a missing row banding interval is written as "0" instead of
    // being removed.
    if (rowBandingInterval == null)
      table.setAttributeNS(null, "rowBandingInterval", "0");
    else
      table.setAttributeNS(null, "rowBandingInterval", rowBandingInterval);

    //columnBandingInterval
    String columnBandingInterval = getColumnBandingInterval();

    if (columnBandingInterval == null) {
      if (table.hasAttributeNS(null, "columnBandingInterval"))
        table.removeAttributeNS(null, "columnBandingInterval");
    } else
      table.setAttributeNS(null, "columnBandingInterval",
          columnBandingInterval);

    //items
    ItemHolderHelper.commit(this, getContext(), getNode(), isCreation());
  }

  /**
   * Gets the value of the table.
   * @return value
   */
  public String getValue() {
    return _value;
  }

  /**
   * Sets the value of the table.
   * @param value of the table
   */
  public void setValue(String value) {
    _value = value;
  }

  /**
   * Gets the iterator variable.
   * @return iterator variable.
   */
  public String getVar() {
    return _var;
  }

  /**
   * Sets the iterator variable.
   * @param var iterator variable.
   */
  public void setVar(String var) {
    _var = var;
  }

  /**
   * Gets the number of rows the table should show at a time.
   * @return rows number of rows.
   */
  public String getRows() {
    return _rows;
  }

  /**
   * Sets the number of rows the table should show at a time.
   * @param rows number of rows.
   */
  public void setRows(String rows) {
    _rows = rows;
  }

  /**
   * Whether the table should have a detail stamp.
   * @return whether a detail stamp should be (or is) present.
   */
  public boolean isDetailDisclosure() {
    return _details;
  }

  /**
   * Sets whether the table should have a detail stamp.
   * @param details whether a detail stamp should be (or is) present.
   */
  public void setDetailDisclosure(boolean details) {
    _details = details;
  }

  /**
   * Gets whether the table should have row selection.
   * @return single, multiple, or null.
   */
  public String getSelection() {
    return _selection;
  }

  /**
   * Sets whether the table should have row selection.
   * @param selection single or multiple.
   */
  public void setSelection(String selection) {
    _selection = selection;
  }

  /**
   * Gets the row banding interval
   * @return row banding interval
   */
  public String getRowBandingInterval() {
    return _rowBandingInterval;
  }

  /**
   * Sets the row banding interval
   * @param rowBandingInterval row banding interval
   */
  public void setRowBandingInterval(String rowBandingInterval) {
    _rowBandingInterval = rowBandingInterval;
  }

  /**
   * Gets the column banding interval
   * @return column banding interval
   */
  public String getColumnBandingInterval() {
    return _columnBandingInterval;
  }

  /**
   * Sets the column banding interval
   * @param columnBandingInterval column banding interval
   */
  public void setColumnBandingInterval(String columnBandingInterval) {
    _columnBandingInterval = columnBandingInterval;
  }

  /**
   * This method introspects on the class its given, looking for any suitable
   * properties that can be made into columns. If a suitable property is found
   * then commensurate column is created.
   * @param name the name of the class to introspect into
   * @param create whether we are currently creating or editing
   * @return true if the columns were created, false otherwise
   */
  public boolean setClassHint(String name, boolean create) {
    // The name is recorded before any introspection, so a repeated call with the same name returns
    // true without rebuilding columns, whatever the first call returned.
    if ((_classHint != null) && _classHint.equals(name))
      return true;

    _classHint = name;

    // A null or empty name clears the hint and leaves the existing columns untouched.
    if (("".equals(_classHint)) || (_classHint == null))
      return false;

    try {
      // A missing Java manager, class or descriptor list returns false with the hint still
      // recorded.
      JavaManager manager = JavaManager.getJavaManager(getContext().getProject());

      if (manager == null)
        return false;

      JavaClass jotClass = manager.getClass(name);

      if (jotClass == null)
        return false;

      PropertyDescriptor[] descriptors = DesigntimeIntrospectionUtils.getPropertyDescriptors(jotClass,
          manager);

      if (descriptors == null)
        return false;

      //value is of the form #{var.colname}, so create the prefix #{var.
      String var = "#{" + ((getVar() == null) ? "row" : getVar()) + ".";

      //Record all columns we will create
      ArrayList columns = new ArrayList();

      for (int i = 0; i < descriptors.length; i++) {
        PropertyDescriptor pd = descriptors[i];

        //ignore "class", "expert" or "hidden" properties
        if ("class".equals(pd.getName()) || pd.isExpert() || pd.isHidden())
          continue;

        //Prepare header text for the column
        String headerValue = pd.getDisplayName();

        // A header that ends up equal to the property name gets spaces inserted, e.g. firstName
        // becomes First Name. A distinct display name is kept as it is.
        if (headerValue == null)
          headerValue = pd.getName();

        //a header taken from the property name is made human readable
        if (headerValue.equals(pd.getName()))
          headerValue = _makeHumanReadable(headerValue);

        //prepare value for the header text
        String value = var + pd.getName() + "}";

        //Create the column
        Column c = TableUtils.createColumn(getContext(), getNode(), headerValue,
            value, isCreation(), this);
        //Determine alignment
        String type = pd.getPropertyType().getName();

        // Both wrapper and primitive names are listed because a primitive property's type name is
        // "int" while its wrapper's is "java.lang.Integer". Types such as boolean, char or String
        // fall through to start.
        if (_isNumber(type))
          c.setAlignment("end");
        else if (_isIcon(type))
          c.setAlignment("center");
        else
          c.setAlignment("start");

        columns.add(c);
      }

      //Overwrite any existing columns
      setItems(columns);

      // Keeps the cached count in step, so a later setColumnCount with the same number does
      // nothing.
      _columnCount = getItems().size();

      return true;
    } catch (Exception e) {
      //Internal errors should not break user flow
    }

    return false;
  }

  /**
   * Offers a way to add columns by only specifying how many columns the
   * user wants.
   * @param count the number of columns that must be present in the table
   * @param creation whether we are currently creating or editing
   */
  public void setColumnCount(int count, boolean creation) {
    // The count is compared with the cached _columnCount, not with the current item list. Negative
    // counts are ignored.
    if ((_columnCount == count) || (count < 0))
      return;

    _columnCount = count;

    // When creating, the existing columns are discarded and exactly count new ones are built from
    // an empty list.
    if (creation)
      _addColumns(new ArrayList(), count);
    else {
      List currColumns = ItemHolderHelper.clone(getItems());
      int currCount = currColumns.size();
      // Example: with 5 current columns, a count of 3 gives diff -2, so the loop runs for i = -2
      // and -1 and drops the last two columns. A count of 7 appends two.
      int diff = _columnCount - currCount;

      if (diff > 0)
        _addColumns(currColumns, diff);
      else {
        for (int i = diff; i < 0; i++)
          currColumns.remove(currColumns.size() - 1);

        setItems(currColumns);
      }
    }
  }

  /**
   * Creates a new item and performs business logic
   * for adding that item to some holder.
   * @return new Item
   */
  public Item createItem() {
    XmlModel model = _context.getModel();

    // The read lock is released in finally, so it is freed even when newItem throws. "row" is the
    // default var here, as in _addColumns and setClassHint.
    model.acquireReadLock();

    try {
      String var = getVar();

      if (var == null)
        var = "row";

      return ItemHolderHelper.newItem(this, var, getContext(), getNode(),
          isCreation());
    } finally {
      model.releaseReadLock();
    }
  }

  /**
   * Creates a group out of given items and performs business logic
   * for adding that item to some holder. This would be the case of adding
   * the group to an existing collection like a form, or to a parent group.
   * @param items the items to be grouped
   * @return the group item
   */
  public Item group(Item[] items) {
    return ItemHolderHelper.group(this, items, getContext(), getNode(),
        isCreation());
  }

  /**
   * Ungroups the given item and performs business logic
   * for removing that item from it's holder. This would be the case of
   * removing the group from an existing collection like a form, or from a
   * parent group.
   * @param item the item to be ungrouped
   */
  public void ungroup(Item item) {
    ItemHolderHelper.ungroup(this, item);
  }

  /**
   * Initializes table.
   * @param table node to pull table attributes from.
   */
  protected void init(Node table) {
    _value = TableUtils.getAttribute(table, "value");
    _var = TableUtils.getAttribute(table, "var");
    _rows = TableUtils.getAttribute(table, "rows");
    _columnBandingInterval = TableUtils.getAttribute(table, "columnBandingInterval");
    _rowBandingInterval = TableUtils.getAttribute(table, "rowBandingInterval");
    // Detail disclosure is on exactly when a detailStamp facet already exists.
    _details = (TableUtils.getFacet(table, "detailStamp") != null);
    _selection = TableUtils.getAttribute(table, "rowSelection");

    setItems(TableUtils.getColumns(getContext(), table, isCreation(), this));

    // Seeds the cached count used by setColumnCount with the columns read from the node.
    _columnCount = getItems().size();
  }

  /**
   * Given a starting set of columns, this method adds more columns to the
   * table and sets them on the model.
   * @param columns list of already present columns
   * @param count number of columns to add
   */
  private void _addColumns(List columns, int count) {
    String var = getVar();

    if (var == null)
      var = "row";

    //value is of the form #{var.colname}, so create the prefix #{var.
    var = "#{" + var + ".";

    String format = MetadataResources.getTranslatedString("TABLE_WIZARD_DEFAULT_COL_NAME_FORMAT");

    for (int i = 1; i <= count; i++) {
      // Each name is made unique against the list being filled, which already holds the columns
      // added in earlier passes. The header also becomes the property in the value, e.g.
      // #{row.<header>}.
      String headerValue = ItemHolderHelper.__uniqueName(columns, format);
      String value = var + headerValue + "}";

      Column c = TableUtils.createColumn(getContext(), getNode(), headerValue,
          value, isCreation(), this);
      columns.add(c);
    }

    setItems(columns);
  }

  /**
   * Checks for icon class types.
   * @param type to check
   * @return true if type is icon
   */
  private boolean _isIcon(String type) {
    return "java.awt.Image".equals(type) || "javax.swing.Icon".equals(type) ||
        "javax.swing.ImageIcon".equals(type);
  }

  /**
   * Checks for number class types.
   * @param type type to check
   * @return true if type is number
   */
  private boolean _isNumber(String type) {
    return ("java.lang.Byte".equals(type) || "java.lang.Double".equals(type) ||
        "java.lang.Float".equals(type) || "java.lang.Long".equals(type) ||
        "java.lang.Short".equals(type) || "java.lang.Integer".equals(type) ||
        "java.math.BigDecimal".equals(type) ||
        "java.math.BigInteger".equals(type) || "byte".equals(type) ||
        "double".equals(type) || "float".equals(type) || "int".equals(type) ||
        "long".equals(type) || "short".equals(type));
  }

  /**
   * Given a camelcased input, this method produces a human readable string
   * that is the input string, but with spaces inserted. It preserves existing
   * spaces and only detects uppercase as being a separator.
   * @param s the input string to be converted
   * @return the input string, but with spaces inserted between camel casing
   */
  private String _makeHumanReadable(String s) {
    // Example: firstName becomes First Name and URL becomes U R L. Every uppercase letter after
    // the first starts a new word, and only the first character is uppercased.
    StringBuffer b = new StringBuffer(s.length());

    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);

      if (i == 0) {
        if (!Character.isUpperCase(c))
          b.append(Character.toUpperCase(c));
        else
          b.append(c);
      } else {
        if (Character.isUpperCase(c))
          b.append(' ');

        b.append(c);
      }
    }

    return b.toString();
  }

  private String _classHint;
  private int _columnCount;
  private String _value;
  private String _var;
  private String _rows;
  private String _selection;
  private String _rowBandingInterval;
  private String _columnBandingInterval;
  private boolean _details;
  private Node _node;
  private JDevXmlContext _context;
  private boolean _isCreation;
}
