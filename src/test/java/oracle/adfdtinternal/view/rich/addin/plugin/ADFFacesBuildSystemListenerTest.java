/*
 * Calls the addin's build system listener directly at the end of a clean and then checks the files
 * on disk. AddinFixture.register runs once per class. _cleanFinished finds the listener among
 * JCompiler's build system listeners and passes it a context holding only the project.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.AddinFixture;
import oracle.ide.Context;
import oracle.ide.compiler.BuildSystemListener;
import oracle.ide.model.Project;
import oracle.jdeveloper.compiler.JCompiler;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A clean of the project removes WEB-INF/temp of its web root. */
public class ADFFacesBuildSystemListenerTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @BeforeClass
  public static void initializeAddin()
  {
    AddinFixture.register();
  }

  /** The IDE at the end of a clean. */
  private static void _cleanFinished(Project project) throws Exception
  {
    BuildSystemListener listener = AddinFixture.find(JCompiler.getInstance().getBuildSystemListeners(), ADFFacesBuildSystemListener.class);
    listener.cleanFinished(new Context(null, project));
  }

  @Test
  public void cleanRemovesTheWebInfTempFolderAndAllItHolds() throws Exception
  {
    // Nested files make sure the whole temp tree is deleted, not just an empty folder.
    TestProjects.write(dir.getRoot(), "public_html/WEB-INF/temp/adf/styles/cache/a.css", "a{}");
    TestProjects.write(dir.getRoot(), "public_html/WEB-INF/temp/b.txt", "b");
    TestProjects.write(dir.getRoot(), "public_html/WEB-INF/web.xml", "<web-app/>");

    _cleanFinished(TestProjects.project(dir.getRoot()));

    assertFalse(new File(dir.getRoot(), "public_html/WEB-INF/temp").exists());
    // web.xml, beside temp in WEB-INF, must survive the clean.
    assertTrue(new File(dir.getRoot(), "public_html/WEB-INF/web.xml").exists());
  }

  @Test
  public void aTempFileNoTempOrNoProjectIsLeftAlone() throws Exception
  {
    // Here temp is a regular file, which the clean must leave in place.
    TestProjects.write(dir.getRoot(), "public_html/WEB-INF/temp", "not a folder");
    _cleanFinished(TestProjects.project(dir.getRoot()));
    assertTrue(new File(dir.getRoot(), "public_html/WEB-INF/temp").isFile());

    // A project folder with no public_html at all; the clean must finish without throwing.
    _cleanFinished(TestProjects.project(dir.newFolder("empty")));
    BuildSystemListener listener = AddinFixture.find(JCompiler.getInstance().getBuildSystemListeners(), ADFFacesBuildSystemListener.class);
    // A context with no project; this passes as long as no exception is thrown.
    listener.cleanFinished(new Context());
  }
}
