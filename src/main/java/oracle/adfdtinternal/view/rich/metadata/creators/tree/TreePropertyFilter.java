/*
 * Decides which bean properties the expression builder offers as a tree's value. A property passes
 * only when its type resolves in the project and is assignable to TreeModel. The TreeModel class
 * is looked up once in the constructor, and if it cannot be resolved, accept rejects every
 * property.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.tree;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.PropertyFilter;
import oracle.jdeveloper.java.JavaManager;

/**
 * Accepts properties whose type is a Trinidad TreeModel.
 */
public class TreePropertyFilter implements PropertyFilter {
  private final JavaClass _treeModelClass;
  private final JavaManager _javaManager;

  public TreePropertyFilter(Context context) {
    Project project = context.getProject();
    _javaManager = JavaManager.getJavaManager(project);
    _treeModelClass = _javaManager.getClass("org.apache.myfaces.trinidad.model.TreeModel");
  }

  public boolean accept(Property property) {
    String type = property.getType();
        
    if (type != null) {
      JavaClass javaType = _javaManager.getClass(type);
      if (javaType != null) {
        // The assignability test also accepts TreeModel subclasses, not just TreeModel itself.
        return _treeModelClass != null && _treeModelClass.isAssignableFrom(javaType);
      }
    }
    return false;
  }

  public String getName() {
    return "TreeModel";
  }
}
