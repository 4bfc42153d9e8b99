// Stand-in for ADF's oracle.adf.share.dt.config.editor.ADFConfigDTCallback, not the real one: a tab of the
// adf-config.xml overview editor. The editor makes the callback's view, sets the view's base model to adf-config.xml's
// model and shows the callback's GUI under its name.
package oracle.adf.share.dt.config.editor;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

public abstract class ADFConfigDTCallback
{
  public abstract XmlGui getXmlGui(XmlView xmlView);

  public abstract XmlView getXmlView();

  public abstract String getComponentName();

  public abstract XmlUsage getXmlUsage();

  public abstract String getHelpTopicID();
}
