/*
 * Writes a .jspx page to disk and builds, in order, its XML model, a layout view of that model, a
 * design-time document context and a view document, each made from the one before. Instance
 * lookups find elements and facets in the model. Static helpers build view nodes and proxy servlet
 * requests. The nested Faces class sets itself as the current FacesContext and attaches a
 * TrinidadRequestContext when built, and release undoes both, so a test that builds one must
 * release it.
 */
package oracle.adfdtinternal.view.rich;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.application.ProjectStage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.faces.event.SystemEvent;
import javax.servlet.http.HttpServletRequest;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.editor.LayoutXmlView;
import oracle.jdevimpl.webapp.editor.XmlViewContext;
import oracle.jdevimpl.webapp.model.content.dom.OElement;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** A .jspx page on disk with its model, the visual editor's view of it, its design-time context and view document. */
public final class VisualEditorFixture
{
  /**
   * Namespace of the af prefix declared on the generated page.
   */
  public static final String AF = "http://xmlns.oracle.com/adf/faces/rich";

  public final JDevXmlContext context;
  public final XmlModel model;
  public final LayoutXmlView view;
  public final DesignTimeDocumentContext docContext;
  public final OViewDocument viewDocument;

  public VisualEditorFixture(TemporaryFolder tmp, String body) throws Exception
  {
    // The temporary file only supplies a unique name; the page is a separate file at that name
    // plus ".jspx", so the editor sees the right extension.
    File file = tmp.newFile();
    File page = new File(file.getPath() + ".jspx");
    // The body goes inside a 2.1 jsp:root that declares the af, f and h prefixes, so the body can
    // use them undeclared.
    Files.write(page.toPath(), ("<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' version='2.1' xmlns:af='" + AF +
                                "' xmlns:f='http://java.sun.com/jsf/core' xmlns:h='http://java.sun.com/jsf/html'>" + body +
                                "</jsp:root>").getBytes(StandardCharsets.UTF_8));
    // The Context is built from the page node alone, without a project.
    context = JDevXmlContext.getXmlContext(new Context(NodeFactory.findOrCreate(page.toURI().toURL())));
    model = context.getModel();
    // The view must exist before the two lines below, which both take it as input.
    view = new LayoutXmlView(model);
    docContext = new DesignTimeDocumentContext(view);
    viewDocument = new OViewDocument(new XmlViewContext(view));
  }

  public Element byId(String id)
  {
    // Matches elements in every namespace, in document order, so the first element with that id
    // wins.
    NodeList all = model.getDocument().getElementsByTagNameNS("*", "*");
    for (int i = 0; i < all.getLength(); i++)
      if (id.equals(((Element) all.item(i)).getAttribute("id")))
        return (Element) all.item(i);
    // A missing id throws instead of returning null, so a typo fails at the lookup.
    throw new IllegalArgumentException(id);
  }

  /** The f:facet of the element with the name. */
  public Element facet(String id, String name)
  {
    // Searches all descendants, not just direct children, so a same-named facet nested deeper is
    // found if it comes first in document order.
    NodeList facets = byId(id).getElementsByTagNameNS("http://java.sun.com/jsf/core", "facet");
    for (int i = 0; i < facets.getLength(); i++)
      if (name.equals(((Element) facets.item(i)).getAttribute("name")))
        return (Element) facets.item(i);
    // A missing facet name throws, just like a missing id.
    throw new IllegalArgumentException(name);
  }

  /** A view node the page node produced, added under the parent, with the style given. */
  public static ONode viewNode(ONode parent, String name, org.w3c.dom.Node source, String style)
  {
    // The view node carries the page DOM node it stands for.
    ONode node = new OElement(name, source);
    if (style != null)
      node.setAttribute("style", style);
    // Appended as the last child; with a null parent the node stays detached and is only returned.
    if (parent != null)
      parent.insertChildAt(node, parent.getChildCount());
    return node;
  }

  /** A request of the design-time web application, for a page included in another or not. */
  public static HttpServletRequest request(final boolean included)
  {
    // Every method of the proxy returns null, except getAttribute of the include request URI when
    // included is true, which answers "/included.jspx"; that is how a page can tell it is being
    // included.
    return (HttpServletRequest) Proxy.newProxyInstance(VisualEditorFixture.class.getClassLoader(),
                                                       new Class[] { HttpServletRequest.class }, new InvocationHandler()
    {
      public Object invoke(Object proxy, Method method, Object[] args)
      {
        return included && "getAttribute".equals(method.getName()) &&
          "javax.servlet.include.request_uri".equals(args[0]) ? "/included.jspx" : null;
      }
    });
  }

  /** The current FacesContext (and Trinidad request context) of the design-time web application: a view root and a
   *  request map. */
  public static final class Faces extends FacesContextWrapper
  {
    /**
     * A fresh, empty view root per instance.
     */
    public final UIViewRoot viewRoot = new UIViewRoot();
    /**
     * The same map the external context hands out, so entries a test puts here are visible to the
     * code under test and the reverse.
     */
    public final Map<String, Object> requestMap = new HashMap<String, Object>();
    /**
     * Backs getAttributes; kept for the life of this instance.
     */
    private final Map<Object, Object> attributes = new HashMap<Object, Object>();

    private final TrinidadRequestContext requestContext = new TrinidadRequestContext();

    public Faces()
    {
      // Becomes the current FacesContext as soon as it is built; release clears it again.
      setCurrentInstance(this);
      requestContext.attach();
    }

    public Application getApplication()
    {
      // A new wrapper on every call: system events are dropped and the stage is Production, while
      // all other calls go to getWrapped().
      return new ApplicationWrapper()
      {
        public Application getWrapped()
        {
          // No underlying Application exists behind this wrapper.
          return null;
        }

        public void publishEvent(FacesContext context, Class<? extends SystemEvent> type, Object source)
        {
        }

        public void publishEvent(FacesContext context, Class<? extends SystemEvent> type, Class<?> sourceType,
                                 Object source)
        {
        }

        public ProjectStage getProjectStage()
        {
          return ProjectStage.Production;
        }
      };
    }

    public FacesContext getWrapped()
    {
      // No underlying FacesContext exists; only the methods overridden here give answers.
      return null;
    }

    public Map<Object, Object> getAttributes()
    {
      return attributes;
    }

    public UIViewRoot getViewRoot()
    {
      return viewRoot;
    }

    public ExternalContext getExternalContext()
    {
      return new ExternalContextWrapper()
      {
        public ExternalContext getWrapped()
        {
          return null;
        }

        public Map<String, Object> getRequestMap()
        {
          return requestMap;
        }

        // A new empty map on every call, so anything put into it is not seen by a later call.
        public Map<String, Object> getApplicationMap()
        {
          return new HashMap<String, Object>();
        }

        // No init parameter is ever set.
        public String getInitParameter(String name)
        {
          return null;
        }
      };
    }

    /**
     * Undoes the constructor in reverse order: first detaches the Trinidad context, then clears
     * the current FacesContext.
     */
    public void release()
    {
      requestContext.release();
      setCurrentInstance(null);
    }
  }
}
