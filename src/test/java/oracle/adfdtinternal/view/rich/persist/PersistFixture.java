/*
 * Builds throwaway applications on disk for the persistence tests and installs a stand-alone ADF
 * Faces runtime tag library for them. app() lays out a workspace with one project under p/, and
 * can write adf-config.xml with the given taglib-config content and web.xml with the given context
 * params. open() writes a page and returns its XML context. adfConfigModel() returns the model of
 * the workspace's adf-config.xml, which edit() changes in one transaction. registerTaglibs() runs
 * at most once per JVM: it writes a jar holding a TLD, a faces-config and the Tag classes under a
 * temporary directory, points oracle.home there, and registers a second TLD with
 * TaglibConfigRegistry.
 */
package oracle.adfdtinternal.view.rich.persist;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adfdt.view.rich.persist.config.TaglibConfigRegistry;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/** Applications on disk for the persistence tests, and the ADF Faces tag library the IDE's addin would register. */
public final class PersistFixture
{
  public static final String AF = "http://xmlns.oracle.com/adf/faces/rich";
  public static final String OTHER = "http://example.com/other";
  /**
   * The value the tests put in the change-persistence context param when the store should count as
   * registered.
   */
  public static final String STORE = "oracle.adf.view.rich.change.FilteredPersistenceChangeManager";

  /** An application in dir with one project; adf-config.xml's taglib-config holds taglibs, web.xml params (if not null). */
  public static Context app(File dir, String taglibs, String params) throws IOException
  {
    Workspace workspace = new Workspace(new File(dir, "app.jws").toURI().toURL());
    // The project sits under p/, so a web.xml or page written under p/public_html belongs to it.
    Project project = new Project(new File(dir, "p/p.jpr").toURI().toURL());
    workspace.addProject(project);
    // A null taglibs writes no adf-config.xml, while "" writes one with an empty taglib-config;
    // calling app again on the same dir overwrites the files, which a test uses to create
    // adf-config.xml after a page is already open.
    if (taglibs != null)
      write(new File(dir, ".adf/META-INF/adf-config.xml"), "<adf-config xmlns='http://xmlns.oracle.com/adf/config'>" +
            "<adf-faces-config xmlns='http://xmlns.oracle.com/adf/faces/config'><taglib-config>" + taglibs +
            "</taglib-config></adf-faces-config></adf-config>");
    // params is pasted in unescaped, e.g. the output of param(...), or "" for a web.xml with no
    // context params.
    if (params != null)
      write(new File(dir, "p/public_html/WEB-INF/web.xml"), "<web-app xmlns='http://java.sun.com/xml/ns/javaee'>" + params + "</web-app>");
    return new Context(workspace, project);
  }

  public static String param(String name, String value)
  {
    // Neither name nor value is escaped, so both must already be valid XML text.
    return "<context-param><param-name>" + name + "</param-name><param-value>" + value + "</param-value></context-param>";
  }

  /** The XML context of a file of the application, written with the text. */
  public static JDevXmlContext open(Context app, File file, String text) throws Exception
  {
    write(file, text);
    Context context = new Context(app);
    // The node is found or created for the file just written, so the returned context reads the
    // new text.
    context.setNode(NodeFactory.findOrCreate(file.toURI().toURL()));
    return JDevXmlContext.getXmlContext(context);
  }

  public static XmlModel adfConfigModel(Context app) throws Exception
  {
    Context context = new Context(app);
    // Needs an adf-config.xml under the workspace, written either by app with non-null taglibs or
    // by the test itself.
    context.setNode(ADFConfigFactory.findADFConfigXml(app.getWorkspace()));
    return ADFConfigNode.getXmlContext(context).getModel();
  }

  public static void edit(AbstractModel model, Runnable change) throws Exception
  {
    // The change runs between start and commit so the model sees one transaction; if change
    // throws, commitTransaction is not reached.
    model.startTransaction("edit");
    change.run();
    model.commitTransaction();
  }

