package oracle.adfdtinternal.view.rich.metadata.dependency;

import static oracle.adfdtinternal.view.rich.TestProjects.byId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfdtinternal.view.rich.TestProjects;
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

  @Test
  public void referencesFindTheirDeclarationAndTheDeclarationItsUsages() throws Exception
  {
    XmlContext context = TestProjects.open(TestProjects.project(dir.getRoot()),
      TestProjects.write(dir.getRoot(), "public_html/scoped.jspx", TestProjects.SCOPED_PAGE));
    context.getModel().addTraversalHandler(new ScopedIdTraversalHandler());
    Document doc = context.getModel().getDocument();
    Attr triggers = byId(doc, "b1").getAttributeNode("partialTriggers");

    List<Reference> refs =
      new ArrayList<Reference>(new MultiScopedIdReferenceFactory().getReferences(context, triggers, triggers.getValue()));
    assertEquals(2, refs.size());
    assertEquals("s1:t1", refs.get(0).getValue(null));
    assertEquals(6, refs.get(1).getStartOffset());
    assertEquals(10, refs.get(1).getEndOffset());

    DependencyContext dc = new DependencyContext();
    Declaration declaration = refs.get(0).findDeclaration(dc);
    assertSame(byId(doc, "t1").getAttributeNode("id"), declaration.getNode(dc));

    final List<Reference> usages = new ArrayList<Reference>();
    Declaration b2 = new ScopedIdDeclaration(context, byId(doc, "b2").getAttributeNode("id"), 0, 2);
    b2.findUsages(dc, new FindUsagesCallback()
    {
      public void addReference(Reference reference)
      {
        usages.add(reference);
      }
    });
    List<Object> holders = new ArrayList<Object>();
    for (Reference r : usages)
      holders.add(((Attr) r.getNode(dc)).getOwnerElement().getAttribute("id"));
    assertTrue(holders.toString(), holders.contains("t1") && holders.contains("ot1") && holders.size() == 2);
  }

  @Test
  public void singleIdFactoryTakesTheWholeValueButNoExpression() throws Exception
  {
    XmlContext context = TestProjects.open(TestProjects.project(dir.getRoot()),
      TestProjects.write(dir.getRoot(), "public_html/scoped.jspx", TestProjects.SCOPED_PAGE));
    Attr popupId = ((org.w3c.dom.Element) context.getModel().getDocument()
      .getElementsByTagNameNS("*", "showPopupBehavior").item(0)).getAttributeNode("popupId");
    Collection<Reference> refs = new ScopedIdReferenceFactory().getReferences(context, popupId, "p1");
    assertEquals(1, refs.size());
    assertTrue(new ScopedIdReferenceFactory().getReferences(context, popupId, "#{bean.popup}").isEmpty());
    assertTrue(new MultiScopedIdReferenceFactory().getReferences(context, popupId, "  ").isEmpty());
  }
}
