/*
 * Quick fix that moves a width setting out of the style attribute and into a style class. It finds
 * the width declaration in the style text, cuts it out, and removes the attribute if nothing else
 * is left. It then appends AFStretchWidth to the owner's styleClass unless that class is already
 * there.
 */
package oracle.adfdtinternal.view.rich.audit;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class FullWidthTransform extends Transform {
  public FullWidthTransform(Localizer localizer) {
    super(new XmlTransformAdapter(), "adffaces-transform-percentagewidth",
          localizer);
  }

  public void apply(XmlTransformContext ctx, Attr attribute) throws Exception {
    String value = attribute.getNodeValue();
    if (!XMLUtils.isAttributeValueSet(value)) {
      return;
    }
    // Property names are trimmed and lowercased as keys, so " Width :10px" is still found.
    Map<String, StyleOffset> styles = _getStyleInfos(value);
    StyleOffset offset = styles.get("width");
    if (offset != null) {
      StringBuffer temp = new StringBuffer(value);
      // For "width:100%; color:red" group 1 spans 0 to 12 ("width:100%; "), which leaves
      // "color:red". For "width:50%" only whitespace would remain, so the attribute is removed.
      temp.delete(offset.offsetStart, offset.offsetEnd);
      value = temp.toString();
      if ("".equals(value.trim())) {
        value = null;
      }
    }

    Element owner = attribute.getOwnerElement();
    if (value != null) {
      attribute.setNodeValue(value);
    } else {
      owner.removeAttributeNode(attribute);
    }
    String styleClass = owner.getAttributeNS(null, "styleClass");
    if (XMLUtils.isAttributeValueSet(styleClass)) {
      // The style edit above is already applied before this early return, so a repeated fix only
      // trims style and does not append the class twice.
      if (styleClass.indexOf(_STRETCH_WIDTH_STYLE) != -1) {
        return;
      }
      styleClass += " ";
    }
    styleClass += _STRETCH_WIDTH_STYLE;
    owner.setAttributeNS(null, "styleClass", styleClass);
  }

  private Map<String, StyleOffset> _getStyleInfos(String value) {
    HashMap<String, StyleOffset> styleOffsets = new HashMap<String, StyleOffset>();
    Matcher m = _STYLE_INFO_PATTERN.matcher(value);
    while (m.find()) {
      // Group 1 is the whole declaration with its semicolon and trailing whitespace, and group 2
      // is the name. A later declaration of the same name overwrites an earlier one in the map.
      if (m.groupCount() == 2) {
        String name = m.group(2);
        if (name != null) {
          StyleOffset offsets = new StyleOffset();
          name = name.trim().toLowerCase();
          offsets.offsetStart = m.start(1);
          offsets.offsetEnd = m.end(1);
          styleOffsets.put(name, offsets);
        }
      }
    }
    return styleOffsets;
  }

  private static class StyleOffset {
    private int offsetStart;
    private int offsetEnd;
  }

  private static final String _STRETCH_WIDTH_STYLE = "AFStretchWidth";
  private static final Pattern _STYLE_INFO_PATTERN =
    Pattern.compile("(([^;^:]*):[^;]*;?\\s*)");
}
