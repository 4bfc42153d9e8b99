/*
 * Sorts the elements of one namespace's grammar into two text files, by whether each element's
 * faces component class has a public one-argument add or remove method whose parameter type is
 * assignable to javax.faces.event.FacesListener. Each element name goes through the project's JSP
 * tag mapper to a component type, then to a component in the merged faces configuration, then to a
 * parsed class from the project's Java manager. An element that fails any of these lookups is
 * written to neither file. Both writers stay open for the whole loop and are closed after it.
 */
package oracle.adfdtinternal.view.rich.metadata.tools;

import java.io.FileWriter;
import java.util.Collection;
import java.util.Iterator;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.component.Component;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.webapp.faces.config.FacesConfigManager;
import oracle.jdeveloper.webapp.taglib.jsf.metadata.ExtendedFacesJspTagMapper;
import oracle.jdevimpl.webapp.faces.metadata.FacesJspTagMapper;
import oracle.jdevimpl.webapp.faces.metadata.FacesMetadataUtils;

/**
 * Finds the elements in a namespace whose component class has a public
 * add/remove method taking a faces listener, i.e. the elements that require
 * a form.
 */
public class FormComponentTester
{
  public static void findFormComponents(XmlContext ctx,
                                        String ns) throws Exception
  {
    JDevXmlContext context = (JDevXmlContext)ctx;
    
    // Get the grammar for the namespace
    Grammar g = context.getGrammarProvider().getGrammarForNamespace(ns);
    // With no grammar for the namespace the method returns before either output file is created.
    if (g == null) return; 
    FileWriter fcw = new FileWriter("/tmp/formcomponents.txt");
    FileWriter nfcw = new FileWriter("/tmp/nonformcomponents.txt");
  
    Project project = context.getProject();
    ExtendedFacesJspTagMapper facesJspTagMapper = 
      FacesMetadataUtils.getFacesJspTagMapper(project);
    Context ideContext = context.createContext();
  
    FacesConfig fc = FacesConfigManager.getMergedFacesConfig(ideContext);
    
    JavaManager manager = JavaManager.getJavaManager(project);
    // Resolved once for the whole run, then every candidate method's parameter type is tested
    // against it.
    JavaClass facesListenerClass = manager.getClass("javax.faces.event.FacesListener");
    
    Collection elements = g.getElementDefs();
    Iterator iter = elements.iterator();

    while (iter.hasNext())
    {
      ElementDef ed = (ElementDef)iter.next();
      XmlKey key = ImmutableXmlKey.createElementKey(ns, ed.getName());        
      // The mapper is cast to FacesJspTagMapper for each lookup, so this line throws
      // ClassCastException if the returned mapper is not of that class.
      String cType = ((FacesJspTagMapper)facesJspTagMapper).getComponentType(key);
      if (cType == null) continue;

      Component component = fc.getComponentByType(cType);
      if (component == null) continue;
      JavaClass c = manager.getClass(component.getComponentClass());
      if (c == null) continue;
      
      boolean found = false;
      // Examine the methods of the class
      Collection methods = c.getMethods();
      Iterator mIter = methods.iterator();
      while(mIter.hasNext())
      {
        JavaMethod m = (JavaMethod)mIter.next();
        if (!m.isPublic()) continue;

        String name = m.getName();
        // The attribute change listener pair is excluded, so only other add or remove methods can
        // mark the element as requiring a form.
        if ((name.startsWith("add") || name.startsWith("remove")) &&
             !"addAttributeChangeListener".equals(name) &&
             !"removeAttributeChangeListener".equals(name))
        {
          
          // Only single-argument methods count: a method taking one parameter assignable to
          // FacesListener qualifies, while a two-argument add method is skipped.
          if (m.getParameterTypes().length != 1) continue;
          JavaType type = m.getParameterTypes()[0];   
          if (facesListenerClass.isAssignableFrom(type))
          { 
            found = true;
            // One qualifying method is enough, so the scan of this class stops at the first match.
            break;
          }
        }
      }  

      // Only elements that resolved a component type, a component and a class reach this point,
      // and each goes to exactly one of the two files.
      if (found)
      {
        fcw.write(key.getLocalName() + " requires form\n" );
      }
      else
      {
        nfcw.write(key.getLocalName() + " DOES NOT requires form\n");
      }
    }
    fcw.close();
    nfcw.close();
  }
}
