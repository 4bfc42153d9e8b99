/*
 * Exercises the ADF Faces metadata wiring on one shared page. It covers the mapper that turns
 * legacy items into ADF items, and the metadata methods behind IDE items such as help topics,
 * descriptions, grouping, display names, promoted properties and text languages. It also covers
 * the property editors and reference factories of scoped-id attributes, the customizer registry,
 * and what each method answers outside its cases. Each test opens PAGE through
 * MetadataFixture.open, which registers metadata support only once and wraps the body in af:form.
 * Each test then finds elements by their id.
 */
package oracle.adfdtinternal.view.rich.metadata;

import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.byId;
import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.item;
import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.view.rich.creator.MetadataCreatorRegistry;
import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.adfdtinternal.view.rich.metadata.creators.table.v2.TableNodeCustomizer;
import oracle.adfdtinternal.view.rich.metadata.dependency.MultiScopedIdReferenceFactory;
import oracle.adfdtinternal.view.rich.metadata.dependency.ScopedIdReferenceFactory;
import oracle.adfdtinternal.view.rich.metadata.inspector.MultiScopedIdEditor;
import oracle.adfdtinternal.view.rich.metadata.inspector.ParentAttributesPropertyEditor;
import oracle.adfdtinternal.view.rich.metadata.inspector.PersistPropertyEditor;
import oracle.adfdtinternal.view.rich.metadata.inspector.SingleScopedIdEditor;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.textlanguage.CSSTextLanguage;
import oracle.bali.xml.metadata.textlanguage.JavaScriptTextLanguage;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.jdevimpl.webapp.inspector.propertyeditor.StyleClassPropertyEditor;
import oracle.jdevimpl.webapp.faces.metadata.LegacyFacesMetadataMapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class ADFFacesMetadataTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Every element has its own id so byId can find it. Several exist only to reach one branch: np2
   * has hint='choice', r1, r2 and r3 are javascript, css and untyped, and plm's 'for' is a legacy
   * scoped-id holder.
   */
  private static final String PAGE =
    "<af:commandButton id='cb'/><af:panelLabelAndMessage id='plm' for='cb'/><af:target id='tg' render='cb'/>" +
    "<af:table id='t' var='row'><af:column id='c' headerText='Name'><af:outputText id='ot' var='v'/></af:column></af:table>" +
    "<af:treeTable id='tt'/><af:navigationPane id='np1'/><af:navigationPane id='np2' hint='choice'/>" +
    "<af:resource id='r1' type='javascript'/><af:resource id='r2' type='css'/><af:resource id='r3'/>" +
    "<af:attributeDragSource id='ads' attribute='value'/><af:panelBox id='pb' popupId='cb' styleClass='x'/>" +
    "<af:panelSplitter id='ps'/><af:showPopupBehavior id='spb' alignId='cb'/>";

  @Test
  public void mapperTurnsLegacyItemsIntoAdfItemsTheEvaluatorAnswers() throws Exception
  {
    JDevXmlContext ctx = MetadataFixture.open(folder, PAGE);
    // Items are asked of the evaluator of the page's own resolver, so the registered mapper takes
    // part.
    MetadataEvaluator eval = ctx.getModel().getXmlMetadataResolver().getMetadataEvaluator();
    Element cb = byId(ctx, "cb");
    // key(cb, null) is the element key; the last argument is the element the item is evaluated on.
    assertEquals(Arrays.asList("action", "click", "dblclick", "focus"),
                 eval.getMetadataItem(key(cb, null), ADFFacesConstants.AFMD_EVENTTYPES, cb));
    assertEquals(Arrays.asList("action", "click"), eval.getMetadataItem(key(cb, null), ADFFacesConstants.AFMD_TRIGGERTYPES, cb));
    // The element argument is null here, so these items must be answered from the key alone.
    assertEquals(Boolean.TRUE, eval.getMetadataItem(key(byId(ctx, "plm"), "for"), ADFFacesConstants.AFMD_ISSCOPEDIDHOLDER, null));
    assertEquals(Boolean.TRUE, eval.getMetadataItem(key(byId(ctx, "tg"), "render"), ADFFacesConstants.AFMD_ISMULTISCOPEDIDHOLDER, null));
    // 'render' holds many ids, so the single-holder item is absent (null) rather than FALSE.
    assertNull(eval.getMetadataItem(key(byId(ctx, "tg"), "render"), ADFFacesConstants.AFMD_ISSCOPEDIDHOLDER, null));

    // the same local names in another namespace, and other legacy items, are left to other mappers
    Map<Object, Object> map = new HashMap<Object, Object>();
    // processMetadataItem returns false for an item it does not handle, whether the namespace or
    // the item is foreign. It must also leave the map untouched, which the empty-map check below
    // confirms.
    assertFalse(ADFFacesMetadataMapper.getInstance().processMetadataItem(map,
      QualifiedName.getQualifiedName("http://example.com/other", "scoped-id-holder"), "true"));
    assertFalse(ADFFacesMetadataMapper.getInstance().processMetadataItem(map,
      LegacyFacesMetadataMapper.CUSTOMIZATION_ALLOWED, "true"));
    assertEquals(Collections.emptyMap(), map);
  }

  @Test
  public void metadataMethodsAnswerTheIdeItems() throws Exception
  {
    JDevXmlContext ctx = MetadataFixture.open(folder, PAGE);
    XmlMetadataResolver resolver = ctx.getModel().getXmlMetadataResolver();
    Element table = byId(ctx, "t");
    assertEquals("af_table_html", resolver.getHelpTopic(key(table, null)));
    assertEquals("The var attribute.", resolver.getShortDescription(key(table, "var")));
    assertTrue(resolver.isExpert(key(table, "testId")));
    assertEquals("group", item(ctx, table, null, "groupingElement"));
    // The display name joins the tag name with the column's headerText, 'Name' here.
    assertEquals("af:column - Name", item(ctx, byId(ctx, "c"), null, "displayName"));
    // A table promotes three iterator properties; a commandButton, in the next test, promotes only
    // RefreshCondition.
    assertEquals(Arrays.asList("RefreshCondition", "RenderHint", "RangeSize"), item(ctx, table, null, "iteratorPromotedProperties"));
    assertEquals(Collections.emptyList(), item(ctx, table, null, "controlBindingPromotedProperties"));
    assertEquals(Boolean.TRUE, item(ctx, byId(ctx, "ot"), null, "adfFacesComponent"));
    assertEquals(Boolean.TRUE, item(ctx, byId(ctx, "np1"), null, "dynamicUINavigationPane"));
    assertSame(JavaScriptTextLanguage.getInstance(), item(ctx, byId(ctx, "r1"), null, "textLanguage"));

    // property editors, through MetadataSupport; a legacy scoped-id holder gets one too
    assertEquals(PersistPropertyEditor.class.getName(), resolver.getPropertyEditor(key(byId(ctx, "ps"), "persist")));
    assertNull(resolver.getPropertyEditor(key(byId(ctx, "ot"), "persist")));   // outputText persists nothing
    // 'popupId' and 'for' are both single scoped-id attributes, so both get the single editor.
    // 'for' comes from a legacy item.
    assertEquals(SingleScopedIdEditor.class.getName(), resolver.getPropertyEditor(key(byId(ctx, "pb"), "popupId")));
    assertEquals(SingleScopedIdEditor.class.getName(), resolver.getPropertyEditor(key(byId(ctx, "plm"), "for")));
    assertEquals(MultiScopedIdEditor.class.getName(), resolver.getPropertyEditor(key(byId(ctx, "tg"), "render")));
    // attributeDragSource's 'attribute' gets an editor that offers the parent's attributes.
    assertEquals(ParentAttributesPropertyEditor.class.getName(), resolver.getPropertyEditor(key(byId(ctx, "ads"), "attribute")));
    assertEquals(StyleClassPropertyEditor.class.getName(), resolver.getPropertyEditor(key(byId(ctx, "pb"), "styleClass")));

    // reference factories of scoped-id holders
    assertEquals(ScopedIdReferenceFactory.class.getName(), item(ctx, byId(ctx, "spb"), "alignId", "reference"));
    // 'execute' is not written on tg; a reference item needs only the attribute key.
    assertEquals(MultiScopedIdReferenceFactory.class.getName(), item(ctx, byId(ctx, "tg"), "execute", "reference"));

    // the delegating customizer is the one registered for the key
    assertNull(resolver.getCustomizer(key(table, null)));
    MetadataCreatorRegistry.registerNodeCustomizer(key(table, null), TableNodeCustomizer.class);
    // The registry is static, so the finally block deregisters the customizer and keeps it out of
    // later tests.
    try
    {
      assertTrue(resolver.getCustomizer(key(table, null)) instanceof TableNodeCustomizer);
    }
    finally
    {
      MetadataCreatorRegistry.deregisterNodeCustomizer(key(table, null));
    }
  }

  @Test
  public void methodsAnswerNothingOrFalseOutsideTheirCases() throws Exception
  {
    JDevXmlContext ctx = MetadataFixture.open(folder, PAGE);
    XmlMetadataResolver resolver = ctx.getModel().getXmlMetadataResolver();
    assertNull(resolver.getShortDescription(key(byId(ctx, "ot"), "var")));   // no OUTPUT_TEXT__VAR text
    // hint='choice' makes np2 not a dynamic UI navigation pane.
    assertEquals(Boolean.FALSE, item(ctx, byId(ctx, "np2"), null, "dynamicUINavigationPane"));
    assertSame(CSSTextLanguage.getInstance(), item(ctx, byId(ctx, "r2"), null, "textLanguage"));
    // A resource with no type attribute has no text language.
    assertNull(item(ctx, byId(ctx, "r3"), null, "textLanguage"));
    assertEquals(Arrays.asList("RefreshCondition"), ADFFacesMetadataMethods.getIteratorPromotedProperties(
      key(byId(ctx, "cb"), null)));
    // af:document, found without an id, is not counted as an ADF Faces component.
    assertEquals(Boolean.FALSE, ADFFacesMetadataMethods.isAdfFacesComponent(ctx,
      oracle.adfdtinternal.view.rich.metadata.creators.Pages.first(ctx, ADFFacesConstants.ADF_FACES_NS, "document")));
    // 'var' names a variable, not other ids, so it has no reference factory.
    assertNull(ADFFacesMetadataMethods.getReference(ctx, key(byId(ctx, "t"), "var")));
    // With no element to look at, there is no grouping element.
    assertNull(ADFFacesMetadataMethods.getGroupingElement(key(byId(ctx, "t"), null), null));
    assertEquals(Boolean.FALSE, ADFFacesMetadataMethods.isExpert(key(byId(ctx, "t"), "var")));
    // With a null element, the name falls back to the bare tag name without the header text.
    assertEquals("column", ADFFacesMetadataMethods.getColumnDisplayName(ctx, key(byId(ctx, "c"), null), null));
  }
}
