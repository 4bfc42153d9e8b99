/*
 * Builds a project settings page for ADF view options and moves their values between Swing
 * controls and an ADFViewSettings object. The controls are a JSF spec components checkbox, user
 * and seeded customization controls, and a default skin family combo. The constructor lays out the
 * controls once. Each time the page is entered, onProjectPanelEntry loads the stored values,
 * disables controls for a read-only web app node and shows or removes the skin section. onExit
 * writes the control states back. The flags _disableSessionCustomizations and _disableSkinOptions
 * are set on entry and read later by the checkbox listener and by onExit, so entry must run before
 * exit. The static _sShowExtendedOptions flag only affects panels built after it is set.
 */
package oracle.adfdtinternal.view.rich.setting;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdt.view.rich.settings.CustomizationSettingsOverride;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.ide.model.Project;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.ide.vcs.VCSManager;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.webapp.jsp.taglibraries.trinidad.config.TrinidadConfigNode;
import oracle.jdevimpl.webapp.jsp.taglibraries.trinidad.skins.TrinidadSkinsNode;

/**
 * Provides UI configuration for ADF view settings (such as User Customization)
 * and other ADF view related setting.
 */
public class ADFViewSettingsPanel extends ProjectSettingsTraversablePanel
{
    /**
     * Any exception from _init is logged at SEVERE and not rethrown, so construction still returns
     * a panel even if layout stopped partway.
     */
    public ADFViewSettingsPanel()
    {
        super();
        try
        {
            _init();
        }
        catch (Exception e)
        {
            _LOGGER.log(Level.SEVERE, e.getMessage(), e);
        }
    }

    //-------------------------------------------------------------------------
    // From ProjectSettingsTraversablePanel
    //-------------------------------------------------------------------------
    
    /**
     * Keys of the properties stored by this panel.
     */
    public String[] getPropertyKeys()
    {
        // These three keys cover the spec components and customization settings; the skin family
        // is not among them.
        return _PROPERTY_KEYS;
    }
    
    /**
     * Note that we return the same get data storage key as ADFViewSettings
     */
    public String getDataKey()
    {
        // Because the key matches ADFViewSettings, getPropertyData(tc) hands this panel the same
        // property data that ADFViewSettings reads and writes.
        return ADFViewSettings.VIEW_STORAGE_KEY;
    }

    /**
     * Called when the panel is exited.  Store off the prefernences.
     * @param tc
     */
    public void onExit(TraversableContext tc)
    {
        ADFViewSettings settings = ADFViewSettings.getInstance(getProject(tc), getPropertyData(tc));
        
        settings.setUseJsfSpecComps(_showSpecComps.isSelected());
        settings.setEnableSeededCustomizations(_enableSeededCustomizations.isSelected());
        
        
        // Folds the checkbox and the radio pair into one of three values: unchecked gives OFF
        // whatever the radios show; checked with across-sessions gives ACROSS_SESSIONS; checked
        // with anything else, even no radio selected, gives SESSION_ONLY.
        if (_enableUserCustomizations.isSelected()) 
        {
           if (_enableAcrossSession.isSelected()) 
           {
               settings.setEnableUserCustomizations(ADFViewSettings.UserCustomization.ACROSS_SESSIONS);
           }
           else
           {
               settings.setEnableUserCustomizations(ADFViewSettings.UserCustomization.SESSION_ONLY);
           }
        }
        else
        {
            settings.setEnableUserCustomizations(ADFViewSettings.UserCustomization.OFF);
        }
        
        
        // The skin is written only if a Trinidad config existed at the last entry; the family
        // currently in that config is passed as the old value beside the combo's choice.
        if (!_disableSkinOptions)
        {
            String oldValue = TrinidadConfigNode.getSkinFamily(this.getProject(tc));
            settings.setDefaultSkinFamily(oldValue,
                                          (String)_skinsCombo.getSelectedItem());
        }
    }
    

