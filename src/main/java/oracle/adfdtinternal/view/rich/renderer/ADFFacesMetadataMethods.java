/*
 * Supplies fallback model objects and EL expressions that let ADF Faces components render at
 * design time when their real data cannot be reached. Most methods load a model class through the
 * document context's action class loader, build an instance reflectively with MethodUtils, and
 * return it as is or pass it to the inherited registerModelExpression to get an expression string.
 * The static block registers the fallback model classes whose names later appear in
 * loadActionClass calls. Reflection failures are logged or swallowed, and the method returns null,
 * so callers must treat null as "no fallback available".
 */
package oracle.adfdtinternal.view.rich.renderer;

import java.util.ArrayList;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeRenderer;
import oracle.jdevimpl.webapp.design.DesignTimeWebAppClassLoader;
import oracle.jdevimpl.webapp.design.renderer.el.ELUtils;
import oracle.jdevimpl.webapp.design.util.DebugUtil;
import oracle.jdevimpl.webapp.design.util.MethodUtils;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.renderers.FacesMetadataMethods;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Utility methods used by the ADF Faces DesignTime renderer code.
 */
public final class ADFFacesMetadataMethods extends FacesMetadataMethods {
    /**
     * Registers the fallback model classes to be loaded into the <tt>DesignTimeWebAppClassLoader</tt>.
     */
    static {
        // This class is named as the consumer of every registration below; the nested conjunction
        // criterion class is registered by its binary name with '$'.
        String consumingThirdParty = ADFFacesMetadataMethods.class.getName();
        DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.model.FallbackFilterableQueryDescriptor",
                                                        consumingThirdParty);
        DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.model.FallbackTrainStopModel",
                                                        consumingThirdParty);
        DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.model.FallbackTreeModelElement",
                                                        consumingThirdParty);
        DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.model.FallbackCalendarModel",
                                                        consumingThirdParty);
        DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.model.FallbackQueryModel",
                                                        consumingThirdParty);
        DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.model.FallbackQueryDescriptor",
                                                        consumingThirdParty);
        DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.model.FallbackQueryDescriptor$FallbackConjunctionCriterion",
                                                        consumingThirdParty);
        DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.model.DisclosedRowKeysSupport",
                                                        consumingThirdParty);
    }

    protected ADFFacesMetadataMethods() {
    }

    /**
     * Picks the facet a switcher shows, scanning direct children whose local name is "facet". With
     * no default attribute, the first facet's name is returned. With default "b" and facets a, b,
     * the result is "b". With default "c" and facets a, b, it falls back to "a". No facet children
     * gives null.
     */
    public static String getSwitcherDefaultFacet(Node node, Attr attr) {
        String defaultFacetName = attr == null ? null : attr.getValue();
        String firstFacetName = null;

        // Returning early on a match means later facets are never read; firstFacetName only
        // matters when the default name is absent.
        for (Node ch = node.getFirstChild(); ch != null; ch = ch.getNextSibling()) {
            if ("facet".equals(ch.getLocalName())) {
                String name = ((Element) ch).getAttribute("name");
                if (name != null) {
                    if (defaultFacetName == null)
                        return name;
                    else if (name.equals(defaultFacetName))
                        return defaultFacetName;
                    else if (firstFacetName == null)
                        firstFacetName = name;
                }
            }
        }
        return firstFacetName;
    }

    /**
     * Create a TreeModel that can be used to drive a tree component if a real value is not found
     */
    public static String getTreeModelExpression(DesignTimeDocumentContext docContext, Node jspNode) {
        // A null model means the Trinidad tree model class could not be loaded or built, so no
        // expression is registered.
        Object fallbackValueObject = getTreeModel(docContext);
        if (fallbackValueObject == null)
            return null;

        return registerModelExpression(docContext, jspNode, fallbackValueObject, "TreeModel");
    }

    /**
     * Returns the view id from the page template fallback provider for the given template element,
     * or null when ModuleDelegation supplies no provider.
     */
    public static String getPageTemplateFallBackProvider(DesignTimeDocumentContext docContext, Node ptNode) {
        ModuleDelegation.PageTemplateFallbackProvider ptfp =
            ModuleDelegation.__getPageTemplateFallbackProvider();
        if (ptfp == null)
            return null;
        JDevXmlContext xmlContext = docContext.getXmlContext();
        return ptfp.getViewId(xmlContext, (Element) ptNode);
    }

    /**
     * Builds a ChildPropertyTreeModel whose child property is "value" and whose wrapped data is a
     * three-element array with null entries. Any reflective failure is logged as severe and yields
     * null.
     */
    public static Object getTreeModel(DesignTimeDocumentContext docContext) {

        // Loaded through the document context rather than imported, so a missing Trinidad library
        // gives null here instead of a link error.
        Class treeModelClass = docContext.loadActionClass("org.apache.myfaces.trinidad.model.ChildPropertyTreeModel");
        if (treeModelClass == null)
            return null;

        try {
            Object fallbackValueObject = treeModelClass.newInstance();
            Object[] data = new Object[3];
            MethodUtils.invokeOnObject(fallbackValueObject, "setChildProperty", new Class[] { String.class },
                                       new Object[] { "value" });
            MethodUtils.invokeOnObject(fallbackValueObject, "setWrappedData", new Class[] { Object.class },
                                       new Object[] { data });
            return fallbackValueObject;
        } catch (Throwable t) {
            DebugUtil.logSevereThrowable(docContext, "Error in getTreeModel", t);
            return null;
        }
    }

    /**
     * Delegates to the inherited getModelObject with the fallback filterable query descriptor
     * class name.
     */
    public static Object getFilterModel(DesignTimeDocumentContext docContext) {
        return getModelObject(docContext,
                              "oracle.adfdtinternal.view.rich.renderer.model.FallbackFilterableQueryDescriptor");
    }


    public static String getTrainModelExpression(DesignTimeDocumentContext docContext, Node jspNode) {
        Object fallbackValueObject = getTrainModel(docContext);
        if (fallbackValueObject == null)
            return null;

        return registerModelExpression(docContext, jspNode, fallbackValueObject, "TrainModel");
    }

    /**
     * Wraps a FallbackTrainStopModel in a ChildPropertyTreeModel, then turns that tree into a menu
     * model through the static ModelUtils.toMenuModel. Null is returned if either model class is
     * missing or if any reflective step throws.
     */
    public static Object getTrainModel(DesignTimeDocumentContext docContext) {
        Class trainStopModelClass =
            docContext.loadActionClass("oracle.adfdtinternal.view.rich.renderer.model.FallbackTrainStopModel");
        if (trainStopModelClass == null)
            return null;

        Class treeModelClass = docContext.loadActionClass("org.apache.myfaces.trinidad.model.ChildPropertyTreeModel");
        if (treeModelClass == null)
            return null;
        Class modelUtilsClass = docContext.loadActionClass("org.apache.myfaces.trinidad.model.ModelUtils");
        try {
            Object trainStopModel = trainStopModelClass.newInstance();
            Object treeModel = treeModelClass.newInstance();
            MethodUtils.invokeOnObject(treeModel, "setWrappedData", new Class[] { Object.class },
                                       new Object[] { trainStopModel });
            return MethodUtils.invokeOnClass(modelUtilsClass, "toMenuModel", Object.class, treeModel);
        } catch (Throwable t) {
            DebugUtil.logSevereThrowable(docContext, "Error in getTrainModel", t);
            return null;
        }
    }

    /**
     * Decides whether a menu component needs a fallback menu model. A supplied value that is not a
     * MenuModel, or one that already has a focus row key, or a level attribute giving depth 1, all
     * yield null. Otherwise a fallback of the computed depth is built. If reading the supplied
     * model throws, the depth is reset to -1 and computed again below.
     */
    public static Object getFallbackMenuModel(DesignTimeDocumentContext docContext, Node actualNode,
                                              Object menuModelValue) {
        int depth = -1;
        if (menuModelValue != null) {
            Class menuModelClass = docContext.loadActionClass("org.apache.myfaces.trinidad.model.MenuModel");
            //If the value is set to some type other than MenuModel, or has been evaluated and returned
            //something other than the actual instance set in the attribute, then we need to return null
            if (!menuModelClass.isInstance(menuModelValue))
                return null;
            try {
                //If a focusRowKey is set, skip fallback
                Object focusRowKey = MethodUtils.invokeOnObject(menuModelValue, "getFocusRowKey");
                if (focusRowKey != null)
                    return null;
                //Menu's in ADF Faces support a level property.  If this is set to 1, skip fallback
                depth = getMenuModelDepth(docContext, actualNode);
                if (depth == 1)
                    return null;
            } catch (Throwable t) {

                depth = -1;
            }
        }
        // -1 marks a depth not yet computed, either because no model value was given or because
        // the try block above failed.
        if (depth == -1)
            depth = getMenuModelDepth(docContext, actualNode);
        return getFallbackMenuModel(docContext, depth);
    }


    /**
     * Builds a ChildPropertyMenuModel over FallbackTreeModelElement data nested to the given
     * depth, with a focus row key of depth zeros. For depth 1, the wrapped data is the plain
     * three-element list and the key is [0]. For depth 3, the list is wrapped once by the list
     * constructor and once more by the element constructor, and the key is [0, 0, 0].
     */
    private static Object getFallbackMenuModel(DesignTimeDocumentContext docContext, int depth) {
        Class menuModelClass = docContext.loadActionClass("org.apache.myfaces.trinidad.model.ChildPropertyMenuModel");
        if (menuModelClass == null)
            return null;

        Class wrappedDataClass =
            docContext.loadActionClass("oracle.adfdtinternal.view.rich.renderer.model.FallbackTreeModelElement");
        if (wrappedDataClass == null)
            return null;
        try {
            // Create a list with three elements in it
            ArrayList arrayList = new ArrayList(3);
            arrayList.add(wrappedDataClass.newInstance());
            arrayList.add(wrappedDataClass.newInstance());
            arrayList.add(wrappedDataClass.newInstance());
            Object wrappedData = arrayList;
            // Each level above 1 adds one wrapping element, so the nesting matches the number of
            // zeros in the focus row key built below.
            if (depth > 1) {
                //Wrap the list inside an element, so two levels of nesting exist
                wrappedData = MethodUtils.newInstance(wrappedDataClass, ArrayList.class, arrayList);
                for (int i = 2; i < depth; i++) {
                    wrappedData = MethodUtils.newInstance(wrappedDataClass, wrappedDataClass, wrappedData);
                }
            }
            Object menuModel = menuModelClass.newInstance();
            MethodUtils.invokeOnObject(menuModel, "setWrappedData", Object.class, wrappedData);
            MethodUtils.invokeOnObject(menuModel, "setChildProperty", String.class, "children");
            // The key length equals depth so that focus points at the first child on every level
            // of the nested data.
            ArrayList<Integer> focusRowKey = new ArrayList();
            for (int i = 0; i < depth; i++)
                focusRowKey.add(new Integer(0));
            MethodUtils.invokeOnObject(menuModel, "setFocusRowKey", Object.class, focusRowKey);

            return menuModel;
        } catch (Throwable t) {
            DebugUtil.logSevereThrowable(docContext, "Error in getFallbackMenuModel", t);
            return null;
        }
    }

    /**
     * Returns 3 when no level attribute is set or it cannot be evaluated, including when the
     * result is null or not an Integer. Otherwise, level 0 or less maps to 1, and level n maps to
     * n+1; for example, level "2" gives depth 3.
     */
    private static int getMenuModelDepth(DesignTimeDocumentContext docContext, Node actualNode) {
        int depth = 3; //default depth
        String level = ((Element) actualNode).getAttribute("level");
        if (level != null && level.length() > 0) {
            try {
                //Try and evaluate 'level' using ELUtils :
                depth = ((Integer)ELUtils.evaluateValueExpression(docContext, level, Integer.class)).intValue();
                //If it's less then or equal 0, we want to just treat it as level 1
                if (depth <= 0)
                    depth = 1;
                else depth+=1;//Add 1 to depth to handle (depth,height) conversion
            } catch (Throwable t2) {  
                
            }
        }
        return depth;
    }

    public static String getCalendarModelExpression(DesignTimeDocumentContext docContext, Node jspNode) {

        Object fallbackValueObject = getCalendarModel(docContext);
        if (fallbackValueObject == null)
            return null;

        return registerModelExpression(docContext, jspNode, fallbackValueObject, "CalendarModel");
    }

    public static Object getCalendarModel(DesignTimeDocumentContext docContext) {
        return getModelObject(docContext, "oracle.adfdtinternal.view.rich.renderer.model.FallbackCalendarModel");
    }

    public static Object getQueryModel(DesignTimeDocumentContext docContext) {
        return getModelObject(docContext, "oracle.adfdtinternal.view.rich.renderer.model.FallbackQueryModel");
    }

    public static Object getQueryDescriptor(DesignTimeDocumentContext docContext) {
        return getModelObject(docContext, "oracle.adfdtinternal.view.rich.renderer.model.FallbackQueryDescriptor");
    }
    
    /**
     * Creates a DisclosedRowKeysSupport for this node's id and registers it under
     * "DisclosedRowKeys". The web app's class loader is set as the thread context loader only for
     * the constructor call. In the finally block, the thread gets the web app's original context
     * loader. If construction throws, null is passed on to registerModelExpression.
     */
    public static String getDisclosedRowKeysExpression(DesignTimeDocumentContext docContext, Node jspNode) {
      String nodeId = DesignTimeRenderer.INSTANCE.getNodeId(jspNode);
      Object disclosedRowKeys = null;
      Class clazz =
          docContext.loadActionClass("oracle.adfdtinternal.view.rich.renderer.model.DisclosedRowKeysSupport");
      Thread currentThread = Thread.currentThread();
      currentThread.setContextClassLoader(docContext.getDesignTimeWebApp().getClassLoader());        
      try
      {
        disclosedRowKeys = MethodUtils.newInstance(clazz, String.class, nodeId);
      } catch (Throwable t) {
        
      } finally {
        currentThread.setContextClassLoader(docContext.getDesignTimeWebApp().getOriginalContextLoader());        
      }

      return registerModelExpression(docContext, jspNode, "DisclosedRowKeys", disclosedRowKeys, "disclosedRowKeys");      
    }      
  
    /**
     * Calls the static getDisclosedRowKeys on DisclosedRowKeysSupport for this node's id, with the
     * same context class loader swap as the expression method. It returns null if the call throws.
     */
    public static Object getDisclosedRowKeys(DesignTimeDocumentContext docContext, Node jspNode) {
      String nodeId = DesignTimeRenderer.INSTANCE.getNodeId(jspNode);
      Object disclosedRowKeys = null;
      Class modelSupport =
          docContext.loadActionClass("oracle.adfdtinternal.view.rich.renderer.model.DisclosedRowKeysSupport");
      Thread currentThread = Thread.currentThread();
      currentThread.setContextClassLoader(docContext.getDesignTimeWebApp().getClassLoader());
      try
      {
        disclosedRowKeys = MethodUtils.invokeOnClass(modelSupport, "getDisclosedRowKeys", String.class, nodeId);
      } catch (Throwable t) {
        
      } finally {
        currentThread.setContextClassLoader(docContext.getDesignTimeWebApp().getOriginalContextLoader());        
      }
      
      return disclosedRowKeys;
    }
}
