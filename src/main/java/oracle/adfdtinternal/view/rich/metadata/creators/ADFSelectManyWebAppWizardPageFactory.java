/*
 * Builds the wizard page that edits ADF Faces select components. Its private page subclass reads
 * and writes each select item's value and label as unqualified attributes when the item element is
 * in the rich namespace, and otherwise uses the inherited handling. The factory method wraps the
 * node in a SelectPanel built on a new context derived from the given one. It then tags the page
 * content with a help topic looked up by the key's local name in a static table.
 */
package oracle.adfdtinternal.view.rich.metadata.creators;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.SelectManyWebAppWizardPageFactory;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.panels.SelectPanel;
import oracle.jdevimpl.webapp.xeditor.creators.WebAppWizardPage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Wizard page factory for the ADF Faces select component nodes
 */
public class ADFSelectManyWebAppWizardPageFactory
  extends SelectManyWebAppWizardPageFactory
{
  public ADFSelectManyWebAppWizardPageFactory()
  {
    super();
  }

  public WebAppWizardPage createWebAppWizardPage(XmlContext xmlContext,
                                                 XmlKey xmlKey,
                                                 Node node,
                                                 DomPosition domPosition,
                                                 boolean isNew)
  {
    // The casts require a JDevXmlContext and an element node; anything else throws
    // ClassCastException before any page exists.
    WebAppWizardPage wizardPage =
      new ADFSelectManyWebAppWizardPage(
        xmlContext,
        xmlKey,
        new SelectPanel(JDevXmlContext.createContext((JDevXmlContext)xmlContext),
                        (Element)node),
        (Element)node,
        isNew);

    // For example, a key whose local name is selectManyShuttle gets the topic
    // f1e_afselectmanyshuttle_html. A name with no table entry passes null as the help id.
    HelpUtils.setHelpID(
          (JComponent)wizardPage.getContent(),
                        _getTopic(xmlKey.getLocalName()));

    return wizardPage;
  }

  /**
   * Non-static inner class, so each page keeps a reference to the factory that created it.
   */
  private final class ADFSelectManyWebAppWizardPage extends SelectManyWebAppWizardPage
  {
    public ADFSelectManyWebAppWizardPage(XmlContext xmlContext,
                                         XmlKey key,
                                         SelectPanel selectPanel,
                                         Element element,
                                         boolean isNew)
    {
      super(xmlContext, key, selectPanel, element, isNew);
    }

    @Override
    protected String getSelectItemValue(Element element)
    {
      // The getters and setters below all use the same namespace test. The attribute is looked up
      // with a null namespace, so only an unprefixed value attribute matches, and a missing one
      // reads as an empty string under DOM rules.
      if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()))
        return element.getAttributeNS(null, "value");

      return super.getSelectItemValue(element);
    }

    @Override
    protected String getSelectItemLabel(Element element)
    {
      if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()))
        return element.getAttributeNS(null, "label");

      return super.getSelectItemLabel(element);
    }

    @Override
    protected void setSelectItemValue(Element element,
                                      String value)
    {
      if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()))
        element.setAttributeNS(null, "value", value);
      else
        super.setSelectItemValue(element, value);
    }

    @Override
    protected void setSelectItemLabel(Element element,
                                      String value)
    {
      if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()))
        element.setAttributeNS(null, "label", value);
      else
        super.setSelectItemLabel(element, value);
    }

    /**
     * Names the same namespace that the four overrides above test against.
     */
    protected String getDefaultSelectItemNamespace()
    {
      return "http://xmlns.oracle.com/adf/faces/rich";
    }
  }


  /**
   * Maps a component's local name to its help topic id for eight select components: the
   * select-many ones, the select-one ones and selectOrderShuttle. The raw type is why _getTopic
   * casts its result.
   */
  private static final Map _nameToTopic = new HashMap(7);

  static
  {
    _nameToTopic.put("selectManyCheckbox", "f1e_afselectmanycheckbox_html");
    _nameToTopic.put("selectManyListbox", "f1e_afselectmanylistbox_html");
    _nameToTopic.put("selectManyShuttle", "f1e_afselectmanyshuttle_html");
    _nameToTopic.put("selectManyChoice", "f1e_afselectmanychoice_html");
    _nameToTopic.put("selectOneChoice", "f1e_afselectonechoice_html");
    _nameToTopic.put("selectOneListbox", "f1e_afselectonelistbox_html");
    _nameToTopic.put("selectOneRadio", "f1e_afselectoneradio_html");
    _nameToTopic.put("selectOrderShuttle", "f1e_afselectordershuttle_html");
  }

  /**
   * Returns null when the local name has no entry.
   */
  private static final String _getTopic(String localName)
  {
    return (String)_nameToTopic.get(localName);
  }
}