    public void onProjectPanelEntry(TraversableContext tc)
    {
     
        // The default project gets its own help topic; every other project shares one.
        if (isDefaultProject(tc)) 
        {
            this.setHelpID("f1_adffaces_viewsettingsdpp_html");
        }
        else 
        {
            this.setHelpID("f1_adffaces_viewsettings_html");
        }    

        ADFViewSettings settings = ADFViewSettings.getInstance(getProject(tc), getPropertyData(tc));

        // Step 0: If session customizations are disabled in any customization override,
        //         disable the session-only radio button.
        List<CustomizationSettingsOverride> overrides = settings.getCustomizationOverrides();
        
        boolean hideSessionConfiguration = false;
        // Stops at the first override that turns off session persistence; an empty override list
        // leaves the flag false.
        for (CustomizationSettingsOverride o : overrides)
        {
            if (!o.isSessionPersistenceEnabled())
            {
                hideSessionConfiguration = true;
                break;
            }
        }
        // The flag is only raised here; nothing in this class lowers it again. The checkbox
        // listener and the ACROSS_SESSIONS branch below read it.
        if (hideSessionConfiguration)
        {
            // disable session level customizations option
            _disableSessionCustomizations = true;
        }

        // Step 1: read the settings to see what options to set
        _showSpecComps.setSelected(settings.getUseJsfSpecComps());

        // Get the settings from the DT extension and set button button states
        _enableSeededCustomizations.setSelected(settings.getEnableSeededCustomizations());
        
        // OFF clears the checkbox and greys out both radios; the two ON values tick the checkbox
        // and select the matching radio. A value matching none of the three, such as null, leaves
        // the controls as they were.
        ADFViewSettings.UserCustomization uc = settings.getEnableUserCustomizations();
        if (ADFViewSettings.UserCustomization.OFF.equals(uc))
        {
            _enableUserCustomizations.setSelected(false);
            _enableSession.setEnabled(false);
            _enableAcrossSession.setEnabled(false);
        }
        else
        {
            if (ADFViewSettings.UserCustomization.SESSION_ONLY.equals(uc))
            {
                _enableUserCustomizations.setSelected(true);
                _enableSession.setSelected(true);

                _enableSession.setEnabled(true);
                _enableAcrossSession.setEnabled(true);             
            }
            else
            {
                if (ADFViewSettings.UserCustomization.ACROSS_SESSIONS.equals(uc))
                {
                    _enableUserCustomizations.setSelected(true);
                    _enableAcrossSession.setSelected(true);

                    // With session customizations blocked, the session-only radio stays disabled
                    // while across-sessions remains selectable.
                    _enableSession.setEnabled(!_disableSessionCustomizations);
                    _enableAcrossSession.setEnabled(true);
                }
            }
        }
        
        // Step 1: If the webapp node for this project is read-only, disable
        // the panel, but honor the selections
        _checkForReadOnlyWebAppNode(getProject(tc));
        
        // Step 2: De/activate Skin combo box
        _checkForTrinidadConfigNode(getProject(tc));
    }

