/*
 * Checks that the recognizer registered under the host's "code-template-context" hook accepts a
 * context only when its view is a code editor and its file is an ADF Faces page. Each case writes
 * a file into a temporary project, builds an IDE context for it and attaches a view. The four
 * answers are then compared at once as one array string.
 */
package oracle.adfdtinternal.view.rich.ceditor.template;

import static org.junit.Assert.assertEquals;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.ide.Context;
import oracle.ide.boot.ExampleHost;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.template.ContextRecognizer;
import oracle.ide.model.Project;
import oracle.ide.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The manifest's code-template context "ADF Faces" matches a code editor on an ADF Faces page only. */
public class ADFFacesContextRecognizerTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Writes content at path under the temporary root, wraps the file in a context for project and
   * sets view on it. The view is what separates the editor cases from the non-editor case.
   */
  private Context _editing(Project project, String path, String content, View view) throws Exception
  {
    Context context = TestProjects.context(project, TestProjects.write(dir.getRoot(), path, content));
    context.setView(view);
    return context;
  }

  @Test
  public void matchesACodeEditorOnAnAdfFacesPage() throws Exception
  {
    ExampleHost host = new ExampleHost();
    host.start();
    // Takes the first class registered for the hook and instantiates it, so the host must be
    // started before this line.
    ContextRecognizer recognizer = (ContextRecognizer) host.getHooks().get("code-template-context").get(0).newInstance();
    Project project = TestProjects.project(dir.getRoot());
    String adfPage = TestProjects.PAGE_START + "<f:view><af:document/></f:view></jsp:root>";
    String jsfPage = "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:f='http://java.sun.com/jsf/core' " +
      "version='2.1'><f:view/></jsp:root>";
    String facesConfig = "<faces-config xmlns='http://java.sun.com/xml/ns/javaee' " +
      "xmlns:af='http://xmlns.oracle.com/adf/faces/rich'/>";

    boolean[] matches = {
      recognizer.matches(_editing(project, "public_html/adf.jspx", adfPage, new CodeEditor())),
      recognizer.matches(_editing(project, "public_html/jsf.jspx", jsfPage, new CodeEditor())),
      recognizer.matches(_editing(project, "public_html/design.jspx", adfPage, new View())),
      // not a page, though it names the ADF Faces namespace
      recognizer.matches(_editing(project, "public_html/WEB-INF/faces-config.xml", facesConfig, new CodeEditor())) };
    // The expected order follows the array: only the ADF page in a code editor matches. The plain
    // JSF page, the ADF page in a bare View and faces-config.xml do not.
    assertEquals("[true, false, false, false]", java.util.Arrays.toString(matches));
  }
}
