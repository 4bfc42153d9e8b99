// Stand-in for the IDE's oracle.bali.xml.model.XmlContext, not the real one: the model of one XML document and
// the grammars it can use.
package oracle.bali.xml.model;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.grammar.resolver.GrammarResolver;

import org.w3c.dom.Document;

public class XmlContext
{
  private XmlModel _model;
  private final GrammarResolver _grammars = new GrammarResolver(this);

  protected void setDocument(Document document, XmlMetadataResolver resolver, boolean readOnly)
  {
    _model = new XmlModel(this, document, resolver, readOnly);
  }

  public XmlModel getModel()
  {
    return _model;
  }

  public XmlModel getSourceModel()
  {
    return _model;
  }

  public GrammarResolver getGrammarResolver()
  {
    return _grammars;
  }

  /** Namespaces whose tag libraries the document's project has installed. */
  public Collection<String> getInstalledNamespaces()
  {
    return Collections.emptySet();
  }

  protected void finishInitialization()
  {
  }

  /** Sets a model made without a document; its document comes from the source DOM model of this context. */
  protected void setModel(XmlModel model)
  {
    model.setSourceDomModel(createSourceDomModel(model));
    _model = model;
  }

  protected DomModel createSourceDomModel(XmlModel model)
  {
    throw new UnsupportedOperationException("This context has no source DOM model");
  }

  public URL getURL()
  {
    return null;
  }

  private static final List<XmlContextSetupHook> _setupHooks = new CopyOnWriteArrayList<XmlContextSetupHook>();

  /** A hook run on each XML context created from then on. */
  public static void registerSetupHook(XmlContextSetupHook hook)
  {
    _setupHooks.add(hook);
  }

  public static List<XmlContextSetupHook> getSetupHooks()
  {
    return _setupHooks;
  }

  protected void runSetupHooks()
  {
    for (XmlContextSetupHook hook : _setupHooks)
      hook.setup(this);
  }

  public oracle.bali.xml.grammar.GrammarProvider getGrammarProvider()
  {
    return _grammars;
  }

  /** The locale of the document's editor: the host's. */
  public java.util.Locale getLocale()
  {
    return java.util.Locale.getDefault();
  }
}
