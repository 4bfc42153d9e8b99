/*
 * Builds the editor page for a single existing column element. The factory wraps the node in a
 * Column outside creation mode, places a ColPanel under a wrapped description label, and hands
 * both to a wizard page. The page commits the column on validate and on finish. While it is open,
 * it listens for DOM attribute and text changes on the element and re-reads the column whenever
 * the page is not selected. Finishing the page removes those listeners.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.jdevimpl.webapp.xeditor.creators.WebAppWizardPage;
import oracle.jdevimpl.webapp.xeditor.creators.WebAppWizardPageFactoryAdapter;
import oracle.jdevimpl.webapp.xeditor.creators.html.HtmlBaseWebAppWizardPage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;

public class ColumnWebAppWizardPageFactory extends WebAppWizardPageFactoryAdapter
{
  public ColumnWebAppWizardPageFactory()
  {
    super();
  }

  public WebAppWizardPage
    createWebAppWizardPage(XmlContext xmlContext, XmlKey key,
                           Node node, DomPosition position,
                           boolean contentLoaded)
  {
    JDevXmlContext jdevCtx = (JDevXmlContext)xmlContext;
    // Passing false marks the element as part of an existing document, so commits fix the prefixes
    // of new elements.
    Column col = new Column(jdevCtx, node, false);
    // Passes null where the table wizard's collection panels pass an item holder.
    ColPanel columnPanel =
      new ColPanel(col, null,
                   new TableCollectionPanelDecorator(jdevCtx),
                   jdevCtx);
    JPanel panel = new JPanel(new BorderLayout(0, 5));
    String desc =
      MetadataResources.getTranslatedString("COLUMN_WIZARD_DESC");
    MultiLineLabel mll =
      new MultiLineLabel(WordWrapper.getTextWrapper(), desc);
    panel.add(BorderLayout.NORTH, mll);
    panel.add(BorderLayout.CENTER, columnPanel);
    panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    ColumnWebAppWizardPage page =
      new ColumnWebAppWizardPage(xmlContext, panel, (Element)node, col);
    HelpUtils.setHelpID((JComponent)page.getContent(),
                        "f1e_afcolumn_html");
    return page;
  }

  /**
   * The only page this factory asks for is the one keyed "ADDITIONAL".
   */
  public String[] getRequestedPages()
  {
    return new String[]{ "ADDITIONAL" };
  }


  private final static class ColumnWebAppWizardPage
    extends HtmlBaseWebAppWizardPage
  {
    public ColumnWebAppWizardPage(XmlContext ctx, JComponent content, Element section, final Column column)
    {
      super(ctx, content, section,
            MetadataResources.getTranslatedString("COLUMN_WIZARD_TITLE"));
      // Re-reads the column from the DOM only while the page is not selected, so a re-read does
      // not replace edits in progress in the panel.
      EventListener listener =
        new EventListener()
        {
          public void handleEvent(Event ev)
          {
            if (!isSelected())
              column.__reinitialize();
          }
        };
      // Listeners are attached only when the DOM implementation supports events.
      if (section instanceof EventTarget)
      {
        EventTarget target = (EventTarget)section;
        target.addEventListener("DOMAttrModified", listener, false);
        target.addEventListener("DOMCharacterDataModified", listener, false);

      }
      _eventListener = listener;
      _column = column;
    }

    /**
     * Commits on each validation; a failed commit is ignored, so validation never stops the
     * wizard.
     */
    public void validate(WizardEvent evt)
    {
      try
      {
        _column.commit();
      }
      catch (XmlCommitException xce)
      {}
    }

    /**
     * Commits and then detaches the listeners from the column's node, which is the same element
     * that was passed in as the section.
     */
    public void handleFinished(WizardEvent e)
    {
      try
      {
        _column.commit();
      }
      catch (XmlCommitException xce)
      {}
      EventListener listener = _eventListener;
      Node node = _column.getNode();
      // The listener field is cleared after removal, so a repeated finish does not try to detach
      // it again.
      if (listener != null)
      {
        if (node instanceof EventTarget)
        {
          EventTarget target = (EventTarget)node;
          target.removeEventListener("DOMAttrModified", listener, false);
          target.removeEventListener("DOMCharacterDataModified", listener, false);
          _eventListener = null;
        }
      }
    }
    private EventListener _eventListener;
    private Column _column;
  }
}
