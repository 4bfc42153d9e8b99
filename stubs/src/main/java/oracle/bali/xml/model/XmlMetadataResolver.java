// Stand-in for the IDE's oracle.bali.xml.model.XmlMetadataResolver, not the real one. Plain rule: the palette can
// create an element whose namespace has a grammar for the document.
package oracle.bali.xml.model;

import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;

public class XmlMetadataResolver
{
  private XmlModel _model;

  void setModel(XmlModel model)
  {
    _model = model;
  }

  public XmlModel getModel()
  {
    return _model;
  }

  public MetadataEvaluator getMetadataEvaluator()
  {
    return MetadataEvaluator.getInstance();
  }

  /** The grammar's definition of the element a key names, or null. */
  public Object getGrammarComponent(oracle.bali.xml.metadata.XmlKey key)
  {
    oracle.bali.xml.grammar.Grammar grammar =
      getModel().getContext().getGrammarResolver().getGrammarForNamespace(key.getNamespace());
    return grammar == null ? null : grammar.getElementDef(key.getLocalName());
  }

  public boolean isXmlKeyCreatableInPalette(XmlKey key)
  {
    return _model.getContext().getGrammarResolver().getGrammarForNamespace(key.getNamespace()) != null;
  }

  /** Plain rule: elements with the keys may go anywhere if their namespaces have a grammar for the document. */
  public boolean isValidInsertion(oracle.bali.xml.dom.position.DomPosition position,
                                  java.util.List<oracle.bali.xml.metadata.XmlKey> keys)
  {
    for (oracle.bali.xml.metadata.XmlKey key : keys)
      if (getModel().getContext().getGrammarResolver().getGrammarForNamespace(key.getNamespace()) == null)
        return false;
    return true;
  }

  // The items the IDE reads for any key are, in the stand-in, items of its own namespace named after their getters
  // (helpTopic, propertyEditor, validator, creationWizard, ...), in the metadata schemas.
  public static final String METADATA_NAMESPACE = "http://xmlns.oracle.com/bali/xml/metadata/standin";

  private Object _item(XmlKey key, String name)
  {
    return getMetadataEvaluator().getMetadataItem(getModel().getContext(), key,
      oracle.bali.xml.grammar.QualifiedName.getQualifiedName(METADATA_NAMESPACE, name), null);
  }

  public Object getCreationWizard(XmlKey key) { return _item(key, "creationWizard"); }
  public Object getCustomizer(XmlKey key) { return _item(key, "customizer"); }
  public Object getDefaultValue(XmlKey key) { return _item(key, "defaultValue"); }
  public Object getDeprecated(XmlKey key) { return _item(key, "deprecated"); }
  public Object getDisplayValue(XmlKey key) { return _item(key, "displayValue"); }
  public Object getGroup(XmlKey key) { return _item(key, "group"); }
  public Object getHelpTopic(XmlKey key) { return _item(key, "helpTopic"); }
  public Object getInitialValue(XmlKey key) { return _item(key, "initialValue"); }
  public Object getJavaType(XmlKey key) { return _item(key, "javaType"); }
  public Object getLongDisplayName(XmlKey key) { return _item(key, "longDisplayName"); }
  public Object getMediumDisplayName(XmlKey key) { return _item(key, "mediumDisplayName"); }
  public Object getPreferredChildren(XmlKey key) { return _item(key, "preferredChildren"); }
  public Object getPropertyEditor(XmlKey key) { return _item(key, "propertyEditor"); }
  public Object getPropertyName(XmlKey key) { return _item(key, "propertyName"); }
  public Object getShortDescription(XmlKey key) { return _item(key, "shortDescription"); }
  public Object getShortDisplayName(XmlKey key) { return _item(key, "shortDisplayName"); }
  public Object getSmallIconLocation(XmlKey key) { return _item(key, "smallIconLocation"); }
  public Object getTechnologyKeys(XmlKey key) { return _item(key, "technologyKeys"); }
  public Object getValidator(XmlKey key) { return _item(key, "validator"); }
  public boolean getSupportsDatabinding(XmlKey key) { return Boolean.TRUE.equals(_item(key, "supportsDatabinding")); }
  public boolean areAttributePropertiesIndependent(XmlKey key) { return Boolean.TRUE.equals(_item(key, "attributePropertiesIndependent")); }
  public boolean isExpert(XmlKey key) { return Boolean.TRUE.equals(_item(key, "expert")); }
  public boolean isHidden(XmlKey key) { return Boolean.TRUE.equals(_item(key, "hidden")); }
  public boolean isImmutable(XmlKey key) { return Boolean.TRUE.equals(_item(key, "immutable")); }
  public boolean isPreferred(XmlKey key) { return Boolean.TRUE.equals(_item(key, "preferred")); }
  public boolean isTextDisplayedAsAttribute(XmlKey key) { return Boolean.TRUE.equals(_item(key, "textDisplayedAsAttribute")); }
  public boolean isTranslatable(XmlKey key) { return Boolean.TRUE.equals(_item(key, "translatable")); }
  public boolean isWarnIfNotSpecified(XmlKey key) { return Boolean.TRUE.equals(_item(key, "warnIfNotSpecified")); }
  public boolean isWritable(XmlKey key) { return !Boolean.FALSE.equals(_item(key, "writable")); }
  public boolean allowsChildren(XmlKey key) { return key.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE; }
  public javax.swing.Icon getSmallIcon(XmlKey key) { return null; }

  public int getDisplayOrder(XmlKey key)
  {
    Object order = _item(key, "displayOrder");
    return order == null ? -1 : Integer.parseInt(order.toString());
  }

  /** The attribute the item favoriteProperty names. */
  public XmlKey getFavoriteProperty(XmlKey key)
  {
    Object name = _item(key, "favoriteProperty");
    return name == null ? null : oracle.bali.xml.metadata.ImmutableXmlKey.createAttributeKey(key.getElementQName(), name.toString());
  }

  /** The prefix the document binds to the key's namespace. */
  public String getPreferredPrefix(XmlKey key)
  {
    return getModel().getDocument().getDocumentElement().lookupPrefix(key.getNamespace());
  }
}
