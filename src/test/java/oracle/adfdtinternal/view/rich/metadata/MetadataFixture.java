package oracle.adfdtinternal.view.rich.metadata;

import oracle.adfdtinternal.view.rich.addin.ADFFacesAddin;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditor;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.view.rich.metadata.creators.Pages;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;

import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/** The metadata support ADFFacesAddin registers, pages, and the IDE's ways into the hooks the metadata names. */
public final class MetadataFixture
{
  /**
   * Guards a registration that is global to the JVM, so it runs once however many tests open
   * pages.
   */
  private static boolean _registered;

  private MetadataFixture()
  {
  }

  /** As ADFFacesAddin.registerMetadataSupport() does. */
  public static synchronized void registerMetadataSupport()
  {
    if (_registered)
      return;
    // The flag is set before the call, so a registration that throws is not tried again.
    _registered = true;
    ADFFacesAddin.registerMetadataSupport();
  }

  /** A page (its body inside af:form) of a new project in the folder. */
  public static JDevXmlContext open(TemporaryFolder folder, String body) throws Exception
  {
    registerMetadataSupport();
    return Pages.open(folder, body);
  }

  public static Element byId(XmlContext ctx, String id) throws Exception
  {
    // The id goes into the XPath text as it is, so it must not hold a single quote. The first
    // match in document order is returned, or null if none.
    return (Element) javax.xml.xpath.XPathFactory.newInstance().newXPath()
      .evaluate("//*[@id='" + id + "']", ctx.getModel().getDocument(), javax.xml.xpath.XPathConstants.NODE);
  }

  /** The key of the element, or of its attribute if attr is not null. */
  public static XmlKey key(Element e, String attr)
  {
    // The key is built from the namespace and local name, so the prefix does not matter. The
    // element must come from a namespace-aware parse.
    QualifiedName name = QualifiedName.getQualifiedName(e.getNamespaceURI(), e.getLocalName());
    return attr == null ? ImmutableXmlKey.createElementKey(name) : ImmutableXmlKey.createAttributeKey(name, attr);
  }

  /** The IDE's item of the element or attribute, evaluated on the element. */
  public static Object item(XmlContext ctx, Element e, String attr, String item)
  {
    // The IDE's item names live in METADATA_NAMESPACE.
    return MetadataEvaluator.getInstance().getMetadataItem(ctx, key(e, attr),
      QualifiedName.getQualifiedName(XmlMetadataResolver.METADATA_NAMESPACE, item), e);
  }

  /** The hook the item names, made and told its attribute (and the attribute's text) as the inspector does. */
  public static <T> T hook(XmlContext ctx, Element e, String attr, String item) throws Exception
  {
    // The item must name a class with a public no-arg constructor.
    Object hook = Class.forName((String) item(ctx, e, attr, item)).newInstance();
    // The context is set before setAsText, so the editor knows its attribute when it parses the
    // text.
    if (hook instanceof ContextualPropertyEditor)
      ((ContextualPropertyEditor) hook).setContext(new PropertyEditorContext(ctx, key(e, attr), e));
    if (hook instanceof PropertyEditor && e.hasAttribute(attr))
      ((PropertyEditor) hook).setAsText(e.getAttribute(attr));
    // Unchecked cast: a wrong T fails only at the caller.
    return (T) hook;
  }

  /** The property editor of the attribute. */
  public static PropertyEditor editor(XmlContext ctx, Element e, String attr) throws Exception
  {
    return hook(ctx, e, attr, "propertyEditor");
  }

  /** The texts of the values a value provider offers for the attribute (a property editor may be one). */
  public static List<String> values(XmlContext ctx, Element e, String attr) throws Exception
  {
    // A named value provider wins over the property editor. Whichever is used must implement
    // AttributeValueItemProvider.
    Object provider = item(ctx, e, attr, "attributeValueProvider") != null ?
                      hook(ctx, e, attr, "attributeValueProvider") : editor(ctx, e, attr);
    List<String> texts = new ArrayList<String>();
    for (Object v : ((AttributeValueItemProvider) provider).getAttributeValueItems())
      texts.add(((AttributeValueItem) v).getDisplayText());
    return texts;
  }

  /** The IDE's dialog around a custom editor closes, with OK or Cancel. */
  public static void close(Object editor, boolean ok) throws Exception
  {
    ((VetoableChangeListener) editor).vetoableChange(new PropertyChangeEvent(editor, "closed", Boolean.FALSE, ok));
  }
}
