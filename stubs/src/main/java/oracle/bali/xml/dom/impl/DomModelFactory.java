// Stand-in for the IDE's oracle.bali.xml.dom.impl.DomModelFactory, not the real one.
package oracle.bali.xml.dom.impl;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.buffer.BufferDomModelPluginFactory;
import oracle.bali.xml.dom.whitespace.WhitespaceHandler;
import oracle.bali.xml.model.XmlContext;

public final class DomModelFactory
{
  private DomModelFactory()
  {
  }

  public static DomModel createDomModel(XmlContext context, BufferDomModelPluginFactory plugins,
                                        WhitespaceHandler whitespace)
  {
    try
    {
      return plugins.createDomModel();
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot parse the buffer", e);
    }
  }
}
