/*
 * Applies each ADF view setting change event to the configuration of the event's project. For user
 * customizations, SESSION_ONLY and ACROSS_SESSIONS both run the ADF Faces configuration and set
 * the Trinidad CHANGE_PERSISTENCE parameter. ACROSS_SESSIONS also adds a library, consults the
 * registered overrides and edits adf-config through a model transaction. OFF removes that
 * parameter from the web app descriptor. Seeded customizations and the default skin family each
 * lead to a single call, and web app auto-restart is suspended around the customization edits.
 */
package oracle.adfdtinternal.view.rich.setting;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdt.view.rich.settings.ADFViewSettingsChangeEvent;
import oracle.adfdt.view.rich.settings.ADFViewSettingsListener;
import oracle.adfdt.view.rich.settings.CustomizationSettingsOverride;
import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.addin.config.ConfigurationContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.webapp.design.DTEManager;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.webapp.jsp.taglibraries.trinidad.config.TrinidadConfigNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ADFSettingsListener implements ADFViewSettingsListener {
  @Override
  public void settingsChanged(ADFViewSettingsChangeEvent event) {
    Project project = event.getProject();
    // Falls back to the IDE's active workspace when no workspace can be guessed for the project.
    Workspace workspace = ADFFacesUtils.guessWorkspace(project);
    if (workspace == null)
      workspace = Ide.getActiveWorkspace();
    // Built before the setting is inspected, so it is created even for skin and seeded events that
    // never use it.
    ConfigurationContext context =
        ConfigurationContext.getConfigurationContext(workspace, project, null);
    // Each recognized setting returns after its handling; any Exception thrown here is logged at
    // SEVERE and not rethrown to the caller.
    if (ADFViewSettings.ENABLE_USER_CUSTOMIZATIONS.equals(event.getSetting())) {
      try {
        // A null new value also enters this branch, matches neither mode below and falls out, so
        // nothing is changed for it.
        if (!ADFViewSettings.UserCustomization.OFF.equals(event.getNewValue())) {
          // register new customization settings
          if (ADFViewSettings.UserCustomization.SESSION_ONLY.equals(event.getNewValue())) {
            // Auto-restart stays off while the configuration is edited and is turned back on in
            // the finally block even when a step throws.
            DTEManager.getInstance().stopWebAppAutoRestart(project);
            try {
              ADFFacesDTUtils.runADFFacesConfiguration(context);
              ADFFacesDTUtils.setConfigurationParameter(project,
                                                        "org.apache.myfaces.trinidad.CHANGE_PERSISTENCE",
                                                        "session");
            } finally {
              DTEManager.getInstance().startWebAppAutoRestart(project);
            }
            return;
          }
          if (ADFViewSettings.UserCustomization.ACROSS_SESSIONS.equals(event.getNewValue())) {
            // Built from the registered override factories; an empty list is possible and leaves
            // every default below in place.
            List<CustomizationSettingsOverride> overrides =
              ADFViewSettings.getCustomizationOverrides(project);
            DTEManager.getInstance().stopWebAppAutoRestart(project);
            try {
              ADFFacesDTUtils.runADFFacesConfiguration(context);
              ADFFacesDTUtils.getCustomizationsHandler().configureProjectForCustomizations(project);
              JProjectLibraries jLibraries = JProjectLibraries.getInstance(project);
              jLibraries.addLibrary("ADF Faces Change Manager Runtime 11");
              //
              // use FilteredPersistenceChangeManager unless an override supplies a change manager class
              //
              String changeManagerClass =
                  "oracle.adf.view.rich.change.FilteredPersistenceChangeManager";
              // The first override, in registration order, that returns a non-null class wins;
              // with no such override FilteredPersistenceChangeManager is kept.
              for (CustomizationSettingsOverride o : overrides) {
                String cmClass = o.getChangeManagerClass();
                if (cmClass != null) {
                  changeManagerClass = cmClass;
                  break;
                }
              }
              ADFFacesDTUtils.setConfigurationParameter(project,
                                                        "org.apache.myfaces.trinidad.CHANGE_PERSISTENCE",
                                                        changeManagerClass);
              if (ADFFacesUtils.isFaceletsProject(project)) {
                // make sure the project is set up for MDS change managers, also
                ADFFacesDTUtils.setConfigurationParameter(project,
                                                          "facelets.RESOURCE_RESOLVER",
                                                          "oracle.adfinternal.view.faces.facelets.rich.MDSFaceletsResourceResolver");
              }
              // An IDE context pointing at the adf-config node is assembled only to obtain that
              // node's XML model for the transaction below.
              ADFConfigNode adfConfig = ADFConfigFactory.createADFConfigXml(workspace);
              Context adfContext = Context.newIdeContext();
              adfContext.setWorkspace(workspace);
              adfContext.setProject(project);
              adfContext.setNode(adfConfig);
              XmlContext adfXmlContext = ADFConfigNode.getXmlContext(adfContext);
              XmlModel adfModel = adfXmlContext.getModel();
              // Stays true only if every override requires MDS change manager configuration, so an
              // empty override list also gives true.
              boolean useChangeManagerClassTemp = true;
              for (CustomizationSettingsOverride o : overrides) {
                if (!o.isMDSChangeManagerConfigurationRequired()) {
                  useChangeManagerClassTemp = false;
                  break;
                }
              }
              final boolean useChangeManagerClass = useChangeManagerClassTemp;
              // The task is run on the adf-config model; requiresTask decides whether an edit is
              // needed, and performTask creates any missing elements in order: adf-faces-config,
              // then persistent-change-manager, then its class element.
              new FixedNameTransactionTask("Add change manager entries to adf-config") {
                // Returns true when adf-faces-config is missing, or, if useChangeManagerClass is
                // set, when any element of the change manager chain is missing or its trimmed text
                // differs from MDSDocumentChangeManager; text with surrounding spaces still counts
                // as a match.
                protected boolean requiresTask(AbstractModel model) {
                  Document document = model.getDocument();
                  Element root = document.getDocumentElement();
                  Element adfFacesConfig = _findDirectAFCChild(root, "adf-faces-config");
                  if (adfFacesConfig == null) {
                    // need to add this element
                    return true;
                  }
                  if (useChangeManagerClass) {
                    Element pcm = _findDirectAFCChild(adfFacesConfig, "persistent-change-manager");
                    if (pcm == null) {
                      return true;
                    }
                    Element pcClass = _findDirectAFCChild(pcm, "persistent-change-manager-class");
                    if (pcClass == null) {
                      return true;
                    }
                    String pcVal = XMLUtils.getFirstTextChildValue(model.getTreeTraversal(), pcClass);
                    if (pcVal == null ||
                        !"oracle.adf.view.rich.change.MDSDocumentChangeManager".equals(pcVal.trim())) {
                      // need to change the classname to MDSDocumentChangeManager
                      return true;
                    }
                  }
                  return false;
                }

                public void performTask(AbstractModel mdl) {
                  // Edits go to the base model's DOM document.
                  XmlModel model = mdl.getBaseModel();
                  Document document = model.getDocument();
                  Element root = document.getDocumentElement();
                  Element adfFacesConfig = _findDirectAFCChild(root, "adf-faces-config");
                  if (adfFacesConfig == null) {
                    // need to add this element
                    adfFacesConfig =
                        document.createElementNS("http://xmlns.oracle.com/adf/faces/config", "adf-faces-config");
                    // Prefixes are fixed against the parent before the new element is appended, so
                    // it gets the namespace prefix in use there; the same is done for each element
                    // created below.
                    model.fixPrefixes(root, adfFacesConfig);
                    root.appendChild(adfFacesConfig);
                  }
                  if (useChangeManagerClass) {
                    Element pcm = _findDirectAFCChild(adfFacesConfig, "persistent-change-manager");
                    if (pcm == null) {
                      pcm =
                          document.createElementNS("http://xmlns.oracle.com/adf/faces/config", "persistent-change-manager");
                      model.fixPrefixes(adfFacesConfig, pcm);
                      adfFacesConfig.appendChild(pcm);
                    }
                    Element pcClass = _findDirectAFCChild(pcm, "persistent-change-manager-class");
                    if (pcClass == null) {
                      pcClass =
                          document.createElementNS("http://xmlns.oracle.com/adf/faces/config", "persistent-change-manager-class");
                      model.fixPrefixes(pcm, pcClass);
                      pcm.appendChild(pcClass);
                    }
                    for (Node pcChild = pcClass.getFirstChild();
                         pcChild != null; ) { // iterator would have been nicer... but can't use w/ DOM safely
                      // The next sibling is read before removal, because a removed node no longer
                      // has a sibling to step to.
                      final Node next = pcChild.getNextSibling();
                      // remove child of pcClass
                      pcClass.removeChild(pcChild);
                      pcChild = next;
                    }
                    // All prior children of the class element, whatever their type, are replaced
                    // by this single text node.
                    Node newClass =
                      document.createTextNode("oracle.adf.view.rich.change.MDSDocumentChangeManager");
                    pcClass.appendChild(newClass);
                  }
                }
              }.run(adfModel);
            } finally {
              DTEManager.getInstance().startWebAppAutoRestart(project);
            }
            return;
          }
        } else {
          // Without a web app descriptor node for the project, turning customizations off changes
          // nothing.
          WebAppNode webAppNode = WebAppNode.findInElement(project);
          if (webAppNode != null) {
            WebApp webApp = webAppNode.getWebApp();
            boolean shouldCommit = false;
            ElementList cps = webApp.getContextParams();
            // Only the first CHANGE_PERSISTENCE context parameter is removed; the descriptor is
            // committed only when one was found.
            for (int i = 0; i < cps.size(); i++) {
              Param cp = (Param)cps.get(i);
              if ("org.apache.myfaces.trinidad.CHANGE_PERSISTENCE".equals(cp.getParamName())) {
                shouldCommit = true;
                cps.remove(i);
                break;
              }
            }
            if (shouldCommit)
              webAppNode.commit();
          }
          return;
        }
      } catch (Exception e) {
        _LOGGER.log(Level.SEVERE, e.getMessage(), e);
        return;
      }
    }
    if (ADFViewSettings.ENABLE_SEEDED_CUSTOMIZATIONS.equals(event.getSetting())) {
      // Only enabling seeded customizations configures the project; disabling leaves it as it is.
      if (Boolean.TRUE.equals(event.getNewValue())) {
        ADFFacesDTUtils.getCustomizationsHandler().configureProjectForCustomizations(project);
      }
      return;
    }
    if (ADFViewSettings.DEFAULT_SKIN_FAMILY.equals(event.getSetting())) {
      String newSkin = (String)event.getNewValue();
      // Acts only for a non-null skin that differs from the old value; for example, changing the
      // skin from A to A does nothing.
      if (newSkin != null && !newSkin.equals(event.getOldValue())) {
        TrinidadConfigNode.findOrCreate(project, newSkin);
      }
      return;
    }
  }

  /**
   * Scans only direct children of root and returns the first element in the ADF Faces config
   * namespace with the given local name, or null if there is none.
   */
  private final Element _findDirectAFCChild(Element root, String localName) {
    for (Node rootChild = root.getFirstChild(); rootChild != null; rootChild = rootChild.getNextSibling()) {
      if (rootChild.getNodeType() == Node.ELEMENT_NODE &&
          "http://xmlns.oracle.com/adf/faces/config".equals(rootChild.getNamespaceURI()) &&
          localName.equals(rootChild.getLocalName()))
        return (Element)rootChild;
    }
    return null;
  }

  private static final Logger _LOGGER = Logger.getLogger(ADFSettingsListener.class.getName());
}
