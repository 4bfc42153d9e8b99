package oracle.adfdtinternal.view.rich.persist.config;

import java.awt.Component;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.View;

/**
 * Swing editor for the taglib-config view. The panel is created on the first getComponent call.
 */
public class TaglibConfigXmlGui 
            extends XmlGui 
            implements ComponentXmlGui, JDevViewHostedGui
{
    private TaglibConfigPanel _taglibConfigPanel;
    private View _jdevView;
    private XmlView _xmlView;


    public TaglibConfigXmlGui(XmlView xmlView)
    {
      super(xmlView);
      _xmlView = xmlView;
    }
    
    public Component getComponent()
    {
      if (_taglibConfigPanel == null)
      {
        _taglibConfigPanel = new TaglibConfigPanel(_xmlView);
      }
      
      return _taglibConfigPanel;
    }

    /**
     * Sets the JDev view that is associated with this XmlGui.
     * @param view the owning JDev view
     */
    public void setOwningJDevView(View view)
    {
      this._jdevView = view;
    }

    /**
     * Returns the JDev view that is associated with this XmlGui.
     * @return the owning JDev view
     */
    public View getOwningJDevView()
    {
      return _jdevView;
    }

    public void handleModelChangeEvent(XmlModelEvent event)
    {
      AbstractModel model = event.getModel();
      // If the change was made by the XmlGui, we will update our UI
      // explicitly.  Don't respond to DomTree or Selection changes
      // on this view.
      if (model instanceof TaglibConfigXmlView && ((TaglibConfigXmlView) 
          model).isUpdating())
      {
        return;
      }
      // A tree change takes precedence. If an event carries both a tree change and a selection
      // change, only the table is refreshed.
      if (event.isDomTreeChanged())
      {
        _taglibConfigPanel.updateTableFromModel();
      }
      else if (event.isSelectionChanged())
      {
        _taglibConfigPanel.updateSelectionFromModel();
      }
    }    
}