    /**
     * Initializes the UI components
     */
    private void _init()
    {
      // Sections stack vertically, and each one that is added is preceded by a 20-pixel strut.
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

      // ---------------------------------------
      // Jsf Spec box
      JPanel databindingOptions = new JPanel(new BorderLayout());

      MultiLineLabel instructions = new MultiLineLabel();
      instructions.setTextWrapper(WordWrapper.getTextWrapper());
      instructions.setText(ADFFacesResources.getTranslatedString("ADF_SHOW_JSF_COMPS_INSTR"));

      String checkBoxLabel = ADFFacesResources.getTranslatedString("ADF_SHOW_JSF_COMPS_LABEL");
      _showSpecComps = new JCheckBox();
      // The label text is applied through ResourceUtils rather than passed to the constructor.
      ResourceUtils.resButton(_showSpecComps, checkBoxLabel);
      
      databindingOptions.add(instructions, BorderLayout.NORTH);
      databindingOptions.add(Box.createVerticalStrut(10), BorderLayout.CENTER);
      databindingOptions.add(_showSpecComps, BorderLayout.SOUTH);


      //----------------------------------------
      // MDS box
      JPanel mdsOptions = new JPanel(new BorderLayout());

      // MDS instructions 
      _mdsInstructions = new MultiLineLabel();
      _mdsInstructions.setTextWrapper(WordWrapper.getTextWrapper());
      _mdsInstructions.setText(ADFFacesResources.getTranslatedString("MDS_INSTR_TEXT"));

      mdsOptions.add(_mdsInstructions, BorderLayout.NORTH);
      mdsOptions.add(Box.createVerticalStrut(10), BorderLayout.CENTER);
      

      JPanel enableMdsOptions = new JPanel(new BorderLayout());      
      // Inside enableMdsOptions, the user customizations checkbox sits at NORTH and the radio
      // pair, indented by a 20-pixel strut, at CENTER. The seeded checkbox is added at SOUTH
      // further down.
      mdsOptions.add(enableMdsOptions, BorderLayout.SOUTH);    

      String eucLabel = ADFFacesResources.getTranslatedString("ADF_ENABLE_USER_CUSTOMIZATIONS");
      _enableUserCustomizations = new JCheckBox();
      ResourceUtils.resButton(_enableUserCustomizations, eucLabel);
      
      enableMdsOptions.add(_enableUserCustomizations, BorderLayout.NORTH);
      
      JPanel enableUserCustRadioOptions = new JPanel(new BorderLayout());
      enableUserCustRadioOptions.add(Box.createHorizontalStrut(20), BorderLayout.WEST);
      
      enableMdsOptions.add(enableUserCustRadioOptions, BorderLayout.CENTER);    
      
      JPanel sessionOptions = new JPanel(new BorderLayout());
      enableUserCustRadioOptions.add(sessionOptions, BorderLayout.CENTER); 
      
      _enableSession = new JRadioButton();
      ResourceUtils.resButton(_enableSession, ADFFacesResources.getTranslatedString("ADF_DURATION_SESSION"));
      
      _enableAcrossSession = new JRadioButton();
      ResourceUtils.resButton(_enableAcrossSession,ADFFacesResources.getTranslatedString("ADF_ACROSS_SESSIONS"));
      
      sessionOptions.add(_enableSession, BorderLayout.NORTH); 
      sessionOptions.add(_enableAcrossSession, BorderLayout.CENTER); 
      // The group makes the two radios mutually exclusive, so selecting one clears the other.
      ButtonGroup sessionGroup = new ButtonGroup();
      
      sessionGroup.add(_enableSession);
      sessionGroup.add(_enableAcrossSession);
      
      // Keeps the radios in step with the checkbox. Ticking it enables across-sessions and then
      // either enables and selects session-only, or, when session customizations are blocked,
      // disables session-only and selects across-sessions. Unticking disables both radios.
      _enableUserCustomizations.addActionListener(new ActionListener()
      {
          @Override
          public void actionPerformed(ActionEvent e)
          {
              if (_enableUserCustomizations.isSelected())
              {
                  _enableAcrossSession.setEnabled(true);

                  // if scoped config doesn't allow session persistence, disable session level customizations option
                  // and select across-session
                  if (!_disableSessionCustomizations)
                  {
                    _enableSession.setEnabled(true);
                    _enableSession.setSelected(true);
                  }
                  else
                  {
                    _enableSession.setEnabled(false);
                    _enableAcrossSession.setSelected(true);
                  }
              }
              else
              {
                  _enableSession.setEnabled(false);
                  _enableAcrossSession.setEnabled(false);
                  _enableSession.setSelected(false);
                  _enableAcrossSession.setSelected(false);
              }
          }
      });
      
      // ----------------------

      String escLabel = ADFFacesResources.getTranslatedString("ADF_ENABLE_SEEDED_CUSTOMIZATIONS");
      _enableSeededCustomizations = new JCheckBox();
      ResourceUtils.resButton(_enableSeededCustomizations, escLabel);   
      
      enableMdsOptions.add(_enableSeededCustomizations, BorderLayout.SOUTH);    

      //----------------------------------------
      // Default Look and Feel Skins
      _defaultSkinOptions = new JPanel(new BorderLayout());

      MultiLineLabel defSkinInstr = new MultiLineLabel();
      defSkinInstr.setTextWrapper(WordWrapper.getTextWrapper());
      defSkinInstr.setText(ADFFacesResources.getTranslatedString("ADF_DEFAULT_SKIN_INSTR_TEXT"));

      _skinsCombo = new JComboBox();
      // Minimum and preferred size are fixed at 200 by 20. The maximum width is the larger of 200
      // and the empty combo's preferred width, and the maximum height stays 20 so the vertical
      // BoxLayout does not stretch it.
      Dimension dimMin = new Dimension(200, 20);
      _skinsCombo.setMinimumSize(dimMin);
      _skinsCombo.setMaximumSize(new Dimension(Math.max(dimMin.width, _skinsCombo.getPreferredSize().width), dimMin.height));
      _skinsCombo.setPreferredSize(dimMin);

      
      JLabel skinsLabel = new JLabel();
      // Binds the label to the combo, so the label's text applies to the combo.
      ResourceUtils.resLabel(skinsLabel, _skinsCombo, ADFFacesResources.getTranslatedString("ADF_DEFAULT_SKIN_FAMILY"));
      JPanel comboPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      comboPanel.add(skinsLabel);
      comboPanel.add(_skinsCombo);

      _defaultSkinOptions.add(defSkinInstr, BorderLayout.NORTH);
      _defaultSkinOptions.add(Box.createVerticalStrut(5), BorderLayout.CENTER);
      _defaultSkinOptions.add(comboPanel, BorderLayout.SOUTH);

      // The JSF spec box appears only if enableDatabindingOptions ran before this panel was built.
      if (_sShowExtendedOptions)
      {
        add(Box.createVerticalStrut(20));
        add(databindingOptions);
      }

      // Hide MDS UI if customization handler is not registered
      if (ADFFacesDTUtils.getCustomizationsHandler() != null)
      {
          add(Box.createVerticalStrut(20));
          add(mdsOptions);
      }
      
      add(Box.createVerticalStrut(20));
      add(_defaultSkinOptions);
      
      // add some empty space for aesthetics
      add(Box.createVerticalStrut(1000));

    }


        
    private void _checkForReadOnlyWebAppNode(Project project)
    {        
        // With no web app node in the project, no control is disabled here.
        WebAppNode webAppNode = WebAppNode.findInElement(project);
        
        
        if (webAppNode != null)
        {
          // The node is opened before isReadOnly is asked. An IOException is logged at INFO and
          // the read-only check still proceeds.
          if (!webAppNode.isOpen())
          {
              try
              {
                  webAppNode.open();
              }
              catch (IOException e)
              {
                  _LOGGER.log(Level.INFO, e.getMessage(), e);
              }
          }

          if (webAppNode.isReadOnly())
          {            
              boolean disableCustomization = true;
              // Boolean.getBoolean is true only when this system property holds "true". In that
              // case the controls are always disabled and the instructions gain an explanation.
              // Otherwise they are disabled only if the version control manager cannot check out
              // the node's URL.
              if (Boolean.getBoolean("oracle.mds.dt.cust.enabled"))
              {
                  // if property is set, customization stays disabled and the instructions say why
                  String newInstrText = ADFFacesResources.getTranslatedString("MDS_INSTR_TEXT") + " " + ADFFacesResources.getTranslatedString("MDS_INSTR_TEXT_NOT_FOR_CUST_ROLE");
                  _mdsInstructions.setText(newInstrText); 
              }
              else
              {
                  // a read-only web.xml that can be checked out still allows customization
                  if (VCSManager.getVCSManager().canCheckOut(webAppNode.getURL()))
                  {
                      disableCustomization = false;
                  }
              }
              // Only enablement changes; selections are left alone, so onExit writes back the
              // values that were loaded.
              if (disableCustomization)
              {
                _enableUserCustomizations.setEnabled(false);
                _enableSession.setEnabled(false);
                _enableAcrossSession.setEnabled(false);
                _enableSeededCustomizations.setEnabled(false);
              }
          }
        }
    }
     
