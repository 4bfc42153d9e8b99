/*
 * Checks the enabler that lets ADF manage component ids. Each call writes a page, opens it in a
 * project, finds ADFIdFeatureEnabler among the JSF feature manager's enablers, and asks whether
 * the feature is enabled for that page. A page built from PAGE_START is enabled. A page whose af
 * prefix is bound to a different namespace is not.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.AddinFixture;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.jdeveloper.jsp.faces.ADFManagesIDsFeatureEnabler;
import oracle.jdeveloper.jsp.faces.JsfFeatureManager;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** ADF manages component ids on the pages that can use ADF Faces tags. */
public class ADFIdFeatureEnablerTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @BeforeClass
  public static void initializeAddin()
  {
    AddinFixture.register();
  }

  /**
   * Rebuilds the project in the same temporary root on each call, and returns the answer for that
   * one page.
   */
  private boolean _enabled(String file, String content) throws Exception
  {
    JDevXmlContext page = TestProjects.open(TestProjects.project(dir.getRoot()),
                                            TestProjects.write(dir.getRoot(), "public_html/" + file, content));
    ADFManagesIDsFeatureEnabler enabler =
      AddinFixture.find(JsfFeatureManager.getJsfFeatureManager().getADFManagesIDsFeatureEnablers(), ADFIdFeatureEnabler.class);
    return enabler.isFeatureEnabled(page);
  }

  @Test
  public void adfManagesTheIdsOfPagesUsingOrDeclaringAdfFaces() throws Exception
  {
    assertTrue(_enabled("a.jspx", TestProjects.PAGE_START + "<f:view><af:document id='d1'/></f:view></jsp:root>"));
    // Here af is bound to a namespace without the "/rich" ending, so the af:form does not make
    // this an ADF Faces page.
    assertFalse(_enabled("o.jspx", "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:af='http://xmlns.oracle.com/adf/faces'>" +
                                   "<af:form id='f1'/></jsp:root>"));
  }
}
