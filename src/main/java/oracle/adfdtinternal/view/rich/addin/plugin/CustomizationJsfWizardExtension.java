/*
 * Adds an "allow customization" check box to the two wizards accepted by supportsWizardID, and
 * turns on customization mode for the new page when the box is ticked. The wizard framework hands
 * in the mediator, takes the panel from getGUI, calls onEntry when the panel is shown and
 * postJSPCreationHook after the file exists. onEntry must run first, since only it creates the
 * check box the hook reads.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.adfdtinternal.view.rich.setting.ADFViewSettings;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.jsp.JspWizardNewFilePanelExtension;
import oracle.jdeveloper.jsp.JspWizardNewFilePanelMediator;
import oracle.jdeveloper.model.JspSourceNode;

/**
 * Wizard Extension for adding an "allow customization" checkbox.
 * For supporting ADF Faces customization.
 *
 */
public class CustomizationJsfWizardExtension extends JspWizardNewFilePanelExtension
{
  @Override
  public void setMediator(JspWizardNewFilePanelMediator mediator)
  {
    _mediator = mediator;
  }

  @Override
  public boolean supportsWizardID(String wizardID)
  {
    return wizardID.equals("jsp-faces") || wizardID.equals("ADFFragmentWizard.ID");
  }

  @Override
  public JComponent getGUI()
  {
    return _container;
  }

  @Override
  public void onEntry(TraversableContext data) {
        Context ctx = (Context)data.get("Context");
        Project p = ctx.getProject();
        // True only when the wizard id stored in the traversable data is the fragment wizard's;
        // calling equals on the constant also copes with a missing key.
        boolean isFragment = "ADFFragmentWizard.ID".equals((String)data.get("NewJspTraversablePanel.WIZARD_ID_KEY"));
        ADFViewSettings settings = ADFViewSettings.getInstance(p);
        // Options count as shown when seeded customizations are on, or when user customizations
        // persist across sessions.
        boolean showCustomizationOptions = 
          settings.getEnableSeededCustomizations() ||
          ADFViewSettings.UserCustomization.ACROSS_SESSIONS.equals(settings.getEnableUserCustomizations());
    
        // A fragment always gets the check box, but it starts unticked unless one of the settings
        // above is on.
        if (showCustomizationOptions || isFragment)
        {
          if (!isFragment) {
            _mediator.enableChoices(3);
          }

          String stringWithMnemonic = ADFFacesResources.getTranslatedString("ADF_ALLOW_CUSTOMIZATION");
          String translatedString = StringUtils.stripMnemonic(stringWithMnemonic);
          
          _enableCustomizations = new JCheckBox(translatedString, showCustomizationOptions);
          
          // Read from the unstripped string, because the stripped label no longer carries the
          // mnemonic marker.
          int mnemonicKeyCode = StringUtils.getMnemonicKeyCode(stringWithMnemonic);
          
          _enableCustomizations.setMnemonic(mnemonicKeyCode);
          _container.add(_enableCustomizations, BorderLayout.WEST);
        }
        _showCustomizationOptions = showCustomizationOptions;
  }

  public void postJSPCreationHook(Context ctx,
                                  JspSourceNode newNode) {
    // Still null when onEntry added no check box, for example a non-fragment page with both
    // settings off; nothing is changed then.
    if (_enableCustomizations != null)
    {
        boolean isSeeded = _enableCustomizations.isSelected();
        if (isSeeded)
        {
          // The XML context comes from the IDE context passed in, not from newNode.
          XmlContext context = JspSourceNode.getXmlContext(ctx);
          ADFFacesDTUtils.getCustomizationsHandler().setCustomizationMode(context, true);
        }
    }
  }

  public float getWeight()
  {
    return _WEIGHT;
  }

  //-----------------------------------------------------------------
  //Instance Variables
  //-----------------------------------------------------------------
  private static final float _WEIGHT = 20.0f;
  private JspWizardNewFilePanelMediator _mediator;
  /**
   * Created once per instance and returned by getGUI; it stays empty unless onEntry adds the check
   * box.
   */
  private JComponent _container = new JPanel(new BorderLayout());
  private JCheckBox _enableCustomizations;
  private boolean _showCustomizationOptions;
  
}
