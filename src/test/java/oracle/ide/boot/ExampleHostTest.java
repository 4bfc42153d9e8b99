/*
 * Starts the example host and prints its record of what the manifest's addins registered into an
 * in-memory buffer. Then checks that the printout names each expected addin and registration,
 * including those of the main and headless addins. It ends by counting the deployer listener
 * lines.
 */
package oracle.ide.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ExampleHostTest
{
  @Test
  public void startInitializesTheManifestAddinsAndPrintsTheirRegistrations() throws Exception
  {
    ExampleHost host = new ExampleHost();
    host.start();
    // Captures the printout in memory so it can be searched as one string.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    host.print(new PrintStream(out, true));
    String printed = out.toString();
    // The whole printout is the failure message, so a missing line shows what was printed instead.
    assertTrue(printed, printed.contains("initialized addin: oracle.adfdtinternal.view.rich.skins.addin.FacesSkinsAddin"));
    assertTrue(printed, printed.contains("CSS options component: \"ADF Faces Extension\""));
    assertTrue(printed, printed.contains("audit analyzer: oracle.adfdtinternal.view.rich.audit.ComponentIdAnalyzer"));
    assertTrue(printed,
               printed.contains("JSF page wizard panel: oracle.adfdtinternal.view.rich.addin.plugin.CustomizationJsfWizardExtension"));
    // the main addin's registrations
    for (String line : new String[] { "initialized addin: oracle.adfdtinternal.view.rich.addin.ADFFacesAddin",
                                      "layer provider: oracle.adfdtinternal.view.rich.overlay.ADFFacesLayerProvider",
                                      "JSF page wizard panel: oracle.adfdtinternal.view.rich.addin.plugin.ADFFacesJsfWizardExtension",
                                      "project properties page \"ADF View\"",
                                      "JSF migration listener: oracle.adfdtinternal.view.rich.migration.JSF12Migrator",
                                      "configuration task for http://xmlns.oracle.com/adf/faces/rich" })
      assertTrue(line, printed.contains(line));
    // the headless addin's registrations
    for (String line : new String[] { "initialized addin: oracle.adfdtinternal.view.rich.addin.ADFFacesHeadlessAddin",
                                      "audit provider: oracle.adfdtinternal.view.rich.audit.ADFFacesAuditProvider",
                                      "ADF library deployer listener: oracle.adfdtinternal.view.rich.deploy.FacesConfigDeploy",
                                      "XML context setup hook: oracle.adfdtinternal.view.rich.addin.ADFFacesXmlContextListener",
                                      "project migrator helper: oracle.adfdtinternal.view.rich.migration.ComponentIdNodeMigratorHelper",
                                      "file type .jsff: oracle.adfdtinternal.view.rich.fragment.FragmentSourceNode",
                                      "faces metadata mapper: oracle.adfdtinternal.view.rich.metadata.ADFFacesMetadataMapper" })
      assertTrue(line, printed.contains(line));
    // With limit -1, split keeps trailing empty pieces, so the array has one more element than
    // there are matches. Subtracting 2 therefore requires exactly eight "deployer listener: "
    // lines, the ADF library one checked above among them.
    assertEquals(7, printed.split("deployer listener: ", -1).length - 2);
  }
}