  public static void write(File file, String text) throws IOException
  {
    // Creates every absent parent directory, then writes the text as UTF-8 over any existing file.
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes("UTF-8"));
  }

  /**
   * Guards registerTaglibs; it is read and set only while holding the class lock of the
   * synchronized method.
   */
  private static boolean _registered;

  /**
   * Makes an Oracle home (the system property oracle.home) whose ADF Faces runtime jar holds a TLD of AF tags
   * (META-INF/afu.tld), a faces-config of their components, pretty-printed, and the tag classes, for the addin's
   * registerTaglibConfig(); registers a TLD of OTHER tags as another extension would. Once: TaglibConfigUtils reads
   * the registry once.
   */
  public static synchronized void registerTaglibs() throws IOException
  {
    if (_registered)
      return;
    // Set before any file is written, so later calls return early even if this one throws
    // part-way.
    _registered = true;
    File dir = Files.createTempDirectory("oracle").toFile(), other = new File(dir, "other.tld");
    write(other, "<taglib><uri>" + OTHER + "</uri>" + _tag("box", "BoxTag") + "</taglib>");
    // oracle.home is set to dir/jdeveloper below, so this jar sits in the oracle_common directory
    // beside that home.
    File jar = new File(dir, "oracle_common/modules/oracle.adf.view_11.1.1/adf-richclient-impl-11.jar");
    jar.getParentFile().mkdirs();
    JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
    out.putNextEntry(new JarEntry("META-INF/afu.tld"));
    // Six AF tags: four map to Tag subclasses that the loop below copies into the jar, goLink maps
    // to a nested class name the loop does not write, and setActionListener maps to
    // java.lang.Object.
    out.write(("<taglib><uri>" + AF + "</uri>" + _tag("showDetail", "ShowDetailTag") + _tag("panelBox", "PanelBoxTag") +
          _tag("table", "TableTag") + _tag("inputText", "InputTextTag") + _tag("goLink", "NotInTheJar") +
          _tag("setActionListener", "java.lang.Object") + "</taglib>").getBytes("UTF-8"));
    out.putNextEntry(new JarEntry("META-INF/faces-config.xml"));
    // Each component type is "t." plus the name, matching what the Tag subclasses return, e.g.
    // ShowDetailTag gives "t.ShowDetail". InputText's only property has no property-extension;
    // inlineStyle is the only property marked false.
    out.write(("<faces-config xmlns='http://java.sun.com/xml/ns/javaee'>\n" +
          _component("ShowDetail", _property("disclosed", "true") + _property("inlineStyle", "false")) +
          _component("PanelBox", _property("disclosed", "true")) +
          _component("Table", _property("filterVisible", "true") + _property("columnOrder", "true")) +
          _component("InputText", "<property><property-name>value</property-name></property>") +
          _component("GoLink", _property("disclosed", "true")) + _component("Box", _property("open", "true")) +
          "</faces-config>").getBytes("UTF-8"));
    // Copies Tag and its five subclasses from this test's own classpath into the jar, each under
    // its binary name as a path, e.g. .../PersistFixture$BoxTag.class.
    for (Class<?> c : Arrays.asList(Tag.class, ShowDetailTag.class, PanelBoxTag.class, TableTag.class, InputTextTag.class, BoxTag.class))
    {
      out.putNextEntry(new JarEntry(c.getName().replace('.', '/') + ".class"));
      InputStream in = c.getResourceAsStream("/" + c.getName().replace('.', '/') + ".class");
      out.write(_readAll(in));
      in.close();
    }
    out.close();
    // Set only after out.close(), so the jar is complete before anything reads oracle.home.
    System.setProperty("oracle.home", new File(dir, "jdeveloper").getPath());
    TaglibConfigRegistry.register(Arrays.asList(other.toURI().toURL()), null, null);
  }

  private static String _tag(String name, String tagClass)
  {
    // A name containing a dot is used as given; anything else becomes a nested class of this
    // fixture, e.g. "BoxTag" gives oracle.adfdtinternal.view.rich.persist.PersistFixture$BoxTag
    // and "NotInTheJar" gives ...PersistFixture$NotInTheJar.
    String className = tagClass.contains(".") ? tagClass : PersistFixture.class.getName() + "$" + tagClass;
    return "<tag><name>" + name + "</name><tag-class>" + className + "</tag-class></tag>";
  }

  /** A property whose extension has other metadata, a comment, then the persistent flag. */
  private static String _property(String name, String persistent)
  {
    // persistent goes verbatim into cpf:persistent ("true" or "false"); the meta element and the
    // comment come first, and the newlines and indents make the output pretty-printed.
    return "    <property>\n      <property-name>" + name + "</property-name>\n      <property-extension>\n" +
      "        <meta/>\n        <!-- change persistence -->\n" +
      "        <cpf:persistence xmlns:cpf='http://xmlns.oracle.com/adf/faces/rich/cpf'><cpf:persistent>" + persistent +
      "</cpf:persistent></cpf:persistence>\n      </property-extension>\n    </property>\n";
  }

  private static String _component(String name, String properties)
  {
    // Component type and renderer type are both "t." plus the name, and the family is always "t";
    // properties go between the type and the extension.
    return "  <component>\n    <component-type>t." + name + "</component-type>\n" + properties +
      "    <component-extension>\n      <component-family>t</component-family>\n" +
      "      <renderer-type>t." + name + "</renderer-type>\n    </component-extension>\n  </component>\n";
  }

  private static byte[] _readAll(InputStream in) throws IOException
  {
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    // Copies one byte at a time until read returns -1; the caller closes the stream.
    for (int b; (b = in.read()) != -1; )
      bytes.write(b);
    return bytes.toByteArray();
  }

  /** What a faces component tag class tells: its component type and renderer type. */
  public static class Tag
  {
    /**
     * Holds "t." followed by the name the subclass passes in.
     */
    private final String _type;

    Tag(String type)
    {
      _type = "t." + type;
    }

    public String getComponentType()
    {
      return _type;
    }

    /**
     * Returns the same value as the component type, matching the renderer-type that _component
     * writes.
     */
    public String getRendererType()
    {
      return _type;
    }
  }

  /**
   * Each subclass has a public no-argument constructor that fixes the component name.
   */
  public static class ShowDetailTag extends Tag
  {
    public ShowDetailTag()
    {
      super("ShowDetail");
    }
  }

  public static class PanelBoxTag extends Tag
  {
    public PanelBoxTag()
    {
      super("PanelBox");
    }
  }

  public static class TableTag extends Tag
  {
    public TableTag()
    {
      super("Table");
    }
  }

  public static class InputTextTag extends Tag
  {
    public InputTextTag()
    {
      super("InputText");
    }
  }

  public static class BoxTag extends Tag
  {
    public BoxTag()
    {
      super("Box");
    }
  }
}
