package oracle.adfdtinternal.view.rich.addin.extras;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Ide;
import oracle.ide.net.URLFactory;

/**
 * Derivative of XMLSourceNode to specialize the creation of the
 * the adf.js-partitions element grammar proxy.
 */

public class AdfJsPartitionsNode extends XMLSourceNode
{
  /**
   * Overriden to provide schema driven grammar
   * @return the grammar provider
   */
  public GrammarProvider createGrammarProvider(JDevXmlContext context)
  {
    // The grammar from the superclass is wrapped rather than replaced, so it stays in effect next
    // to the schema.
    GrammarProvider superGP = super.createGrammarProvider(context);

    // wrap this grammar provider inside a schema grammar provider
    SchemaGrammarProvider sgp = new SchemaGrammarProvider(superGP);

    // A GrammarException is logged as a warning and does not stop creation. The wrapper is
    // returned even when the schema was not added.
    try
    {
      // add the adf-js-partitions schema from the rich client API jar
      String home = Ide.getOracleHomeDirectory();
      URL homeURL = URLFactory.newDirURL(home);
      URL jarURL = URLFactory.newURL(homeURL,
                                     "modules/oracle.adf.view_11.1.1/adf-richclient-api-11.jar");
      // The schema entry is resolved inside the rich client API jar located relative to the Oracle
      // home directory.
      URL schemaURL = URLFactory.newJarURL(jarURL, "adf-js-partitions.xsd");
      sgp.addSchema(schemaURL);
    }
    catch (GrammarException e)
    {
      _LOGGER.log(Level.WARNING, "Exception loading adf-js-partitions schema", e);
    }

    return sgp;
  }

  private static final Logger _LOGGER =
    Logger.getLogger(AdfJsPartitionsNode.class.getName());
}
