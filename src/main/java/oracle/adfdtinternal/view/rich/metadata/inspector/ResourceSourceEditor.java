/*
 * Lets the user pick a resource source URL in the inspector. createURLChooser runs before the
 * dialog opens and picks a file filter from the owner element's type attribute. dialogClosing runs
 * after the dialog closes: it passes the chosen URL to HtmlUtils.addURLToProject and stores a
 * relative string as the property value. getRelativeString is the hook a subclass overrides to
 * change that stored form.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.beans.PropertyVetoException;
import java.net.URL;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.ide.Context;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.jdevimpl.webapp.common.VisualArb;
import oracle.jdevimpl.webapp.common.html.HtmlUtils;
import oracle.jdevimpl.webapp.common.html.URIUtils;
import oracle.jdevimpl.webapp.common.jsp.JspUtils;
import oracle.jdevimpl.webapp.css.addin.CSSArb;
import oracle.jdevimpl.webapp.inspector.propertyeditor.AbstractImageSrcURIPropertyEditor;

import org.w3c.dom.Element;

public class ResourceSourceEditor extends AbstractImageSrcURIPropertyEditor
{
  protected URLChooser createURLChooser()
  {
    Element ownerNode = (Element)getOwnerNode();
    if (ownerNode != null)
    {
      // getAttributeNS returns an empty string when the attribute is absent, so an element without
      // a type falls through to the all-files chooser. The two strings matched below are the same
      // values ResourceTypeAttrValueProvider offers.
      String type = ownerNode.getAttributeNS(null, "type"); 
      if ("javascript".equals(type))
      {
        String jsaFilterLabel = VisualArb.getString(143); 
        String jsFilter[] = new String[] {".js" };
        DefaultURLFilter jsFilterList = new DefaultURLFilter(jsaFilterLabel, jsFilter);
        return URIUtils.getURIURLChooser(getContext(), jsFilterList);
      }
      else if ("css".equals(type))
      {
        String cssaFilterLabel = CSSArb.getString(7); 
        String cssFilter[] = new String[] {".css" };
        DefaultURLFilter cssFilterList = new DefaultURLFilter(cssaFilterLabel, cssFilter);
        return URIUtils.getURIURLChooser(getContext(), cssFilterList);
      }
    }
            
    return URIUtils.getURIURLChooser(getContext(), URLChooser.ALL_FILES_FILTER);
  }


  protected void dialogClosing(URLChooser urlChooser) throws PropertyVetoException
  {
    // With no selection nothing is stored, so cancelling the chooser leaves the current value as
    // it was.
    if (urlChooser.getSelectedURLs().length > 0)
    {
      URL url = urlChooser.getSelectedURL();
      
      if (url != null)
      {                 
        String promptMessage = 
          MetadataResources.getTranslatedString("OBJECT_MEDIA_SOURCE_PROMPT_MESSAGE");
        String promptDialogTitle = 
          MetadataResources.getTranslatedString("OBJECT_MEDIA_SOURCE_PROMPT_TITLE");
        String saveDialogTitle = 
          MetadataResources.getTranslatedString("OBJECT_MEDIA_SOURCE_SAVE_TITLE");
        
        Context context = getContext();
        // The URL returned by this call, not the one the user picked, is what gets stored.
        url = HtmlUtils.addURLToProject(url, context, promptMessage, 
                                        promptDialogTitle, saveDialogTitle);
        setValue(getRelativeString(context, url));
      }
    }
  }
  
  /**
   * <B>OVERRIDE</B> this method if you need to change how the URL is
   * represeted.
   * 
   * @see #dialogClosing
   */
  protected String getRelativeString(Context context, URL url)
  {
    return JspUtils.getRelativeString(context, url);
  }
}
