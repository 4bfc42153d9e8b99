/*
 * Keeps three process-wide lists of URLs, for tag library descriptors, faces config files and
 * faces jars. register fills them and the getters read them, handing back the live lists rather
 * than copies.
 */
package oracle.adfdt.view.rich.persist.config;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to register the locations of TLD, FacesConfig and faces jar files.
 */
public class TaglibConfigRegistry
{
    /**
     * Appends each non-null list in its given order. A null argument leaves that list unchanged,
     * and URLs already present are added again, since addAll does not skip duplicates.
     */
    public static void register(List<URL> taglibUrl, 
                                List<URL> facesConfigUrl, 
                                List<URL> facesJarUrl)
    {
        if(taglibUrl != null)
            _taglibUrl.addAll(taglibUrl);
        if(facesConfigUrl != null)
            _facesConfigUrl.addAll(facesConfigUrl);
        if(facesJarUrl != null)
            _facesJarUrl.addAll(facesJarUrl);
      
    }
    
    public static  List<URL> getTaglibUrl()
    {
        return _taglibUrl;
    }
    
    public static  List<URL> getFacesConfigUrl()
    {
        return _facesConfigUrl;
    }
    
    public static List<URL> getFacesJarUrl()
    {
        return _facesJarUrl;
    }
    
    private static List<URL> _taglibUrl = new ArrayList<URL>(); 
    private static List<URL> _facesConfigUrl = new ArrayList<URL>(); 
    private static List<URL> _facesJarUrl = new ArrayList<URL>(); 
}
