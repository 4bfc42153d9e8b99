// Stand-in for the IDE's CSS parsing utilities, not the real one.
package oracle.jdevimpl.webapp.parser.css;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.jdevimpl.webapp.model.css.sacext.ExtendedParser;

public final class CSSParsingUtil
{
  private static final Map<String, ParserConfigurator> _configurators =
    new ConcurrentHashMap<String, ParserConfigurator>();

  private CSSParsingUtil()
  {
  }

  public interface ParserConfigurator
  {
    void configure(ExtendedParser parser);
  }

  /** Sets the configurator applied to every parser created for the CSS level namespace. */
  public static void registerConfigurator(String namespace, ParserConfigurator configurator)
  {
    _configurators.put(namespace, configurator);
  }

  /** Creates the parser the CSS editor uses for a CSS level namespace. */
  public static ExtendedParser createParser(String namespace)
  {
    ExtendedParser parser = new ExtendedParser();
    ParserConfigurator configurator = _configurators.get(namespace);
    if (configurator != null)
      configurator.configure(parser);
    return parser;
  }
}
