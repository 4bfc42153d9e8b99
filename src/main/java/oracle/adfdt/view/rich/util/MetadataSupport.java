/*
 * Maps an attribute in ADF Faces metadata to the class name of the property editor that should
 * edit it. getPropertyEditor checks the attribute's local name first, then the enclosing element's
 * name, and only then asks the model's metadata evaluator for scoped-id flags. It returns null
 * when nothing matches, and isCustomizable answers false for every input.
 */
package oracle.adfdt.view.rich.util;

import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.adfdtinternal.view.rich.metadata.inspector.MultiScopedIdEditor;
import oracle.adfdtinternal.view.rich.metadata.inspector.ParentAttributesPropertyEditor;
import oracle.adfdtinternal.view.rich.metadata.inspector.PersistPropertyEditor;
import oracle.adfdtinternal.view.rich.metadata.inspector.SingleScopedIdEditor;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.jdevimpl.webapp.inspector.propertyeditor.JspImageSrcURIPropertyEditor;
import oracle.jdevimpl.webapp.inspector.propertyeditor.StyleClassPropertyEditor;
import oracle.jdevimpl.webapp.inspector.propertyeditor.TargetAttributePropertyEditor;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.inspector.ConverterTagConverterIdPropertyEditor;

/**
 * Miscellaneous utilities for things related to ADF Faces metadata.
 */
public class MetadataSupport
{
  @Deprecated
  public static boolean isCustomizable(XmlContext context, XmlKey elementKey)
  {
    return false;
  }
  
  /**
   * The first checks match on local name alone, so a styleClass attribute gets the style class
   * editor on any element. The persist and dontPersist attributes share one editor.
   */
  public static String getPropertyEditor(XmlContext context, XmlKey attributeKey)
  {
    String attributeLocalName = attributeKey.getLocalName();
    
    if ("styleClass".equals(attributeLocalName))
    {
      return StyleClassPropertyEditor.class.getName();
    }
    else if ("icon".equals(attributeLocalName))
    {
      return JspImageSrcURIPropertyEditor.class.getName();
    }
    else if ("targetFrame".equals(attributeLocalName))
    {
      return TargetAttributePropertyEditor.class.getName();
    }
    else if ("converter".equals(attributeLocalName))
    {
      return ConverterTagConverterIdPropertyEditor.class.getName();
    }
    else if ("persist".equals(attributeLocalName))
    {
      return PersistPropertyEditor.class.getName();
    }
    else if ("dontPersist".equals(attributeLocalName))
    {
      return PersistPropertyEditor.class.getName();
    }
    else
    {
      // An attribute named "attribute" gets the parent-attributes editor only on
      // attributeDragSource or attributeDropTarget; on any other element it falls through to the
      // metadata checks.
      String parentName = attributeKey.getElementQName().getName();
      if (("attributeDragSource".equals(parentName) ||
           "attributeDropTarget".equals(parentName)) &&
           "attribute".equals(attributeLocalName))
      {
        return ParentAttributesPropertyEditor.class.getName();
      }
      else
      {
        // The single-scoped-id flag is checked before the multi-scoped-id flag, so an attribute
        // marked with both gets SingleScopedIdEditor. A missing metadata item comes back null and
        // counts as false.
        MetadataEvaluator eval = context.getModel().getXmlMetadataResolver().getMetadataEvaluator();
        { // scoped id
          Boolean isScopedIdHolder =
              (Boolean)eval.getMetadataItem(attributeKey, ADFFacesConstants.AFMD_ISSCOPEDIDHOLDER, null);
            if (isScopedIdHolder != null && isScopedIdHolder.booleanValue())
              return SingleScopedIdEditor.class.getName();
        }
        { // multi scoped id
          Boolean isMultiScopedIdHolder =
              (Boolean)eval.getMetadataItem(attributeKey, ADFFacesConstants.AFMD_ISMULTISCOPEDIDHOLDER, null);
            if (isMultiScopedIdHolder != null && isMultiScopedIdHolder.booleanValue())
              return MultiScopedIdEditor.class.getName();
        }
        // Null tells the caller that no special editor applies to this attribute.
        return null;
      }
    }
  }
}
