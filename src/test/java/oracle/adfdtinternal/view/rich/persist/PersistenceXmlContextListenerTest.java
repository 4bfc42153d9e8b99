/*
 * Checks that PersistenceUtils' answers for a page that is already open change after the
 * application's adf-config.xml and web.xml are edited through their own models. The @BeforeClass
 * method registers the hook through AddinFixture. The single test first reads the answers, then
 * renames the only taglib-config tag in one transaction, then adds the store context param to
 * web.xml and commits it, asserting each time on the same page context.
 */
package oracle.adfdtinternal.view.rich.persist;

import static oracle.adfdtinternal.view.rich.persist.PersistFixture.AF;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class PersistenceXmlContextListenerTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /** The hook as ADFFacesAddin.initialize() registers it. */
  @BeforeClass
  public static void registerHook()
  {
    oracle.adfdtinternal.view.rich.addin.AddinFixture.register();
  }

  @Test
  public void changesToAdfConfigAndWebXmlDropTheCachedAnswers() throws Exception
  {
    // The "" params write a web.xml without context params, so no store is registered at first.
    Context app = PersistFixture.app(dir.getRoot(),
      "<taglib uri='" + AF + "'><tag name='panelBox'><persist-operations>all</persist-operations></tag></taglib>", "");
    // newFile needs p/public_html to exist already, which writing web.xml under
    // p/public_html/WEB-INF above ensures.
    JDevXmlContext page = PersistFixture.open(app, dir.newFile("p/public_html/a.jspx"), "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page'/>");
    assertTrue(PersistenceUtils.isElementPersistable(page, ImmutableXmlKey.createElementKey(AF, "panelBox")));
    assertFalse(PersistenceUtils.isPersistenceStoreRegistered(page));

    final XmlModel adfConfig = PersistFixture.adfConfigModel(app);
    PersistFixture.edit(adfConfig, new Runnable()
    {
      public void run()
      {
        // The only tag element, matched in any namespace; it keeps its persist-operations child,
        // so only its name changes.
        Element tag = (Element) adfConfig.getDocument().getElementsByTagNameNS("*", "tag").item(0);
        tag.setAttribute("name", "showDetail");
      }
    });
    // After the commit, the old name no longer qualifies and the new one does.
    assertFalse(PersistenceUtils.isElementPersistable(page, ImmutableXmlKey.createElementKey(AF, "panelBox")));
    assertTrue(PersistenceUtils.isElementPersistable(page, ImmutableXmlKey.createElementKey(AF, "showDetail")));

    final WebAppNode webXml = WebAppNode.findInElement(app.getProject());
    // Adds the CHANGE_PERSISTENCE param with the STORE value; the commit below writes it to the
    // web.xml model.
    webXml.getWebApp().getContextParams().add(Param.create(webXml.getWebApp().getElement(), "context-param",
      "org.apache.myfaces.trinidad.CHANGE_PERSISTENCE", PersistFixture.STORE, null));
    webXml.commit();
    assertTrue(PersistenceUtils.isPersistenceStoreRegistered(page));
  }
}
