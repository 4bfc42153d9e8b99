/*
 * Builds, once per class load, a fixed catalogue of CSS selectors in the "af" namespace: one
 * selector for each of 91 component names, each paired with the pseudo-element names that
 * component accepts. The static block fills _selectorDataList through initInternalComponents. For
 * each name, that method asks getPseudoElements for a fresh list of strings, wraps it with
 * CSSSelectorData.createNamespaceSelector, and also feeds the same names into the Set returned by
 * CSSFacesData.getPseudoElements(). getPseudoElements is a plain lookup from a component name to a
 * hard-coded list, and it gives an empty list for names it has no branch for. Callers read the
 * result only through getComponentsList, which hands back the populated field itself.
 */
package oracle.adfdtinternal.view.rich.skins.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.jdevimpl.webapp.model.css.CSSSelectorData;

/**
 * Defines the ADF Faces component selectors in the "af" namespace and their pseudo-elements.
 */
public class ADFFacesComponents {

    /**
     * Holds the 91 selectors in the order initInternalComponents appends them. This declaration
     * must stay above the static block, because Java runs static initializers top to bottom. If
     * the block came first, initInternalComponents would call add on a still-null field, and
     * loading the class would fail with ExceptionInInitializerError.
     */
    private static List<CSSSelectorData> _selectorDataList = new ArrayList<CSSSelectorData>();
    static {
        // Runs once, when the class is first initialized, under the JVM's class-initialization
        // lock, so other threads calling getComponentsList wait until the whole list is built. If
        // anything inside throws, such as CSSFacesData.getPseudoElements or
        // createNamespaceSelector, the class fails to initialize. Every later use of it then
        // throws NoClassDefFoundError rather than retrying the block.
        initInternalComponents();
    }

    /**
     * Returns the field itself, not a copy or an unmodifiable view, so an add, remove or sort by
     * one caller changes what every later caller sees. ArrayList does no synchronization of its
     * own. The order is the insertion order from initInternalComponents, which is not
     * alphabetical: carousel follows contextInfo, and treeTable comes before tree.
     */
    public static List<CSSSelectorData> getComponentsList(){
        return _selectorDataList;
    }

