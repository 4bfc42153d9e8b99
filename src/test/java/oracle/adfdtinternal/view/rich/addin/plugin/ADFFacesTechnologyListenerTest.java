/*
 * Finds the ADF Faces technology listener among the listeners notified for ADF_FACES and checks
 * its effect on a project's JSP encoding. Adding the technology switches the encoding from
 * ISO-8859-1 to UTF-8, and removing the technology does not switch it back.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import static org.junit.Assert.assertEquals;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.AddinFixture;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProjectTechnologyEvent;
import oracle.jdeveloper.model.JProjectTechnologyListener;
import oracle.jdeveloper.model.JProjectTechnologyNotifier;
import oracle.jdevimpl.webapp.jsp.compiler.JspTranslatorOptions;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Adding the ADF Faces technology to a project sets its JSP encoding to UTF-8. */
public class ADFFacesTechnologyListenerTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @BeforeClass
  public static void initializeAddin()
  {
    // Registers the addin so the ADF_FACES listener list contains ADFFacesTechnologyListener.
    AddinFixture.register();
  }

  @Test
  public void addingAdfFacesSetsUtf8AndRemovingItLeavesTheEncoding() throws Exception
  {
    JProjectTechnologyListener listener =
      AddinFixture.find(JProjectTechnologyNotifier.getTechnologyListeners("ADF_FACES"), ADFFacesTechnologyListener.class);
    Project latin = TestProjects.project(dir.newFolder("b"));
    // Starts from a non-UTF-8 encoding so that the change made by technologyAdded can be seen.
    JspTranslatorOptions.getInstance(latin).setCurrentIanaEncoding("ISO-8859-1");

    listener.technologyAdded(new JProjectTechnologyEvent(latin));
    assertEquals("UTF-8", JspTranslatorOptions.getInstance(latin).getCurrentIanaEncoding());

    // After removal the encoding is still UTF-8; technologyRemoved does not restore the earlier
    // value.
    listener.technologyRemoved(new JProjectTechnologyEvent(latin));
    assertEquals("UTF-8", JspTranslatorOptions.getInstance(latin).getCurrentIanaEncoding());
  }
}
