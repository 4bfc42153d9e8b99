/*
 * Builds, in a temporary folder, a workspace holding one project with named libraries. It also
 * supplies WAR profiles, deploy shells, archive modules, events and entry readers and writers for
 * the deployment tests. A test creates a fixture, picks a profile and wraps it in a shell for a
 * platform and version. It then deploys a module and reads the module's entries back as text or
 * DOM.
 */
package oracle.adfdtinternal.view.rich.deploy;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.meta.PlatformVersion;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/** An application with one project in a temp folder, and the deployer listeners registered as the headless addin does. */
final class DeployFixture
{
  /**
   * Runs when the class loads, so the addin's deployer listeners are registered before any fixture
   * or shell is built.
   */
  static
  {
    oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture.register();
  }

  static final String ADF_FACES = "ADF Faces Runtime 11";

  /**
   * The application folder; staged modules live under root/deploy.
   */
  final File root;
  final Workspace workspace;
  final Project project;

  /** The project has the libraries, each a jar of its name unless given as "name=jar1,jar2". */
  DeployFixture(File root, String... libraries) throws Exception
  {
    this.root = root;
    workspace = new Workspace(new File(root, "app.jws").toURI().toURL());
    project = new Project(new File(root, "view/view.jpr").toURI().toURL());
    workspace.addProject(project);
    for (String library : libraries)
    {
      // For example, "Trinidad=trinidad-api.jar,trinidad-impl.jar" names library Trinidad with two
      // jars. "ADF Faces Runtime 11" gets the single jar ADF-Faces-Runtime-11.jar, with spaces
      // turned to dashes.
      String[] parts = library.split("=");
      List<URL> jars = new ArrayList<URL>();
      for (String jar : (parts.length > 1 ? parts[1] : parts[0].replace(' ', '-') + ".jar").split(","))
        jars.add(new URL("jar:file:/libraries/" + jar + "!/"));
      JProjectLibraries.getInstance(project).addLibrary(new JLibrary(parts[0], jars.toArray(new URL[0])));
    }
  }

  WarProfile war(String... packagedLibraries)
  {
    WarProfile profile = new WarProfile(project);
    // Each name given is selected in the "libraries" file group; with no arguments none is
    // selected here.
    for (String library : packagedLibraries)
      profile.getFileGroups().findLibraryFileGroup("libraries").addSelectedLibrary(library);
    return profile;
  }

  DeployShell shell(Profile profile, PlatformType type, String version)
  {
    return new DeployShell(new Context(workspace, project), profile, new Platform(type, new PlatformVersion(version)));
  }

  /** An archive held in memory, or in a staging folder under root. */
  DeploymentModule module(String name, boolean inFolder) throws Exception
  {
    // A null folder keeps the module in memory. Otherwise its contents are staged under
    // root/deploy/name, where tests later look for written files.
    File folder = inFolder ? new File(root, "deploy/" + name) : null;
    if (folder != null)
      folder.mkdirs();
    return new DeploymentModule(new File(root, name).toURI().toURL(), folder);
  }

  static DeploymentModule deploy(DeployShell shell, DeploymentModule module) throws Exception
  {
    DeploymentManager.deploy(shell, new ArchiveDeployer(module));
    return module;
  }

  static DeployEvent event(DeployShell shell)
  {
    // Only the shell is given; the second argument is null.
    return new DeployEvent(shell, null);
  }

  static void put(DeploymentModule module, String name, String xml) throws Exception
  {
    // The entry has no source URL; its content comes only from what is written through the
    // module's output stream below.
    ArchiveEntry entry = new ArchiveEntry(name, null);
    module.addContents(entry);
    OutputStream out = module.openOutputStream(entry);
    out.write(xml.getBytes("UTF-8"));
    out.close();
  }

  /** The entry's text, or null if the archive has no such entry. */
  static String text(DeploymentModule module, String name) throws Exception
  {
    ArchiveEntry entry = module.getEntryByName(name);
    if (entry == null)
      return null;
    InputStream in = module.openInputStream(entry);
    try
    {
      // The \A delimiter matches only at the start of input, so next() returns the whole stream as
      // one token.
      return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
    finally
    {
      in.close();
    }
  }

  static Document doc(DeploymentModule module, String name) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed for getLocalName and for the wildcard namespace lookup in
    // texts.
    factory.setNamespaceAware(true);
    // The entry must exist; unlike text, no null check is made here.
    InputStream in = module.openInputStream(module.getEntryByName(name));
    try
    {
      return factory.newDocumentBuilder().parse(in);
    }
    finally
    {
      in.close();
    }
  }

  /** The trimmed texts of the document's elements of this local name. */
  static List<String> texts(Document doc, String localName)
  {
    List<String> texts = new ArrayList<String>();
    // The "*" namespace matches elements in any namespace or none, so descriptors with and without
    // a default namespace are read alike.
    NodeList nodes = doc.getElementsByTagNameNS("*", localName);
    for (int i = 0; i < nodes.getLength(); i++)
      texts.add(nodes.item(i).getTextContent().trim());
    return texts;
  }
}
