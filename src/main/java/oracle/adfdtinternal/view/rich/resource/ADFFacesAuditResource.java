package oracle.adfdtinternal.view.rich.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Resource bundle for the ADF Faces audit texts: labels, tips, descriptions and messages of rule
 * categories, rules and transforms. The values come from contents, and the public String constants
 * further down are the keys used to read them. The static helpers read through one bundle that is
 * looked up once and then shared. They do not use the instance a caller may construct.
 */
public class ADFFacesAuditResource extends ListResourceBundle {
    /**
     * Caches the bundle returned by the first successful getBundle() call. It is never cleared, so
     * the locale that was the default on that first call applies for the rest of the run, even if
     * the default locale changes later. The field is neither volatile nor read under a lock.
     * Concurrent first calls can each run the lookup, and whichever assignment lands last is the
     * one kept.
     */
    private static ResourceBundle instance = null;

    /**
     * ResourceBundle.getBundle creates a class-based bundle through its public no-argument
     * constructor. Keep this constructor public and argument-free, or loading this class as a
     * bundle fails. Static methods and constants need no instance, and constructing one directly
     * loads nothing.
     */
    public ADFFacesAuditResource() {
        // Nothing is read from contents here. ListResourceBundle calls getContents on the first
        // key lookup.
        super();
    }

    /**
     * Returns the shared bundle, looking it up on first use. The method is static and takes no
     * arguments, so it overloads rather than replaces ResourceBundle.getBundle(String). The final
     * modifier stops a subclass from hiding it. A failed lookup throws MissingResourceException to
     * the caller.
     */
    public static final ResourceBundle getBundle() {
        // A null field means no lookup has succeeded yet. If ResourceBundle.getBundle throws,
        // nothing is assigned and the next call tries again.
        if (instance == null) {
            // The base name must equal this class's fully qualified name. ResourceBundle resolves
            // it to this class, or to a locale-suffixed class or properties file in the same
            // package. Renaming or moving the class without changing this string makes every
            // lookup throw MissingResourceException. The lookup uses the default locale at the
            // moment of the call. The bundle returned may be a locale-specific variant whose
            // parent chain ends at this class, so a key missing from the variant falls back to the
            // text in contents.
            instance =
                    ResourceBundle.getBundle("oracle.adfdtinternal.view.rich.resource.ADFFacesAuditResource");
        }
        // Every call after the first successful lookup returns this same object.
        return instance;
    }

    /**
     * Returns the text stored for key, as written, with quotes and placeholders left untouched. It
     * throws MissingResourceException when neither the bundle nor its parents hold the key, and
     * NullPointerException for a null key. ClassCastException would only arise from a non-String
     * value, and every value in contents is a String.
     */
    public static String get(String key) {
        // Going through getBundle() ensures the shared bundle is loaded before the key is read.
        return getBundle().getString(key);
    }

    /**
     * Same lookup and same failures as get.
     */
    public static String res(String key) {
        // Delegates to get, so both names always return the same text for a key.
        return get(key);
    }

    /**
     * Fills numbered placeholders in the text for key. For example,
     * format(RULE_ADFFACES_RULE_INVALIDSCOPEDID_MESSAGE, "r1") gives "Referenced id r1 does not
     * exist. " with the trailing space kept. Extra arguments are ignored, and a missing argument
     * leaves "{0}" in the output as written. Named placeholders such as "{facetName}" and
     * "{styleClass}" are not argument numbers, and MessageFormat rejects them with
     * IllegalArgumentException. Keys holding those must be read with get, which returns the braces
     * untouched. An unknown key fails in get with MissingResourceException before any formatting
     * happens.
     */
    public static String format(String key, Object... arguments) {
        // MessageFormat treats a single quote as the start of a quoted literal and drops it, while
        // a doubled quote yields one. So format(RULE_ADFFACES_RULE_TESTIDDIFFERENT_MESSAGE)
        // returns "The testId attribute cannot differ from the id attribute." with the quotes
        // gone, but get on the same key keeps them. A lone apostrophe, as in "there's", quotes
        // everything after it, so any placeholder later in that text would not be substituted.
        return MessageFormat.format(get(key), arguments);
    }

