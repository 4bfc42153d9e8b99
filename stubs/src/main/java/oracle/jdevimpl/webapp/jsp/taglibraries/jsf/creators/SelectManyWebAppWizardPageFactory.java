// Stand-in for the IDE's oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.SelectManyWebAppWizardPageFactory, not
// the real one: the items page of a select component's wizard.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.panels.SelectPanel;
import oracle.jdevimpl.webapp.xeditor.creators.WebAppWizardPage;
import oracle.jdevimpl.webapp.xeditor.creators.WebAppWizardPageFactoryAdapter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class SelectManyWebAppWizardPageFactory extends WebAppWizardPageFactoryAdapter
{
  /** The items page comes after the component's own. */
  public String[] getRequestedPages()
  {
    return new String[] { "ADDITIONAL" };
  }

  /**
   * The page lists the select component's selectItem children in its panel; when the wizard is finished it writes
   * the panel's rows back as selectItem children, reusing the existing ones in order and making new ones in the
   * default namespace.
   */
  protected static class SelectManyWebAppWizardPage extends WebAppWizardPage
  {
    private final SelectPanel _panel;
    private final Element _element;

    public SelectManyWebAppWizardPage(XmlContext context, XmlKey key, SelectPanel panel, Element element,
                                      boolean isNew)
    {
      super(context, panel);
      _panel = panel;
      _element = element;
      for (Element item : _items())
        panel.getItems().addRow(new Object[] { getSelectItemLabel(item), getSelectItemValue(item) });
    }

    public void handleFinished(WizardEvent event)
    {
      List<Element> items = _items();
      for (int i = 0; i < _panel.getItems().getRowCount(); i++)
      {
        Element item = i < items.size() ? items.get(i) : null;
        if (item == null)
        {
          item = _element.getOwnerDocument().createElementNS(getDefaultSelectItemNamespace(), "selectItem");
          getXmlContext().getModel().fixPrefixes(_element, item);
          _element.appendChild(item);
        }
        setSelectItemLabel(item, String.valueOf(_panel.getItems().getValueAt(i, 0)));
        setSelectItemValue(item, String.valueOf(_panel.getItems().getValueAt(i, 1)));
      }
      for (int i = _panel.getItems().getRowCount(); i < items.size(); i++)
        _element.removeChild(items.get(i));
    }

    protected String getSelectItemValue(Element element)
    {
      return element.getAttributeNS(null, "itemValue");
    }

    protected String getSelectItemLabel(Element element)
    {
      return element.getAttributeNS(null, "itemLabel");
    }

    protected void setSelectItemValue(Element element, String value)
    {
      element.setAttributeNS(null, "itemValue", value);
    }

    protected void setSelectItemLabel(Element element, String value)
    {
      element.setAttributeNS(null, "itemLabel", value);
    }

    protected String getDefaultSelectItemNamespace()
    {
      return "http://java.sun.com/jsf/core";
    }

    private List<Element> _items()
    {
      List<Element> items = new ArrayList<Element>();
      for (Node n = _element.getFirstChild(); n != null; n = n.getNextSibling())
        if (n instanceof Element && "selectItem".equals(n.getLocalName()))
          items.add((Element) n);
      return items;
    }
  }
}
