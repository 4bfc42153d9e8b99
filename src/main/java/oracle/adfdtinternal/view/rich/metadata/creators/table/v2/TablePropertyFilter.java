/*
 * Decides which bean properties the expression builder offers as a table's value. A property
 * passes when its declared type resolves in the project and is either an array or assignable to
 * List, ResultSet, the JSTL Result, CollectionModel or DataModel. The constructor looks up these
 * five reference classes once through the project's JavaManager. Any that cannot be resolved is
 * stored as null, and accept then skips its check. If an exception is thrown during the checks, it
 * is logged and the property is rejected.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table.v2;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.PropertyFilter;
import oracle.jdeveloper.java.JavaManager;

/**
 * Accepts properties whose type can serve as a table value: arrays, lists,
 * result sets, collection models and data models.
 */
public class TablePropertyFilter implements PropertyFilter {
  private final JavaClass m_JavaUtilListClass;
  private final JavaClass m_JavaSQLResultClass;
  private final JavaClass m_JavaxServletJspJstlSqlResultClass;
  private final JavaClass _collectionModelClass;
  private final JavaClass _dataModelClass;
  private final JavaManager m_javaManager;

  /**
   * Resolves the reference types against the project of the given context, so the filter only
   * recognises types that are visible to that project.
   */
  public TablePropertyFilter(Context context)
  {
    Project project = context.getProject();
    m_javaManager = JavaManager.getJavaManager(project);
    m_JavaUtilListClass = m_javaManager.getClass("java.util.List");
    m_JavaSQLResultClass = m_javaManager.getClass("java.sql.ResultSet");
    m_JavaxServletJspJstlSqlResultClass = m_javaManager.getClass("javax.servlet.jsp.jstl.sql.Result");
    _collectionModelClass = m_javaManager.getClass("org.apache.myfaces.trinidad.model.CollectionModel");
    _dataModelClass = m_javaManager.getClass("javax.faces.model.DataModel");
  }

  public boolean accept(Property property) {
    try {
      String type = property.getType();
      if (type == null) {
        return false;
      }
      // If the JavaManager cannot resolve the type name, it returns null and the property is
      // rejected.
      JavaClass javaType = m_javaManager.getClass(type);
      if (javaType != null) {
        // Any array passes, whatever its element type, so a String[] property is accepted.
        if (javaType.isArray())
          return true;

        // Each check tests assignability, so subtypes and implementations also pass. For example,
        // an ArrayList property matches the List check.
        if (_collectionModelClass != null)
          if (_collectionModelClass.isAssignableFrom(javaType))
            return true;

        if (_dataModelClass != null)
          if (_dataModelClass.isAssignableFrom(javaType))
            return true;

        if (m_JavaUtilListClass != null)
          if (m_JavaUtilListClass.isAssignableFrom(javaType))
            return true;

        if (m_JavaSQLResultClass != null)
          if (m_JavaSQLResultClass.isAssignableFrom(javaType))
            return true;

        if (m_JavaxServletJspJstlSqlResultClass != null) {
          if (m_JavaxServletJspJstlSqlResultClass.isAssignableFrom(javaType)) {
            return true;
          }
        }
      }              
    } catch (Exception e) {
      // Any exception from a lookup or an assignability test ends the checks. It falls through to
      // the final false.
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }

    return false;
  }

  public String getName() {
    return "List, ResultSet, Result, Arrays, CollectionModels, DataModels";
  }

  private static final Logger _LOGGER =
    Logger.getLogger(TablePropertyFilter.class.getName());
}
