/*
 * Checks ScopedIdUtils, which turns elements into ScopedId objects, resolves id paths from one
 * component to another across naming containers, and computes the relative path between two
 * elements. Before each test, openPage writes TestProjects.SCOPED_PAGE into a fresh project and
 * keeps the context, its JSP metadata resolver and the DOM in fields that the helpers use.
 */
package oracle.adfdtinternal.view.rich.metadata.util;

import static oracle.adfdtinternal.view.rich.TestProjects.byId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.bali.xml.model.XmlContext;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ScopedIdUtilsTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  private XmlContext _context;
  private JspMetadataResolver _resolver;
  private Document _doc;

  @Before
  public void openPage() throws Exception
  {
    _context = TestProjects.open(TestProjects.project(dir.getRoot()),
                                 TestProjects.write(dir.getRoot(), "public_html/scoped.jspx", TestProjects.SCOPED_PAGE));
    // The page is a .jspx file, so the model's resolver is cast to JspMetadataResolver; every
    // ScopedIdUtils call takes it together with the context.
    _resolver = (JspMetadataResolver) _context.getModel().getXmlMetadataResolver();
    _doc = _context.getModel().getDocument();
  }

  private ScopedId _id(String id) throws Exception
  {
    return ScopedIdUtils.getScopedId(_context, _resolver, byId(_doc, id));
  }

  private Element _resolve(String from, String path) throws Exception
  {
    // A path that resolves to nothing gives null, and _resolve passes that null on rather than
    // failing.
    ScopedId target = ScopedIdUtils.resolveScopedId(_id(from), path);
    return target == null ? null : target.getOwnerElement();
  }

  @Test
  public void resolvesRelativeAndAncestorIdsThroughNamingContainers() throws Exception
  {
    assertSame(byId(_doc, "b2"), _resolve("t1", "b2"));
    // ot1 reaches b2 only through the leading :: prefix, while t1 reaches it by the bare id.
    assertSame(byId(_doc, "b2"), _resolve("ot1", "::b2"));
    assertNull("an id is not found inside a naming container without its path", _resolve("b1", "t1"));
    assertNull(_resolve("b1", "s1:nope"));
    // An empty path resolves to nothing, not to the starting element.
    assertNull(_resolve("b1", ""));
    assertTrue(_id("tb1").isNamingContainer());
    assertFalse(_id("f1").isNamingContainer());
  }

  @Test
  public void relativePathResolvesBack() throws Exception
  {
    // Paths are computed in both directions and fed back into resolveScopedId from the same
    // starting element, so each must lead back to its target.
    String down = ScopedIdUtils.calculateRelativePath(_context, _resolver, byId(_doc, "b1"), byId(_doc, "t1"));
    String up = ScopedIdUtils.calculateRelativePath(_context, _resolver, byId(_doc, "t1"), byId(_doc, "b1"));
    assertEquals("s1:t1", down);
    assertEquals("::b1", up);
    assertSame(byId(_doc, "t1"), _resolve("b1", down));
    assertSame(byId(_doc, "b1"), _resolve("t1", up));
    assertNull("a target without id has no path", ScopedIdUtils.calculateRelativePath(_context, _resolver,
      byId(_doc, "b1"), (Element) _doc.getElementsByTagNameNS("*", "showPopupBehavior").item(0)));
  }
}
