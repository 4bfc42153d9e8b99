/*
 * Runs the metadata debugging tools against a page opened by MetadataFixture and checks what they
 * report. MetadataTester reports through a java.util.logging logger, so the first test attaches a
 * handler that collects messages and detaches it in finally. MethodBindingTester and
 * FormComponentTester write plain-text reports to fixed absolute file paths, which the second test
 * reads back after writing a faces-config.xml into the page's WEB-INF.
 */
package oracle.adfdtinternal.view.rich.metadata.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.adfdtinternal.view.rich.metadata.MetadataFixture;
import oracle.adfdtinternal.view.rich.metadata.creators.Pages;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MetadataToolsTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void metadataTesterReportsTheItemsComponentsLack() throws Exception
  {
    JDevXmlContext ctx = MetadataFixture.open(folder, "<af:table/>");
    final List<String> log = new ArrayList<String>();
    // Setting the level to ALL lets messages below the default level reach the handler; in finally
    // the level is set back to null so the logger inherits again.
    Logger logger = Logger.getLogger("oracle.adfdtinternal.view.rich.metadata.debug");
    Handler handler = new Handler()
    {
      public void publish(LogRecord r)
      {
        // Only the raw message is kept, unformatted, so the assertions compare exact strings.
        log.add(r.getMessage());
      }

      public void flush()
      {
      }

      public void close()
      {
      }
    };
    logger.setLevel(Level.ALL);
    logger.addHandler(handler);
    try
    {
      // An unknown namespace must produce exactly one message and nothing else.
      MetadataTester.testMetadata(ctx, "http://example.com/none");
      assertEquals("[grammar http://example.com/none not found]", log.toString());
      // The real AF grammar is checked next; its messages are asserted after the handler has been
      // removed.
      MetadataTester.testMetadata(ctx, Pages.AF);
    }
    finally
    {
      logger.removeHandler(handler);
      logger.setLevel(null);
    }
    // The page holds only a table, yet commandButton is reported, so the tester covers the whole
    // grammar rather than just the page's elements.
    assertTrue(log.contains("no help topic commandButton"));
    assertFalse(log.contains("no help topic table"));
    assertTrue(log.contains("Creator but no customizer for table"));
    assertFalse(log.contains("Creator but no customizer for commandButton"));
  }

  @Test
  public void bindingAndFormTestersReportFromTheFacesConfiguration() throws Exception
  {
    JDevXmlContext ctx = MetadataFixture.open(folder, "<af:calendar/>");
    // faces-config.xml is written into WEB-INF beside the page; the testers' reports below are
    // expected to reflect its component entries.
    File config = new File(new File(ctx.getURL().toURI()).getParentFile(), "WEB-INF/faces-config.xml");
    config.getParentFile().mkdirs();
    // calendar declares two MethodBinding properties and one String property; calendar and
    // commandButton get command classes, and outputText gets an output class.
    Files.write(config.toPath(), ("<faces-config xmlns='http://java.sun.com/xml/ns/javaee'>" +
      _component("calendar", "org.apache.myfaces.trinidad.component.UIXCommand", _property("availableViews", "javax.faces.el.MethodBinding") +
        _property("startDayOfWeek", "java.lang.String") + _property("toolboxLayout", "javax.faces.el.MethodBinding")) +
      _component("commandButton", "javax.faces.component.UICommand", "") +
      _component("outputText", "javax.faces.component.UIOutput", "") + "</faces-config>").getBytes("UTF-8"));

    MethodBindingTester.findMethodBindings(ctx);
    String bindings = _read("/tmp/methodbindings.txt");
    // The report must open with a line naming calendar and list only its MethodBinding properties,
    // so startDayOfWeek stays out.
    assertTrue(bindings, bindings.startsWith("element calendar has multiple method binding properties:\n"));
    assertTrue(bindings, bindings.contains("availableViews") && bindings.contains("toolboxLayout"));
    assertFalse(bindings, bindings.contains("startDayOfWeek"));

    FormComponentTester.findFormComponents(ctx, Pages.AF);
    // The wording, including DOES NOT requires, is matched exactly, one line per component, each
    // ending in a newline.
    assertEquals("calendar requires form\ncommandButton requires form\n", _read("/tmp/formcomponents.txt"));
    assertEquals("outputText DOES NOT requires form\n", _read("/tmp/nonformcomponents.txt"));
  }

  private static String _component(String tag, String componentClass, String properties)
  {
    // The component type is the tag name qualified by the AF namespace in braces.
    return "<component><component-type>{" + Pages.AF + "}" + tag + "</component-type><component-class>" +
      componentClass + "</component-class>" + properties + "</component>";
  }

  private static String _property(String name, String propertyClass)
  {
    return "<property><property-name>" + name + "</property-name><property-class>" + propertyClass +
      "</property-class></property>";
  }

  private static String _read(String path) throws Exception
  {
    return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
  }
}
