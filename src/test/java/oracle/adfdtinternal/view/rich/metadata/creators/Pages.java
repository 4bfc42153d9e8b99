package oracle.adfdtinternal.view.rich.metadata.creators;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import oracle.adfdtinternal.view.rich.metadata.MetadataFixture;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataSchemaRegistry;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.util.NodeCreator;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JspSourceNode;

import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Pages of a project for the creator tests, the palette's drop, and finding the Swing parts a user works. */
public final class Pages
{
  public static final String AF = "http://xmlns.oracle.com/adf/faces/rich";
  public static final String F = "http://java.sun.com/jsf/core";

  /** The attributes the creators read of the ADF Faces tags the tests use, as the runtime's tag library (not the
   * project's) gives the page's grammar. */
  private static final String SCHEMA = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='" + AF +
    "'>" + _element("outputText", "value") + _element("inputText", "value") + _element("commandLink", "text") +
    _element("image", "source") + "</xs:schema>";
  /**
   * The schema is registered only on the first open. Later pages share that registration.
   */
  private static boolean _registered;

  private Pages()
  {
  }

  /** A page.jspx of a new project, its body inside af:form, opened in its XML context. */
  public static JDevXmlContext open(TemporaryFolder folder, String body) throws Exception
  {
    // Each call gets a new folder, so several pages in one test belong to separate projects.
    File dir = folder.newFolder();
    // Metadata support and the schema are registered before the context is built, so the page's
    // model sees them.
    MetadataFixture.registerMetadataSupport();
    if (!_registered)
    {
      File schema = new File(dir, "af.xsd");
      Files.write(schema.toPath(), SCHEMA.getBytes(StandardCharsets.UTF_8));
      MetadataSchemaRegistry.getInstance().registerSchema(schema.toURI().toURL());
      _registered = true;
    }
    File page = new File(dir, "public_html/page.jspx");
    page.getParentFile().mkdirs();
    // The tr prefix is declared so that bodies can hold Trinidad tags.
    String xml = "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' version='2.1' xmlns:f='" + F +
      "' xmlns:af='" + AF + "' xmlns:tr='http://myfaces.apache.org/trinidad'><f:view><af:document><af:form>" +
      body + "</af:form></af:document></f:view></jsp:root>";
    Files.write(page.toPath(), xml.getBytes(StandardCharsets.UTF_8));
    Context context = new Context(null, new Project(new File(dir, "p.jpr").toURI().toURL()));
    context.setNode(new JspSourceNode(page.toURI().toURL()));
    return JDevXmlContext.getXmlContext(context);
  }

  public static Element first(JDevXmlContext context, String ns, String localName)
  {
    // Searches the whole document; null if there is no such element.
    return (Element) context.getModel().getDocument().getElementsByTagNameNS(ns, localName).item(0);
  }

  /** The element children of a node with that name, in order. */
  public static List<Element> children(Node parent, String ns, String localName)
  {
    List<Element> children = new ArrayList<Element>();
    // Only direct children are counted, not deeper descendants.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && ns.equals(n.getNamespaceURI()) && localName.equals(n.getLocalName()))
        children.add((Element) n);
    return children;
  }

  /** An attribute of each element. */
  public static List<String> attributes(List<Element> elements, String name)
  {
    List<String> values = new ArrayList<String>();
    for (Element e : elements)
      values.add(e.getAttribute(name));
    return values;
  }

  /** Creates the node as the component palette does, by the creator the key's metadata names, and inserts it. */
  public static Node drop(JDevXmlContext context, XmlKey key, DomPosition position) throws Exception
  {
    // The creation wizard item must be the name of a NodeCreator class with a no-arg constructor.
    Object creator = context.getModel().getXmlMetadataResolver().getCreationWizard(key);
    return drop(context, (NodeCreator) Class.forName((String) creator).newInstance(), key, position);
  }

  /** Creates the node by the creator as the component palette does and inserts it at the position, in one transaction. */
  public static Node drop(JDevXmlContext context, NodeCreator creator, XmlKey key, DomPosition position)
  {
    AbstractModel model = context.getModel();
    // Edits the creator makes, such as usesUpload on the form, commit together with the insert.
    model.startTransaction("Insert");
    Node node = creator.createNode(context, key, position, null);
    // A creator may return null. The transaction is still committed, so it is never left open.
    if (node != null)
      model.insertNode(node, position, true);
    _commit(model);
    return node;
  }

  private static void _commit(AbstractModel model)
  {
    try
    {
      model.commitTransaction();
    }
    catch (oracle.bali.xml.model.XmlCommitException e)
    {
      // Wraps the checked exception so that drop needs no throws clause.
      throw new IllegalStateException(e);
    }
  }

  /** The components of a type below root, in the order they were added. */
  public static <T> List<T> find(Component root, Class<T> type)
  {
    // Pre-order: a container comes before its children.
    List<T> found = new ArrayList<T>();
    if (type.isInstance(root))
      found.add(type.cast(root));
    if (root instanceof Container)
      for (Component c : ((Container) root).getComponents())
        found.addAll(find(c, type));
    return found;
  }

  public static void click(Component root, String name)
  {
    // Clicks every button with that name, and none if there is none.
    for (AbstractButton b : find(root, AbstractButton.class))
      if (name.equals(b.getName()))
        b.doClick();
  }

  private static String _element(String name, String attribute)
  {
    return "<xs:element name='" + name + "'><xs:complexType><xs:attribute name='" + attribute +
      "'/></xs:complexType></xs:element>";
  }

  /** The project's managed bean "bean" (a People), in its faces-config.xml. */
  public static void addBean(JDevXmlContext context) throws Exception
  {
    // WEB-INF goes beside the page, under public_html.
    File config = new File(new File(context.getURL().toURI()).getParentFile(), "WEB-INF/faces-config.xml");
    config.getParentFile().mkdirs();
    Files.write(config.toPath(), ("<faces-config xmlns='http://java.sun.com/xml/ns/javaee'><managed-bean>" +
      "<managed-bean-name>bean</managed-bean-name><managed-bean-class>" + People.class.getName() +
      "</managed-bean-class></managed-bean></faces-config>").getBytes(StandardCharsets.UTF_8));
  }

  public static class People
  {
    public List<Person> getPeople()
    {
      // The bodies return nothing; these classes give only a bean's shape.
      return null;
    }
  }

  /** A bean of the project a table is bound to. */
  public static class Person
  {
    public int getAge()
    {
      return 0;
    }

    public String getFirstName()
    {
      return null;
    }

    public javax.swing.Icon getIcon()
    {
      return null;
    }
  }
}