    private void _checkForTrinidadConfigNode(Project proj)
    {
      // The Trinidad config's presence alone decides whether the skin section is filled or
      // removed.
      if (TrinidadConfigNode.exists(proj))
      {
          List<String> baseSkins = _getBaseSkins(proj);
          
          String defaultSkin = TrinidadConfigNode.getSkinFamily(proj);
          // Index 0, the first built-in skin, is used when the config names no family. For
          // example, family "simple" selects index 5. A family not in the list is appended: with
          // two project skins the list grows from 8 to 9 entries and index 8 is selected.
          int skinIdx = 0;
          if (defaultSkin != null)
          {
            if (baseSkins.contains(defaultSkin))
            {
              skinIdx = baseSkins.indexOf(defaultSkin);
            }
            else 
            {                
              // If default skin was set but not available in the set of supported Skins for project, 
              // retain the skin set in trinidad-config                
              baseSkins.add(defaultSkin);
              skinIdx = baseSkins.size() - 1;
            }          
          }
          
          // A fresh model is built on every entry, so skins found in the project since the last
          // visit appear.
          _skinsCombo.setModel(new DefaultComboBoxModel(baseSkins.toArray()));
          _skinsCombo.setSelectedIndex(skinIdx);
          _disableSkinOptions = false;
      }
      else
      {
        // hide skins
        remove(_defaultSkinOptions);
        // Tells onExit not to write a skin family for this visit.
        _disableSkinOptions = true;
      }
    }
    
