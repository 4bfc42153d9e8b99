// Stand-in for the IDE's oracle.ide.model.Project, not the real one: a project file (.jpr) in a folder on disk,
// with its properties in a HashStructure; its web content is in the folder's public_html.
package oracle.ide.model;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class Project extends Node implements PropertyStorage, DataContainer
{
  private final HashStructure _properties = HashStructure.newInstance();

  public Project(URL url)
  {
    super(url);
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
}
