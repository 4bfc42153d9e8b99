/*
 * Plugs the taglib configuration editor into the ADF configuration editor framework. It supplies a
 * new GUI or view object on each request, a translated tab name, the XML usage namespace that
 * identifies the document type, and a help topic id.
 */
package oracle.adfdtinternal.view.rich.persist.config;

import oracle.adf.share.dt.config.editor.ADFConfigDTCallback;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

public class TaglibConfigDTCallback extends ADFConfigDTCallback {
  /**
   * This namespace string is wrapped in the XmlUsage returned by getXmlUsage.
   */
  public static final String CONFIG_EDITOR_USAGE = "http://xmlns.oracle.com/adf/taglib/config";
  public static final String TAGLIB_CONFIG_HELP_ID = "f1_adfconfig_tagconfig_html";

  public TaglibConfigDTCallback() {
    super();
  }

  public XmlGui getXmlGui(XmlView xmlView) {
    // The GUI is built around the view passed in, which the caller gets from getXmlView.
    return new TaglibConfigXmlGui(xmlView);
  }

  public XmlView getXmlView() {
    return new TaglibConfigXmlView();
  }

  public String getComponentName() {
    return ADFFacesResources.getTranslatedString("TAGLIB_CONFIG_EDITOR_TAB_NAME");
  }

  public XmlUsage getXmlUsage() {
    return new XmlUsage(CONFIG_EDITOR_USAGE);
  }

  public String getHelpTopicID() {
    return TAGLIB_CONFIG_HELP_ID;
  }
}