    /**
     * Returns a new list each call, so appending the config's family in the caller changes no
     * shared state. The six built-in names come first, then the project's registered families in
     * their given order, with no duplicate filtering.
     */
    public List<String> _getBaseSkins(Project proj)
    {
      List<String> l = new ArrayList<String>();
      
      // OOB supported Skins
      l.add("fusionFx");
      l.add("fusion-11.1.1.3.0");    
      l.add("fusion");  
      l.add("blafplus-rich");
      l.add("blafplus-medium");
      l.add("simple");
     
      // A null skins node just leaves the six built-in names.
      TrinidadSkinsNode skinsNode = TrinidadSkinsNode.findSkinsNode(proj);  
      if (skinsNode != null)
      {
          // list of registered skins in project
          List<String> skinList = skinsNode.getSkinFamilyList(proj);
          if (!skinList.isEmpty())
          {
            l.addAll(skinList);
          }
      }
      
      return l;
    }

    /**
     * Enables display of options related to data binding with
     * non-composite ADF and Faces binding containers.
     * These options are not shown by default.
     */
    public static void enableDatabindingOptions()
    {
      // The flag is static, so it affects every panel constructed afterwards, and panels already
      // built keep their layout.
      _sShowExtendedOptions = true;
    }


    // ----------------------------- Members --------------------------------

    // Whether the Default Look and Feel Skins options should be disabled or not
    private boolean _disableSkinOptions = false;

    // Whether the session level customizations should be disabled or not
    private boolean _disableSessionCustomizations = false;

    // UI Components for View settings panel
    private JCheckBox _showSpecComps;
    private JCheckBox _enableUserCustomizations;
    private JCheckBox _enableSeededCustomizations;
    private JRadioButton _enableSession;
    private JRadioButton _enableAcrossSession;
    private MultiLineLabel _mdsInstructions;

    // UI Compoents for Default Skins
    private JComboBox _skinsCombo;
    private JPanel _defaultSkinOptions;

    
    private static final String[] _PROPERTY_KEYS = {"KEY_USE_JSF_SPEC_COMPS", "KEY_ENABLE_USER_CUSTOMIZATIONS", "KEY_ENABLE_SEEDED_CUSTOMIZATIONS"};
    /**
     * Shared by all instances and read only once per panel, in _init.
     */
    private static boolean _sShowExtendedOptions = false;
  
    // -------------------------- Private Static data ------------------------------------------
    private static final Logger _LOGGER = Logger.getLogger(ADFViewSettingsPanel.class.getName());

}
