// Stand-in for the IDE's oracle.jdeveloper.xml.j2ee.war.WebApp, not the real one: the web-app element of a
// web.xml DOM.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.BoundElement;
import oracle.jdeveloper.xml.j2ee.Param;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WebApp extends BoundElement
{
  public WebApp(Element element)
  {
    super(element);
  }

  public ElementList<Param> getContextParams()
  {
    return list("context-param", new Factory<Param>()
    {
      public Param wrap(Element child)
      {
        return new Param(child);
      }
    });
  }

  public Param findContextParam(String name)
  {
    for (Param p : getContextParams())
      if (name.equals(p.getParamName()))
        return p;
    return null;
  }

  public JspConfig getJspConfig()
  {
    Element e = child("jsp-config");
    return e == null ? null : new JspConfig(e);
  }

  public JspConfig createJspConfig()
  {
    return new JspConfig(create(getElement(), "jsp-config"));
  }

  public void setJspConfig(JspConfig config)
  {
    Element old = child("jsp-config");
    if (old != null)
      getElement().replaceChild(config.getElement(), old);
    else
      getElement().appendChild(config.getElement());
  }

  /** The filter-name of the filter of the class, or null. */
  public String findFilterName(String filterClass)
  {
    for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && "filter".equals(n.getLocalName()))
      {
        Filter f = new Filter((Element) n);
        if (filterClass.equals(f.childText("filter-class")))
          return f.childText("filter-name");
      }
    }
    return null;
  }

  /** Adds a filter and its mapping to a servlet. */
  public void addFilter(String name, String filterClass, String servletName)
  {
    Filter filter = new Filter(create(getElement(), "filter"));
    filter.setChildText("filter-name", name);
    filter.setChildText("filter-class", filterClass);
    getElement().appendChild(filter.getElement());
    Filter mapping = new Filter(create(getElement(), "filter-mapping"));
    mapping.setChildText("filter-name", name);
    mapping.setChildText("servlet-name", servletName);
    getElement().appendChild(mapping.getElement());
  }

  private static final class Filter extends BoundElement
  {
    Filter(Element element)
    {
      super(element);
    }
  }

  /** The listener element of the class, or null. */
  public Element findListener(String listenerClass)
  {
    for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && "listener".equals(n.getLocalName()) &&
          listenerClass.equals(new Filter((Element) n).childText("listener-class")))
        return (Element) n;
    return null;
  }

  public void addListener(String listenerClass)
  {
    Filter listener = new Filter(create(getElement(), "listener"));
    listener.setChildText("listener-class", listenerClass);
    getElement().appendChild(listener.getElement());
  }
}
