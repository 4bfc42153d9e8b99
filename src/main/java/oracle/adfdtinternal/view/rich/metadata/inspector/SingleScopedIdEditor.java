/*
 * Edits a single scoped id property through a custom IdSelectorPanel. setContext must be called
 * before supportsCustomEditor, getCustomEditor or _getPanel, because each of them reads
 * _editorContext. The panel is built once, lazily, for the owner element if it is a faces
 * component and otherwise for its parent. This editor registers as the panel's vetoable listener,
 * and when the panel reports it has closed, the panel's id becomes the property value. Subclasses
 * can change the instructions, the help id and single or multiple selection through the protected
 * hooks.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.gui.base.inspector.editors.AbstractSimplePropretyEditor;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.w3c.dom.Element;

public class SingleScopedIdEditor extends AbstractSimplePropretyEditor<String>
  implements ContextualPropertyEditor, VetoableChangeListener
{

  public SingleScopedIdEditor()
  {
    super(String.class);
  }
  
  public void setContext(PropertyEditorContext pec)
  {
    _editorContext = pec;
  }


  public void clearContext()
  {
    _editorContext = null;
  }


  public Component getCustomEditor()
  {
    IdSelectorPanel panel = _getPanel();
    // The panel is refreshed on every request, so a cached panel shows the current property value
    // rather than the one it held when last closed.
    updatePanel(panel);
    HelpUtils.setHelpID(panel, getHelpId());
    return panel; 
  }


  public boolean supportsCustomEditor()
  {
    XmlModel xmlModel = _editorContext.getXmlContext().getModel();
    
    // The read lock covers the resolver and parent lookups. The finally block releases it on every
    // return path, including the early false returns.
    xmlModel.acquireReadLock();
    
    try
    {
      Element currentElement = (Element)_editorContext.getOwnerNode();
      
      JspMetadataResolver resolver = 
        (JspMetadataResolver)ModelUtil.as(xmlModel.getXmlMetadataResolver(),
                                          JspMetadataResolver.class);

      // Without a JSP metadata resolver the faces checks cannot run, so no custom editor is
      // offered.
      if (resolver == null)
      {
        return false;
      }

      
      // Support if the current element is a faces component:
      if (resolver.isFacesUIComponent(currentElement))
      {
        return true;
      }

      // Otherwise support if the parent of the current
      // element is a faces component:
      TreeTraversal tt = _editorContext.getOwnerTreeTraversal();
      // A null parent means neither the owner nor a parent qualifies.
      Element parent = (Element)tt.getParentNode(currentElement);

      if (parent == null)
      {
        return false;
      }
      
      return resolver.isFacesUIComponent(parent);
      
    }
    finally
    {
      xmlModel.releaseReadLock();
    }
  }


  /**
   * <B>OVERRIDE</B> this method as needed to change the instructions
   * in the panel.  
   * 
   * @see #getCustomEditor
   */
  protected String getInstructionText()
  {
    return MetadataResources.getTranslatedString("DEFAULT_ID_SELECTION_INSTR");      
  }

  
  public void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException
  {
    // Only a closed event whose new value is TRUE commits a value; other property changes from the
    // panel are ignored.
    if(("closed".equals(pce.getPropertyName()) &&
        Boolean.TRUE.equals(pce.getNewValue())))
    {
      String ret = _getPanel().getSingleScopedId();
      setValue(ret != null ? ret : "");
    }
  }

  
  protected IdSelectorPanel _getPanel()
  {
    if (_panel == null)
    {
      
      Element targetNode = (Element)_editorContext.getOwnerNode();
      
      JspMetadataResolver r = 
        (JspMetadataResolver)ModelUtil.as(_editorContext.getXmlContext().getModel().getXmlMetadataResolver(),
                                          JspMetadataResolver.class);
      
      // This makes the same choice as supportsCustomEditor: the panel targets the owner if it is a
      // faces component, and otherwise its parent. Because the panel is cached, later context
      // changes do not change its target or its instructions.
      if (!r.isFacesUIComponent(targetNode))
      {
        TreeTraversal tt = _editorContext.getOwnerTreeTraversal();
        targetNode = (Element)tt.getParentNode(targetNode);
      }

      _panel = 
          new IdSelectorPanel(_editorContext.getXmlContext(), targetNode, 
                              selectsMultipleScopedIds(), getInstructionText());
      _panel.addVetoableChangeListener(this);
    }

    return _panel;
  }

  protected void updatePanel(IdSelectorPanel panel)
  {
    panel.setSingleScopedId((String)getValue());
  }
  
  protected boolean selectsMultipleScopedIds()
  {
    return false;
  }

  protected String getHelpId()
  {
    return "f1_adffaces_single_scopeid_html";
  }
  
  @Override
  protected String getValueForString(String string) throws IllegalArgumentException
  {
    return string;
  }

  @Override
  protected String getStringForValue(String value) throws IllegalArgumentException
  {
    return value;
  }


  private IdSelectorPanel _panel;

  private PropertyEditorContext _editorContext;
}
