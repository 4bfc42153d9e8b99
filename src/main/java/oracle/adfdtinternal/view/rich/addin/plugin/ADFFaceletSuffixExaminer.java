/*
 * Widens the base Facelets suffix test so that a file also counts as Facelets when its suffix is
 * listed in the Trinidad FACELETS_VIEW_MAPPINGS context parameter.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import java.net.URL;
import java.util.Arrays;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdevimpl.j2ee.facelets.DefaultFaceletsSuffixExaminer;

public class ADFFaceletSuffixExaminer extends DefaultFaceletsSuffixExaminer {
  public ADFFaceletSuffixExaminer()
  {
    super();
  }

  protected boolean hasFaceletsSuffixAdditional(WebApp webApp, URL file)
  {
    Param faceletsViewMappingsParam = webApp.findContextParam("org.apache.myfaces.trinidad.FACELETS_VIEW_MAPPINGS");
    if (faceletsViewMappingsParam != null)
    {
      String paramValue = faceletsViewMappingsParam.getParamValue();
      if (paramValue != null)
      {
        String suffix = URLFileSystem.getSuffix(file);
        if (suffix != null && suffix.length() >= 2) { 
          // The value is trimmed and split on semicolons with any surrounding whitespace, so "
          // *.jsf ; *.xhtml " gives ["*.jsf", "*.xhtml"]. A suffix of ".xhtml" then matches
          // because "*" + suffix equals the second entry.
          if (Arrays.asList(paramValue.trim().split("\\s*;\\s*")).contains("*" + suffix)) { 
            return true;
          } 
        } 
      }
    }

    return false;
  }
}
