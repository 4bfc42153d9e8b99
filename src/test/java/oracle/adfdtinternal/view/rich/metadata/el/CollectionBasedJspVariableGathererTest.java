/*
 * Checks the variable gatherers hooked to a table's `value` and a forEach's `items`. The scoped
 * var is typed as the element type of the collection the expression resolves to, and varStatus
 * gets its fixed properties plus the filter criteria taken from the columns. A `faces-config.xml`
 * written beside the page declares `Bean` as the managed bean `bean`, and that is what lets
 * `#{bean...}` expressions resolve to types.
 */
package oracle.adfdtinternal.view.rich.metadata.el;

import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.byId;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import oracle.adfdtinternal.view.rich.metadata.MetadataFixture;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.webapp.metadata.types.JspVariable;
import oracle.jdeveloper.webapp.metadata.types.JspVariableGatherer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class CollectionBasedJspVariableGathererTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void varIsTypedAsTheCollectionsElementAndVarStatusHasItsProperties() throws Exception
  {
    JDevXmlContext ctx = MetadataFixture.open(folder, "<af:table id='t' var='row' varStatus='vs' value='#{bean.dates}' " +
      "filterModel='#{bean.filter}'><af:column filterable='true' sortProperty='name'/><af:column sortProperty='age'/>" +
      "</af:table><af:forEach id='fe' var='n' items='#{bean.names}'/><af:table id='t2' var='r' value='literal'/>" +
      "<af:table id='t3' value='#{bean.dates}'/><af:table id='t4' var='r' value='#{bean.nothing}'/>");
    // The config goes under `WEB-INF` in the page's parent directory. That directory is created
    // first, because `Files.write` does not create it.
    File config = new File(new File(ctx.getURL().toURI()).getParentFile(), "WEB-INF/faces-config.xml");
    config.getParentFile().mkdirs();
    Files.write(config.toPath(), ("<faces-config xmlns='http://java.sun.com/xml/ns/javaee'><managed-bean>" +
      "<managed-bean-name>bean</managed-bean-name><managed-bean-class>" + Bean.class.getName() +
      "</managed-bean-class></managed-bean></faces-config>").getBytes("UTF-8"));

    Map<String, Object> vars = _vars(ctx, "t", "value");
    // `getDates()` returns `List<Date>`, so `row` is typed as `Date`.
    assertEquals(Date.class.getName(), vars.get("row"));
    // The map is a `TreeMap`, so the variables print in name order. `filterCriteria` has only
    // `name` under it, which is the sortProperty of the column marked filterable. The `age` column
    // is not filterable and is left out.
    assertEquals("{begin=java.lang.Integer, count=java.lang.Integer, current=java.lang.Object, end=java.lang.Integer, " +
      "filterCriteria=java.lang.Object {name=java.lang.Object}, first=java.lang.Boolean, index=java.lang.Integer, " +
      "last=java.lang.Boolean, step=java.lang.Integer}", vars.get("vs").toString());
    // For a `String[]` items value, the forEach var takes the array's component type.
    assertEquals(String.class.getName(), _vars(ctx, "fe", "items").get("n"));

    // an unresolved value leaves var untyped; no var, no variable
    assertEquals("{r=null}", _vars(ctx, "t2", "value").toString());
    assertEquals("{}", _vars(ctx, "t3", "value").toString());
    assertEquals("{r=null}", _vars(ctx, "t4", "value").toString());
    Context resolving = ctx.createContext();
    // With this context property set to "true", the gatherer returns no scoped variables at all
    // for the same table.
    resolving.setProperty("CollectionBasedJspVariableGatherer", "true");
    assertEquals(0, ((JspVariableGatherer) MetadataFixture.hook(ctx, byId(ctx, "t"), "value", "variableGatherer"))
                      .gatherScopedVariables(resolving, byId(ctx, "t")).size());
  }

  /** The variables the gatherer of the attribute finds, by name: a class name, or the class and the variables under it. */
  private static Map<String, Object> _vars(JDevXmlContext ctx, String id, String attr) throws Exception
  {
    Element e = byId(ctx, id);
    JspVariableGatherer gatherer = MetadataFixture.hook(ctx, e, attr, "variableGatherer");
    // For every element this helper is called on, the gatherer finds no unscoped variables.
    assertEquals(0, gatherer.gatherUnscopedVariables(ctx.createContext(), e).size());
    return _map(gatherer.gatherScopedVariables(ctx.createContext(), e));
  }

  private static Map<String, Object> _map(java.util.Collection<?> variables)
  {
    Map<String, Object> map = new TreeMap<String, Object>();
    for (Object o : variables)
    {
      JspVariable v = (JspVariable) o;
      Set<?> children = v.getChildren();
      // A variable without children maps to its type. With children it maps to a nested map, which
      // has its type in front when the type is not null, as `filterCriteria` shows.
      map.put(v.getName(), children == null ? v.getType() : v.getType() == null ? _map(children) : v.getType() + " " + _map(children));
    }
    return map;
  }

  /**
   * The getters return null. The assertions depend only on their declared return types.
   */
  public static class Bean
  {
    public List<Date> getDates()
    {
      return null;
    }

    public String[] getNames()
    {
      return null;
    }
  }
}
