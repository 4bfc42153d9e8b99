// Stand-in for the IDE's oracle.ide.net.URLFileSystem, not the real one: file: and jar: URLs.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;

public final class URLFileSystem
{
  private URLFileSystem()
  {
  }

  /** The file of a file: URL, or null. */
  public static File toFile(URL url)
  {
    if (url == null || !"file".equals(url.getProtocol()))
      return null;
    try
    {
      return new File(url.toURI());
    }
    catch (URISyntaxException e)
    {
      return new File(url.getPath());
    }
  }

  public static boolean exists(URL url)
  {
    File file = toFile(url);
    if (file != null)
      return file.exists();
    try
    {
      InputStream in = url.openStream();
      in.close();
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  public static boolean isReadOnly(URL url)
  {
    File file = toFile(url);
    return file == null || (file.exists() && (!file.canWrite() || _noOwnerWrite(file)));
  }

  /** Writes the text as the file of a file: URL, with its folders, unless the file exists. */
  public static void writeIfMissing(URL url, String text) throws IOException
  {
    File file = toFile(url);
    if (file.exists())
      return;
    file.getParentFile().mkdirs();
    java.io.OutputStream out = new java.io.FileOutputStream(file);
    try
    {
      out.write(text.getBytes("UTF-8"));
    }
    finally
    {
      out.close();
    }
  }

  public static boolean delete(URL url)
  {
    File file = toFile(url);
    return file != null && file.delete();
  }

  /** The last segment of the URL's path. */
  public static String getFileName(URL url)
  {
    String path = url.getPath();
    return path.substring(path.lastIndexOf('/', path.length() - 2) + 1);
  }

  /** The suffix of the URL's file name, from its last '.', or null. */
  public static String getSuffix(URL url)
  {
    String name = getFileName(url);
    int dot = name.lastIndexOf('.');
    return dot < 0 ? null : name.substring(dot);
  }

  /** The file's owner may not write it (seen even when this process could, as root can). */
  private static boolean _noOwnerWrite(File file)
  {
    try
    {
      return !java.nio.file.Files.getPosixFilePermissions(file.toPath())
        .contains(java.nio.file.attribute.PosixFilePermission.OWNER_WRITE);
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /** The folder the URL is in. */
  public static URL getParent(URL url)
  {
    try
    {
      return new URL(url, url.getPath().endsWith("/") ? ".." : ".");
    }
    catch (java.net.MalformedURLException e)
    {
      return null;
    }
  }
}
