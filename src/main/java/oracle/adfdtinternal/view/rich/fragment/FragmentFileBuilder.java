package oracle.adfdtinternal.view.rich.fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdevimpl.webapp.fusion.wizards.FileBuilderModel;

/**
 * The file builder the fragment wizard hands to the IDE: the fragment's file name and directory, which the
 * fragment page edits, and the file it creates there with a fragment's initial content.
 */
public class FragmentFileBuilder implements FileBuilderModel
{
  /**
   * @param defaultUrl the fragment's proposed file, or null for a new "untitled" file in the project's web content
   */
  public FragmentFileBuilder(Context context, Namespace launcher, String extension, URL defaultUrl)
  {
    _extension = extension;
    if (defaultUrl != null)
    {
      // "." resolved against the file URL gives its containing directory, e.g.
      // .../public_html/page.jsff gives .../public_html/.
      _directory = URLFactory.newURL(defaultUrl, ".");
      _fileName = URLFileSystem.getFileName(defaultUrl);
    }
    else
    {
      _directory = J2eeSettings.getInstance(context.getProject()).getHtmlRootDirectory();
      // Picks the first untitledN not yet in the directory. With untitled1.jsff present, the name
      // is untitled2.jsff.
      int i = 1;
      while (URLFileSystem.exists(URLFactory.newURL(_directory, "untitled" + i + extension)))
        i++;
      _fileName = "untitled" + i + extension;
    }
  }

  public String getFileName()
  {
    return _fileName;
  }

  public void setFileName(String fileName)
  {
    _fileName = fileName;
  }

  public URL getDirectory()
  {
    return _directory;
  }

  public void setDirectory(URL directory)
  {
    _directory = directory;
  }

  /**
   * The fragment's file: the file name in the directory, with the fragment extension added if the name lacks it.
   */
  public URL getURL()
  {
    // A name typed without the extension gets it here, so "untitled1" and "untitled1.jsff" name
    // the same file.
    return URLFactory.newURL(_directory, _fileName.endsWith(_extension) ? _fileName : _fileName + _extension);
  }

  public URL buildFile() throws IOException
  {
    URL url = getURL();
    File file = URLFileSystem.toFile(url);
    // The directory set on the page may not exist yet. FileOutputStream replaces an existing
    // file's content.
    file.getParentFile().mkdirs();
    OutputStream out = new FileOutputStream(file);
    try
    {
      // UTF-8, to match the encoding the XML declaration states.
      out.write(_CONTENT.getBytes("UTF-8"));
    }
    finally
    {
      out.close();
    }
    return url;
  }

  private static final String _CONTENT =
    "<?xml version='1.0' encoding='UTF-8'?>\n" +
    "<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\" version=\"2.1\"\n" +
    "          xmlns:f=\"http://java.sun.com/jsf/core\" xmlns:h=\"http://java.sun.com/jsf/html\">\n" +
    "</jsp:root>\n";

  private final String _extension;
  private String _fileName;
  private URL _directory;
}
