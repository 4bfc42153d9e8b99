// Stand-in for the IDE's oracle.jdeveloper.deploy.DeploymentModule, not the real one: the entries of an archive
// being built, kept in a staging folder (read from and written to its files) or in memory, and its manifest.
package oracle.jdeveloper.deploy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.Manifest;

public class DeploymentModule
{
  private final URL _url;
  private final File _folder;
  private final Map<String, ArchiveEntry> _entries = new LinkedHashMap<String, ArchiveEntry>();
  private final Map<String, byte[]> _memory = new HashMap<String, byte[]>();
  private final Manifest _manifest = new Manifest();
  private boolean _includeManifest;

  /** An archive at the URL whose entries are the files under folder, or are held in memory if folder is null. */
  public DeploymentModule(URL url, File folder) throws IOException
  {
    _url = url;
    _folder = folder;
    if (folder != null)
      _scan(folder, "");
  }

  public URL getURL()
  {
    return _url;
  }

  public ArchiveEntry getEntryByName(String name)
  {
    return _entries.get(name);
  }

  public Map<String, ArchiveEntry> getEntries()
  {
    return _entries;
  }

  public void addContents(ArchiveEntry entry)
  {
    _entries.put(entry.getName(), entry);
  }

  public void removeEntry(String name)
  {
    _entries.remove(name);
    _memory.remove(name);
    if (_folder != null)
      new File(_folder, name).delete();
  }

  public InputStream openInputStream(ArchiveEntry entry) throws IOException
  {
    byte[] bytes = _memory.get(entry.getName());
    if (bytes != null)
      return new ByteArrayInputStream(bytes);
    if (_folder != null && new File(_folder, entry.getName()).isFile())
      return new FileInputStream(new File(_folder, entry.getName()));
    if (entry.getURL() != null)
      return entry.getURL().openStream();
    return new ByteArrayInputStream(new byte[0]);
  }

  /** Writes the entry's content; in memory, it is kept when the stream is closed. */
  public OutputStream openOutputStream(final ArchiveEntry entry) throws IOException
  {
    if (_folder != null)
    {
      File file = new File(_folder, entry.getName());
      file.getParentFile().mkdirs();
      return new FileOutputStream(file);
    }
    return new ByteArrayOutputStream()
    {
      public void close()
      {
        _memory.put(entry.getName(), toByteArray());
      }
    };
  }

  public Manifest getManifest()
  {
    return _manifest;
  }

  public boolean isIncludeManifest()
  {
    return _includeManifest;
  }

  public void setIncludeManifest(boolean include)
  {
    _includeManifest = include;
  }

  private void _scan(File dir, String prefix) throws IOException
  {
    File[] files = dir.listFiles();
    if (files == null)
      return;
    for (File f : files)
    {
      if (f.isDirectory())
        _scan(f, prefix + f.getName() + "/");
      else
        addContents(new ArchiveEntry(prefix + f.getName(), f.toURI().toURL()));
    }
  }
}
