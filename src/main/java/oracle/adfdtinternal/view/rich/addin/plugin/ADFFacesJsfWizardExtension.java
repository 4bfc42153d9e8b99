package oracle.adfdtinternal.view.rich.addin.plugin;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdt.view.rich.wizard.JsfWizardController;
import oracle.adfdtinternal.view.rich.quickstart.PageTemplateHook;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.DTCache;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Project;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.controls.WashedIcon;
import oracle.jdeveloper.jsp.JspWizardNewFilePanelExtension;
import oracle.jdeveloper.jsp.WebDocumentWizardNewFilePanelExtension;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.utils.JSPTagUtils;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.webapp.WebDocumentNode;
import oracle.jdeveloper.webapp.quickstart.LayoutConfiguration;
import oracle.jdeveloper.webapp.quickstart.config.Layout;
import oracle.jdeveloper.webapp.quickstart.config.LayoutProvider;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Provided to allow us to contribute content to the bottom panel of the
 * Create JSF wizard.
 */
public class ADFFacesJsfWizardExtension extends JspWizardNewFilePanelExtension
{
    /**
     * The vertical box is built once per instance; getGUI wraps it and onEntry empties and refills
     * it each time the page is shown.
     */
    public ADFFacesJsfWizardExtension()
    {
        _container = Box.createVerticalBox();
    }
    
    /**
     * The text to show at the top of the wizard page.
     * @return The text to show at the top of the wizard page.
     */
    public String getHeaderDescription()
    {
        return ADFFacesResources.getTranslatedString("JSFW_INSTR_TEXT");
    }

    /**
     * Returns the actions to associate with the specific markup that marks them
     * in the header.
     */
    public Map<String, Action> getHeaderHintTextActions()
    {
        return _INSTR_ACTIONS;
    }

    /**
     * Checks for the JSF page and ADF fragment wizards.
     * @param wizardID The ID of the wizard to check.
     * @return True if the wizard is appropriate for showing these options.
     */
    public boolean supportsWizardID(String wizardID)
    {
        // wizardID must not be null, since equals is called on it.
        return (wizardID.equals("jsp-faces") ||
                wizardID.equals("ADFFragmentWizard.ID"));
    }

    /**
     * Creates the GUI elements. These will be added to the bottom panel of the
     * JSP page of the standard Create JSF page wizard.
     * @return The content to be added to the bottom panel.
     */
    public JComponent getGUI()
    {
        _container.setBorder(new EmptyBorder(0, 5, 0, 5));
        JPanel wrapper = new JPanel(new BorderLayout());
        String wrapperText = ADFFacesResources.getTranslatedString("JSFW_LAYOUT_SECTION_HEADER");
        wrapper.setBorder(new TitledBorder(wrapperText));
        wrapper.add(_container, BorderLayout.WEST);

        JPanel spacer = new JPanel(new BorderLayout());
        spacer.add(wrapper, BorderLayout.CENTER);
        spacer.add(Box.createVerticalStrut(10), BorderLayout.NORTH);
        return spacer;
    }


    @Override
    public WebDocumentWizardNewFilePanelExtension.LayoutHint getLayoutHint() {
        return LayoutHint.BOTTOM_PANEL;
    }

    /**
     * Return a value higher than anything else.
     */
    public float getWeight()
    {
        // The highest possible weight, so no other extension can outrank this one.
        return Float.MAX_VALUE;
    }


    /**
     * Create a quick start layout if the user has selected this option.
     */
    public void postJSPCreationHook(Context context, JspSourceNode jspSourceNode)
    {
        // delegate to the generic web document creation hook
        postNodeCreationHook(context, jspSourceNode);
    }

