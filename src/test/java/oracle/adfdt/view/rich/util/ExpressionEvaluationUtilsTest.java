/*
 * Compiles a small bean class in-process with the system Java compiler and registers it in
 * faces-config.xml as the managed bean "bean". It then opens an empty page in the project and
 * evaluates expressions against it. The results show the path walk, type matching, and null for
 * unknown beans, unknown properties, a bare bean name and two expressions in one string.
 */
package oracle.adfdt.view.rich.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import javax.tools.ToolProvider;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Project;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** An expression on a page is evaluated against the managed bean class compiled into the project's classes. */
public class ExpressionEvaluationUtilsTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void evaluatesTheBeanPropertyPath() throws Exception
  {
    File root = dir.getRoot();
    // Bean.getA returns an A, and A.getB returns "b of a", giving a two-step property path.
    TestProjects.write(root, "src/p/Bean.java", "package p; public class Bean { public A getA() { return new A(); }" +
      " public static class A { public String getB() { return \"b of a\"; } } }");
    new File(root, "classes").mkdirs();
    // The compiler returns 0 on success; the class goes into the classes folder next to src.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", new File(root, "classes").getPath(),
                                                             new File(root, "src/p/Bean.java").getPath()));
    TestProjects.write(root, "public_html/WEB-INF/faces-config.xml", "<faces-config xmlns='http://java.sun.com/xml/ns/javaee'>" +
      "<managed-bean><managed-bean-name>bean</managed-bean-name><managed-bean-class>p.Bean</managed-bean-class>" +
      "</managed-bean></faces-config>");
    Project project = TestProjects.project(root);
    JDevXmlContext page = TestProjects.open(project, TestProjects.write(root, "public_html/page.jspx",
                                                                        TestProjects.PAGE_START + "</jsp:root>"));

    // bean, then getA(), then getB(): "b of a", which matches the requested String type.
    assertEquals("b of a", ExpressionEvaluationUtils.evaluate(page, "#{bean.a.b}", String.class));
    // padded (the expression is trimmed): the first value along the path of the type asked for
    assertEquals("p.Bean$A", ExpressionEvaluationUtils.evaluate(page, " #{bean.a.b} ", Object.class).getClass().getName());
    // An unknown bean name gives null rather than an exception.
    assertNull(ExpressionEvaluationUtils.evaluate(page, "#{nobody.a.b}", Object.class));
    // A has no property c, so the walk fails and the result is null.
    assertNull(ExpressionEvaluationUtils.evaluate(page, "#{bean.a.c}", String.class));
    // A bare bean name with no property after it gives null, even when Object is requested.
    assertNull(ExpressionEvaluationUtils.evaluate(page, "#{bean}", Object.class));
    // Two expressions in one string are not evaluated and give null.
    assertNull(ExpressionEvaluationUtils.evaluate(page, "#{bean.a} #{bean.a}", Object.class));
  }
}
