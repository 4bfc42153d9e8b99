/*
 * Checks the scoped id reference factories. They split an attribute value into references to
 * component ids and give each one's offsets in the value. A reference resolves to the `id`
 * attribute it names, and a `ScopedIdDeclaration` finds its usages in the page. Together these
 * cover both directions between a reference and its declaration.
 */
package oracle.adfdtinternal.view.rich.metadata.dependency;

import static oracle.adfdtinternal.view.rich.TestProjects.byId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.bali.xml.model.dependency.Reference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;

public class ScopedIdReferenceTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Rule
  public HeadlessAddinFixture addin = new HeadlessAddinFixture();

  /** The usages of the id as holder@start-end. */
  private static String _usages(XmlContext context, String id) throws Exception
  {
    // Declares the whole id, from 0 to its length, on the element's `id` attribute. Each usage is
    // recorded as the holder element's id plus its offsets. The list is sorted so the result does
    // not depend on the order the callback is called in.
    final List<String> usages = new ArrayList<String>();
    new ScopedIdDeclaration(context, byId(context.getModel().getDocument(), id).getAttributeNode("id"), 0, id.length())
      .findUsages(new DependencyContext(), new FindUsagesCallback()
    {
      public void addReference(Reference r)
      {
        // The referencing node is the attribute that holds the id, so its owner element's `id`
        // names the holder.
        usages.add(((Attr) r.getNode(null)).getOwnerElement().getAttribute("id") + "@" + r.getStartOffset() + "-" +
                   r.getEndOffset());
      }
    });
    java.util.Collections.sort(usages);
    return usages.toString();
  }

  @Test
  public void referencesFindTheirDeclarationAndTheDeclarationItsUsages() throws Exception
  {
    XmlContext context = TestProjects.open(TestProjects.project(dir.getRoot()),
      TestProjects.write(dir.getRoot(), "public_html/scoped.jspx", TestProjects.SCOPED_PAGE));
    Document doc = context.getModel().getDocument();
    Attr triggers = byId(doc, "b1").getAttributeNode("partialTriggers");

    List<Reference> refs =
      new ArrayList<Reference>(new MultiScopedIdReferenceFactory().getReferences(context, triggers, triggers.getValue()));
    assertEquals(2, refs.size());
    assertEquals("s1:t1", refs.get(0).getValue(null));
    // In the value "s1:t1 ::p1", the second token starts after "s1:t1" and one space, at 6, and
    // its four characters end at 10.
    assertEquals(6, refs.get(1).getStartOffset());
    assertEquals(10, refs.get(1).getEndOffset());

    DependencyContext dc = new DependencyContext();
    Declaration declaration = refs.get(0).findDeclaration(dc);
    assertSame(byId(doc, "t1").getAttributeNode("id"), declaration.getNode(dc));
    // Both usages are offsets within their holder's attribute value, not in the file.
    assertEquals("[ot1@2-4, t1@0-2]", _usages(context, "b2"));

    // an id is used as a whole token or path segment, at its own offset, not inside an expression or a longer id
    context = TestProjects.open(TestProjects.project(dir.getRoot()), TestProjects.write(dir.getRoot(),
      "public_html/go.jspx", TestProjects.PAGE_START + "<f:view><af:document id='d1'><af:form id='f1'>" +
      "<af:commandButton id='go'/><af:commandButton id='gone'/><af:subform id='s1'><af:inputText id='t1'/></af:subform>" +
      "<af:outputText id='o1' partialTriggers='gone #{b.go} go s1:t1'/></af:form></af:document></f:view></jsp:root>"));
    // In "gone #{b.go} go s1:t1", "gone " covers 0-5 and "#{b.go} " covers 5-13. So the one usage
    // of `go` is the standalone token at 13-15, and `gone` and the expression are not counted.
    assertEquals("[o1@13-15]", _usages(context, "go"));
    // `s1` is found as the first segment of "s1:t1", after the space at 15, at 16-18.
    assertEquals("[o1@16-18]", _usages(context, "s1"));
  }

  @Test
  public void singleIdFactoryTakesTheWholeValueButNoExpression() throws Exception
  {
    XmlContext context = TestProjects.open(TestProjects.project(dir.getRoot()),
      TestProjects.write(dir.getRoot(), "public_html/scoped.jspx", TestProjects.SCOPED_PAGE));
    Attr popupId = ((org.w3c.dom.Element) context.getModel().getDocument()
      .getElementsByTagNameNS("*", "showPopupBehavior").item(0)).getAttributeNode("popupId");
    // The single-id factory takes the whole value "p1" as one reference.
    Collection<Reference> refs = new ScopedIdReferenceFactory().getReferences(context, popupId, "p1");
    assertEquals(1, refs.size());
    assertTrue(new ScopedIdReferenceFactory().getReferences(context, popupId, "#{bean.popup}").isEmpty());
    // A blank value gives the multi-id factory no tokens and so no references.
    assertTrue(new MultiScopedIdReferenceFactory().getReferences(context, popupId, "  ").isEmpty());
  }
}