    /**
     * Create a quick start layout if the user has selected this option.
     */
    public void postNodeCreationHook(Context context, WebDocumentNode webDocumentNode)
    {
        final Project project = context.getProject();
        // skip when the controller has disabled the ADF Faces installation
        if ( _controller != null && _controller.isDisableAdfFacesInstallation() )
            return;
        
        // Looks for the ADF_FACES technology key in the project's scope; a match both installs the
        // namespaces and forces the ADF tag transform below.
        TechnologyScopeConfiguration tsc = TechnologyScopeConfiguration.getInstance(project);
        String[] techKeys = tsc.getTechnologyScope().getTechnologyKeys();
        boolean techKeyFound = false;
        for (String techKey : techKeys)
        {
            if ( "ADF_FACES".equals(techKey) )
            {
                techKeyFound = true;
                break;
            }
        }
        
        // Quick start is checked before page template. The radio listeners never leave both flags
        // true, and with neither set no layout is added.
        final Layout chooselayout;
        if ( _qsSelected )
            chooselayout = _qsLayout;
        else if ( _ptSelected )
            chooselayout = _ptHook.getCurrentLayout();
        else
            chooselayout = null;

        // This is the value the anonymous transaction task below captures.
        final Layout layout = chooselayout;
        
        XmlContext xmlContext = WebDocumentNode.getXmlContext(context);
        if (techKeyFound)
            installNamespaces(xmlContext, project);

        GrammarResolver gp = xmlContext.getGrammarResolver();
        // Pages in projects without the technology are still transformed when the rich namespace
        // already resolves to a grammar.
        boolean loadAdfFaces =
            techKeyFound ||
            (gp.getGrammarForNamespace("http://xmlns.oracle.com/adf/faces/rich") != null); 

        if ( loadAdfFaces )
        {
            ADFFacesDTUtils.transformPageWithAdfTags(xmlContext.getModel());
        }

        if ( layout != null )
        {
            // The layout is inserted inside one named model transaction.
            FixedNameTransactionTask task = new FixedNameTransactionTask("Add quick start")
            {
                protected void performTask(AbstractModel model) throws XmlCommitException
                {
                    Document document = model.getDocument();
                    Element root = document.getDocumentElement();
                    // search the document for the first form element to
                    // insert the layout into
                    Element insertionParent = root;
                    TreeTraversal traversal = model.getTreeTraversal();
                    Element form = null;
                    // Walks the document in traversal order and stops at the first element whose
                    // local name is "form", whatever its namespace.
                    for (Node node = traversal.getNextNode(root);
                             node != null; node = traversal.getNextNode(node))
                    {
                        if ( node.getNodeType() == Node.ELEMENT_NODE &&
                             "form".equals(DomUtils.getLocalName(node)) )
                        {
                            form = (Element)node;
                            break;
                        }
                    }
                    // if no form tag was found, insert into the root element
                    if (form != null)
                        insertionParent = form;
                        
                    DocumentFragment docFrag = layout.create(model);
                    if ( docFrag != null )
                    {
                        // append the fragment's children one by one, fixing
                        // up their namespace prefixes first
                        for (Node child = docFrag.getFirstChild();
                                 child != null; child = docFrag.getFirstChild())
                        {
                            // Prefixes are fixed against the insertion parent before the child is
                            // attached.
                            model.getBaseModel().fixPrefixes(insertionParent, child);
                            insertionParent.appendChild(child);
                        }
                    }
                }
            };
            task.run(xmlContext.getModel());
            // configure runs only after the task has committed the inserted content.
            layout.configure(context, xmlContext.getModel());
        }
        // Per-creation state is released here. The page template hook is static and shared, so it
        // is cleaned up but kept.
        _qsLayout = null;
        _container = null;
        
        if ( _quickStartManager != null )
        {
            _quickStartManager.cleanUp();
            _quickStartManager = null;
        }
        
        if ( _ptHook != null )
        {
            _ptHook.cleanUp();
        }
    }    
    
