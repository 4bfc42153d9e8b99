/*
 * Scans the elements of one fixed namespace's grammar and writes to a text file each element that
 * has two or more attributes whose faces property class is javax.faces.el.MethodBinding, followed
 * by those property names. The first matching property name is held back and written only once a
 * second match shows that the element qualifies.
 */
package oracle.adfdtinternal.view.rich.metadata.tools;

import java.io.FileWriter;
import java.util.Collection;
import java.util.Iterator;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.jdeveloper.faces.model.property.Property;
import oracle.jdevimpl.webapp.faces.metadata.FacesMetadataUtils;

/**
 * Finds elements that have multiple method binding properties.
 */

public class MethodBindingTester
{
  public static void findMethodBindings(XmlContext ctx) throws Exception
  {
    JDevXmlContext context = (JDevXmlContext)ctx;
    
    String ns = "http://xmlns.oracle.com/adf/faces/rich";
    
    // Get the grammar for the namespace
    Grammar g = context.getGrammarProvider().getGrammarForNamespace(ns);
    // Without the grammar the method returns before the output file is created.
    if (g == null) return; 
    FileWriter fcw = new FileWriter("/tmp/methodbindings.txt");
  
    Collection elements = g.getElementDefs();
    Iterator iter = elements.iterator();

    while (iter.hasNext())
    {
      ElementDef ed = (ElementDef)iter.next();
      XmlKey key = ImmutableXmlKey.createElementKey(ns, ed.getName());        
      Iterator attrs = ed.getAttributeDefs().iterator();
      // first holds the first method binding property name, and write stays true until this
      // element's header has been written.
      String first = null;
      boolean write = true;
      while (attrs.hasNext())
      {
        AttributeDef ad = (AttributeDef) attrs.next();
        XmlKey attrKey =
          ImmutableXmlKey.createAttributeKey(key.getElementQName(), 
                                             ad.getQualifiedName());
        Property p = FacesMetadataUtils.getProperty(context, attrKey);
        // Attributes with no faces property are skipped.
        if (p == null) continue;
        String propertyClass = p.getPropertyClass();
        if ("javax.faces.el.MethodBinding".equals(propertyClass))
        {
          // The first match is remembered but not written, so an element with exactly one method
          // binding property produces no output.
          if (first == null)
          {
            first = p.getPropertyName();
            continue;
          }
          // On the second match the header and the remembered first name are written. For example,
          // properties a, b and c give the header, then "a", then "  b" and "  c"; only later
          // names are indented.
          if (write)
          {
            fcw.write("element " + ed.getName() + " has multiple method binding properties:\n");
            fcw.write(first + "\n");
            write = false;
          }
          fcw.write("  " + p.getPropertyName() + "\n");
        }
      }
      // A blank line follows each element that produced output.
      if (!write) fcw.write("\n");
    }
    fcw.close();
  }
}