    /**
     * Each four-line block below sets name, builds a selector from name, ns and a freshly built
     * pseudo-element list, and appends it to _selectorDataList. It then builds the list again and
     * adds its entries to _pseudoElements. The static block is the only caller, so this runs once.
     * A second call would append a duplicate of every selector, because the list is never cleared
     * or checked for duplicates.
     */
    private static void initInternalComponents() {
        // _pseudoElements is whatever Set CSSFacesData.getPseudoElements() returns, and this
        // method only adds to it. Being a Set, it keeps a single copy of each string. A name
        // offered by many components, such as access-key, is therefore held once, while each
        // selector still carries its own full per-component list.
        Set<String> _pseudoElements = CSSFacesData.getPseudoElements();
        // Every selector built below receives this one namespace string; changing it here changes
        // the namespace of all 91 selectors at once.
        String ns = "af";

        // First instance of the pattern every later block repeats. For breadCrumbs,
        // getPseudoElements returns 9 names, so the selector receives one 9-element list and
        // addAll receives another, separate 9-element list built by the same branch.
        String name = "breadCrumbs";
        // Appending puts each selector at the index equal to the number of blocks already run:
        // breadCrumbs lands at index 0, calendar at 1, and tree, the last block, at 90.
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        // getPseudoElements is called a second time instead of reusing the first result. The list
        // given to createNamespaceSelector and the list given to addAll are therefore different
        // ArrayList instances, and the selector and the set never share a list object.
        _pseudoElements.addAll(getPseudoElements(name));

        // calendar's branch is the longest in getPseudoElements at 74 names, so this block fills
        // two 74-element lists, one for the selector and one for the set.
        name = "calendar";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "chooseColor";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "chooseDate";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "column";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // By this point breadCrumbs has already put icon-style and access-key into the set.
        // commandButton's two names therefore add nothing new to it, although its selector still
        // receives both.
        name = "commandButton";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "commandImageLink";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "commandLink";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // commandMenuItem gets 16 names: goMenuItem's 10 plus two antonym-text entries and the
        // radio and check icon and icon-style entries. When goMenuItem's block runs later, all of
        // its names are already in the set.
        name = "commandMenuItem";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "commandNavigationItem";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "commandToolbarButton";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "contextInfo";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // carousel and carouselItem come after contextInfo, so the returned list is not sorted by
        // name. Sorting the list that getComponentsList returns would reorder this shared field
        // for every caller.
        name = "carousel";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // getPseudoElements has no branch for carouselItem, so the name falls past every test and
        // comes back as an empty list. The selector is created with no pseudo-elements, and addAll
        // adds nothing.
        name = "carouselItem";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "decorativeBox";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // dialog's 22 names are panelWindow's 19 plus footer-button, footer-button-icon-style and
        // footer-button-access-key. When panelWindow's block runs later, every one of its names is
        // already in the set from here.
        name = "dialog";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "document";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // goButton gets the same two names as commandButton and commandNavigationItem, and
        // goImageLink the same three as commandImageLink, because their branches list identical
        // strings. Neither block adds a new member to the set.
        name = "goButton";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "goImageLink";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "goLink";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "goMenuItem";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // group, image and inlineFrame, like carouselItem, have no branch in getPseudoElements, so
        // each of these three selectors is built with an empty list.
        name = "group";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "image";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "inlineFrame";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "inputColor";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "inputComboboxListOfValues";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // inputDate's 8 names are inputColor's 7 plus timezone, so the only string this block can
        // add to the set beyond what inputColor already added is timezone.
        name = "inputDate";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // inputFile's branch lists exactly the same six strings, in the same order, as inputText's
        // branch, so the two selectors receive equal lists.
        name = "inputFile";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "inputListOfValues";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // inputNumberSlider gets 26 names and inputRangeSlider 27. The only difference is
        // highlight, which appears only in the range slider's branch, so the inputRangeSlider
        // block adds at most that one string to the set.
        name = "inputNumberSlider";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "inputNumberSpinbox";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "inputRangeSlider";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "inputText";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // media has no branch in getPseudoElements and gets an empty list, the same as the other
        // unmatched names.
        name = "media";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "menu";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "menuBar";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "message";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // message and messages reach one combined branch. Each call still builds a new list, so
        // the two selectors hold equal but separate five-name lists, and the messages block adds
        // nothing new to the set.
        name = "messages";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // navigationPane hits an explicit empty branch, so its selector has no pseudo-elements.
        // The next five blocks register navigationPane-bar, -buttons, -choice, -list and -tabs as
        // separate selectors with their own names. Because matching uses whole-string equals, none
        // of those five names ever reaches the navigationPane branch.
        name = "navigationPane";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "navigationPane-bar";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "navigationPane-buttons";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "navigationPane-choice";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "navigationPane-list";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "navigationPane-tabs";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "outputLabel";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // pageTemplate, panelBorderLayout, panelGroupLayout, panelList and panelStretchLayout,
        // among the panel blocks that follow, have no branch in getPseudoElements and all get
        // empty lists.
        name = "pageTemplate";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelAccordion";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelBorderLayout";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelBox";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelCollection";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelDashboard";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelFormLayout";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelGroupLayout";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelHeader";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelLabelAndMessage";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelList";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelSplitter";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelStretchLayout";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelTabbed";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // noteWindow sits between panelTabbed and panelWindow in the list and has no branch in
        // getPseudoElements, so its selector is built with an empty list.
        name = "noteWindow";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "panelWindow";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // popup has no branch in getPseudoElements, so its selector also gets an empty list.
        name = "popup";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "progressIndicator";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "query";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "quickQuery";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "region";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "resetButton";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "richTextEditor";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // selectBooleanCheckbox, selectBooleanRadio and selectManyCheckbox share one ten-name
        // branch. Only the first of these three blocks can grow the set; the other two offer the
        // same ten strings again.
        name = "selectBooleanCheckbox";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "selectBooleanRadio";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "selectManyCheckbox";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "selectManyChoice";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "selectManyListbox";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // selectManyShuttle gets 39 names. selectOrderShuttle, four blocks later, gets those same
        // 39 plus 13 more, for 52.
        name = "selectManyShuttle";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns,getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "selectOneChoice";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "selectOneListbox";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "selectOneRadio";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "selectOrderShuttle";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // separator here is a component name, so getPseudoElements looks for a component branch
        // called separator, finds none, and returns an empty list. The string separator that
        // appears inside several other branches is a different use and is unaffected.
        name = "separator";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "showDetail";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "showDetailHeader";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // showDetailItem has no branch in getPseudoElements and gets an empty list, unlike
        // showDetail and showDetailHeader just above it.
        name = "showDetailItem";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "statusIndicator";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "table";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "toolbar";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "toolbox";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // train gets 35 names and train-vertical 27. train-vertical's names are train's minus the
        // body, content, overflow and parent-start/parent-end entries, so every train-vertical
        // name is already in the set when its block runs.
        name = "train";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "train-vertical";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        name = "trainButtonBar";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // treeTable is added before tree. Its ten names are a subset of tree's thirteen. Of tree's
        // three extra names, data-row and status-message were already added by table and carousel,
        // so the only new string tree contributes is node-stamp-text.
        name = "treeTable";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns,getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));

        // tree is the final block, so its selector sits at index 90, and the list holds 91 entries
        // when the static block finishes.
        name = "tree";
        _selectorDataList.add(CSSSelectorData.createNamespaceSelector(name, ns, getPseudoElements(name)));
        _pseudoElements.addAll(getPseudoElements(name));


    }

    /**
     * Maps a component name to its pseudo-element names through a chain of exact, case-sensitive
     * equals tests. The first matching branch fills a new ArrayList, and the method returns it. A
     * name with no branch, or one that differs only in case such as Tree, gets an empty list,
     * never null. component must not be null, because the first test calls component.equals on it.
     * Every call builds a new list, so callers can change the result without affecting any other
     * call.
     */
    private static List<String> getPseudoElements(String component) {
        // The list is created before any test so that both the unmatched case and the empty
        // navigationPane branch return this same empty, modifiable list.
        List<String> _elementsList = new ArrayList<String>();
        // The tests run in source order, so a name near the end, such as treeTable, is compared
        // against every earlier label first. initInternalComponents calls this method twice for
        // each of its 91 names, which makes 182 calls while the class loads. breadCrumbs' branch
        // lists 9 names, including both separator and separator-icon.
        if (component.equals("breadCrumbs")) {
            _elementsList.add("access-key");
            _elementsList.add("body");
            _elementsList.add("content");
            _elementsList.add("overflow-indicator");
            _elementsList.add("icon-style");
            _elementsList.add("separator");
            _elementsList.add("step");
            _elementsList.add("separator-icon");
            _elementsList.add("overflow-icon");
        } else if (component.equals("calendar")) {
            // calendar's 74 names split into 46 layout names for the toolbar, day, week, month and
            // list parts, followed by 28 names ending in -icon. The addAll in
            // initInternalComponents offers all 74 to the set in this order.
            _elementsList.add("toolbar-display-range");
            _elementsList.add("header-all-day-container");
            _elementsList.add("all-day-container");
            _elementsList.add("time-activity-grid-container");
            _elementsList.add("activity-grid-column");
            _elementsList.add("time-column");
            _elementsList.add("time-cell");
            _elementsList.add("time-text");
            _elementsList.add("hgrid-minor");
            _elementsList.add("hgrid-major");
            _elementsList.add("day-of-week");
            _elementsList.add("time-activity-container");
            _elementsList.add("time-activity-header");
            _elementsList.add("time-activity-content");
            _elementsList.add("time-activity-resize-grip");
            _elementsList.add("time-activity-resize");
            _elementsList.add("all-day-activity");
            _elementsList.add("all-day-activity-text");
            _elementsList.add("all-day-activity-time");
            _elementsList.add("day");
            _elementsList.add("day-header-row");
            _elementsList.add("week");
            _elementsList.add("week-header-row");
            _elementsList.add("week-header-cell");
            _elementsList.add("week-header-day-link");
            _elementsList.add("week-vgrid");
            _elementsList.add("month");
            _elementsList.add("month-header-row");
            _elementsList.add("month-header-cell");
            _elementsList.add("month-grid");
            _elementsList.add("month-grid-cell");
            _elementsList.add("month-grid-cell-header");
            _elementsList.add("month-grid-cell-header-misc");
            _elementsList.add("month-grid-cell-header-day-link");
            _elementsList.add("month-overflow-link");
            _elementsList.add("month-time-activity");
            _elementsList.add("list");
            _elementsList.add("list-row");
            _elementsList.add("list-cell");
            _elementsList.add("list-day-of-week-column");
            _elementsList.add("list-day-of-month-column");
            _elementsList.add("list-time-column");
            _elementsList.add("list-day-of-month-link");
            _elementsList.add("list-title-link");
            _elementsList.add("list-swatch-container");
            _elementsList.add("list-date-separator");
            _elementsList.add("toolbar-day-icon");
            _elementsList.add("toolbar-day-hover-icon");
            _elementsList.add("toolbar-day-active-icon");
            _elementsList.add("toolbar-week-icon");
            _elementsList.add("toolbar-week-hover-icon");
            _elementsList.add("toolbar-week-active-icon");
            _elementsList.add("toolbar-month-icon");
            _elementsList.add("toolbar-month-hover-icon");
            _elementsList.add("toolbar-month-active-icon");
            _elementsList.add("toolbar-list-icon");
            _elementsList.add("toolbar-list-hover-icon");
            _elementsList.add("toolbar-list-active-icon");
            _elementsList.add("toolbar-prev-icon");
            _elementsList.add("toolbar-prev-hover-icon");
            _elementsList.add("toolbar-prev-active-icon");
            _elementsList.add("toolbar-next-icon");
            _elementsList.add("toolbar-next-hover-icon");
            _elementsList.add("toolbar-next-active-icon");
            _elementsList.add("reminder-light-icon");
            _elementsList.add("reminder-dark-icon");
            _elementsList.add("recurring-light-icon");
            _elementsList.add("recurring-dark-icon");
            _elementsList.add("recurring-change-light-icon");
            _elementsList.add("recurring-change-dark-icon");
            _elementsList.add("all-day-activity-prev-icon");
            _elementsList.add("all-day-activity-next-icon");
            _elementsList.add("list-activity-prev-icon");
            _elementsList.add("list-activity-next-icon");
        } else if (component.equals("chooseColor")) {
            // chooseColor gets four names, two of them sharing the button prefix and two the
            // swatch prefix.
            _elementsList.add("button");
            _elementsList.add("button-swatch");
            _elementsList.add("swatch");
            _elementsList.add("swatch-cell");
        } else if (component.equals("chooseDate")) {
            // chooseDate gets 26 names. Its last seven end in -icon, and several of them pair with
            // an earlier -icon-style entry, such as spinbox-incrementor-icon with
            // spinbox-incrementor-icon-style.
            _elementsList.add("ampm");
            _elementsList.add("ampm-content");
            _elementsList.add("ampm-item-text");
            _elementsList.add("days-row");
            _elementsList.add("choice-list");
            _elementsList.add("choice-list-content");
            _elementsList.add("choice-list-dropdown");
            _elementsList.add("choice-list-dropdown-icon-style");
            _elementsList.add("next-month-arrow");
            _elementsList.add("prev-month-arrow");
            _elementsList.add("prev-month-day");
            _elementsList.add("regular-day");
            _elementsList.add("spinbox");
            _elementsList.add("spinbox-content");
            _elementsList.add("spinbox-incrementor-icon-style");
            _elementsList.add("spinbox-decrementor-icon-style");
            _elementsList.add("today");
            _elementsList.add("week-header-row");
            _elementsList.add("week-header-cell");
            _elementsList.add("choice-list-dropdown-icon");
            _elementsList.add("prev-month-arrow-icon");
            _elementsList.add("next-month-arrow-icon");
            _elementsList.add("spinbox-incrementor-icon");
            _elementsList.add("spinbox-decrementor-icon");
            _elementsList.add("spinbox-incrementor-disabled-icon");
            _elementsList.add("spinbox-decrementor-disabled-icon");
        } else if (component.equals("column")) {
            // column gets 19 names. The five -icon-style names (dynamic help and the four sort
            // variants) each have a matching -icon name at the end of the branch.
            _elementsList.add("column-header-cell");
            _elementsList.add("column-header-cell-content");
            _elementsList.add("column-footer-cell");
            _elementsList.add("row-header-cell");
            _elementsList.add("data-cell");
            _elementsList.add("banded-data-cell");
            _elementsList.add("detail-cell");
            _elementsList.add("detail-column-header-cell");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("column-filter-cell");
            _elementsList.add("sort-ascending-icon-style");
            _elementsList.add("sort-descending-icon-style");
            _elementsList.add("sorted-ascending-icon-style");
            _elementsList.add("sorted-descending-icon-style");
            _elementsList.add("dynamic-help-icon");
            _elementsList.add("sort-ascending-icon");
            _elementsList.add("sort-descending-icon");
            _elementsList.add("sorted-ascending-icon");
            _elementsList.add("sorted-descending-icon");
        } else if (component.equals("commandButton")) {
            // commandButton's two names are the same as goButton's and commandNavigationItem's;
            // each of those branches builds its own list.
            _elementsList.add("icon-style");
            _elementsList.add("access-key");
        } else if (component.equals("commandImageLink")) {
            _elementsList.add("access-key");
            _elementsList.add("text");
            _elementsList.add("image");
        } else if (component.equals("commandLink")) {
            _elementsList.add("access-key");
        } else if (component.equals("commandMenuItem")) {
            // commandMenuItem's 16 names contain all 10 of goMenuItem's. The extra six are the two
            // antonym-text names and the radio and check names, each in -icon-style and -icon
            // form.
            _elementsList.add("bar-item");
            _elementsList.add("bar-item-icon-style");
            _elementsList.add("bar-item-access-key");
            _elementsList.add("bar-item-text");
            _elementsList.add("menu-item");
            _elementsList.add("menu-item-icon-style");
            _elementsList.add("menu-item-access-key");
            _elementsList.add("menu-item-text");
            _elementsList.add("menu-item-antonym-text-default");
            _elementsList.add("menu-item-antonym-text-selected");
            _elementsList.add("menu-item-accelerator");
            _elementsList.add("menu-item-open-indicator");
            _elementsList.add("menu-item-radio-icon-style");
            _elementsList.add("menu-item-check-icon-style");
            _elementsList.add("menu-item-radio-icon");
            _elementsList.add("menu-item-check-icon");
        } else if (component.equals("commandNavigationItem")) {
            _elementsList.add("icon-style");
            _elementsList.add("access-key");
        } else if (component.equals("commandToolbarButton")) {
            // commandToolbarButton gets six names, ending with dropdown-cell, dropdown-icon-style
            // and dropdown-icon.
            _elementsList.add("access-key");
            _elementsList.add("link");
            _elementsList.add("text");
            _elementsList.add("dropdown-cell");
            _elementsList.add("dropdown-icon-style");
            _elementsList.add("dropdown-icon");
        } else if (component.equals("contextInfo")) {
            _elementsList.add("launch-icon-style");
            _elementsList.add("launch-icon");
        } else if (component.equals("carousel")) {
            // carousel gets 18 names. Six spin icon-style names, split into h and v variants, are
            // matched by six spin icon names. Those icon names come last and follow a different
            // order, with thumb before next.
            _elementsList.add("item");
            _elementsList.add("item-overlay");
            _elementsList.add("item-text");
            _elementsList.add("spin-info");
            _elementsList.add("spin-bar");
            _elementsList.add("spin-h-previous-icon-style");
            _elementsList.add("spin-h-next-icon-style");
            _elementsList.add("spin-h-thumb-icon-style");
            _elementsList.add("spin-v-previous-icon-style");
            _elementsList.add("spin-v-next-icon-style");
            _elementsList.add("spin-v-thumb-icon-style");
            _elementsList.add("status-message");
            _elementsList.add("spin-h-previous-icon");
            _elementsList.add("spin-h-thumb-icon");
            _elementsList.add("spin-h-next-icon");
            _elementsList.add("spin-v-previous-icon");
            _elementsList.add("spin-v-thumb-icon");
            _elementsList.add("spin-v-next-icon");
        } else if (component.equals("decorativeBox")) {
            // decorativeBox's nine names run top row, middle row, bottom row, each row ordered
            // start, centre and end, with the middle row using start, center and end as plain
            // names.
            _elementsList.add("top-start");
            _elementsList.add("top");
            _elementsList.add("top-end");
            _elementsList.add("start");
            _elementsList.add("center");
            _elementsList.add("end");
            _elementsList.add("bottom-start");
            _elementsList.add("bottom");
            _elementsList.add("bottom-end");
        } else if (component.equals("dialog")) {
            // dialog gets 22 names. The first 17 match panelWindow's first 17 in the same order;
            // the three footer-button names and then close-icon and dynamic-help-icon follow.
            _elementsList.add("main");
            _elementsList.add("inactive-background");
            _elementsList.add("header-start");
            _elementsList.add("header");
            _elementsList.add("header-end");
            _elementsList.add("footer-start");
            _elementsList.add("footer");
            _elementsList.add("footer-end");
            _elementsList.add("content-start");
            _elementsList.add("content");
            _elementsList.add("content-end");
            _elementsList.add("icon-region");
            _elementsList.add("title");
            _elementsList.add("help-link-container");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("close-icon-style-region");
            _elementsList.add("close-icon-style");
            _elementsList.add("footer-button");
            _elementsList.add("footer-button-icon-style");
            _elementsList.add("footer-button-access-key");
            _elementsList.add("close-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("document")) {
            // document gets seven names, five of which share the splash-screen prefix.
            _elementsList.add("maximized");
            _elementsList.add("skip-link");
            _elementsList.add("splash-screen");
            _elementsList.add("splash-screen-content");
            _elementsList.add("splash-screen-message");
            _elementsList.add("splash-screen-cell");
            _elementsList.add("splash-screen-icon");
        } else if (component.equals("goButton")) {
            _elementsList.add("icon-style");
            _elementsList.add("access-key");
        } else if (component.equals("goImageLink")) {
            _elementsList.add("access-key");
            _elementsList.add("text");
            _elementsList.add("image");
        } else if (component.equals("goLink")) {
            _elementsList.add("access-key");
        } else if (component.equals("goMenuItem")) {
            // goMenuItem gets ten names, the bar-item and menu-item groups without any antonym,
            // radio or check entries.
            _elementsList.add("bar-item");
            _elementsList.add("bar-item-icon-style");
            _elementsList.add("bar-item-access-key");
            _elementsList.add("bar-item-text");
            _elementsList.add("menu-item");
            _elementsList.add("menu-item-icon-style");
            _elementsList.add("menu-item-access-key");
            _elementsList.add("menu-item-text");
            _elementsList.add("menu-item-accelerator");
            _elementsList.add("menu-item-open-indicator");
        } else if (component.equals("inputColor")) {
            // inputColor gets seven names. access-key, content, dynamic-help-icon-style,
            // changed-icon and dynamic-help-icon recur across most of the input and select
            // branches that follow.
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("launch-icon-style");
            _elementsList.add("launch-icon");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("inputComboboxListOfValues")) {
            // inputComboboxListOfValues gets 15 names, including both dropdown-icon and
            // dropdown-disabled-icon alongside popup-create-icon.
            _elementsList.add("access-key");
            _elementsList.add("container");
            _elementsList.add("content");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("search");
            _elementsList.add("separator");
            _elementsList.add("dropdown-cell");
            _elementsList.add("dropdown-icon-style");
            _elementsList.add("popup-create-icon-style");
            _elementsList.add("dropdown-icon");
            _elementsList.add("dropdown-disabled-icon");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
            _elementsList.add("popup-create-icon");
        } else if (component.equals("inputDate")) {
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("timezone");
            _elementsList.add("launch-icon-style");
            _elementsList.add("launch-icon");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("inputFile")) {
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("inputListOfValues")) {
            // inputListOfValues gets 11 names: inputText's six plus search-icon-style,
            // popup-create-icon-style, search-icon, search-disabled-icon and popup-create-icon.
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("search-icon-style");
            _elementsList.add("popup-create-icon-style");
            _elementsList.add("search-icon");
            _elementsList.add("search-disabled-icon");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
            _elementsList.add("popup-create-icon");
        } else if (component.equals("inputNumberSlider")) {
            // inputNumberSlider gets 26 names. inputRangeSlider's branch below repeats them in the
            // same order and inserts highlight after bar-inner-border.
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("plus-icon-style");
            _elementsList.add("minus-icon-style");
            _elementsList.add("bar");
            _elementsList.add("bar-outer-border");
            _elementsList.add("bar-inner-border");
            _elementsList.add("thumb-icon-style");
            _elementsList.add("thumb-value-line");
            _elementsList.add("thumb-value");
            _elementsList.add("ticks");
            _elementsList.add("major-tick");
            _elementsList.add("minor-tick");
            _elementsList.add("zero-tick");
            _elementsList.add("tick-value");
            _elementsList.add("zero-tick-value");
            _elementsList.add("plus-icon");
            _elementsList.add("minus-icon");
            _elementsList.add("thumb-icon");
            _elementsList.add("plus-disabled-icon");
            _elementsList.add("minus-disabled-icon");
            _elementsList.add("thumb-disabled-icon");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("inputNumberSpinbox")) {
            // inputNumberSpinbox gets 13 names, pairing incrementor and decrementor in
            // -icon-style, -icon and -disabled-icon forms.
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("incrementor-icon-style");
            _elementsList.add("decrementor-icon-style");
            _elementsList.add("spinbox-cell");
            _elementsList.add("incrementor-icon");
            _elementsList.add("decrementor-icon");
            _elementsList.add("incrementor-disabled-icon");
            _elementsList.add("decrementor-disabled-icon");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("inputRangeSlider")) {
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("plus-icon-style");
            _elementsList.add("minus-icon-style");
            _elementsList.add("bar");
            _elementsList.add("bar-outer-border");
            _elementsList.add("bar-inner-border");
            _elementsList.add("highlight");
            _elementsList.add("thumb-icon-style");
            _elementsList.add("thumb-value-line");
            _elementsList.add("thumb-value");
            _elementsList.add("ticks");
            _elementsList.add("major-tick");
            _elementsList.add("minor-tick");
            _elementsList.add("zero-tick");
            _elementsList.add("tick-value");
            _elementsList.add("zero-tick-value");
            _elementsList.add("plus-icon");
            _elementsList.add("minus-icon");
            _elementsList.add("thumb-icon");
            _elementsList.add("plus-disabled-icon");
            _elementsList.add("minus-disabled-icon");
            _elementsList.add("thumb-disabled-icon");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("inputText")) {
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("menu")) {
            // menu gets 26 names. It is the only branch listing detachable-header, detach-handle,
            // detach-grip and fetching-message.
            _elementsList.add("bar-item");
            _elementsList.add("bar-item-icon-style");
            _elementsList.add("bar-item-access-key");
            _elementsList.add("bar-item-text");
            _elementsList.add("bar-item-open-icon-style");
            _elementsList.add("child-container");
            _elementsList.add("scroll-up-icon-style");
            _elementsList.add("scroll-down-icon-style");
            _elementsList.add("submenu");
            _elementsList.add("submenu-icon-style");
            _elementsList.add("submenu-text");
            _elementsList.add("submenu-access-key");
            _elementsList.add("submenu-accelerator");
            _elementsList.add("submenu-open-indicator");
            _elementsList.add("submenu-open-icon-style");
            _elementsList.add("separator-row");
            _elementsList.add("separator");
            _elementsList.add("detachable-header");
            _elementsList.add("detachable-header-content-center");
            _elementsList.add("detach-handle");
            _elementsList.add("detach-grip");
            _elementsList.add("fetching-message");
            _elementsList.add("bar-item-open-icon");
            _elementsList.add("scroll-up-icon");
            _elementsList.add("scroll-down-icon");
            _elementsList.add("submenu-open-icon");
        } else if (component.equals("menuBar")) {
            // menuBar's branch holds a single name, so its selector's list has size 1.
            _elementsList.add("separator");
        } else if (component.equals("message") || component.equals("messages")) {
            // This branch serves both message and messages, because the condition accepts either
            // exact name. It lists five -icon names.
            _elementsList.add("info-icon");
            _elementsList.add("confirmation-icon");
            _elementsList.add("warning-icon");
            _elementsList.add("error-icon");
            _elementsList.add("fatal-icon");
        } else if (component.equals("navigationPane")) {
            // navigationPane itself has no pseudo-elements; its variants are listed separately
        } else if (component.equals("navigationPane-bar")) {
            // navigationPane-bar gets ten names, including start and end overflow indicators and
            // icons that navigationPane-tabs also lists.
            _elementsList.add("link");
            _elementsList.add("access-key");
            _elementsList.add("icon-style");
            _elementsList.add("body");
            _elementsList.add("content");
            _elementsList.add("start-overflow-indicator");
            _elementsList.add("end-overflow-indicator");
            _elementsList.add("separator-icon");
            _elementsList.add("start-overflow-icon");
            _elementsList.add("end-overflow-icon");
        } else if (component.equals("navigationPane-buttons")) {
            // navigationPane-buttons gets four names, all of which navigationPane-bar also lists.
            _elementsList.add("link");
            _elementsList.add("access-key");
            _elementsList.add("icon-style");
            _elementsList.add("separator-icon");
        } else if (component.equals("navigationPane-choice")) {
            // navigationPane-choice gets seven names, adding label and the three dropdown names to
            // the shared link, access-key and icon-style.
            _elementsList.add("label");
            _elementsList.add("link");
            _elementsList.add("dropdown-cell");
            _elementsList.add("dropdown-icon-style");
            _elementsList.add("access-key");
            _elementsList.add("icon-style");
            _elementsList.add("dropdown-icon");
        } else if (component.equals("navigationPane-list")) {
            // navigationPane-list gets five names. bullet and bullet-icon appear in no other
            // branch.
            _elementsList.add("bullet");
            _elementsList.add("link");
            _elementsList.add("access-key");
            _elementsList.add("icon-style");
            _elementsList.add("bullet-icon");
        } else if (component.equals("navigationPane-tabs")) {
            // navigationPane-tabs gets 14 names: five tab-related names plus header, body,
            // content, the overflow names, access-key and icon-style.
            _elementsList.add("header");
            _elementsList.add("tab");
            _elementsList.add("tab-start");
            _elementsList.add("tab-end");
            _elementsList.add("tab-content");
            _elementsList.add("tab-link");
            _elementsList.add("body");
            _elementsList.add("content");
            _elementsList.add("start-overflow-indicator");
            _elementsList.add("end-overflow-indicator");
            _elementsList.add("access-key");
            _elementsList.add("icon-style");
            _elementsList.add("start-overflow-icon");
            _elementsList.add("end-overflow-icon");
        } else if (component.equals("outputLabel")) {
            // outputLabel, like commandLink, goLink and resetButton, gets only access-key.
            _elementsList.add("access-key");
        } else if (component.equals("panelAccordion")) {
            // panelAccordion gets 21 names, pairing disclosed and undisclosed in -icon-style and
            // -icon forms and listing two overflow icons at the end.
            _elementsList.add("access-key");
            _elementsList.add("header");
            _elementsList.add("header-subsequent");
            _elementsList.add("header-start");
            _elementsList.add("header-disclose");
            _elementsList.add("undisclosed-icon-style");
            _elementsList.add("disclosed-icon-style");
            _elementsList.add("icon-style");
            _elementsList.add("header-title");
            _elementsList.add("header-toolbar");
            _elementsList.add("header-end");
            _elementsList.add("body-content");
            _elementsList.add("top-overflow-indicator");
            _elementsList.add("bottom-overflow-indicator");
            _elementsList.add("resize-divider");
            _elementsList.add("header-start-sizer");
            _elementsList.add("header-end-sizer");
            _elementsList.add("undisclosed-icon");
            _elementsList.add("disclosed-icon");
            _elementsList.add("overflow-top-icon");
            _elementsList.add("overflow-bottom-icon");
        } else if (component.equals("panelBox")) {
            // panelBox gets nine names, ending with disclosed-icon and undisclosed-icon.
            _elementsList.add("header-start");
            _elementsList.add("header-center");
            _elementsList.add("header-end");
            _elementsList.add("content");
            _elementsList.add("icon-style");
            _elementsList.add("disclosure-link");
            _elementsList.add("table");
            _elementsList.add("disclosed-icon");
            _elementsList.add("undisclosed-icon");
        } else if (component.equals("panelCollection")) {
            // panelCollection's eleven names all end in -icon, and four of them are -disabled-icon
            // variants.
            _elementsList.add("qbe-icon");
            _elementsList.add("freeze-icon");
            _elementsList.add("freeze-disabled-icon");
            _elementsList.add("maximize-icon");
            _elementsList.add("wrap-icon");
            _elementsList.add("wrap-disabled-icon");
            _elementsList.add("go-up-icon");
            _elementsList.add("go-up-disabled-icon");
            _elementsList.add("go-to-top-icon");
            _elementsList.add("show-as-top-icon");
            _elementsList.add("show-as-top-disabled-icon");
        } else if (component.equals("panelDashboard")) {
            // panelDashboard's branch holds only drop-target.
            _elementsList.add("drop-target");
        } else if (component.equals("panelFormLayout")) {
            // panelFormLayout gets four names: column, separator and two label-cell variants.
            _elementsList.add("column");
            _elementsList.add("separator");
            _elementsList.add("label-cell");
            _elementsList.add("label-stacked-cell");
        } else if (component.equals("panelHeader")) {
            // panelHeader gets 18 names. Some, such as titlex and contentx, end in an extra x and
            // are passed on exactly as written. showDetailHeader's branch repeats all 18 and adds
            // four disclosure names.
            _elementsList.add("title-table");
            _elementsList.add("title-startx");
            _elementsList.add("titlex");
            _elementsList.add("title-endx");
            _elementsList.add("title-main");
            _elementsList.add("toolbar");
            _elementsList.add("title-textx");
            _elementsList.add("context-container");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("help-link-container");
            _elementsList.add("icon-style");
            _elementsList.add("info");
            _elementsList.add("contentx");
            _elementsList.add("confirmation-icon");
            _elementsList.add("dynamic-help-icon");
            _elementsList.add("error-icon");
            _elementsList.add("information-icon");
            _elementsList.add("warning-icon");
        } else if (component.equals("panelLabelAndMessage")) {
            // panelLabelAndMessage gets seven names, including content-cell and end-facet.
            _elementsList.add("access-key");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("content-cell");
            _elementsList.add("end-facet");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("panelSplitter")) {
            // panelSplitter gets 13 names, split evenly between horizontal and vertical divider,
            // icon-style, icon-container and highlighter entries, plus pane and four collapse and
            // restore icons.
            _elementsList.add("pane");
            _elementsList.add("horizontal-divider");
            _elementsList.add("horizontal-icon-style");
            _elementsList.add("horizontal-icon-container");
            _elementsList.add("horizontal-highlighter");
            _elementsList.add("vertical-divider");
            _elementsList.add("vertical-icon-style");
            _elementsList.add("vertical-icon-container");
            _elementsList.add("vertical-highlighter");
            _elementsList.add("horizontal-collapse-icon");
            _elementsList.add("horizontal-restore-icon");
            _elementsList.add("vertical-collapse-icon");
            _elementsList.add("vertical-restore-icon");
        } else if (component.equals("panelTabbed")) {
            // panelTabbed gets 19 names, pairing disclosed-remove and undisclosed-remove in
            // -icon-style and -icon forms.
            _elementsList.add("access-key");
            _elementsList.add("header");
            _elementsList.add("footer");
            _elementsList.add("body");
            _elementsList.add("tab");
            _elementsList.add("tab-start");
            _elementsList.add("tab-end");
            _elementsList.add("tab-content");
            _elementsList.add("tab-link");
            _elementsList.add("tab-text-link");
            _elementsList.add("icon-style");
            _elementsList.add("start-overflow-indicator");
            _elementsList.add("end-overflow-indicator");
            _elementsList.add("disclosed-remove-icon-style");
            _elementsList.add("undisclosed-remove-icon-style");
            _elementsList.add("start-overflow-icon");
            _elementsList.add("end-overflow-icon");
            _elementsList.add("disclosed-remove-icon");
            _elementsList.add("undisclosed-remove-icon");
        } else if (component.equals("panelWindow")) {
            // panelWindow gets 19 names, all of which dialog's branch also lists.
            _elementsList.add("main");
            _elementsList.add("inactive-background");
            _elementsList.add("header-start");
            _elementsList.add("header");
            _elementsList.add("header-end");
            _elementsList.add("footer-start");
            _elementsList.add("footer");
            _elementsList.add("footer-end");
            _elementsList.add("content-start");
            _elementsList.add("content");
            _elementsList.add("content-end");
            _elementsList.add("icon-region");
            _elementsList.add("title");
            _elementsList.add("help-link-container");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("close-icon-style-region");
            _elementsList.add("close-icon-style");
            _elementsList.add("close-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("progressIndicator")) {
            // progressIndicator gets eight names for its determinate and indeterminate forms; its
            // two icon names apply only to the indeterminate form.
            _elementsList.add("indeterminate");
            _elementsList.add("determinate");
            _elementsList.add("determinate-start-label");
            _elementsList.add("determinate-end-label");
            _elementsList.add("determinate-filled-icon-style");
            _elementsList.add("determinate-empty-icon-style");
            _elementsList.add("indeterminate-running-icon");
            _elementsList.add("indeterminate-finished-icon");
        } else if (component.equals("query")) {
            // query gets 28 names, more than any other branch except calendar, selectOrderShuttle,
            // selectManyShuttle and train. It shares titlex, title-startx, title-endx,
            // title-textx, title-table and contentx with the header branches.
            _elementsList.add("button");
            _elementsList.add("button-access-key");
            _elementsList.add("contentx");
            _elementsList.add("content-footer");
            _elementsList.add("criteria");
            _elementsList.add("criteria-column");
            _elementsList.add("criterion");
            _elementsList.add("criterion-label");
            _elementsList.add("criterion-label-top");
            _elementsList.add("criterion-content");
            _elementsList.add("criterion-delete-icon-cell");
            _elementsList.add("criterion-delete-icon-style");
            _elementsList.add("criterion-indexed-icon-style");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("disclosure-link");
            _elementsList.add("disclosure-icon-container");
            _elementsList.add("disclosure-icon-style");
            _elementsList.add("footer-facet-content-style");
            _elementsList.add("info");
            _elementsList.add("titlex");
            _elementsList.add("title-endx");
            _elementsList.add("title-table");
            _elementsList.add("title-textx");
            _elementsList.add("title-startx");
            _elementsList.add("criterion-delete-icon");
            _elementsList.add("disclosed-icon");
            _elementsList.add("dynamic-help-icon");
            _elementsList.add("undisclosed-icon");
        } else if (component.equals("quickQuery")) {
            // quickQuery gets 11 names, with search-icon-style and disabled-search-icon-style each
            // matched by a plain -icon entry.
            _elementsList.add("label");
            _elementsList.add("criteria-items");
            _elementsList.add("value");
            _elementsList.add("end");
            _elementsList.add("search-icon-cell");
            _elementsList.add("search-icon-style");
            _elementsList.add("disabled-search-icon-style");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("disabled-search-icon");
            _elementsList.add("dynamic-help-icon");
            _elementsList.add("search-icon");
        } else if (component.equals("region")) {
            // region's three names are the same strings as showDetail's, in a different order. The
            // two selectors' lists differ in order while adding the same members to the set.
            _elementsList.add("disclosure-link");
            _elementsList.add("disclosed-icon");
            _elementsList.add("undisclosed-icon");
        } else if (component.equals("resetButton")) {
            _elementsList.add("access-key");
        } else if (component.equals("richTextEditor")) {
            _elementsList.add("content");
            _elementsList.add("content-input");
            _elementsList.add("content-input-container");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("selectBooleanCheckbox") || component.equals("selectBooleanRadio") ||
                   component.equals("selectManyCheckbox")) {
            // This shared branch gives selectBooleanCheckbox, selectBooleanRadio and
            // selectManyCheckbox ten names each. Each name builds its own list on every call.
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("content-input");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("item-text");
            _elementsList.add("selected-icon");
            _elementsList.add("unselected-icon");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("selectManyChoice")) {
            // selectManyChoice gets 13 names, including dropdown-panel and both dropdown-icon and
            // dropdown-disabled-icon.
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("label");
            _elementsList.add("dropdown");
            _elementsList.add("dropdown-icon-style");
            _elementsList.add("dropdown-panel");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("item");
            _elementsList.add("separator");
            _elementsList.add("dropdown-icon");
            _elementsList.add("dropdown-disabled-icon");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("selectManyListbox")) {
            // selectManyListbox gets ten names, including options, item and separator.
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("content-input");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("options");
            _elementsList.add("item");
            _elementsList.add("separator");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("selectManyShuttle")) {
            // selectManyShuttle gets 39 names. It lists move, moveall, remove and removeall in
            // horizontal and vertical forms as -icon-style names and then as icon and
            // disabled-icon names.
            _elementsList.add("access-key");
            _elementsList.add("container");
            _elementsList.add("content");
            _elementsList.add("content-input");
            _elementsList.add("desc-area");
            _elementsList.add("desc-cell");
            _elementsList.add("description");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("fieldset");
            _elementsList.add("header");
            _elementsList.add("icon-container");
            _elementsList.add("icon-label");
            _elementsList.add("item-label");
            _elementsList.add("move-horizontal-icon-style");
            _elementsList.add("move-vertical-icon-style");
            _elementsList.add("moveall-horizontal-icon-style");
            _elementsList.add("moveall-vertical-icon-style");
            _elementsList.add("options");
            _elementsList.add("remove-horizontal-icon-style");
            _elementsList.add("remove-vertical-icon-style");
            _elementsList.add("removeall-horizontal-icon-style");
            _elementsList.add("removeall-vertical-icon-style");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
            _elementsList.add("move-horizontal-disabled-icon");
            _elementsList.add("move-horizontal-icon");
            _elementsList.add("move-vertical-disabled-icon");
            _elementsList.add("move-vertical-icon");
            _elementsList.add("moveall-horizontal-icon");
            _elementsList.add("moveall-vertical-disabled-icon");
            _elementsList.add("moveall-vertical-icon");
            _elementsList.add("remove-horizontal-disabled-icon");
            _elementsList.add("remove-horizontal-icon");
            _elementsList.add("remove-vertical-disabled-icon");
            _elementsList.add("remove-vertical-icon");
            _elementsList.add("removeall-horizontal-disabled-icon");
            _elementsList.add("removeall-horizontal-icon");
            _elementsList.add("removeall-vertical-disabled-icon");
            _elementsList.add("removeall-vertical-icon");
        } else if (component.equals("selectOneChoice")) {
            // selectOneChoice gets 12 names. compact-content, compact-dropdown and
            // compact-dropdown-icon-style appear in no other branch.
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("compact-content");
            _elementsList.add("compact-dropdown");
            _elementsList.add("compact-dropdown-icon-style");
            _elementsList.add("dropdown-panel");
            _elementsList.add("item");
            _elementsList.add("separator");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("label");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("selectOneListbox")) {
            // selectOneListbox gets eight names, all already offered to the set by
            // selectManyListbox or selectOneChoice before this component's block runs.
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("item");
            _elementsList.add("label");
            _elementsList.add("separator");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("selectOneRadio")) {
            // selectOneRadio gets eight names, all of which the shared selectBoolean branch also
            // lists.
            _elementsList.add("access-key");
            _elementsList.add("content");
            _elementsList.add("content-input");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("item-text");
            _elementsList.add("label");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
        } else if (component.equals("selectOrderShuttle")) {
            // selectOrderShuttle gets 52 names: selectManyShuttle's 39 plus 13 more. The extras
            // are move-bottom, move-down, move-top and move-up in icon-style, icon and
            // disabled-icon forms, plus moveall-horizontal-disabled-icon.
            _elementsList.add("access-key");
            _elementsList.add("container");
            _elementsList.add("content");
            _elementsList.add("content-input");
            _elementsList.add("desc-area");
            _elementsList.add("desc-cell");
            _elementsList.add("description");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("fieldset");
            _elementsList.add("header");
            _elementsList.add("icon-container");
            _elementsList.add("icon-label");
            _elementsList.add("item-label");
            _elementsList.add("move-bottom-icon-style");
            _elementsList.add("move-down-icon-style");
            _elementsList.add("move-horizontal-icon-style");
            _elementsList.add("move-top-icon-style");
            _elementsList.add("move-up-icon-style");
            _elementsList.add("move-vertical-icon-style");
            _elementsList.add("moveall-horizontal-icon-style");
            _elementsList.add("moveall-vertical-icon-style");
            _elementsList.add("options");
            _elementsList.add("remove-horizontal-icon-style");
            _elementsList.add("remove-vertical-icon-style");
            _elementsList.add("removeall-horizontal-icon-style");
            _elementsList.add("removeall-vertical-icon-style");
            _elementsList.add("changed-icon");
            _elementsList.add("dynamic-help-icon");
            _elementsList.add("move-bottom-disabled-icon");
            _elementsList.add("move-bottom-icon");
            _elementsList.add("move-down-disabled-icon");
            _elementsList.add("move-down-icon");
            _elementsList.add("move-horizontal-disabled-icon");
            _elementsList.add("move-horizontal-icon");
            _elementsList.add("move-top-disabled-icon");
            _elementsList.add("move-top-icon");
            _elementsList.add("move-up-disabled-icon");
            _elementsList.add("move-up-icon");
            _elementsList.add("move-vertical-disabled-icon");
            _elementsList.add("move-vertical-icon");
            _elementsList.add("moveall-horizontal-disabled-icon");
            _elementsList.add("moveall-horizontal-icon");
            _elementsList.add("moveall-vertical-disabled-icon");
            _elementsList.add("moveall-vertical-icon");
            _elementsList.add("remove-horizontal-disabled-icon");
            _elementsList.add("remove-horizontal-icon");
            _elementsList.add("remove-vertical-disabled-icon");
            _elementsList.add("remove-vertical-icon");
            _elementsList.add("removeall-horizontal-disabled-icon");
            _elementsList.add("removeall-horizontal-icon");
            _elementsList.add("removeall-vertical-disabled-icon");
            _elementsList.add("removeall-vertical-icon");
        } else if (component.equals("showDetail")) {
            // showDetail gets three names, the same strings region lists.
            _elementsList.add("disclosed-icon");
            _elementsList.add("undisclosed-icon");
            _elementsList.add("disclosure-link");
        } else if (component.equals("showDetailHeader")) {
            // showDetailHeader gets 22 names: panelHeader's 18 plus disclosure-link,
            // disclosure-icon-container, disclosed-icon and undisclosed-icon.
            _elementsList.add("title-table");
            _elementsList.add("title-startx");
            _elementsList.add("titlex");
            _elementsList.add("title-endx");
            _elementsList.add("title-main");
            _elementsList.add("toolbar");
            _elementsList.add("title-textx");
            _elementsList.add("contentx");
            _elementsList.add("context-container");
            _elementsList.add("disclosure-link");
            _elementsList.add("disclosure-icon-container");
            _elementsList.add("dynamic-help-icon-style");
            _elementsList.add("help-link-container");
            _elementsList.add("icon-style");
            _elementsList.add("info");
            _elementsList.add("confirmation-icon");
            _elementsList.add("disclosed-icon");
            _elementsList.add("dynamic-help-icon");
            _elementsList.add("error-icon");
            _elementsList.add("information-icon");
            _elementsList.add("warning-icon");
            _elementsList.add("undisclosed-icon");
        } else if (component.equals("statusIndicator")) {
            // statusIndicator's six names each end in -icon, one for each listed connection or
            // processing state.
            _elementsList.add("idle-icon");
            _elementsList.add("processing-icon");
            _elementsList.add("connecting-icon");
            _elementsList.add("connected-icon");
            _elementsList.add("reconnecting-icon");
            _elementsList.add("disconnected-icon");
        } else if (component.equals("table")) {
            // table gets nine names. data-row and status-message also appear in tree's branch.
            _elementsList.add("column-resize-indicator");
            _elementsList.add("data-row");
            _elementsList.add("status-message");
            _elementsList.add("record-range-footer");
            _elementsList.add("detail-area-cell");
            _elementsList.add("disclosed-icon-style");
            _elementsList.add("undisclosed-icon-style");
            _elementsList.add("disclosed-icon");
            _elementsList.add("undisclosed-icon");
        } else if (component.equals("toolbar")) {
            // toolbar gets six names, including overflow-indicator, overflow-body and
            // overflow-icon.
            _elementsList.add("body");
            _elementsList.add("item");
            _elementsList.add("separator");
            _elementsList.add("overflow-indicator");
            _elementsList.add("overflow-body");
            _elementsList.add("overflow-icon");
        } else if (component.equals("toolbox")) {
            // toolbox gets four names: body, row, leading-cell and last-cell.
            _elementsList.add("body");
            _elementsList.add("row");
            _elementsList.add("leading-cell");
            _elementsList.add("last-cell");
        } else if (component.equals("train")) {
            // train gets 35 names. Its stop-icon-* names are followed later by separate
            // *-stop-icon and stop-*-icon names, so both spellings reach the selector.
            _elementsList.add("body");
            _elementsList.add("start-overflow-indicator");
            _elementsList.add("end-overflow-indicator");
            _elementsList.add("content");
            _elementsList.add("parent-start");
            _elementsList.add("parent-end");
            _elementsList.add("parent-start-icon-cell");
            _elementsList.add("parent-end-icon-cell");
            _elementsList.add("parent-start-content");
            _elementsList.add("parent-end-content");
            _elementsList.add("join");
            _elementsList.add("stop");
            _elementsList.add("stop-icon-cell");
            _elementsList.add("stop-icon-selected");
            _elementsList.add("stop-icon-disabled");
            _elementsList.add("stop-icon-unvisited");
            _elementsList.add("stop-icon-visited");
            _elementsList.add("stop-content");
            _elementsList.add("stop-link");
            _elementsList.add("stop-icon-error");
            _elementsList.add("stop-icon-warning");
            _elementsList.add("stop-icon-information");
            _elementsList.add("stop-icon-confirmation");
            _elementsList.add("start-overflow-icon");
            _elementsList.add("end-overflow-icon");
            _elementsList.add("parent-start-icon");
            _elementsList.add("parent-end-icon");
            _elementsList.add("selected-stop-icon");
            _elementsList.add("disabled-stop-icon");
            _elementsList.add("unvisited-stop-icon");
            _elementsList.add("visited-stop-icon");
            _elementsList.add("stop-error-icon");
            _elementsList.add("stop-warning-icon");
            _elementsList.add("stop-information-icon");
            _elementsList.add("stop-confirmation-icon");
        } else if (component.equals("train-vertical")) {
            // train-vertical gets 27 names, all taken from train's branch in the same relative
            // order.
            _elementsList.add("parent-start-icon-cell");
            _elementsList.add("parent-end-icon-cell");
            _elementsList.add("parent-start-content");
            _elementsList.add("parent-end-content");
            _elementsList.add("join");
            _elementsList.add("stop");
            _elementsList.add("stop-icon-cell");
            _elementsList.add("stop-icon-selected");
            _elementsList.add("stop-icon-disabled");
            _elementsList.add("stop-icon-unvisited");
            _elementsList.add("stop-icon-visited");
            _elementsList.add("stop-content");
            _elementsList.add("stop-link");
            _elementsList.add("stop-icon-error");
            _elementsList.add("stop-icon-warning");
            _elementsList.add("stop-icon-information");
            _elementsList.add("stop-icon-confirmation");
            _elementsList.add("parent-start-icon");
            _elementsList.add("parent-end-icon");
            _elementsList.add("selected-stop-icon");
            _elementsList.add("disabled-stop-icon");
            _elementsList.add("unvisited-stop-icon");
            _elementsList.add("visited-stop-icon");
            _elementsList.add("stop-error-icon");
            _elementsList.add("stop-warning-icon");
            _elementsList.add("stop-information-icon");
            _elementsList.add("stop-confirmation-icon");
        } else if (component.equals("trainButtonBar")) {
            // trainButtonBar gets four names: button-cell, back-button, next-button and
            // access-key.
            _elementsList.add("button-cell");
            _elementsList.add("back-button");
            _elementsList.add("next-button");
            _elementsList.add("access-key");
        } else if (component.equals("tree")) {
            // tree gets 13 names. Because equals compares whole strings, the treeTable argument
            // never matches this branch even though this test comes first.
            _elementsList.add("data-row");
            _elementsList.add("node-stamp-text");
            _elementsList.add("status-message");
            _elementsList.add("expanded-icon-style");
            _elementsList.add("collapsed-icon-style");
            _elementsList.add("leaf-icon-style");
            _elementsList.add("node-anim-icon-style");
            _elementsList.add("selector-icon-style");
            _elementsList.add("expanded-icon");
            _elementsList.add("collapsed-icon");
            _elementsList.add("leaf-icon");
            _elementsList.add("node-anim-icon");
            _elementsList.add("selector-icon");
        } else if (component.equals("treeTable")) {
            // treeTable gets ten names, the same five -icon-style and five -icon names that tree
            // lists, without data-row, node-stamp-text or status-message.
            _elementsList.add("expanded-icon-style");
            _elementsList.add("collapsed-icon-style");
            _elementsList.add("leaf-icon-style");
            _elementsList.add("node-anim-icon-style");
            _elementsList.add("selector-icon-style");
            _elementsList.add("expanded-icon");
            _elementsList.add("collapsed-icon");
            _elementsList.add("leaf-icon");
            _elementsList.add("node-anim-icon");
            _elementsList.add("selector-icon");
        }
        // The list is returned in the order of the add calls above. Nothing here sorts it or
        // removes repeats, so a string listed twice in one branch would reach the selector twice,
        // while the set in initInternalComponents would keep one copy.
        return _elementsList;
    }

}
