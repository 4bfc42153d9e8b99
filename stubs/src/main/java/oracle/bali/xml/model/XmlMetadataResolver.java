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
}
