// Stand-in for the IDE's oracle.ide.model.Project, not the real one: a project file (.jpr) in a folder on disk,
// with its properties in a HashStructure read from it; its web content is in the folder's public_html.
package oracle.ide.model;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class Project extends Node implements PropertyStorage, DataContainer
{
  private final HashStructure _properties;

  /** A project; its properties are read from its .jpr file, if there is one. */
  public Project(URL url)
  {
    super(url);
    try
    {
      _properties = URLFileSystem.exists(url) ? (HashStructure) new HashStructureIO("http://xmlns.oracle.com/ide/project",
        "jpr:project").load(url, null) : HashStructure.newInstance();
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("Cannot read " + url, e);
    }
  }

  public HashStructure getProperties()
  {
    return _properties;
  }

  /** A URL relative to the project's folder. */
  public URL resolve(String relativePath)
  {
    try
    {
      return new URL(getURL(), relativePath);
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(relativePath, e);
    }
  }

  /** The root of the project's web content. */
  public URL getWebContentRoot()
  {
    return resolve("public_html/");
  }

  /** The properties shared with the project's users (the stand-in keeps one set of properties). */
  public HashStructure getSharedPropertiesOnly()
  {
    return _properties;
  }
}
