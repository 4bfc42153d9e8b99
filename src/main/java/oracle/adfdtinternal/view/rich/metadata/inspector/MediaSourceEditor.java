/*
 * Sets a media source URI from a file chosen in a chooser that accepts any file type.
 * HtmlUtils.addURLToProject brings the chosen file into the current project. The property is then
 * set to a reference relative to the current context.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.beans.PropertyVetoException;
import java.net.URL;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.ide.Context;
import oracle.ide.net.URLChooser;
import oracle.jdevimpl.webapp.common.html.HtmlUtils;
import oracle.jdevimpl.webapp.common.html.URIUtils;
import oracle.jdevimpl.webapp.common.jsp.JspUtils;
import oracle.jdevimpl.webapp.inspector.propertyeditor.AbstractImageSrcURIPropertyEditor;

/**
 * Property editor for mediaSource attribute for rich:object.
 */
public class MediaSourceEditor extends AbstractImageSrcURIPropertyEditor
{

  @Override
  protected URLChooser createURLChooser()
  {
    // ALL_FILES_FILTER places no file-type limit on what can be picked.
    return URIUtils.getURIURLChooser(getContext(), URLChooser.ALL_FILES_FILTER);
  }

  protected void dialogClosing(
    URLChooser urlChooser)
    throws PropertyVetoException
  {
    // If the chooser closes with nothing selected, setValue is not called and the existing value
    // stays.
    if (urlChooser.getSelectedURLs().length > 0)
    {
      URL url = urlChooser.getSelectedURL();

      // if the file is outside the current project, import it...
      if (null != url)
      {
        String promptMessage = 
         MetadataResources.getTranslatedString("OBJECT_MEDIA_SOURCE_PROMPT_MESSAGE");
         String promptDialogTitle = 
              MetadataResources.getTranslatedString("OBJECT_MEDIA_SOURCE_PROMPT_TITLE");
         String saveDialogTitle = 
              MetadataResources.getTranslatedString("OBJECT_MEDIA_SOURCE_SAVE_TITLE");
        Context context = getContext();
        // The URL returned by addURLToProject replaces the chosen one, so the relative reference
        // below is built from that returned location.
        url = HtmlUtils.addURLToProject(url, context, promptMessage,
                                        promptDialogTitle, saveDialogTitle);
        
        // ... set the metadata value to the correct relative reference
        String value = getRelativeString(context, url);
        setValue(value);
      }
    }
  }

  /**
   * Subclasses can override this to change how the stored reference is formed; by default the work
   * goes to JspUtils.
   */
  protected String getRelativeString(Context context, URL url)
  {
    return JspUtils.getRelativeString(context, url);
  }
}
