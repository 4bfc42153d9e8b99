/*
 * Checks what a traversal of an opened page indexes through `ScopedIdUtils`. It builds a map from
 * each `id` attribute to its scoped id and a map from each scoped-id holder attribute to the
 * references it holds. Attributes of other kinds get no entry.
 */
package oracle.adfdtinternal.view.rich.metadata.dependency;

import static oracle.adfdtinternal.view.rich.TestProjects.byId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Project;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;

public class ScopedIdTraversalHandlerTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Rule
  public HeadlessAddinFixture addin = new HeadlessAddinFixture();

  @Test
  public void traversalIndexesIdDeclarationsAndScopedIdReferences() throws Exception
  {
    Project project = TestProjects.project(dir.getRoot());
    XmlModel model = TestProjects.open(project,
      TestProjects.write(dir.getRoot(), "public_html/scoped.jspx", TestProjects.SCOPED_PAGE)).getModel();
    Document doc = model.getDocument();

    Map<Attr, ScopedId> declarations = ScopedIdUtils.getScopedIdDeclarationsMap(model);
    // Every `id` attribute on the scoped test page is one entry.
    assertEquals(11, declarations.size());
    assertEquals("t1", declarations.get(byId(doc, "t1").getAttributeNode("id")).getLocalId());

    Map<Attr, Collection<ScopedIdTraversalHandler.ScopedIdTraversalReference>> references =
      ScopedIdUtils.getScopedIdReferencesMap(model);
    List<String> fromB1 = new ArrayList<String>();
    // The references are read in their stored order, so the list shows both what the attribute
    // holds and its order.
    for (ScopedIdTraversalHandler.ScopedIdTraversalReference r :
         references.get(byId(doc, "b1").getAttributeNode("partialTriggers")))
      fromB1.add(r.getRef());
    // The partialTriggers value also holds an expression, and only the two scoped ids come out of
    // it.
    assertEquals("EL is not a reference", "[s1:t1, ::p1]", fromB1.toString());
    Attr popupId = ((org.w3c.dom.Element) doc.getElementsByTagNameNS("*", "showPopupBehavior").item(0))
      .getAttributeNode("popupId");
    // `popupId` on the `showPopupBehavior` is indexed as one reference to `p1`.
    assertEquals("p1", references.get(popupId).iterator().next().getRef());
    assertNull("action is no scoped-id holder", references.get(byId(doc, "b1").getAttributeNode("action")));
  }
}
