// Stand-in for the IDE's oracle.jdeveloper.webapp.runtime.WebAppDesignContextFactory, not the real one. It reads the
// TLDs and faces-config.xml files given by URL; a TLD tag is mapped to the component its tag class makes, whose
// getComponentType() and getRendererType() it calls (a class the loader can't give, or without them, is left out).
package oracle.jdeveloper.webapp.runtime;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.webapp.taglib.jsf.metadata.StandardExtendedFacesJspTagMapper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class WebAppDesignContextFactory
{
  private WebAppDesignContextFactory()
  {
  }

  /** The two parts the project never hands in are not used. */
  public static WebAppDesignContext createWebAppDesignContext(List<URL> tldUrls, List<URL> facesConfigUrls,
                                                              Object unused1, Object unused2, ClassLoader loader)
    throws GrammarException
  {
    Map<String, QualifiedName> tags = new HashMap<String, QualifiedName>();
    for (URL tld : tldUrls)
    {
      Element taglib = _parse(tld).getDocumentElement();
      String uri = _text(taglib, "uri");
      for (Element tag : _children(taglib, "tag"))
      {
        try
        {
          Object tagObject = loader.loadClass(_text(tag, "tag-class")).newInstance();
          Object type = tagObject.getClass().getMethod("getComponentType").invoke(tagObject);
          Object renderer = tagObject.getClass().getMethod("getRendererType").invoke(tagObject);
          tags.put(type + "|" + renderer, QualifiedName.getQualifiedName(uri, _text(tag, "name")));
        }
        catch (Exception | LinkageError e)
        {
          continue; // left out
        }
      }
    }
    Document merged = null;
    for (URL url : facesConfigUrls)
    {
      Document facesConfig = _parse(url);
      if (merged == null)
        merged = facesConfig;
      else
        for (Node n = facesConfig.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
          merged.getDocumentElement().appendChild(merged.importNode(n, true));
    }
    if (merged == null)
      throw new GrammarException("No faces-config.xml given", null);
    XmlModel model = new XmlModel(new XmlContext(), merged, new XmlMetadataResolver(), true);
    return new WebAppDesignContext(new StandardExtendedFacesJspTagMapper(new FacesConfig(model), tags));
  }

  private static Document _parse(URL url) throws GrammarException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      InputStream in = url.openStream();
      try
      {
        return factory.newDocumentBuilder().parse(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new GrammarException("Cannot read " + url, e);
    }
  }

  private static List<Element> _children(Element parent, String name)
  {
    List<Element> children = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && name.equals(n.getLocalName()))
        children.add((Element) n);
    return children;
  }

  private static String _text(Element parent, String name)
  {
    List<Element> children = _children(parent, name);
    return children.isEmpty() ? null : children.get(0).getTextContent().trim();
  }
}
