package oracle.ide.boot;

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
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    host.print(new PrintStream(out, true));
    String printed = out.toString();
    assertTrue(printed, printed.contains("initialized addin: oracle.adfdtinternal.view.rich.skins.addin.FacesSkinsAddin"));
    assertTrue(printed, printed.contains("CSS options component: \"ADF Faces Extension\""));
    assertTrue(printed, printed.contains("audit analyzer: oracle.adfdtinternal.view.rich.audit.ComponentIdAnalyzer"));
  }
}
