package oracle.adfdtinternal.view.rich.metadata.piLayout.gui;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * TableInspectorDelegateProviders should be able to provide a TableInspectorDelgate
 * based on XmlContet and Element
 */
public interface TableInspectorDelegateProvider
{
  /**
   * Must return a non-null delegate, because TableGuiComponent calls it without checking.
   */
  TableInspectorDelegate createDelegate(XmlContext xmlContext, Element table);
}