    /**
     * Required by ListResourceBundle: this is the single source of keys and values for this
     * bundle.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static table itself, not a copy. ListResourceBundle copies the
        // pairs into its own lookup map on first use. Changes made to the array after that point
        // are not seen by this bundle instance.
        return contents;
    }

    static final Object[][] contents =
    { { "category.adffaces-category.label", "ADF Faces" }, {
                "category.adffaces-category.tip", "ADF Faces" }, {
                "category.adffaces-category.description", "Errors and warnings found in JSF pages using ADF Faces." }, {
                "rule.adffaces-rule-testiddifferent.label",
                "Check for 'testId' and 'id' attribute equality" }, {
                "rule.adffaces-rule-testiddifferent.tip",
                "The 'testId' attribute cannot differ from the 'id' attribute." }, {
                "rule.adffaces-rule-testiddifferent.description",
                "The 'testid' attribute cannot differ from the 'id' attribute." }, {
                "rule.adffaces-rule-testiddifferent.message",
                "The 'testId' attribute cannot differ from the 'id' attribute." }, {
                "transform.adffaces-transform-testiddifferent.label",
                "Remove the 'testId' attribute." }, {
                "transform.adffaces-transform-testiddifferent.tip",
                "Remove the 'testId' attribute." }, {
                "rule.adffaces-rule-afattrtofattr.label",
                "Check for ADF Faces attribute" }, {
                "rule.adffaces-rule-afattrtofattr.tip",
                "The ADF Faces attribute tag has been removed." }, {
                "rule.adffaces-rule-afattrtofattr.description",
                "The ADF Faces attribute tag has been removed. The core attribute tag should be used instead." }, {
                "rule.adffaces-rule-afattrtofattr.message",
                "The ADF Faces attribute tag has been removed. " }, {
                "transform.adffaces-transform-afattrtofattr.label",
                "Replace with the JSF core attribute tag." }, {
                "transform.adffaces-transform-afattrtofattr.tip",
                "Replace with the JSF core attribute tag." }, {
                "rule.adffaces-rule-afvalidatortofvalidator.label",
                "Check for ADF Faces validator" }, {
                "rule.adffaces-rule-afvalidatortofvalidator.tip",
                "The ADF Faces validator tag has been removed." }, {
                "rule.adffaces-rule-afvalidatortofvalidator.description",
                "The ADF Faces validator tag has been removed. The core validator tag should be used instead." }, {
                "rule.adffaces-rule-afvalidatortofvalidator.message",
                "The ADF Faces validator tag has been removed." }, {
                "transform.adffaces-transform-afvalidatortofvalidator.label",
                "Replace with the JSF core validator tag." }, {
                "transform.adffaces-transform-afvalidatortofvalidator.tip",
                "Replace with the JSF core validator tag." }, {
                "rule.adffaces-rule-aflongidsonnc.label",
                "Check for long ids on naming containers." }, {
                "rule.adffaces-rule-aflongidsonnc.tip",
                "For better performance, it is highly recommended that ids on naming container be less than 7 characters in length." }, {
                "rule.adffaces-rule-aflongidsonnc.description",
                "For better performance, it is highly recommended that ids on naming container be less than 7 characters in length." }, {
                "rule.adffaces-rule-aflongidsonnc.message",
                "For better performance, it is highly recommended that ids on naming container be less than 7 characters in length." }, {
                "rule.adffaces-rule-varusage.label",
                "Check for var variable in child nodes" }, {
                "rule.adffaces-rule-varusage.tip",
                "The var variable cannot be used here, because it is a per-row EL variable." }, {
                "rule.adffaces-rule-varusage.description",
                "The var variable cannot be used here, because it is a per-row EL variable." }, {
                "rule.adffaces-rule-varusage.message",
                "The var variable cannot be used here, because it is a per-row EL variable." }, {
                "rule.adffaces-rule-facetrefusage1.label",
                "Check for duplicate facetName" }, {
                "rule.adffaces-rule-facetrefusage1.tip",
                "Duplicate facetName found, each facet can only be referenced once." }, {
                "rule.adffaces-rule-facetrefusage1.description",
                "Duplicate facetName found, each facet can only be referenced once." }, {
                "rule.adffaces-rule-facetrefusage1.message",
                "Duplicate facetName found, each facet can only be referenced once." }, {
                "rule.adffaces-rule-facetrefusage2.label",
                "Check for facetRef usage" }, {
                "rule.adffaces-rule-facetrefusage2.tip",
                "'facetRef' can only be used in 'pageTemplateDef' or 'componentDef'." }, {
                "rule.adffaces-rule-facetrefusage2.description",
                "'facetRef' can only be used in 'pageTemplateDef' or 'componentDef'." }, {
                "rule.adffaces-rule-facetrefusage2.message",
                "'facetRef' can only be used in 'pageTemplateDef' or 'componentDef'. " }, {
                "rule.adffaces-rule-commandbtnusage.label",
                "Check for actionListener attribute in commandButton node" }, {
                "rule.adffaces-rule-commandbtnusage.tip",
                "'showPopupBehavior' causes 'commandButton' to ignore the actionListener attribute." }, {
                "rule.adffaces-rule-commandbtnusage.description",
                "'showPopupBehavior' causes 'commandButton' to ignore the actionListener attribute." }, {
                "rule.adffaces-rule-commandbtnusage.message",
                "'showPopupBehavior' causes 'commandButton' to ignore the actionListener attribute." }, {
                "transform.adffaces-transform-removefacetref.label",
                "Remove 'facetRef' node." }, {
                "transform.adffaces-transform-removefacetref.tip",
                "Remove 'facetRef' node." }, {
                "rule.adffaces-rule-invalidscopedid.label",
                "Check for valid scoped id's on ADF components" }, {
                "rule.adffaces-rule-invalidscopedid.tip",
                "The id referenced does not exist." }, {
                "rule.adffaces-rule-invalidscopedid.description",
                "The id referenced does not exist." }, {
                "rule.adffaces-rule-invalidscopedid.message",
                "Referenced id {0} does not exist. " }, {
                "rule.adffaces-rule-deprecatedscopedid.label",
                "Check for deprecated scoped id's on ADF components" }, {
                "rule.adffaces-rule-deprecatedscopedid.tip",
                "The id referenced is using a deprecated format." }, {
                "rule.adffaces-rule-deprecatedscopedid.description",
                "he id referenced is using a deprecated format." }, {
                "rule.adffaces-rule-deprecatedscopedid.message",
                "Referenced id {0} is using a deprecated format. " }, {
                "transform.adffaces-transform-deprecatedscopedid.label",
                "Change to supported id reference." }, {
                "transform.adffaces-transform-deprecatedscopedid.tip",
                "Change to supported id reference." }, {
                "rule.adffaces-rule-notscopedadffacescomponent.label",
                "Check to see that alignId on the ADF showPopupBehavior component points to an ADF Faces component" }, {
                "rule.adffaces-rule-notscopedadffacescomponent.tip",
                "The id referenced by alignId does not point to an ADF Faces component." }, {
                "rule.adffaces-rule-notscopedadffacescomponent.description",
                "The id referenced by alignId does not point to an ADF Faces component." }, {
                "rule.adffaces-rule-notscopedadffacescomponent.message",
                "Id {0} referenced by alignId does not point to an ADF Faces component.  " }, {
                "rule.adffaces-rule-targetdoesnotsendclientcomponent.label",
                "Check to see that alignId on the ADF showPopupBehavior component points to an ADF Faces component that sends a client component" }, {
                "rule.adffaces-rule-targetdoesnotsendclientcomponent.tip",
                "The id referenced by alignId does not point to an ADF Faces component that sends a client component." }, {
                "rule.adffaces-rule-targetdoesnotsendclientcomponent.description",
                "The id referenced by alignId does not point to an ADF Faces component that sends a client component." }, {
                "rule.adffaces-rule-targetdoesnotsendclientcomponent.message",
                "Id {0} referenced by alignId does not point to an ADF Faces component that sends a client component.  " }, {
                "transform.adffaces-transform-targetdoesnotsendclientcomponent.label",
                "Enable the target to send a client component." }, {
                "transform.adffaces-transform-targetdoesnotsendclientcomponent.tip",
                "Enable the target to send a client component." }, {
                "rule.adffaces-rule-targetnotpopup.label",
                "Check to see that popupId on the ADF showPopupBehavior component points to an ADF Faces popup component" }, {
                "rule.adffaces-rule-targetnotpopup.tip",
                "The id referenced by popupId does not point to an ADF Faces popup component." }, {
                "rule.adffaces-rule-targetnotpopup.description",
                "The id referenced by popupId does not point to an ADF Faces popup component." }, {
                "rule.adffaces-rule-targetnotpopup.message",
                "Id {0} referenced by popupId does not point to an ADF Faces popup component.  " }, {
                "rule.adffaces-rule-targetnotcollectioncomponent.label",
                "Check to see that exportId on the ADF exportCollectionActionListener component points to an ADF Faces table, tree, or treeTable component" }, {
                "rule.adffaces-rule-targetnotcollectioncomponent.tip",
                "The id referenced by exportId does not point to an ADF Faces table, tree, or treeTable component." }, {
                "rule.adffaces-rule-targetnotcollectioncomponent.description",
                "The id referenced by exportId does not point to an ADF Faces table, tree, or treeTable component." }, {
                "rule.adffaces-rule-targetnotcollectioncomponent.message",
                "Id {0} referenced by exportId does not point to an ADF Faces table, tree, or treeTable component." }, {
                "rule.adffaces-rule-endswithpercentagestyles.label",
                "Check for percentage heights used in inline styles." }, {
                "rule.adffaces-rule-endswithpercentagestyles.tip",
                "Heights specified as percentages are not supported for this component." }, {
                "rule.adffaces-rule-endswithpercentagestyles.description",
                "Heights specified as percentages are not supported for this component." }, {
                "rule.adffaces-rule-endswithpercentagestyles.message",
                "Heights specified as percentages are not supported for this component." }, {
                "rule.adffaces-rule-pglendswithpercentagestyles.label",
                "Check for percentage heights used in the panelGroupLayout component." }, {
                "rule.adffaces-rule-pglendswithpercentagestyles.tip",
                "Heights specified as percentages are not supported when the layout is not 'scroll' or 'vertical'." }, {
                "rule.adffaces-rule-pglendswithpercentagestyles.description",
                "Heights specified as percentages are not supported when the layout is not 'scroll' or 'vertical'." }, {
                "rule.adffaces-rule-pglendswithpercentagestyles.message",
                "Heights specified as percentages are not supported when the layout is not 'scroll' or 'vertical'." }, {
                "rule.adffaces-rule-heighttopbottomstyles.label",
                "Check for 'height', 'top' and 'bottom' all specified in an inline style." }, {
                "rule.adffaces-rule-heighttopbottomstyles.tip",
                "Having 'height', 'top', and 'bottom' styles set all at once is not supported for ADF Faces components." }, {
                "rule.adffaces-rule-heighttopbottomstyles.description",
                "Having 'height', 'top', and 'bottom' styles set all at once is not supported for ADF Faces components." }, {
                "rule.adffaces-rule-heighttopbottomstyles.message",
                "Having 'height', 'top', and 'bottom' styles set all at once is not supported for ADF Faces components." }, {
                "rule.adffaces-rule-widthleftrightstyles.label",
                "Check for 'width', 'left' and 'right' all specified in an inline style." }, {
                "rule.adffaces-rule-widthleftrightstyles.tip",
                "Having 'width', 'left', and 'right' styles set all at once is not supported for ADF Faces components." }, {
                "rule.adffaces-rule-widthleftrightstyles.description",
                "Having 'left', 'top', and 'right' styles set all at once is not supported for ADF Faces components." }, {
                "rule.adffaces-rule-widthleftrightstyles.message",
                "Having 'width', 'left', and 'right' styles set all at once is not supported for ADF Faces components." }, {
                "rule.adffaces-rule-positionstyles.label",
                "Check for 'position' specified in an inline style." }, {
                "rule.adffaces-rule-positionstyles.tip",
                "Having the 'position' style set is not supported for ADF Faces components." }, {
                "rule.adffaces-rule-positionstyles.description",
                "Having the 'position' style set is not supported for ADF Faces components." }, {
                "rule.adffaces-rule-positionstyles.message",
                "Having the 'position' style set is not supported for ADF Faces components." }, {
                "rule.adffaces-rule-facetwidthheightstyles.label",
                "Check for 'width' or 'height' specified for facet children in panelSplitter and panelStretchLayout." }, {
                "rule.adffaces-rule-facetwidthheightstyles.tip",
                "Having 'width' or 'height' specified is not supported for direct children of this facet." }, {
                "rule.adffaces-rule-facetwidthheightstyles.description",
                "Having 'width' or 'height' specified is not supported for direct children of this facet." }, {
                "rule.adffaces-rule-facetwidthheightstyles.message",
                "Having 'width' or 'height' specified is not supported for direct children of this facet." }, {
                "rule.adffaces-rule-percentageheightrule.label",
                "Check for 'height' percentages in inline style for ADF Faces components." }, {
                "rule.adffaces-rule-percentageheightrule.tip",
                "Height dimensions must not use percent units. A height that uses \"%\" units will not display consistently in all web browsers. If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched." }, {
                "rule.adffaces-rule-percentageheightrule.description",
                "Height dimensions must not use percent units. A height that uses \"%\" units will not display consistently in all web browsers. If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched." }, {
                "rule.adffaces-rule-percentageheightrule.message",
                "Height dimensions must not use percent units. A height that uses \"%\" units will not display consistently in all web browsers. If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched." }, {
                "rule.adffaces-rule-percentagewidthrule.label",
                "Check for 'width' percentages greater than 95% in inline style for ADF Faces components." }, {
                "rule.adffaces-rule-percentagewidthrule.tip",
                "Width dimensions must not use percent units to fill the screen horizontally. A width dimension with percent units may cause a horizontal scroll bar to appear in some older browsers. If you only want the width to stretch, use the styleClass selector named \"AFStretchWidth\".  If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched." }, {
                "rule.adffaces-rule-percentagewidthrule.description",
                "Width dimensions must not use percent units to fill the screen horizontally. A width dimension with percent units may cause a horizontal scroll bar to appear in some older browsers. If you only want the width to stretch, use the styleClass selector named \"AFStretchWidth\".  If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched." }, {
                "rule.adffaces-rule-percentagewidthrule.message",
                "Width dimensions must not use percent units to fill the screen horizontally. A width dimension with percent units may cause a horizontal scroll bar to appear in some older browsers. If you only want the width to stretch, use the styleClass selector named \"AFStretchWidth\".  If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched." }, {
                "transform.adffaces-transform-percentagewidth.label",
                "Replace the width literal with the \"AFStretchWidth\" style class." }, {
                "transform.adffaces-transform-percentagewidth.tip",
                "Replace the width literal with the \"AFStretchWidth\" style class." }, {
                "rule.adffaces-rule-verbatimScript.label",
                "Check for usage of HTML script tag." }, {
                "rule.adffaces-rule-verbatimScript.tip",
                "Using HTML script tag can result in subtle/hard to diagnose bugs, trh:script should be used instead." }, {
                "rule.adffaces-rule-verbatimScript.description",
                "Using HTML script tag can result in subtle/hard to diagnose bugs, trh:script should be used instead." }, {
                "rule.adffaces-rule-verbatimScript.message",
                "Using HTML script tag can result in subtle/hard to diagnose bugs, trh:script should be used instead." }, {
                "rule.adffaces-rule-verbatimUsage.label",
                "Check for usage of f:verbatim tag." }, {
                "rule.adffaces-rule-verbatimUsage.tip",
                "Using f:verbatim tag can cause undesirable results when used with PPR navigation. For inlining styles or javascript, af:resource should be used instead." }, {
                "rule.adffaces-rule-verbatimUsage.description",
                "Using f:verbatim tag can cause undesirable results when used with PPR navigation. For inlining styles or javascript, af:resource should be used instead." }, {
                "rule.adffaces-rule-verbatimUsage.message",
                "Using f:verbatim tag can cause undesirable results when used with PPR navigation. For inlining styles or javascript, af:resource should be used instead." }, {
                "rule.adffaces-rule-popupInCmdToolbarBtn.label",
                "Check for actionDelivery attr and popup facet in commandToolbarButton." }, {
                "rule.adffaces-rule-popupInCmdToolbarBtn.tip",
                "The toolbar button will be non-functional when there's no popup facet." }, {
                "rule.adffaces-rule-popupInCmdToolbarBtn.description",
                "The toolbar button will be non-functional when there's no popup facet." }, {
                "rule.adffaces-rule-popupInCmdToolbarBtn.message",
                "The toolbar button will be non-functional when there's no popup facet." }, {
                "rule.adffaces-rule-actionInCmdToolbarBtn.label",
                "Check for actionDelivery attr and action listener in commandToolbarButton." }, {
                "rule.adffaces-rule-actionInCmdToolbarBtn.tip",
                "An action listener is used but the toolbar button will not fire an action event." }, {
                "rule.adffaces-rule-actionInCmdToolbarBtn.description",
                "An action listener is used but the toolbar button will not fire an action event." }, {
                "rule.adffaces-rule-actionInCmdToolbarBtn.message",
                "An action listener is used but the toolbar button will not fire an action event." }, {
                "rule.adffaces-rule-usesuploadwithinputfile.label",
                "Check for usesUpload attr when a form contains inputFile." }, {
                "rule.adffaces-rule-usesuploadwithinputfile.tip",
                "Any form that contains inputFile must have usesUpload set to true." }, {
                "rule.adffaces-rule-usesuploadwithinputfile.description",
                "Any form that contains inputFile must have usesUpload set to true." }, {
                "rule.adffaces-rule-usesuploadwithinputfile.message",
                "Any form that contains inputFile must have usesUpload set to true." }, {
                "transform.adffaces-transform-setUsesUpload.label",
                "Set usesUpload attr for this component." }, {
                "transform.adffaces-transform-setUsesUpload.tip",
                "Set usesUpload attr for this component." }, {
                "rule.adffaces-rule-calendarFacetNameConflict.label",
                "Check for facet name conflict with toolboxLayout enumeration." }, {
                "rule.adffaces-rule-calendarFacetNameConflict.tip",
                "The facet name is in conflict with a built-in string in the toolboxLayout attribute." }, {
                "rule.adffaces-rule-calendarFacetNameConflict.description",
                "The facet name is in conflict with a built-in string in the toolboxLayout attribute." }, {
                "rule.adffaces-rule-calendarFacetNameConflict.message",
                "The facet name '{facetName}' is in conflict with a built-in string in the toolboxLayout attribute." }, {
                "rule.adffaces-rule-calendarCustomFacetName.label",
                "Check for existence of custom facet name in toolboxLayout attribute." }, {
                "rule.adffaces-rule-calendarCustomFacetName.tip",
                "The custom facet name in toolboxLayout does not exist." }, {
                "rule.adffaces-rule-calendarCustomFacetName.description",
                "The custom facet name in toolboxLayout does not exist." }, {
                "rule.adffaces-rule-calendarCustomFacetName.message",
                "The custom facet '{facetName}' in toolboxLayout does not exist." }, {
                "rule.adffaces-rule-jspScriptletUsage.label",
                "Check for usage of jsp:scriptlet." }, {
                "rule.adffaces-rule-jspScriptletUsage.tip",
                "JSP scriptlets will not work properly if using OJSP." }, {
                "rule.adffaces-rule-jspScriptletUsage.description",
                "JSP scriptlets will not work properly if using OJSP." }, {
                "rule.adffaces-rule-jspScriptletUsage.message",
                "JSP scriptlets will not work properly if using OJSP." }, {
                "category.adffacesacc-category.label",
                "ADF Faces Accessibility Rules" }, {
                "category.adffacesacc-category.tip",
                "ADF Faces Accessibility Rules" }, {
                "category.adffacesacc-category.description",
                "Checks usage of ADF Faces components to verify that they meet basic accessibility requirements. " }, {
                "rule.adffacesacc-rule-compnotlabelled.label",
                "Verify that the component is labeled." }, {
                "rule.adffacesacc-rule-compnotlabelled.tip",
                "Component is not labeled, either by specifying the label attribute, or by being referred to by the 'for' attribute of a panelLabelAndMessage or outputLabel." }, {
                "rule.adffacesacc-rule-compnotlabelled.description",
                "Component is not labeled, either by specifying the label attribute, or by being referred to by the 'for' attribute of a panelLabelAndMessage or outputLabel." }, {
                "rule.adffacesacc-rule-compnotlabelled.message",
                "Component is not labeled, either by specifying the label attribute, or by being referred to by the 'for' attribute of a panelLabelAndMessage or outputLabel." }, {
                "rule.adffacesacc-rule-forpointsnowhere.label",
                "Verify that the 'for' attribute points to a component." }, {
                "rule.adffacesacc-rule-forpointsnowhere.tip",
                "The 'for' attribute should point to a component that is associated with this label." }, {
                "rule.adffacesacc-rule-forpointsnowhere.description",
                "The for attribute should point to a component that is associated with this label." }, {
                "rule.adffacesacc-rule-forpointsnowhere.message",
                "The for attribute should point to a component that is associated with this label." }, {
                "rule.adffacesacc-rule-chooseidcolorpointsnowhere.label",
                "Verify that the 'chooseId' attribute of an inputColor points to a chooseColor." }, {
                "rule.adffacesacc-rule-chooseidcolorpointsnowhere.tip",
                "The 'chooseId' attribute should point to a chooseColor." }, {
                "rule.adffacesacc-rule-chooseidcolorpointsnowhere.description",
                "The 'chooseId' attribute should point to a chooseColor." }, {
                "rule.adffacesacc-rule-chooseidcolorpointsnowhere.message",
                "The 'chooseId' attribute should point to a chooseColor." }, {
                "rule.adffacesacc-rule-choosecolornotreferred.label",
                "Verify that the chooseColor is used in conjunction with an inputColor component." }, {
                "rule.adffacesacc-rule-choosecolornotreferred.tip",
                "The chooseColor should be used in conjunction with an inputColor component." }, {
                "rule.adffacesacc-rule-choosecolornotreferred.description",
                "The chooseColor should be used in conjunction with an inputColor component." }, {
                "rule.adffacesacc-rule-choosecolornotreferred.message",
                "The chooseColor should be used in conjunction with an inputColor component." }, {
                "rule.adffacesacc-rule-chooseiddatepointsnowhere.label",
                "Verify that the 'chooseId' attribute of an inputDate points to a chooseDate." }, {
                "rule.adffacesacc-rule-chooseiddatepointsnowhere.tip",
                "The 'chooseId' attribute should point to a chooseDate." }, {
                "rule.adffacesacc-rule-chooseiddatepointsnowhere.description",
                "The 'chooseId' attribute should point to a chooseDate." }, {
                "rule.adffacesacc-rule-chooseiddatepointsnowhere.message",
                "The 'chooseId' attribute should point to a chooseDate." }, {
                "rule.adffacesacc-rule-choosedatenotreferred.label",
                "Verify that the chooseDate is used in conjunction with an inputDate component." }, {
                "rule.adffacesacc-rule-choosedatenotreferred.tip",
                "The chooseDate should be used in conjunction with an inputDate component." }, {
                "rule.adffacesacc-rule-choosedatenotreferred.description",
                "The chooseDate should be used in conjunction with an inputDate component." }, {
                "rule.adffacesacc-rule-choosedatenotreferred.message",
                "The chooseDate should be used in conjunction with an inputDate component." }, {
                "rule.adffacesacc-rule-compreqtext.label",
                "Verify that the component has text." }, {
                "rule.adffacesacc-rule-compreqtext.tip",
                "The 'text' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqtext.description",
                "The 'text' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqtext.message",
                "The 'text' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqtextorshortdesc.label",
                "Verify that the component has text or shortDesc." }, {
                "rule.adffacesacc-rule-compreqtextorshortdesc.tip",
                "The 'text' or 'shortDesc' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqtextorshortdesc.description",
                "The 'text' or 'shortDesc' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqtextorshortdesc.message",
                "The 'text' or 'shortDesc' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqtitle.label",
                "Verify that the component has a title." }, {
                "rule.adffacesacc-rule-compreqtitle.tip",
                "The 'title' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqtitle.description",
                "The 'title' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqtitle.message",
                "The 'title' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-imgshortdesc.label",
                "Verify that images have a description." }, {
                "rule.adffacesacc-rule-imgshortdesc.tip",
                "The 'shortDesc' attribute should be specified. If the image is used for decorative purposes, it can be empty." }, {
                "rule.adffacesacc-rule-imgshortdesc.description",
                "The 'shortDesc' attribute should be specified. If the image is used for decorative purposes, it can be empty." }, {
                "rule.adffacesacc-rule-imgshortdesc.message",
                "The 'shortDesc' attribute should be specified. If the image is used for decorative purposes, it can be empty." }, {
                "rule.adffacesacc-rule-compreqshortdesc.label",
                "Verify that the component has a short description." }, {
                "rule.adffacesacc-rule-compreqshortdesc.tip",
                "The 'shortDesc' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqshortdesc.description",
                "The 'shortDesc' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqshortdesc.message",
                "The 'shortDesc' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqsearchdesc.label",
                "Verify that the component has a search description." }, {
                "rule.adffacesacc-rule-compreqsearchdesc.tip",
                "The 'searchDesc' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqsearchdesc.description",
                "The 'searchDesc' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqsearchdesc.message",
                "The 'searchDesc' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqnoncolheadertext.label",
                "Verify that the component has header text." }, {
                "rule.adffacesacc-rule-compreqnoncolheadertext.tip",
                "The 'headerText' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqnoncolheadertext.description",
                "The 'headerText' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqnoncolheadertext.message",
                "The 'headerText' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqleadingheader.label",
                "Verify that the component has a leading header." }, {
                "rule.adffacesacc-rule-compreqleadingheader.tip",
                "The 'leadingHeader' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqleadingheader.description",
                "The 'leadingHeader' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqleadingheader.message",
                "The 'leadingHeader' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqtrailingheader.label",
                "Verify that the component has a trailing header." }, {
                "rule.adffacesacc-rule-compreqtrailingheader.tip",
                "The 'trailingHeader' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqtrailingheader.description",
                "The 'trailingHeader' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqtrailingheader.message",
                "The 'trailingHeader' attribute should be set and non-empty." }, {
                "rule.adffacesacc-rule-compreqsummary.label",
                "Verify that tables/trees has summaries." }, {
                "rule.adffacesacc-rule-compreqsummary.tip",
                "The 'summary' attribute should be present and describe the purpose of the table/tree." }, {
                "rule.adffacesacc-rule-compreqsummary.description",
                "The 'summary' attribute should be present and describe the purpose of the table/tree." }, {
                "rule.adffacesacc-rule-compreqsummary.message",
                "The 'summary' attribute should be present and describe the purpose of the table/tree." }, {
                "rule.adffacesacc-rule-tablecolneedsheaders.label",
                "Verify that table columns have headers." }, {
                "rule.adffacesacc-rule-tablecolneedsheaders.tip",
                "Table columns should have a header, either by the 'headerText' attribute or by using a 'header' facet." }, {
                "rule.adffacesacc-rule-tablecolneedsheaders.description",
                "Table columns should have a header, either by the 'headerText' attribute or by using a 'header' facet." }, {
                "rule.adffacesacc-rule-tablecolneedsheaders.message",
                "Table columns should have a header, either by the 'headerText' attribute or by using a 'header' facet." }, {
                "rule.adffacesacc-rule-tableneedsrowheader.label",
                "Verify that tables have at least one row header column." }, {
                "rule.adffacesacc-rule-tableneedsrowheader.tip",
                "The table should have at least one column with rowHeader set to 'true' or 'unstyled', along with headerText or a child component." }, {
                "rule.adffacesacc-rule-tableneedsrowheader.description",
                "The table should have at least one column with rowHeader set to 'true' or 'unstyled', along with headerText or a child component." }, {
                "rule.adffacesacc-rule-tableneedsrowheader.message",
                "The table should have at least one column with rowHeader set to 'true' or 'unstyled', along with headerText or a child component." }, {
                "category.adffacesmds-category.label",
                "ADF Faces MDS Integration Rules" }, {
                "category.adffacesmds-category.tip",
                "ADF Faces MDS Integration Rules" }, {
                "category.adffacesmds-category.description",
                "Rules that enable ADF Faces MDS Integration." }, {
                "rule.adffacesmds-rule-customizationidneeded.label",
                "This component is customizable, and should have 'customizationId' set." }, {
                "rule.adffacesmds-rule-customizationidneeded.tip",
                "This component is customizable, and should have 'customizationId' set." }, {
                "rule.adffacesmds-rule-customizationidneeded.description",
                "This component is customizable, and should have 'customizationId' set." }, {
                "rule.adffacesmds-rule-customizationidneeded.message",
                "This component is customizable, and should have 'customizationId' set." }, {
                "transform.adffacesmds-transform-customizationidneeded.label",
                "Set a unique customizationId for this component." }, {
                "transform.adffacesmds-transform-customizationidneeded.tip",
                "Set a unique customizationId for this component." }, {
                "rule.adffacesmds-rule-customizationidduped.label",
                "Check for duplicate customization ids." }, {
                "rule.adffacesmds-rule-customizationidduped.tip",
                "This customizationId appears twice in the same document, which is illegal." }, {
                "rule.adffacesmds-rule-customizationidduped.description",
                "This customizationId appears twice in the same document, which is illegal." }, {
                "rule.adffacesmds-rule-customizationidduped.message",
                "This customizationId appears twice in the same document, which is illegal." }, {
                "style-visual-root-present.label",
                "Check for AFVisualRoot Style" }, {
                "style-visual-root-present.description",
                "Check for AFVisualRoot Style" }, {
                "style-visual-root-present.tip",
                "Check for AFVisualRoot Style" }, {
                "style-visual-root-present.message",
                "The AFVisualRoot class should not be used, if your af:document has maximized set to true and you have a single root component that supports being stretched, the framework will automatically stretch the component for you." }, {
                "style-bad-selecter.label",
                "Check for Style Classes That Should Not Be Used" }, {
                "style-bad-selecter.description",
                "Check for Style Classes That Should Not Be Used" }, {
                "style-bad-selecter.tip",
                "Check for Style Classes That Should Not Be Used" }, {
                "style-bad-selecter.message",
                "The style class {styleClass} should not be used.  It is more performant to use the af:decorativeBox component and to use skin themes on your af:document and on the af:decorativeBox component." }, {
                "style-no-auto-heights.label",
                "Check for Automatic Heights on PanelStretchLayout" }, {
                "style-no-auto-heights.description",
                "Check for Automatic Heights on PanelStretchLayout" }, {
                "style-no-auto-heights.tip",
                "Check for Automatic Heights on PanelStretchLayout" }, {
                "style-no-auto-heights.message",
                "Automatic heights should be used sparingly because there is an added cost of browser rendering and resize performance for automatic heights as compared to fixed value heights." }, {
                "style-no-auto-widths.label",
                "Check for Automatic Widths on PanelStretchLayout" }, {
                "style-no-auto-widths.description",
                "Check for Automatic Widths on PanelStretchLayout" }, {
                "style-no-auto-widths.tip",
                "Check for Automatic Widths on PanelStretchLayout" }, {
                "style-no-auto-widths.message",
                "Automatic widths should be used sparingly because there is an added cost of browser rendering and resize performance for automatic widths as compared to fixed value widths." }, {
                "category.oracle-adf-faces-id.label", "Component ID Rules" }, {
                "category.oracle-adf-faces-id.description",
                "Extended JSF ID rules specific to ADF Faces." }, {
                "compid-customization-id-found.label",
                "Check for Customization ID" }, {
                "compid-customization-id-found.description",
                "Check for Customization ID" }, {
                "compid-customization-id-found.tip",
                "Check for Customization ID" }, {
                "compid-customization-id-found.message",
                "Customization ID is deprecated, please use the \"id\" attribute instead." }, {
                "compid-customization-id-found-transform.label",
                "Replace \"customizationId\" with \"id\"" }, {
                "compid-custidtoid-transform.tip",
                "Replace \"customizationId\" with \"id\"" }, {
                "compid-custidtoid-transform.label",
                "Replace \"customizationId\" with \"id\"" }, {
                "compid-removecustid-transform.tip", "Remove \"customizationId\"" }, {
                "compid-removecustid-transform.label", "Remove \"customizationId\"" }, {
                "compid-test-id-found.label", "Check for Test ID" }, {
                "compid-test-id-found.description", "Check for Test ID" }, {
                "compid-test-id-found.tip", "Check for Test ID" }, {
                "compid-test-id-found.message",
                "Test ID is deprecated, please use the \"id\" attribute instead." }, {
                "compid-test-id-found-transform.label",
                "Replace \"testId\" with \"id\"" }, {
                "compid-testidtoid-transform.tip", "Replace \"testId\" with \"id\"" }, {
                "compid-testidtoid-transform.label",
                "Replace \"testId\" with \"id\"" }, {
                "compid-removetestid-transform.tip", "Remove \"testId\"" }, {
                "compid-removetestid-transform.label", "Remove \"testId\"" }, {
                "duplicate-id-found.label",
                "Check for Duplicate IDs When ADF Faces is Present" }, {
                "duplicate-id-found.description",
                "Check for Duplicate IDs When ADF Faces is Present" }, {
                "duplicate-id-found.tip",
                "Check for Duplicate IDs When ADF Faces is Present" }, {
                "duplicate-id-found.message",
                "While JSF allows duplicate IDs isolated by naming containers, ADF Faces requires IDs to be unique across the page." }, {
                "no-id-found.label", "Check for ID When ADF Faces is Present" }, {
                "no-id-found.description",
                "Check for ID When ADF Faces is Present" }, {
                "no-id-found.tip", "Check for ID When ADF Faces is Present" }, {
                "no-id-found.message",
                "When using ADF Faces, it is suggested that all components have IDs." }, {
                "addid-transform.tip", "Generate a unique ID" }, {
                "addid-transform.label", "Generate a unique ID" } };

    /**
     * Constant for :
     * "ADF Faces"
     */
    public static final String CATEGORY_ADFFACES_CATEGORY_LABEL =
        "category.adffaces-category.label";
    /**
     * Constant for :
     * "ADF Faces"
     */
    public static final String CATEGORY_ADFFACES_CATEGORY_TIP =
        "category.adffaces-category.tip";
    /**
     * Constant for :
     * "Errors and warnings found in JSF pages using ADF Faces."
     */
    public static final String CATEGORY_ADFFACES_CATEGORY_DESCRIPTION =
        "category.adffaces-category.description";
    /**
     * Constant for :
     * "Check for 'testId' and 'id' attribute equality"
     */
    public static final String RULE_ADFFACES_RULE_TESTIDDIFFERENT_LABEL =
        "rule.adffaces-rule-testiddifferent.label";
    /**
     * Constant for :
     * "The 'testId' attribute cannot differ from the 'id' attribute."
     */
    public static final String RULE_ADFFACES_RULE_TESTIDDIFFERENT_TIP =
        "rule.adffaces-rule-testiddifferent.tip";
    /**
     * Constant for :
     * "The 'testid' attribute cannot differ from the 'id' attribute."
     */
    public static final String RULE_ADFFACES_RULE_TESTIDDIFFERENT_DESCRIPTION =
        "rule.adffaces-rule-testiddifferent.description";
    /**
     * Constant for :
     * "The 'testId' attribute cannot differ from the 'id' attribute."
     */
    public static final String RULE_ADFFACES_RULE_TESTIDDIFFERENT_MESSAGE =
        "rule.adffaces-rule-testiddifferent.message";
    /**
     * Constant for :
     * "Remove the 'testId' attribute."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_TESTIDDIFFERENT_LABEL =
        "transform.adffaces-transform-testiddifferent.label";
    /**
     * Constant for :
     * "Remove the 'testId' attribute."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_TESTIDDIFFERENT_TIP =
        "transform.adffaces-transform-testiddifferent.tip";
    /**
     * Constant for :
     * "Check for ADF Faces attribute"
     */
    public static final String RULE_ADFFACES_RULE_AFATTRTOFATTR_LABEL =
        "rule.adffaces-rule-afattrtofattr.label";
    /**
     * Constant for :
     * "The ADF Faces attribute tag has been removed."
     */
    public static final String RULE_ADFFACES_RULE_AFATTRTOFATTR_TIP =
        "rule.adffaces-rule-afattrtofattr.tip";
    /**
     * Constant for :
     * "The ADF Faces attribute tag has been removed. The core attribute tag should be used instead."
     */
    public static final String RULE_ADFFACES_RULE_AFATTRTOFATTR_DESCRIPTION =
        "rule.adffaces-rule-afattrtofattr.description";
    /**
     * Constant for :
     * "The ADF Faces attribute tag has been removed. "
     */
    public static final String RULE_ADFFACES_RULE_AFATTRTOFATTR_MESSAGE =
        "rule.adffaces-rule-afattrtofattr.message";
    /**
     * Constant for :
     * "Replace with the JSF core attribute tag."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_AFATTRTOFATTR_LABEL =
        "transform.adffaces-transform-afattrtofattr.label";
    /**
     * Constant for :
     * "Replace with the JSF core attribute tag."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_AFATTRTOFATTR_TIP =
        "transform.adffaces-transform-afattrtofattr.tip";
    /**
     * Constant for :
     * "Check for ADF Faces validator"
     */
    public static final String RULE_ADFFACES_RULE_AFVALIDATORTOFVALIDATOR_LABEL =
        "rule.adffaces-rule-afvalidatortofvalidator.label";
    /**
     * Constant for :
     * "The ADF Faces validator tag has been removed."
     */
    public static final String RULE_ADFFACES_RULE_AFVALIDATORTOFVALIDATOR_TIP =
        "rule.adffaces-rule-afvalidatortofvalidator.tip";
    /**
     * Constant for :
     * "The ADF Faces validator tag has been removed. The core validator tag should be used instead."
     */
    public static final String RULE_ADFFACES_RULE_AFVALIDATORTOFVALIDATOR_DESCRIPTION =
        "rule.adffaces-rule-afvalidatortofvalidator.description";
    /**
     * Constant for :
     * "The ADF Faces validator tag has been removed."
     */
    public static final String RULE_ADFFACES_RULE_AFVALIDATORTOFVALIDATOR_MESSAGE =
        "rule.adffaces-rule-afvalidatortofvalidator.message";
    /**
     * Constant for :
     * "Replace with the JSF core validator tag."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_AFVALIDATORTOFVALIDATOR_LABEL =
        "transform.adffaces-transform-afvalidatortofvalidator.label";
    /**
     * Constant for :
     * "Replace with the JSF core validator tag."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_AFVALIDATORTOFVALIDATOR_TIP =
        "transform.adffaces-transform-afvalidatortofvalidator.tip";
    /**
     * Constant for :
     * "Check for long ids on naming containers."
     */
    public static final String RULE_ADFFACES_RULE_AFLONGIDSONNC_LABEL =
        "rule.adffaces-rule-aflongidsonnc.label";
    /**
     * Constant for :
     * "For better performance, it is highly recommended that ids on naming container be less than 7 characters in length."
     */
    public static final String RULE_ADFFACES_RULE_AFLONGIDSONNC_TIP =
        "rule.adffaces-rule-aflongidsonnc.tip";
    /**
     * Constant for :
     * "For better performance, it is highly recommended that ids on naming container be less than 7 characters in length."
     */
    public static final String RULE_ADFFACES_RULE_AFLONGIDSONNC_DESCRIPTION =
        "rule.adffaces-rule-aflongidsonnc.description";
    /**
     * Constant for :
     * "For better performance, it is highly recommended that ids on naming container be less than 7 characters in length."
     */
    public static final String RULE_ADFFACES_RULE_AFLONGIDSONNC_MESSAGE =
        "rule.adffaces-rule-aflongidsonnc.message";
    /**
     * Constant for :
     * "Check for var variable in child nodes"
     */
    public static final String RULE_ADFFACES_RULE_VARUSAGE_LABEL =
        "rule.adffaces-rule-varusage.label";
    /**
     * Constant for :
     * "The var variable cannot be used here, because it is a per-row EL variable."
     */
    public static final String RULE_ADFFACES_RULE_VARUSAGE_TIP =
        "rule.adffaces-rule-varusage.tip";
    /**
     * Constant for :
     * "The var variable cannot be used here, because it is a per-row EL variable."
     */
    public static final String RULE_ADFFACES_RULE_VARUSAGE_DESCRIPTION =
        "rule.adffaces-rule-varusage.description";
    /**
     * Constant for :
     * "The var variable cannot be used here, because it is a per-row EL variable."
     */
    public static final String RULE_ADFFACES_RULE_VARUSAGE_MESSAGE =
        "rule.adffaces-rule-varusage.message";
    /**
     * Constant for :
     * "Check for duplicate facetName"
     */
    public static final String RULE_ADFFACES_RULE_FACETREFUSAGE1_LABEL =
        "rule.adffaces-rule-facetrefusage1.label";
    /**
     * Constant for :
     * "Duplicate facetName found, each facet can only be referenced once."
     */
    public static final String RULE_ADFFACES_RULE_FACETREFUSAGE1_TIP =
        "rule.adffaces-rule-facetrefusage1.tip";
    /**
     * Constant for :
     * "Duplicate facetName found, each facet can only be referenced once."
     */
    public static final String RULE_ADFFACES_RULE_FACETREFUSAGE1_DESCRIPTION =
        "rule.adffaces-rule-facetrefusage1.description";
    /**
     * Constant for :
     * "Duplicate facetName found, each facet can only be referenced once."
     */
    public static final String RULE_ADFFACES_RULE_FACETREFUSAGE1_MESSAGE =
        "rule.adffaces-rule-facetrefusage1.message";
    /**
     * Constant for :
     * "Check for facetRef usage"
     */
    public static final String RULE_ADFFACES_RULE_FACETREFUSAGE2_LABEL =
        "rule.adffaces-rule-facetrefusage2.label";
    /**
     * Constant for :
     * "'facetRef' can only be used in 'pageTemplateDef' or 'componentDef'."
     */
    public static final String RULE_ADFFACES_RULE_FACETREFUSAGE2_TIP =
        "rule.adffaces-rule-facetrefusage2.tip";
    /**
     * Constant for :
     * "'facetRef' can only be used in 'pageTemplateDef' or 'componentDef'."
     */
    public static final String RULE_ADFFACES_RULE_FACETREFUSAGE2_DESCRIPTION =
        "rule.adffaces-rule-facetrefusage2.description";
    /**
     * Constant for :
     * "'facetRef' can only be used in 'pageTemplateDef' or 'componentDef'. "
     */
    public static final String RULE_ADFFACES_RULE_FACETREFUSAGE2_MESSAGE =
        "rule.adffaces-rule-facetrefusage2.message";
    /**
     * Constant for :
     * "Check for actionListener attribute in commandButton node"
     */
    public static final String RULE_ADFFACES_RULE_COMMANDBTNUSAGE_LABEL =
        "rule.adffaces-rule-commandbtnusage.label";
    /**
     * Constant for :
     * "'showPopupBehavior' causes 'commandButton' to ignore the actionListener attribute."
     */
    public static final String RULE_ADFFACES_RULE_COMMANDBTNUSAGE_TIP =
        "rule.adffaces-rule-commandbtnusage.tip";
    /**
     * Constant for :
     * "'showPopupBehavior' causes 'commandButton' to ignore the actionListener attribute."
     */
    public static final String RULE_ADFFACES_RULE_COMMANDBTNUSAGE_DESCRIPTION =
        "rule.adffaces-rule-commandbtnusage.description";
    /**
     * Constant for :
     * "'showPopupBehavior' causes 'commandButton' to ignore the actionListener attribute."
     */
    public static final String RULE_ADFFACES_RULE_COMMANDBTNUSAGE_MESSAGE =
        "rule.adffaces-rule-commandbtnusage.message";
    /**
     * Constant for :
     * "Remove 'facetRef' node."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_REMOVEFACETREF_LABEL =
        "transform.adffaces-transform-removefacetref.label";
    /**
     * Constant for :
     * "Remove 'facetRef' node."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_REMOVEFACETREF_TIP =
        "transform.adffaces-transform-removefacetref.tip";
    /**
     * Constant for :
     * "Check for valid scoped id's on ADF components"
     */
    public static final String RULE_ADFFACES_RULE_INVALIDSCOPEDID_LABEL =
        "rule.adffaces-rule-invalidscopedid.label";
    /**
     * Constant for :
     * "The id referenced does not exist."
     */
    public static final String RULE_ADFFACES_RULE_INVALIDSCOPEDID_TIP =
        "rule.adffaces-rule-invalidscopedid.tip";
    /**
     * Constant for :
     * "The id referenced does not exist."
     */
    public static final String RULE_ADFFACES_RULE_INVALIDSCOPEDID_DESCRIPTION =
        "rule.adffaces-rule-invalidscopedid.description";
    /**
     * Constant for :
     * "Referenced id {0} does not exist. "
     */
    public static final String RULE_ADFFACES_RULE_INVALIDSCOPEDID_MESSAGE =
        "rule.adffaces-rule-invalidscopedid.message";
    /**
     * Constant for :
     * "Check for deprecated scoped id's on ADF components"
     */
    public static final String RULE_ADFFACES_RULE_DEPRECATEDSCOPEDID_LABEL =
        "rule.adffaces-rule-deprecatedscopedid.label";
    /**
     * Constant for :
     * "The id referenced is using a deprecated format."
     */
    public static final String RULE_ADFFACES_RULE_DEPRECATEDSCOPEDID_TIP =
        "rule.adffaces-rule-deprecatedscopedid.tip";
    /**
     * Constant for :
     * "he id referenced is using a deprecated format."
     */
    public static final String RULE_ADFFACES_RULE_DEPRECATEDSCOPEDID_DESCRIPTION =
        "rule.adffaces-rule-deprecatedscopedid.description";
    /**
     * Constant for :
     * "Referenced id {0} is using a deprecated format. "
     */
    public static final String RULE_ADFFACES_RULE_DEPRECATEDSCOPEDID_MESSAGE =
        "rule.adffaces-rule-deprecatedscopedid.message";
    /**
     * Constant for :
     * "Change to supported id reference."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_DEPRECATEDSCOPEDID_LABEL =
        "transform.adffaces-transform-deprecatedscopedid.label";
    /**
     * Constant for :
     * "Change to supported id reference."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_DEPRECATEDSCOPEDID_TIP =
        "transform.adffaces-transform-deprecatedscopedid.tip";
    /**
     * Constant for :
     * "Check to see that alignId on the ADF showPopupBehavior component points to an ADF Faces component"
     */
    public static final String RULE_ADFFACES_RULE_NOTSCOPEDADFFACESCOMPONENT_LABEL =
        "rule.adffaces-rule-notscopedadffacescomponent.label";
    /**
     * Constant for :
     * "The id referenced by alignId does not point to an ADF Faces component."
     */
    public static final String RULE_ADFFACES_RULE_NOTSCOPEDADFFACESCOMPONENT_TIP =
        "rule.adffaces-rule-notscopedadffacescomponent.tip";
    /**
     * Constant for :
     * "The id referenced by alignId does not point to an ADF Faces component."
     */
    public static final String RULE_ADFFACES_RULE_NOTSCOPEDADFFACESCOMPONENT_DESCRIPTION =
        "rule.adffaces-rule-notscopedadffacescomponent.description";
    /**
     * Constant for :
     * "Id {0} referenced by alignId does not point to an ADF Faces component.  "
     */
    public static final String RULE_ADFFACES_RULE_NOTSCOPEDADFFACESCOMPONENT_MESSAGE =
        "rule.adffaces-rule-notscopedadffacescomponent.message";
    /**
     * Constant for :
     * "Check to see that alignId on the ADF showPopupBehavior component points to an ADF Faces component that sends a client component"
     */
    public static final String RULE_ADFFACES_RULE_TARGETDOESNOTSENDCLIENTCOMPONENT_LABEL =
        "rule.adffaces-rule-targetdoesnotsendclientcomponent.label";
    /**
     * Constant for :
     * "The id referenced by alignId does not point to an ADF Faces component that sends a client component."
     */
    public static final String RULE_ADFFACES_RULE_TARGETDOESNOTSENDCLIENTCOMPONENT_TIP =
        "rule.adffaces-rule-targetdoesnotsendclientcomponent.tip";
    /**
     * Constant for :
     * "The id referenced by alignId does not point to an ADF Faces component that sends a client component."
     */
    public static final String RULE_ADFFACES_RULE_TARGETDOESNOTSENDCLIENTCOMPONENT_DESCRIPTION =
        "rule.adffaces-rule-targetdoesnotsendclientcomponent.description";
    /**
     * Constant for :
     * "Id {0} referenced by alignId does not point to an ADF Faces component that sends a client component.  "
     */
    public static final String RULE_ADFFACES_RULE_TARGETDOESNOTSENDCLIENTCOMPONENT_MESSAGE =
        "rule.adffaces-rule-targetdoesnotsendclientcomponent.message";
    /**
     * Constant for :
     * "Enable the target to send a client component."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_TARGETDOESNOTSENDCLIENTCOMPONENT_LABEL =
        "transform.adffaces-transform-targetdoesnotsendclientcomponent.label";
    /**
     * Constant for :
     * "Enable the target to send a client component."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_TARGETDOESNOTSENDCLIENTCOMPONENT_TIP =
        "transform.adffaces-transform-targetdoesnotsendclientcomponent.tip";
    /**
     * Constant for :
     * "Check to see that popupId on the ADF showPopupBehavior component points to an ADF Faces popup component"
     */
    public static final String RULE_ADFFACES_RULE_TARGETNOTPOPUP_LABEL =
        "rule.adffaces-rule-targetnotpopup.label";
    /**
     * Constant for :
     * "The id referenced by popupId does not point to an ADF Faces popup component."
     */
    public static final String RULE_ADFFACES_RULE_TARGETNOTPOPUP_TIP =
        "rule.adffaces-rule-targetnotpopup.tip";
    /**
     * Constant for :
     * "The id referenced by popupId does not point to an ADF Faces popup component."
     */
    public static final String RULE_ADFFACES_RULE_TARGETNOTPOPUP_DESCRIPTION =
        "rule.adffaces-rule-targetnotpopup.description";
    /**
     * Constant for :
     * "Id {0} referenced by popupId does not point to an ADF Faces popup component.  "
     */
    public static final String RULE_ADFFACES_RULE_TARGETNOTPOPUP_MESSAGE =
        "rule.adffaces-rule-targetnotpopup.message";
    /**
     * Constant for :
     * "Check to see that exportId on the ADF exportCollectionActionListener component points to an ADF Faces table, tree, or treeTable component"
     */
    public static final String RULE_ADFFACES_RULE_TARGETNOTCOLLECTIONCOMPONENT_LABEL =
        "rule.adffaces-rule-targetnotcollectioncomponent.label";
    /**
     * Constant for :
     * "The id referenced by exportId does not point to an ADF Faces table, tree, or treeTable component."
     */
    public static final String RULE_ADFFACES_RULE_TARGETNOTCOLLECTIONCOMPONENT_TIP =
        "rule.adffaces-rule-targetnotcollectioncomponent.tip";
    /**
     * Constant for :
     * "The id referenced by exportId does not point to an ADF Faces table, tree, or treeTable component."
     */
    public static final String RULE_ADFFACES_RULE_TARGETNOTCOLLECTIONCOMPONENT_DESCRIPTION =
        "rule.adffaces-rule-targetnotcollectioncomponent.description";
    /**
     * Constant for :
     * "Id {0} referenced by exportId does not point to an ADF Faces table, tree, or treeTable component."
     */
    public static final String RULE_ADFFACES_RULE_TARGETNOTCOLLECTIONCOMPONENT_MESSAGE =
        "rule.adffaces-rule-targetnotcollectioncomponent.message";
    /**
     * Constant for :
     * "Check for percentage heights used in inline styles."
     */
    public static final String RULE_ADFFACES_RULE_ENDSWITHPERCENTAGESTYLES_LABEL =
        "rule.adffaces-rule-endswithpercentagestyles.label";
    /**
     * Constant for :
     * "Heights specified as percentages are not supported for this component."
     */
    public static final String RULE_ADFFACES_RULE_ENDSWITHPERCENTAGESTYLES_TIP =
        "rule.adffaces-rule-endswithpercentagestyles.tip";
    /**
     * Constant for :
     * "Heights specified as percentages are not supported for this component."
     */
    public static final String RULE_ADFFACES_RULE_ENDSWITHPERCENTAGESTYLES_DESCRIPTION =
        "rule.adffaces-rule-endswithpercentagestyles.description";
    /**
     * Constant for :
     * "Heights specified as percentages are not supported for this component."
     */
    public static final String RULE_ADFFACES_RULE_ENDSWITHPERCENTAGESTYLES_MESSAGE =
        "rule.adffaces-rule-endswithpercentagestyles.message";
    /**
     * Constant for :
     * "Check for percentage heights used in the panelGroupLayout component."
     */
    public static final String RULE_ADFFACES_RULE_PGLENDSWITHPERCENTAGESTYLES_LABEL =
        "rule.adffaces-rule-pglendswithpercentagestyles.label";
    /**
     * Constant for :
     * "Heights specified as percentages are not supported when the layout is not 'scroll' or 'vertical'."
     */
    public static final String RULE_ADFFACES_RULE_PGLENDSWITHPERCENTAGESTYLES_TIP =
        "rule.adffaces-rule-pglendswithpercentagestyles.tip";
    /**
     * Constant for :
     * "Heights specified as percentages are not supported when the layout is not 'scroll' or 'vertical'."
     */
    public static final String RULE_ADFFACES_RULE_PGLENDSWITHPERCENTAGESTYLES_DESCRIPTION =
        "rule.adffaces-rule-pglendswithpercentagestyles.description";
    /**
     * Constant for :
     * "Heights specified as percentages are not supported when the layout is not 'scroll' or 'vertical'."
     */
    public static final String RULE_ADFFACES_RULE_PGLENDSWITHPERCENTAGESTYLES_MESSAGE =
        "rule.adffaces-rule-pglendswithpercentagestyles.message";
    /**
     * Constant for :
     * "Check for 'height', 'top' and 'bottom' all specified in an inline style."
     */
    public static final String RULE_ADFFACES_RULE_HEIGHTTOPBOTTOMSTYLES_LABEL =
        "rule.adffaces-rule-heighttopbottomstyles.label";
    /**
     * Constant for :
     * "Having 'height', 'top', and 'bottom' styles set all at once is not supported for ADF Faces components."
     */
    public static final String RULE_ADFFACES_RULE_HEIGHTTOPBOTTOMSTYLES_TIP =
        "rule.adffaces-rule-heighttopbottomstyles.tip";
    /**
     * Constant for :
     * "Having 'height', 'top', and 'bottom' styles set all at once is not supported for ADF Faces components."
     */
    public static final String RULE_ADFFACES_RULE_HEIGHTTOPBOTTOMSTYLES_DESCRIPTION =
        "rule.adffaces-rule-heighttopbottomstyles.description";
    /**
     * Constant for :
     * "Having 'height', 'top', and 'bottom' styles set all at once is not supported for ADF Faces components."
     */
    public static final String RULE_ADFFACES_RULE_HEIGHTTOPBOTTOMSTYLES_MESSAGE =
        "rule.adffaces-rule-heighttopbottomstyles.message";
    /**
     * Constant for :
     * "Check for 'width', 'left' and 'right' all specified in an inline style."
     */
    public static final String RULE_ADFFACES_RULE_WIDTHLEFTRIGHTSTYLES_LABEL =
        "rule.adffaces-rule-widthleftrightstyles.label";
    /**
     * Constant for :
     * "Having 'width', 'left', and 'right' styles set all at once is not supported for ADF Faces components."
     */
    public static final String RULE_ADFFACES_RULE_WIDTHLEFTRIGHTSTYLES_TIP =
        "rule.adffaces-rule-widthleftrightstyles.tip";
    /**
     * Constant for :
     * "Having 'left', 'top', and 'right' styles set all at once is not supported for ADF Faces components."
     */
    public static final String RULE_ADFFACES_RULE_WIDTHLEFTRIGHTSTYLES_DESCRIPTION =
        "rule.adffaces-rule-widthleftrightstyles.description";
    /**
     * Constant for :
     * "Having 'width', 'left', and 'right' styles set all at once is not supported for ADF Faces components."
     */
    public static final String RULE_ADFFACES_RULE_WIDTHLEFTRIGHTSTYLES_MESSAGE =
        "rule.adffaces-rule-widthleftrightstyles.message";
    /**
     * Constant for :
     * "Check for 'position' specified in an inline style."
     */
    public static final String RULE_ADFFACES_RULE_POSITIONSTYLES_LABEL =
        "rule.adffaces-rule-positionstyles.label";
    /**
     * Constant for :
     * "Having the 'position' style set is not supported for ADF Faces components."
     */
    public static final String RULE_ADFFACES_RULE_POSITIONSTYLES_TIP =
        "rule.adffaces-rule-positionstyles.tip";
    /**
     * Constant for :
     * "Having the 'position' style set is not supported for ADF Faces components."
     */
    public static final String RULE_ADFFACES_RULE_POSITIONSTYLES_DESCRIPTION =
        "rule.adffaces-rule-positionstyles.description";
    /**
     * Constant for :
     * "Having the 'position' style set is not supported for ADF Faces components."
     */
    public static final String RULE_ADFFACES_RULE_POSITIONSTYLES_MESSAGE =
        "rule.adffaces-rule-positionstyles.message";
    /**
     * Constant for :
     * "Check for 'width' or 'height' specified for facet children in panelSplitter and panelStretchLayout."
     */
    public static final String RULE_ADFFACES_RULE_FACETWIDTHHEIGHTSTYLES_LABEL =
        "rule.adffaces-rule-facetwidthheightstyles.label";
    /**
     * Constant for :
     * "Having 'width' or 'height' specified is not supported for direct children of this facet."
     */
    public static final String RULE_ADFFACES_RULE_FACETWIDTHHEIGHTSTYLES_TIP =
        "rule.adffaces-rule-facetwidthheightstyles.tip";
    /**
     * Constant for :
     * "Having 'width' or 'height' specified is not supported for direct children of this facet."
     */
    public static final String RULE_ADFFACES_RULE_FACETWIDTHHEIGHTSTYLES_DESCRIPTION =
        "rule.adffaces-rule-facetwidthheightstyles.description";
    /**
     * Constant for :
     * "Having 'width' or 'height' specified is not supported for direct children of this facet."
     */
    public static final String RULE_ADFFACES_RULE_FACETWIDTHHEIGHTSTYLES_MESSAGE =
        "rule.adffaces-rule-facetwidthheightstyles.message";
    /**
     * Constant for :
     * "Check for 'height' percentages in inline style for ADF Faces components."
     */
    public static final String RULE_ADFFACES_RULE_PERCENTAGEHEIGHTRULE_LABEL =
        "rule.adffaces-rule-percentageheightrule.label";
    /**
     * Constant for :
     * "Height dimensions must not use percent units. A height that uses "%" units will not display consistently in all web browsers. If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched."
     */
    public static final String RULE_ADFFACES_RULE_PERCENTAGEHEIGHTRULE_TIP =
        "rule.adffaces-rule-percentageheightrule.tip";
    /**
     * Constant for :
     * "Height dimensions must not use percent units. A height that uses "%" units will not display consistently in all web browsers. If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched."
     */
    public static final String RULE_ADFFACES_RULE_PERCENTAGEHEIGHTRULE_DESCRIPTION =
        "rule.adffaces-rule-percentageheightrule.description";
    /**
     * Constant for :
     * "Height dimensions must not use percent units. A height that uses "%" units will not display consistently in all web browsers. If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched."
     */
    public static final String RULE_ADFFACES_RULE_PERCENTAGEHEIGHTRULE_MESSAGE =
        "rule.adffaces-rule-percentageheightrule.message";
    /**
     * Constant for :
     * "Check for 'width' percentages greater than 95% in inline style for ADF Faces components."
     */
    public static final String RULE_ADFFACES_RULE_PERCENTAGEWIDTHRULE_LABEL =
        "rule.adffaces-rule-percentagewidthrule.label";
    /**
     * Constant for :
     * "Width dimensions must not use percent units to fill the screen horizontally. A width dimension with percent units may cause a horizontal scroll bar to appear in some older browsers. If you only want the width to stretch, use the styleClass selector named "AFStretchWidth".  If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched."
     */
    public static final String RULE_ADFFACES_RULE_PERCENTAGEWIDTHRULE_TIP =
        "rule.adffaces-rule-percentagewidthrule.tip";
    /**
     * Constant for :
     * "Width dimensions must not use percent units to fill the screen horizontally. A width dimension with percent units may cause a horizontal scroll bar to appear in some older browsers. If you only want the width to stretch, use the styleClass selector named "AFStretchWidth".  If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched."
     */
    public static final String RULE_ADFFACES_RULE_PERCENTAGEWIDTHRULE_DESCRIPTION =
        "rule.adffaces-rule-percentagewidthrule.description";
    /**
     * Constant for :
     * "Width dimensions must not use percent units to fill the screen horizontally. A width dimension with percent units may cause a horizontal scroll bar to appear in some older browsers. If you only want the width to stretch, use the styleClass selector named "AFStretchWidth".  If you want both the width and the height to stretch, configure the parent component to stretch its children.  Note that not all components can be stretched."
     */
    public static final String RULE_ADFFACES_RULE_PERCENTAGEWIDTHRULE_MESSAGE =
        "rule.adffaces-rule-percentagewidthrule.message";
    /**
     * Constant for :
     * "Replace the width literal with the "AFStretchWidth" style class."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_PERCENTAGEWIDTH_LABEL =
        "transform.adffaces-transform-percentagewidth.label";
    /**
     * Constant for :
     * "Replace the width literal with the "AFStretchWidth" style class."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_PERCENTAGEWIDTH_TIP =
        "transform.adffaces-transform-percentagewidth.tip";
    /**
     * Constant for :
     * "Check for usage of HTML script tag."
     */
    public static final String RULE_ADFFACES_RULE_VERBATIMSCRIPT_LABEL =
        "rule.adffaces-rule-verbatimScript.label";
    /**
     * Constant for :
     * "Using HTML script tag can result in subtle/hard to diagnose bugs, trh:script should be used instead."
     */
    public static final String RULE_ADFFACES_RULE_VERBATIMSCRIPT_TIP =
        "rule.adffaces-rule-verbatimScript.tip";
    /**
     * Constant for :
     * "Using HTML script tag can result in subtle/hard to diagnose bugs, trh:script should be used instead."
     */
    public static final String RULE_ADFFACES_RULE_VERBATIMSCRIPT_DESCRIPTION =
        "rule.adffaces-rule-verbatimScript.description";
    /**
     * Constant for :
     * "Using HTML script tag can result in subtle/hard to diagnose bugs, trh:script should be used instead."
     */
    public static final String RULE_ADFFACES_RULE_VERBATIMSCRIPT_MESSAGE =
        "rule.adffaces-rule-verbatimScript.message";
    /**
     * Constant for :
     * "Check for usage of f:verbatim tag."
     */
    public static final String RULE_ADFFACES_RULE_VERBATIMUSAGE_LABEL =
        "rule.adffaces-rule-verbatimUsage.label";
    /**
     * Constant for :
     * "Using f:verbatim tag can cause undesirable results when used with PPR navigation. For inlining styles or javascript, af:resource should be used instead."
     */
    public static final String RULE_ADFFACES_RULE_VERBATIMUSAGE_TIP =
        "rule.adffaces-rule-verbatimUsage.tip";
    /**
     * Constant for :
     * "Using f:verbatim tag can cause undesirable results when used with PPR navigation. For inlining styles or javascript, af:resource should be used instead."
     */
    public static final String RULE_ADFFACES_RULE_VERBATIMUSAGE_DESCRIPTION =
        "rule.adffaces-rule-verbatimUsage.description";
    /**
     * Constant for :
     * "Using f:verbatim tag can cause undesirable results when used with PPR navigation. For inlining styles or javascript, af:resource should be used instead."
     */
    public static final String RULE_ADFFACES_RULE_VERBATIMUSAGE_MESSAGE =
        "rule.adffaces-rule-verbatimUsage.message";
    /**
     * Constant for :
     * "Check for actionDelivery attr and popup facet in commandToolbarButton."
     */
    public static final String RULE_ADFFACES_RULE_POPUPINCMDTOOLBARBTN_LABEL =
        "rule.adffaces-rule-popupInCmdToolbarBtn.label";
    /**
     * Constant for :
     * "The toolbar button will be non-functional when there's no popup facet."
     */
    public static final String RULE_ADFFACES_RULE_POPUPINCMDTOOLBARBTN_TIP =
        "rule.adffaces-rule-popupInCmdToolbarBtn.tip";
    /**
     * Constant for :
     * "The toolbar button will be non-functional when there's no popup facet."
     */
    public static final String RULE_ADFFACES_RULE_POPUPINCMDTOOLBARBTN_DESCRIPTION =
        "rule.adffaces-rule-popupInCmdToolbarBtn.description";
    /**
     * Constant for :
     * "The toolbar button will be non-functional when there's no popup facet."
     */
    public static final String RULE_ADFFACES_RULE_POPUPINCMDTOOLBARBTN_MESSAGE =
        "rule.adffaces-rule-popupInCmdToolbarBtn.message";
    /**
     * Constant for :
     * "Check for actionDelivery attr and action listener in commandToolbarButton."
     */
    public static final String RULE_ADFFACES_RULE_ACTIONINCMDTOOLBARBTN_LABEL =
        "rule.adffaces-rule-actionInCmdToolbarBtn.label";
    /**
     * Constant for :
     * "An action listener is used but the toolbar button will not fire an action event."
     */
    public static final String RULE_ADFFACES_RULE_ACTIONINCMDTOOLBARBTN_TIP =
        "rule.adffaces-rule-actionInCmdToolbarBtn.tip";
    /**
     * Constant for :
     * "An action listener is used but the toolbar button will not fire an action event."
     */
    public static final String RULE_ADFFACES_RULE_ACTIONINCMDTOOLBARBTN_DESCRIPTION =
        "rule.adffaces-rule-actionInCmdToolbarBtn.description";
    /**
     * Constant for :
     * "An action listener is used but the toolbar button will not fire an action event."
     */
    public static final String RULE_ADFFACES_RULE_ACTIONINCMDTOOLBARBTN_MESSAGE =
        "rule.adffaces-rule-actionInCmdToolbarBtn.message";
    /**
     * Constant for :
     * "Check for usesUpload attr when a form contains inputFile."
     */
    public static final String RULE_ADFFACES_RULE_USESUPLOADWITHINPUTFILE_LABEL =
        "rule.adffaces-rule-usesuploadwithinputfile.label";
    /**
     * Constant for :
     * "Any form that contains inputFile must have usesUpload set to true."
     */
    public static final String RULE_ADFFACES_RULE_USESUPLOADWITHINPUTFILE_TIP =
        "rule.adffaces-rule-usesuploadwithinputfile.tip";
    /**
     * Constant for :
     * "Any form that contains inputFile must have usesUpload set to true."
     */
    public static final String RULE_ADFFACES_RULE_USESUPLOADWITHINPUTFILE_DESCRIPTION =
        "rule.adffaces-rule-usesuploadwithinputfile.description";
    /**
     * Constant for :
     * "Any form that contains inputFile must have usesUpload set to true."
     */
    public static final String RULE_ADFFACES_RULE_USESUPLOADWITHINPUTFILE_MESSAGE =
        "rule.adffaces-rule-usesuploadwithinputfile.message";
    /**
     * Constant for :
     * "Set usesUpload attr for this component."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_SETUSESUPLOAD_LABEL =
        "transform.adffaces-transform-setUsesUpload.label";
    /**
     * Constant for :
     * "Set usesUpload attr for this component."
     */
    public static final String TRANSFORM_ADFFACES_TRANSFORM_SETUSESUPLOAD_TIP =
        "transform.adffaces-transform-setUsesUpload.tip";
    /**
     * Constant for :
     * "Check for facet name conflict with toolboxLayout enumeration."
     */
    public static final String RULE_ADFFACES_RULE_CALENDARFACETNAMECONFLICT_LABEL =
        "rule.adffaces-rule-calendarFacetNameConflict.label";
    /**
     * Constant for :
     * "The facet name is in conflict with a built-in string in the toolboxLayout attribute."
     */
    public static final String RULE_ADFFACES_RULE_CALENDARFACETNAMECONFLICT_TIP =
        "rule.adffaces-rule-calendarFacetNameConflict.tip";
    /**
     * Constant for :
     * "The facet name is in conflict with a built-in string in the toolboxLayout attribute."
     */
    public static final String RULE_ADFFACES_RULE_CALENDARFACETNAMECONFLICT_DESCRIPTION =
        "rule.adffaces-rule-calendarFacetNameConflict.description";
    /**
     * Constant for :
     * "The facet name '{facetName}' is in conflict with a built-in string in the toolboxLayout attribute."
     */
    public static final String RULE_ADFFACES_RULE_CALENDARFACETNAMECONFLICT_MESSAGE =
        "rule.adffaces-rule-calendarFacetNameConflict.message";
    /**
     * Constant for :
     * "Check for existence of custom facet name in toolboxLayout attribute."
     */
    public static final String RULE_ADFFACES_RULE_CALENDARCUSTOMFACETNAME_LABEL =
        "rule.adffaces-rule-calendarCustomFacetName.label";
    /**
     * Constant for :
     * "The custom facet name in toolboxLayout does not exist."
     */
    public static final String RULE_ADFFACES_RULE_CALENDARCUSTOMFACETNAME_TIP =
        "rule.adffaces-rule-calendarCustomFacetName.tip";
    /**
     * Constant for :
     * "The custom facet name in toolboxLayout does not exist."
     */
    public static final String RULE_ADFFACES_RULE_CALENDARCUSTOMFACETNAME_DESCRIPTION =
        "rule.adffaces-rule-calendarCustomFacetName.description";
    /**
     * Constant for :
     * "The custom facet '{facetName}' in toolboxLayout does not exist."
     */
    public static final String RULE_ADFFACES_RULE_CALENDARCUSTOMFACETNAME_MESSAGE =
        "rule.adffaces-rule-calendarCustomFacetName.message";
    /**
     * Constant for :
     * "Check for usage of jsp:scriptlet."
     */
    public static final String RULE_ADFFACES_RULE_JSPSCRIPTLETUSAGE_LABEL =
        "rule.adffaces-rule-jspScriptletUsage.label";
    /**
     * Constant for :
     * "JSP scriptlets will not work properly if using OJSP."
     */
    public static final String RULE_ADFFACES_RULE_JSPSCRIPTLETUSAGE_TIP =
        "rule.adffaces-rule-jspScriptletUsage.tip";
    /**
     * Constant for :
     * "JSP scriptlets will not work properly if using OJSP."
     */
    public static final String RULE_ADFFACES_RULE_JSPSCRIPTLETUSAGE_DESCRIPTION =
        "rule.adffaces-rule-jspScriptletUsage.description";
    /**
     * Constant for :
     * "JSP scriptlets will not work properly if using OJSP."
     */
    public static final String RULE_ADFFACES_RULE_JSPSCRIPTLETUSAGE_MESSAGE =
        "rule.adffaces-rule-jspScriptletUsage.message";
    /**
     * Constant for :
     * "ADF Faces Accessibility Rules"
     */
    public static final String CATEGORY_ADFFACESACC_CATEGORY_LABEL =
        "category.adffacesacc-category.label";
    /**
     * Constant for :
     * "ADF Faces Accessibility Rules"
     */
    public static final String CATEGORY_ADFFACESACC_CATEGORY_TIP =
        "category.adffacesacc-category.tip";
    /**
     * Constant for :
     * "Checks usage of ADF Faces components to verify that they meet basic accessibility requirements. "
     */
    public static final String CATEGORY_ADFFACESACC_CATEGORY_DESCRIPTION =
        "category.adffacesacc-category.description";
    /**
     * Constant for :
     * "Verify that the component is labeled."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPNOTLABELLED_LABEL =
        "rule.adffacesacc-rule-compnotlabelled.label";
    /**
     * Constant for :
     * "Component is not labeled, either by specifying the label attribute, or by being referred to by the 'for' attribute of a panelLabelAndMessage or outputLabel."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPNOTLABELLED_TIP =
        "rule.adffacesacc-rule-compnotlabelled.tip";
    /**
     * Constant for :
     * "Component is not labeled, either by specifying the label attribute, or by being referred to by the 'for' attribute of a panelLabelAndMessage or outputLabel."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPNOTLABELLED_DESCRIPTION =
        "rule.adffacesacc-rule-compnotlabelled.description";
    /**
     * Constant for :
     * "Component is not labeled, either by specifying the label attribute, or by being referred to by the 'for' attribute of a panelLabelAndMessage or outputLabel."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPNOTLABELLED_MESSAGE =
        "rule.adffacesacc-rule-compnotlabelled.message";
    /**
     * Constant for :
     * "Verify that the 'for' attribute points to a component."
     */
    public static final String RULE_ADFFACESACC_RULE_FORPOINTSNOWHERE_LABEL =
        "rule.adffacesacc-rule-forpointsnowhere.label";
    /**
     * Constant for :
     * "The 'for' attribute should point to a component that is associated with this label."
     */
    public static final String RULE_ADFFACESACC_RULE_FORPOINTSNOWHERE_TIP =
        "rule.adffacesacc-rule-forpointsnowhere.tip";
    /**
     * Constant for :
     * "The for attribute should point to a component that is associated with this label."
     */
    public static final String RULE_ADFFACESACC_RULE_FORPOINTSNOWHERE_DESCRIPTION =
        "rule.adffacesacc-rule-forpointsnowhere.description";
    /**
     * Constant for :
     * "The for attribute should point to a component that is associated with this label."
     */
    public static final String RULE_ADFFACESACC_RULE_FORPOINTSNOWHERE_MESSAGE =
        "rule.adffacesacc-rule-forpointsnowhere.message";
    /**
     * Constant for :
     * "Verify that the 'chooseId' attribute of an inputColor points to a chooseColor."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEIDCOLORPOINTSNOWHERE_LABEL =
        "rule.adffacesacc-rule-chooseidcolorpointsnowhere.label";
    /**
     * Constant for :
     * "The 'chooseId' attribute should point to a chooseColor."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEIDCOLORPOINTSNOWHERE_TIP =
        "rule.adffacesacc-rule-chooseidcolorpointsnowhere.tip";
    /**
     * Constant for :
     * "The 'chooseId' attribute should point to a chooseColor."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEIDCOLORPOINTSNOWHERE_DESCRIPTION =
        "rule.adffacesacc-rule-chooseidcolorpointsnowhere.description";
    /**
     * Constant for :
     * "The 'chooseId' attribute should point to a chooseColor."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEIDCOLORPOINTSNOWHERE_MESSAGE =
        "rule.adffacesacc-rule-chooseidcolorpointsnowhere.message";
    /**
     * Constant for :
     * "Verify that the chooseColor is used in conjunction with an inputColor component."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSECOLORNOTREFERRED_LABEL =
        "rule.adffacesacc-rule-choosecolornotreferred.label";
    /**
     * Constant for :
     * "The chooseColor should be used in conjunction with an inputColor component."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSECOLORNOTREFERRED_TIP =
        "rule.adffacesacc-rule-choosecolornotreferred.tip";
    /**
     * Constant for :
     * "The chooseColor should be used in conjunction with an inputColor component."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSECOLORNOTREFERRED_DESCRIPTION =
        "rule.adffacesacc-rule-choosecolornotreferred.description";
    /**
     * Constant for :
     * "The chooseColor should be used in conjunction with an inputColor component."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSECOLORNOTREFERRED_MESSAGE =
        "rule.adffacesacc-rule-choosecolornotreferred.message";
    /**
     * Constant for :
     * "Verify that the 'chooseId' attribute of an inputDate points to a chooseDate."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEIDDATEPOINTSNOWHERE_LABEL =
        "rule.adffacesacc-rule-chooseiddatepointsnowhere.label";
    /**
     * Constant for :
     * "The 'chooseId' attribute should point to a chooseDate."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEIDDATEPOINTSNOWHERE_TIP =
        "rule.adffacesacc-rule-chooseiddatepointsnowhere.tip";
    /**
     * Constant for :
     * "The 'chooseId' attribute should point to a chooseDate."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEIDDATEPOINTSNOWHERE_DESCRIPTION =
        "rule.adffacesacc-rule-chooseiddatepointsnowhere.description";
    /**
     * Constant for :
     * "The 'chooseId' attribute should point to a chooseDate."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEIDDATEPOINTSNOWHERE_MESSAGE =
        "rule.adffacesacc-rule-chooseiddatepointsnowhere.message";
    /**
     * Constant for :
     * "Verify that the chooseDate is used in conjunction with an inputDate component."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEDATENOTREFERRED_LABEL =
        "rule.adffacesacc-rule-choosedatenotreferred.label";
    /**
     * Constant for :
     * "The chooseDate should be used in conjunction with an inputDate component."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEDATENOTREFERRED_TIP =
        "rule.adffacesacc-rule-choosedatenotreferred.tip";
    /**
     * Constant for :
     * "The chooseDate should be used in conjunction with an inputDate component."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEDATENOTREFERRED_DESCRIPTION =
        "rule.adffacesacc-rule-choosedatenotreferred.description";
    /**
     * Constant for :
     * "The chooseDate should be used in conjunction with an inputDate component."
     */
    public static final String RULE_ADFFACESACC_RULE_CHOOSEDATENOTREFERRED_MESSAGE =
        "rule.adffacesacc-rule-choosedatenotreferred.message";
    /**
     * Constant for :
     * "Verify that the component has text."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTEXT_LABEL =
        "rule.adffacesacc-rule-compreqtext.label";
    /**
     * Constant for :
     * "The 'text' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTEXT_TIP =
        "rule.adffacesacc-rule-compreqtext.tip";
    /**
     * Constant for :
     * "The 'text' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTEXT_DESCRIPTION =
        "rule.adffacesacc-rule-compreqtext.description";
    /**
     * Constant for :
     * "The 'text' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTEXT_MESSAGE =
        "rule.adffacesacc-rule-compreqtext.message";
    /**
     * Constant for :
     * "Verify that the component has text or shortDesc."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTEXTORSHORTDESC_LABEL =
        "rule.adffacesacc-rule-compreqtextorshortdesc.label";
    /**
     * Constant for :
     * "The 'text' or 'shortDesc' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTEXTORSHORTDESC_TIP =
        "rule.adffacesacc-rule-compreqtextorshortdesc.tip";
    /**
     * Constant for :
     * "The 'text' or 'shortDesc' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTEXTORSHORTDESC_DESCRIPTION =
        "rule.adffacesacc-rule-compreqtextorshortdesc.description";
    /**
     * Constant for :
     * "The 'text' or 'shortDesc' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTEXTORSHORTDESC_MESSAGE =
        "rule.adffacesacc-rule-compreqtextorshortdesc.message";
    /**
     * Constant for :
     * "Verify that the component has a title."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTITLE_LABEL =
        "rule.adffacesacc-rule-compreqtitle.label";
    /**
     * Constant for :
     * "The 'title' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTITLE_TIP =
        "rule.adffacesacc-rule-compreqtitle.tip";
    /**
     * Constant for :
     * "The 'title' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTITLE_DESCRIPTION =
        "rule.adffacesacc-rule-compreqtitle.description";
    /**
     * Constant for :
     * "The 'title' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTITLE_MESSAGE =
        "rule.adffacesacc-rule-compreqtitle.message";
    /**
     * Constant for :
     * "Verify that images have a description."
     */
    public static final String RULE_ADFFACESACC_RULE_IMGSHORTDESC_LABEL =
        "rule.adffacesacc-rule-imgshortdesc.label";
    /**
     * Constant for :
     * "The 'shortDesc' attribute should be specified. If the image is used for decorative purposes, it can be empty."
     */
    public static final String RULE_ADFFACESACC_RULE_IMGSHORTDESC_TIP =
        "rule.adffacesacc-rule-imgshortdesc.tip";
    /**
     * Constant for :
     * "The 'shortDesc' attribute should be specified. If the image is used for decorative purposes, it can be empty."
     */
    public static final String RULE_ADFFACESACC_RULE_IMGSHORTDESC_DESCRIPTION =
        "rule.adffacesacc-rule-imgshortdesc.description";
    /**
     * Constant for :
     * "The 'shortDesc' attribute should be specified. If the image is used for decorative purposes, it can be empty."
     */
    public static final String RULE_ADFFACESACC_RULE_IMGSHORTDESC_MESSAGE =
        "rule.adffacesacc-rule-imgshortdesc.message";
    /**
     * Constant for :
     * "Verify that the component has a short description."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSHORTDESC_LABEL =
        "rule.adffacesacc-rule-compreqshortdesc.label";
    /**
     * Constant for :
     * "The 'shortDesc' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSHORTDESC_TIP =
        "rule.adffacesacc-rule-compreqshortdesc.tip";
    /**
     * Constant for :
     * "The 'shortDesc' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSHORTDESC_DESCRIPTION =
        "rule.adffacesacc-rule-compreqshortdesc.description";
    /**
     * Constant for :
     * "The 'shortDesc' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSHORTDESC_MESSAGE =
        "rule.adffacesacc-rule-compreqshortdesc.message";
    /**
     * Constant for :
     * "Verify that the component has a search description."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSEARCHDESC_LABEL =
        "rule.adffacesacc-rule-compreqsearchdesc.label";
    /**
     * Constant for :
     * "The 'searchDesc' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSEARCHDESC_TIP =
        "rule.adffacesacc-rule-compreqsearchdesc.tip";
    /**
     * Constant for :
     * "The 'searchDesc' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSEARCHDESC_DESCRIPTION =
        "rule.adffacesacc-rule-compreqsearchdesc.description";
    /**
     * Constant for :
     * "The 'searchDesc' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSEARCHDESC_MESSAGE =
        "rule.adffacesacc-rule-compreqsearchdesc.message";
    /**
     * Constant for :
     * "Verify that the component has header text."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQNONCOLHEADERTEXT_LABEL =
        "rule.adffacesacc-rule-compreqnoncolheadertext.label";
    /**
     * Constant for :
     * "The 'headerText' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQNONCOLHEADERTEXT_TIP =
        "rule.adffacesacc-rule-compreqnoncolheadertext.tip";
    /**
     * Constant for :
     * "The 'headerText' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQNONCOLHEADERTEXT_DESCRIPTION =
        "rule.adffacesacc-rule-compreqnoncolheadertext.description";
    /**
     * Constant for :
     * "The 'headerText' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQNONCOLHEADERTEXT_MESSAGE =
        "rule.adffacesacc-rule-compreqnoncolheadertext.message";
    /**
     * Constant for :
     * "Verify that the component has a leading header."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQLEADINGHEADER_LABEL =
        "rule.adffacesacc-rule-compreqleadingheader.label";
    /**
     * Constant for :
     * "The 'leadingHeader' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQLEADINGHEADER_TIP =
        "rule.adffacesacc-rule-compreqleadingheader.tip";
    /**
     * Constant for :
     * "The 'leadingHeader' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQLEADINGHEADER_DESCRIPTION =
        "rule.adffacesacc-rule-compreqleadingheader.description";
    /**
     * Constant for :
     * "The 'leadingHeader' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQLEADINGHEADER_MESSAGE =
        "rule.adffacesacc-rule-compreqleadingheader.message";
    /**
     * Constant for :
     * "Verify that the component has a trailing header."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTRAILINGHEADER_LABEL =
        "rule.adffacesacc-rule-compreqtrailingheader.label";
    /**
     * Constant for :
     * "The 'trailingHeader' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTRAILINGHEADER_TIP =
        "rule.adffacesacc-rule-compreqtrailingheader.tip";
    /**
     * Constant for :
     * "The 'trailingHeader' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTRAILINGHEADER_DESCRIPTION =
        "rule.adffacesacc-rule-compreqtrailingheader.description";
    /**
     * Constant for :
     * "The 'trailingHeader' attribute should be set and non-empty."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQTRAILINGHEADER_MESSAGE =
        "rule.adffacesacc-rule-compreqtrailingheader.message";
    /**
     * Constant for :
     * "Verify that tables/trees has summaries."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSUMMARY_LABEL =
        "rule.adffacesacc-rule-compreqsummary.label";
    /**
     * Constant for :
     * "The 'summary' attribute should be present and describe the purpose of the table/tree."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSUMMARY_TIP =
        "rule.adffacesacc-rule-compreqsummary.tip";
    /**
     * Constant for :
     * "The 'summary' attribute should be present and describe the purpose of the table/tree."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSUMMARY_DESCRIPTION =
        "rule.adffacesacc-rule-compreqsummary.description";
    /**
     * Constant for :
     * "The 'summary' attribute should be present and describe the purpose of the table/tree."
     */
    public static final String RULE_ADFFACESACC_RULE_COMPREQSUMMARY_MESSAGE =
        "rule.adffacesacc-rule-compreqsummary.message";
    /**
     * Constant for :
     * "Verify that table columns have headers."
     */
    public static final String RULE_ADFFACESACC_RULE_TABLECOLNEEDSHEADERS_LABEL =
        "rule.adffacesacc-rule-tablecolneedsheaders.label";
    /**
     * Constant for :
     * "Table columns should have a header, either by the 'headerText' attribute or by using a 'header' facet."
     */
    public static final String RULE_ADFFACESACC_RULE_TABLECOLNEEDSHEADERS_TIP =
        "rule.adffacesacc-rule-tablecolneedsheaders.tip";
    /**
     * Constant for :
     * "Table columns should have a header, either by the 'headerText' attribute or by using a 'header' facet."
     */
    public static final String RULE_ADFFACESACC_RULE_TABLECOLNEEDSHEADERS_DESCRIPTION =
        "rule.adffacesacc-rule-tablecolneedsheaders.description";
    /**
     * Constant for :
     * "Table columns should have a header, either by the 'headerText' attribute or by using a 'header' facet."
     */
    public static final String RULE_ADFFACESACC_RULE_TABLECOLNEEDSHEADERS_MESSAGE =
        "rule.adffacesacc-rule-tablecolneedsheaders.message";
    /**
     * Constant for :
     * "Verify that tables have at least one row header column."
     */
    public static final String RULE_ADFFACESACC_RULE_TABLENEEDSROWHEADER_LABEL =
        "rule.adffacesacc-rule-tableneedsrowheader.label";
    /**
     * Constant for :
     * "The table should have at least one column with rowHeader set to 'true' or 'unstyled', along with headerText or a child component."
     */
    public static final String RULE_ADFFACESACC_RULE_TABLENEEDSROWHEADER_TIP =
        "rule.adffacesacc-rule-tableneedsrowheader.tip";
    /**
     * Constant for :
     * "The table should have at least one column with rowHeader set to 'true' or 'unstyled', along with headerText or a child component."
     */
    public static final String RULE_ADFFACESACC_RULE_TABLENEEDSROWHEADER_DESCRIPTION =
        "rule.adffacesacc-rule-tableneedsrowheader.description";
    /**
     * Constant for :
     * "The table should have at least one column with rowHeader set to 'true' or 'unstyled', along with headerText or a child component."
     */
    public static final String RULE_ADFFACESACC_RULE_TABLENEEDSROWHEADER_MESSAGE =
        "rule.adffacesacc-rule-tableneedsrowheader.message";
    /**
     * Constant for :
     * "ADF Faces MDS Integration Rules"
     */
    public static final String CATEGORY_ADFFACESMDS_CATEGORY_LABEL =
        "category.adffacesmds-category.label";
    /**
     * Constant for :
     * "ADF Faces MDS Integration Rules"
     */
    public static final String CATEGORY_ADFFACESMDS_CATEGORY_TIP =
        "category.adffacesmds-category.tip";
    /**
     * Constant for :
     * "Rules that enable ADF Faces MDS Integration."
     */
    public static final String CATEGORY_ADFFACESMDS_CATEGORY_DESCRIPTION =
        "category.adffacesmds-category.description";
    /**
     * Constant for :
     * "This component is customizable, and should have 'customizationId' set."
     */
    public static final String RULE_ADFFACESMDS_RULE_CUSTOMIZATIONIDNEEDED_LABEL =
        "rule.adffacesmds-rule-customizationidneeded.label";
    /**
     * Constant for :
     * "This component is customizable, and should have 'customizationId' set."
     */
    public static final String RULE_ADFFACESMDS_RULE_CUSTOMIZATIONIDNEEDED_TIP =
        "rule.adffacesmds-rule-customizationidneeded.tip";
    /**
     * Constant for :
     * "This component is customizable, and should have 'customizationId' set."
     */
    public static final String RULE_ADFFACESMDS_RULE_CUSTOMIZATIONIDNEEDED_DESCRIPTION =
        "rule.adffacesmds-rule-customizationidneeded.description";
    /**
     * Constant for :
     * "This component is customizable, and should have 'customizationId' set."
     */
    public static final String RULE_ADFFACESMDS_RULE_CUSTOMIZATIONIDNEEDED_MESSAGE =
        "rule.adffacesmds-rule-customizationidneeded.message";
    /**
     * Constant for :
     * "Set a unique customizationId for this component."
     */
    public static final String TRANSFORM_ADFFACESMDS_TRANSFORM_CUSTOMIZATIONIDNEEDED_LABEL =
        "transform.adffacesmds-transform-customizationidneeded.label";
    /**
     * Constant for :
     * "Set a unique customizationId for this component."
     */
    public static final String TRANSFORM_ADFFACESMDS_TRANSFORM_CUSTOMIZATIONIDNEEDED_TIP =
        "transform.adffacesmds-transform-customizationidneeded.tip";
    /**
     * Constant for :
     * "Check for duplicate customization ids."
     */
    public static final String RULE_ADFFACESMDS_RULE_CUSTOMIZATIONIDDUPED_LABEL =
        "rule.adffacesmds-rule-customizationidduped.label";
    /**
     * Constant for :
     * "This customizationId appears twice in the same document, which is illegal."
     */
    public static final String RULE_ADFFACESMDS_RULE_CUSTOMIZATIONIDDUPED_TIP =
        "rule.adffacesmds-rule-customizationidduped.tip";
    /**
     * Constant for :
     * "This customizationId appears twice in the same document, which is illegal."
     */
    public static final String RULE_ADFFACESMDS_RULE_CUSTOMIZATIONIDDUPED_DESCRIPTION =
        "rule.adffacesmds-rule-customizationidduped.description";
    /**
     * Constant for :
     * "This customizationId appears twice in the same document, which is illegal."
     */
    public static final String RULE_ADFFACESMDS_RULE_CUSTOMIZATIONIDDUPED_MESSAGE =
        "rule.adffacesmds-rule-customizationidduped.message";
    /**
     * Constant for :
     * "Check for AFVisualRoot Style"
     */
    public static final String STYLE_VISUAL_ROOT_PRESENT_LABEL =
        "style-visual-root-present.label";
    /**
     * Constant for :
     * "Check for AFVisualRoot Style"
     */
    public static final String STYLE_VISUAL_ROOT_PRESENT_DESCRIPTION =
        "style-visual-root-present.description";
    /**
     * Constant for :
     * "Check for AFVisualRoot Style"
     */
    public static final String STYLE_VISUAL_ROOT_PRESENT_TIP =
        "style-visual-root-present.tip";
    /**
     * Constant for :
     * "The AFVisualRoot class should not be used, if your af:document has maximized set to true and you have a single root component that supports being stretched, the framework will automatically stretch the component for you."
     */
    public static final String STYLE_VISUAL_ROOT_PRESENT_MESSAGE =
        "style-visual-root-present.message";
    /**
     * Constant for :
     * "Check for Style Classes That Should Not Be Used"
     */
    public static final String STYLE_BAD_SELECTER_LABEL =
        "style-bad-selecter.label";
    /**
     * Constant for :
     * "Check for Style Classes That Should Not Be Used"
     */
    public static final String STYLE_BAD_SELECTER_DESCRIPTION =
        "style-bad-selecter.description";
    /**
     * Constant for :
     * "Check for Style Classes That Should Not Be Used"
     */
    public static final String STYLE_BAD_SELECTER_TIP =
        "style-bad-selecter.tip";
    /**
     * Constant for :
     * "The style class {styleClass} should not be used.  It is more performant to use the af:decorativeBox component and to use skin themes on your af:document and on the af:decorativeBox component."
     */
    public static final String STYLE_BAD_SELECTER_MESSAGE =
        "style-bad-selecter.message";
    /**
     * Constant for :
     * "Check for Automatic Heights on PanelStretchLayout"
     */
    public static final String STYLE_NO_AUTO_HEIGHTS_LABEL =
        "style-no-auto-heights.label";
    /**
     * Constant for :
     * "Check for Automatic Heights on PanelStretchLayout"
     */
    public static final String STYLE_NO_AUTO_HEIGHTS_DESCRIPTION =
        "style-no-auto-heights.description";
    /**
     * Constant for :
     * "Check for Automatic Heights on PanelStretchLayout"
     */
    public static final String STYLE_NO_AUTO_HEIGHTS_TIP =
        "style-no-auto-heights.tip";
    /**
     * Constant for :
     * "Automatic heights should be used sparingly because there is an added cost of browser rendering and resize performance for automatic heights as compared to fixed value heights."
     */
    public static final String STYLE_NO_AUTO_HEIGHTS_MESSAGE =
        "style-no-auto-heights.message";
    /**
     * Constant for :
     * "Check for Automatic Widths on PanelStretchLayout"
     */
    public static final String STYLE_NO_AUTO_WIDTHS_LABEL =
        "style-no-auto-widths.label";
    /**
     * Constant for :
     * "Check for Automatic Widths on PanelStretchLayout"
     */
    public static final String STYLE_NO_AUTO_WIDTHS_DESCRIPTION =
        "style-no-auto-widths.description";
    /**
     * Constant for :
     * "Check for Automatic Widths on PanelStretchLayout"
     */
    public static final String STYLE_NO_AUTO_WIDTHS_TIP =
        "style-no-auto-widths.tip";
    /**
     * Constant for :
     * "Automatic widths should be used sparingly because there is an added cost of browser rendering and resize performance for automatic widths as compared to fixed value widths."
     */
    public static final String STYLE_NO_AUTO_WIDTHS_MESSAGE =
        "style-no-auto-widths.message";
    /**
     * Constant for :
     * "Component ID Rules"
     */
    public static final String CATEGORY_ORACLE_ADF_FACES_ID_LABEL =
        "category.oracle-adf-faces-id.label";
    /**
     * Constant for :
     * "Extended JSF ID rules specific to ADF Faces."
     */
    public static final String CATEGORY_ORACLE_ADF_FACES_ID_DESCRIPTION =
        "category.oracle-adf-faces-id.description";
    /**
     * Constant for :
     * "Check for Customization ID"
     */
    public static final String COMPID_CUSTOMIZATION_ID_FOUND_LABEL =
        "compid-customization-id-found.label";
    /**
     * Constant for :
     * "Check for Customization ID"
     */
    public static final String COMPID_CUSTOMIZATION_ID_FOUND_DESCRIPTION =
        "compid-customization-id-found.description";
    /**
     * Constant for :
     * "Check for Customization ID"
     */
    public static final String COMPID_CUSTOMIZATION_ID_FOUND_TIP =
        "compid-customization-id-found.tip";
    /**
     * Constant for :
     * "Customization ID is deprecated, please use the "id" attribute instead."
     */
    public static final String COMPID_CUSTOMIZATION_ID_FOUND_MESSAGE =
        "compid-customization-id-found.message";
    /**
     * Constant for :
     * "Replace "customizationId" with "id""
     */
    public static final String COMPID_CUSTOMIZATION_ID_FOUND_TRANSFORM_LABEL =
        "compid-customization-id-found-transform.label";
    /**
     * Constant for :
     * "Replace "customizationId" with "id""
     */
    public static final String COMPID_CUSTIDTOID_TRANSFORM_TIP =
        "compid-custidtoid-transform.tip";
    /**
     * Constant for :
     * "Replace "customizationId" with "id""
     */
    public static final String COMPID_CUSTIDTOID_TRANSFORM_LABEL =
        "compid-custidtoid-transform.label";
    /**
     * Constant for :
     * "Remove "customizationId""
     */
    public static final String COMPID_REMOVECUSTID_TRANSFORM_TIP =
        "compid-removecustid-transform.tip";
    /**
     * Constant for :
     * "Remove "customizationId""
     */
    public static final String COMPID_REMOVECUSTID_TRANSFORM_LABEL =
        "compid-removecustid-transform.label";
    /**
     * Constant for :
     * "Check for Test ID"
     */
    public static final String COMPID_TEST_ID_FOUND_LABEL =
        "compid-test-id-found.label";
    /**
     * Constant for :
     * "Check for Test ID"
     */
    public static final String COMPID_TEST_ID_FOUND_DESCRIPTION =
        "compid-test-id-found.description";
    /**
     * Constant for :
     * "Check for Test ID"
     */
    public static final String COMPID_TEST_ID_FOUND_TIP =
        "compid-test-id-found.tip";
    /**
     * Constant for :
     * "Test ID is deprecated, please use the "id" attribute instead."
     */
    public static final String COMPID_TEST_ID_FOUND_MESSAGE =
        "compid-test-id-found.message";
    /**
     * Constant for :
     * "Replace "testId" with "id""
     */
    public static final String COMPID_TEST_ID_FOUND_TRANSFORM_LABEL =
        "compid-test-id-found-transform.label";
    /**
     * Constant for :
     * "Replace "testId" with "id""
     */
    public static final String COMPID_TESTIDTOID_TRANSFORM_TIP =
        "compid-testidtoid-transform.tip";
    /**
     * Constant for :
     * "Replace "testId" with "id""
     */
    public static final String COMPID_TESTIDTOID_TRANSFORM_LABEL =
        "compid-testidtoid-transform.label";
    /**
     * Constant for :
     * "Remove "testId""
     */
    public static final String COMPID_REMOVETESTID_TRANSFORM_TIP =
        "compid-removetestid-transform.tip";
    /**
     * Constant for :
     * "Remove "testId""
     */
    public static final String COMPID_REMOVETESTID_TRANSFORM_LABEL =
        "compid-removetestid-transform.label";
    /**
     * Constant for :
     * "Check for Duplicate IDs When ADF Faces is Present"
     */
    public static final String DUPLICATE_ID_FOUND_LABEL =
        "duplicate-id-found.label";
    /**
     * Constant for :
     * "Check for Duplicate IDs When ADF Faces is Present"
     */
    public static final String DUPLICATE_ID_FOUND_DESCRIPTION =
        "duplicate-id-found.description";
    /**
     * Constant for :
     * "Check for Duplicate IDs When ADF Faces is Present"
     */
    public static final String DUPLICATE_ID_FOUND_TIP =
        "duplicate-id-found.tip";
    /**
     * Constant for :
     * "While JSF allows duplicate IDs isolated by naming containers, ADF Faces requires IDs to be unique across the page."
     */
    public static final String DUPLICATE_ID_FOUND_MESSAGE =
        "duplicate-id-found.message";
    /**
     * Constant for :
     * "Check for ID When ADF Faces is Present"
     */
    public static final String NO_ID_FOUND_LABEL = "no-id-found.label";
    /**
     * Constant for :
     * "Check for ID When ADF Faces is Present"
     */
    public static final String NO_ID_FOUND_DESCRIPTION =
        "no-id-found.description";
    /**
     * Constant for :
     * "Check for ID When ADF Faces is Present"
     */
    public static final String NO_ID_FOUND_TIP = "no-id-found.tip";
    /**
     * Constant for :
     * "When using ADF Faces, it is suggested that all components have IDs."
     */
    public static final String NO_ID_FOUND_MESSAGE = "no-id-found.message";
    /**
     * Constant for :
     * "Generate a unique ID"
     */
    public static final String ADDID_TRANSFORM_TIP = "addid-transform.tip";
    /**
     * Constant for :
     * "Generate a unique ID"
     */
    public static final String ADDID_TRANSFORM_LABEL = "addid-transform.label";
}