    /**
     * This method is called when the display of the panel is actually opened.
     * Use this method to open the panel and populate it with content.
     * @param context Provides access to the wizard.
     */
    public void onEntry(TraversableContext traversableContext)
    {
        // reset the instance state
        _qsLayout = null;

        // The wizard context provides information about the specific
        // wizard.
        Context context = (Context)traversableContext.get("Context");
        // The wizard id is appended to every cache key, so each wizard remembers its own choice.
        String wizardId = (String)traversableContext.get("NewJspTraversablePanel.WIZARD_ID_KEY");

        // locate the controller, creating one if it doesn't exist yet
        _controller = JsfWizardController.findOrCreate(traversableContext);
        _quickStartManager = LayoutConfiguration.createLayoutConfiguration(context);

        // create the GUI elements that will be shown by the panel
        _container.removeAll();
        ButtonGroup bg = new ButtonGroup();
        // Requires setPageTemplateHook to have been called first, because _ptHook is static and is
        // never set by this class.
        _ptHook.setup(context, wizardId);
        ActionListener ptSelected;
        ActionListener qsSelected;

        JPanel noActions = new JPanel(new BorderLayout());
        String bpLayoutText = ADFFacesResources.getTranslatedString("JSFW_LAYOUT_BLANK_PAGE");
        // The translated text carries a mnemonic marker. It is stripped for the label and turned
        // into the key code.
        String bpLayoutTitle = StringUtils.stripMnemonic(bpLayoutText);
        int bpLayoutKey = StringUtils.getMnemonicKeyCode(bpLayoutText);
        final JRadioButton blankSelector = new JRadioButton(bpLayoutTitle);
        blankSelector.setMnemonic(bpLayoutKey);
        noActions.add(_toNorth(blankSelector), BorderLayout.WEST);
        bg.add(blankSelector);
        _container.add(noActions);
        _container.add(Box.createVerticalStrut(5));
        
        JPanel pageTemplateOptions = new JPanel(new BorderLayout());
        String ptLayoutText = ADFFacesResources.getTranslatedString("JSFW_LAYOUT_PAGE_TEMPLATE");
        String ptLayoutTitle = StringUtils.stripMnemonic(ptLayoutText);
        int ptLayoutKey = StringUtils.getMnemonicKeyCode(ptLayoutText);
        final JRadioButton ptSelector = new JRadioButton(ptLayoutTitle);
        ptSelector.setMnemonic(ptLayoutKey);
        bg.add(ptSelector);
        pageTemplateOptions.add(_toNorth(ptSelector), BorderLayout.WEST);
        pageTemplateOptions.add(_toWest(_ptHook.getGui(), 5), BorderLayout.CENTER);
        _container.add(pageTemplateOptions);
        _container.add(Box.createVerticalStrut(5));

        JPanel quickstartActions = new JPanel(new BorderLayout());
        String qsLayoutText = ADFFacesResources.getTranslatedString("JSFW_LAYOUT_QUICK_START");
        String qsLayoutTitle = StringUtils.stripMnemonic(qsLayoutText);
        int qsLayoutKey = StringUtils.getMnemonicKeyCode(qsLayoutText);
        final JRadioButton qsSelector = new JRadioButton(qsLayoutTitle);
        qsSelector.setMnemonic(qsLayoutKey);
        bg.add(qsSelector);
        quickstartActions.add(_toNorth(qsSelector), BorderLayout.WEST);
        // This is only a provisional selection; the cached choice applied further down overrides
        // it.
        qsSelector.setSelected(!_ptSelected);
        
        JPanel quickstartConfig = new JPanel(new BorderLayout());
        quickstartActions.add(_toWest(quickstartConfig, 15), BorderLayout.SOUTH);

        // restore the state
        DTCache dtCache = Ide.getDTCache();
        // Saved layout state is restored only if quick start was the last choice for this wizard.
        if ( dtCache.getBoolean(_QS_SELECTED_KEY + wizardId, false) )
            _quickStartManager.restoreState(dtCache.getString(_QS_STATE_KEY + wizardId), LayoutProvider.LayoutUse.PAGE_CREATION);

        JPanel qsContent = new JPanel(new BorderLayout());
        final int qsPadding = 5;
        qsContent.setBorder(BorderFactory.createEmptyBorder(qsPadding, 0, qsPadding, qsPadding));
        // _qsLayout is dereferenced right away for its graphic and name.
        _qsLayout = _quickStartManager.getCurrentLayout(LayoutProvider.LayoutUse.PAGE_CREATION);

        // The icon starts washed out and becomes normal only when quick start is selected.
        final JLabel layoutImage = new JLabel(new WashedIcon(_qsLayout.getGraphic()));
        qsContent.add(_toNorth(layoutImage), BorderLayout.WEST);

        JPanel rightFlow = new JPanel(new BorderLayout());
        JPanel ldWrapper = new JPanel(new BorderLayout());
        final MultiLineLabel layoutDesc = new MultiLineLabel(_qsLayout.getName());
        ldWrapper.add(layoutDesc, BorderLayout.CENTER);
        ldWrapper.add(Box.createVerticalStrut(40), BorderLayout.SOUTH);

        rightFlow.add(Box.createHorizontalStrut(10), BorderLayout.WEST);
        rightFlow.add(ldWrapper, BorderLayout.CENTER);
        qsContent.add(_toNorth(rightFlow), BorderLayout.CENTER);

        String browseLayoutsText = ADFFacesResources.getTranslatedString("JSFW_LAYOUT_BROWSE");
        String browseLayoutsTitle = StringUtils.stripMnemonic(browseLayoutsText);
        int browseLayoutsKey = StringUtils.getMnemonicKeyCode(browseLayoutsText);
        final JButton browseLayouts = new JButton(browseLayoutsTitle);
        browseLayouts.setMnemonic(browseLayoutsKey);
        FlowLayout browseLayout = new FlowLayout();
        browseLayout.setAlignment(FlowLayout.LEFT);
        JPanel buttonWrapper = new JPanel(browseLayout);
        buttonWrapper.add(browseLayouts);
        rightFlow.add(_toWest(buttonWrapper, 5), BorderLayout.SOUTH);
        browseLayouts.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                // A null result leaves the current layout and its display unchanged.
                Layout newLayout = _quickStartManager.queryForLayout();
                if ( newLayout != null )
                {
                    _qsLayout = newLayout;
                    // Shown unwashed because the button is enabled only while quick start is
                    // selected.
                    layoutImage.setIcon(_qsLayout.getGraphic());
                    layoutDesc.setText(_qsLayout.getName());
                }
            }
        });
        quickstartConfig.add(qsContent, BorderLayout.SOUTH);

        // wire up the listeners

        ActionListener blankSelected = new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                // Each listener sets both flags so at most one is true, and enables only the
                // controls of its own option.
                _ptSelected = false;
                _qsSelected = false;
                _ptHook.setEnabled(false);
                browseLayouts.setEnabled(false);
                // this causes the icons to look "washed out"
                layoutImage.setIcon(new WashedIcon(_qsLayout.getGraphic()));
                layoutDesc.setText(_qsLayout.getName());
                layoutDesc.setEnabled(false);
            }
        };
        blankSelector.addActionListener(blankSelected);
        ptSelected = new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                _ptSelected = true;
                _qsSelected = false;
                _ptHook.setEnabled(true);
                browseLayouts.setEnabled(false);
                // this causes the icons to look "washed out"
                layoutImage.setIcon(new WashedIcon(_qsLayout.getGraphic()));
                layoutDesc.setText(_qsLayout.getName());
                layoutDesc.setEnabled(false);
            }
        };
        ptSelector.addActionListener(ptSelected);
        qsSelected = new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                _ptSelected = false;
                _qsSelected = true;
                _ptHook.setEnabled(false);
                layoutImage.setIcon(_qsLayout.getGraphic());
                layoutDesc.setText(_qsLayout.getName());
                browseLayouts.setEnabled(true);
                layoutDesc.setEnabled(true);
            }
        };
        qsSelector.addActionListener(qsSelected);

        // trigger the initial display based upon the selections
        if ( dtCache.getBoolean(_PT_SELECTED_KEY + wizardId, false) )
        {
            ptSelector.setSelected(true);
            ptSelected.actionPerformed(null);
        }
        else if ( dtCache.getBoolean(_QS_SELECTED_KEY + wizardId, false) )
        {
            qsSelector.setSelected(true);
            qsSelected.actionPerformed(null);
        }
        else
        {
            blankSelector.setSelected(true);
            blankSelected.actionPerformed(null);
        }

        // The quick start row is added last so it sits below the blank and page template rows.
        _container.add(quickstartActions);
        
        // listen for updates to the ADF Faces option
        _controller.addJsfWizardControllerListener(new JsfWizardController.JsfWizardControllerListener() {
            public void propertyChanged(JsfWizardController.JsfWizardControllerEvent event)
            {
                JsfWizardController controller = event.getController();
                boolean enable = controller.isAdfOptionsEnabled();
                qsSelector.setEnabled(enable);
                ptSelector.setEnabled(enable);
                blankSelector.setEnabled(enable);
                if ( ! enable )
                {
                    // select the blank page option
                    blankSelector.setSelected(true);
                    blankSelected.actionPerformed(null);
                }
            }
        });

    }

    /**
     * Called when the panel is actually closed.  Use this method to save
     * persistent data.
     */
    public void onExit(TraversableContext traversableContext)
    {
        // using the cache to save the key information so that one can resume
        String wizardId = (String)traversableContext.get("NewJspTraversablePanel.WIZARD_ID_KEY");
        // Runs whatever the current choice, so the hook keeps its own state for each wizard.
        _ptHook.saveState(wizardId);
        DTCache dtCache = Ide.getDTCache();
        if ( _ptSelected )
            dtCache.putBoolean(_PT_SELECTED_KEY + wizardId, true);
        else
            dtCache.remove(_PT_SELECTED_KEY + wizardId);
        if ( _qsSelected )
        {
            dtCache.putBoolean(_QS_SELECTED_KEY + wizardId, true);
            String state = _quickStartManager.saveState(LayoutProvider.LayoutUse.PAGE_CREATION);
            // A null state keeps the string cached earlier.
            if ( state != null )
                dtCache.putString(_QS_STATE_KEY + wizardId, state);
        }
        else
        {
            // Only the flag is removed. The stale state string stays, but it is read only while
            // that flag is set.
            dtCache.remove(_QS_SELECTED_KEY + wizardId);
        }
    }

    /**
     * Adds the namespace of a tag library that the user would like to
     * automatically add to the page.  Removal is done through
     * {@link #removeNamespace}.  This set defaults to the ADF Faces rich
     * namespace.  All namespaces in this collection will be installed before
     * a page using this object is created.  Duplicates are ignored.
     * @param namespace the namespace of a tag library to use
     */
    public static void addNamespace(String namespace)
    {
        // The set is static and shared by every instance. Insertion order decides install order,
        // and duplicates are dropped.
        _NAMESPACES.add(namespace);
    }
    
    /**
     * Removes the namespace of a tag library from the list of libraries
     * to install prior to creating a page.
     * @param namespace the namespace of a tag library to use
     */
    public static void removeNamespace(String namespace)
    {
        _NAMESPACES.remove(namespace);
    }

    /**
     * Installs the registered namespaces.  This method verifies that a
     * grammar is not already associated with each namespace.  If not, a
     * library is selected and installed.
     * @param xmlContext the XML model to use
     * @param project the project to associate the library with
     */
    public static void installNamespaces(XmlContext xmlContext, Project project)
    {
        GrammarResolver gp = xmlContext.getGrammarResolver();
        for (String namespace : _NAMESPACES)
        {
            // Only namespaces that do not yet resolve to a grammar get a library. If no library
            // matches the URI, that namespace is skipped without error.
            if ( gp.getGrammarForNamespace(namespace) == null )
            {
                // need to install a tag library
                // select one that has the namespace we want
                JspLibrary lib = JSPTagUtils.getJspLibraryByURI(namespace);
                if ( lib != null )
                    JSPTagUtils.updateProjectWithTagLibrary(lib, project);
            }
        }
    }
    
    /**
     * Registers the page template hook that provides the GUI elements for
     * selecting a page template.
     * @param ptHook the PageTemplateHook implementation
     */
    public static void setPageTemplateHook(PageTemplateHook ptHook)
    {
        _ptHook = ptHook;
    }


    /**
     * Puts the component in the center with a fixed-width strut on its left; the wrapper is
     * transparent.
     */
    private JPanel _toWest(JComponent component, int leftPadding)
    {
        JPanel p = new JPanel(new BorderLayout());
        p.add(BorderLayout.CENTER, component);
        p.setOpaque(false);
        p.add(Box.createHorizontalStrut(leftPadding), BorderLayout.WEST);
        return p;
    }
    
    /**
     * Pins the component to the top so it keeps its preferred height.
     */
    private JPanel _toNorth(JComponent component)
    {
        JPanel p = new JPanel(new BorderLayout());
        p.add(BorderLayout.NORTH, component);
        p.setOpaque(false);
        return p;
    }
    

    /**
     * A very simple action to show help given a help topic.
     */
    private static class ShowHelpAction extends AbstractAction
    {
        /**
         * The topic is passed unchanged to the help system.
         */
        private final String _helpTopic;
        public ShowHelpAction(String helpTopic)
        {
            _helpTopic = helpTopic;
        }
        public void actionPerformed(ActionEvent e)
        {
            HelpSystem.getHelpSystem().goTo(_helpTopic);
        }
    }

    // instance variables

    private Layout _qsLayout = null;
    private boolean _ptSelected = false;
    private boolean _qsSelected = false;
    private JComponent _container = null;
    private LayoutConfiguration _quickStartManager;
    private JsfWizardController _controller;
    private static PageTemplateHook _ptHook;
    
    // cache information

    private static final String _PT_SELECTED_KEY = "ADFFacesJsfWizard.PAGE_TEMPLATE_SELECTED_";
    private static final String _QS_SELECTED_KEY = "ADFFacesJsfWizard.QUICK_START_SELECTED_";
    private static final String _QS_STATE_KEY = "ADFFacesJsfWizard.QUICK_START_STATE_";
    
    // static content

    private static final Set<String> _NAMESPACES = new LinkedHashSet<String>();
    static
    {
        _NAMESPACES.add("http://xmlns.oracle.com/adf/faces/rich");
    }

    // tie the caption messages to a specific help topic using an action
    private static final Map<String,Action> _INSTR_ACTIONS = new HashMap<String,Action>(7, 0.75f);
    static
    {
        // This gives topics such as "f1_createjsfjsp_quickstart".
        final String helpBase = "f1_createjsfjsp_";
        _INSTR_ACTIONS.put("pagetemplate", new ShowHelpAction(helpBase + "pagetemplate"));
        _INSTR_ACTIONS.put("quickstart", new ShowHelpAction(helpBase + "quickstart"));
    }
}
