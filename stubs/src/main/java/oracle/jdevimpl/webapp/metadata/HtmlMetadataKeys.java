// Stand-in for the IDE's HTML element keys, not the real one.
package oracle.jdevimpl.webapp.metadata;

import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

public final class HtmlMetadataKeys
{
  public static final XmlKey TABLE_EL = ImmutableXmlKey.createElementKey("http://www.w3.org/1999/xhtml", "table");
  public static final XmlKey TD_EL = ImmutableXmlKey.createElementKey("http://www.w3.org/1999/xhtml", "td");

  private HtmlMetadataKeys()
  {
  }

  public static final String LINK_EL_NAME = "link";
  public static final String STYLE_EL_NAME = "style";
}
