// Stand-in for the IDE's oracle.jdeveloper.audit.AuditManager, not the real one: keeps the audit providers, and
// the analyzers and rules that extension manifests declare (<audit-analyzer class bundle> with <rule id category
// severity> and their <transform class>); creates auditors, profiles and analyzers.
package oracle.jdeveloper.audit;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.Category;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.service.Profile;
import oracle.jdeveloper.audit.transform.Transform;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AuditManager
{
  private static AuditManager _instance;

  private final List<AuditProvider> _providers = new ArrayList<AuditProvider>();
  private final Map<Class<?>, Map<String, Rule>> _declared = new LinkedHashMap<Class<?>, Map<String, Rule>>();

  public static synchronized AuditManager getAuditManager()
  {
    if (_instance == null)
    {
      _instance = new AuditManager();
      _instance._readManifests();
    }
    return _instance;
  }

  public synchronized void register(AuditProvider provider)
  {
    _providers.add(provider);
  }

  public synchronized List<AuditProvider> getProviders()
  {
    return new ArrayList<AuditProvider>(_providers);
  }

  /** The analyzers of the registered providers, then those the manifests declare. */
  public synchronized Set<Class<?>> getAnalyzers()
  {
    Set<Class<?>> analyzers = new LinkedHashSet<Class<?>>();
    for (AuditProvider provider : _providers)
      for (Class<?> c : provider.getAnalyzers())
        analyzers.add(c);
    analyzers.addAll(_declared.keySet());
    return analyzers;
  }

  public Auditor createAuditor()
  {
    return new Auditor(this);
  }

  public Profile createProfile(String name, Class[] analyzers)
  {
    return new Profile(name, analyzers);
  }

  /** A new analyzer, its @ExtensionResource fields set to the rules of those ids its manifest entry declares. */
  public Analyzer createAnalyzer(Class<?> analyzerClass) throws Exception
  {
    Analyzer analyzer = (Analyzer) analyzerClass.newInstance();
    Map<String, Rule> rules = _declared.get(analyzerClass);
    for (Field field : analyzerClass.getDeclaredFields())
    {
      ExtensionResource resource = field.getAnnotation(ExtensionResource.class);
      if (resource != null && rules != null)
      {
        field.setAccessible(true);
        field.set(analyzer, rules.get(resource.value()));
      }
    }
    return analyzer;
  }

  private void _readManifests()
  {
    try
    {
      Enumeration<URL> manifests = AuditManager.class.getClassLoader().getResources("META-INF/extension.xml");
      while (manifests.hasMoreElements())
      {
        InputStream in = manifests.nextElement().openStream();
        NodeList analyzers;
        try
        {
          analyzers = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
            .getElementsByTagName("audit-analyzer");
        }
        finally
        {
          in.close();
        }
        for (int i = 0; i < analyzers.getLength(); i++)
        {
          Element analyzer = (Element) analyzers.item(i);
          Localizer localizer = Localizer.instance(analyzer.getAttribute("bundle"));
          Map<String, Rule> rules = new HashMap<String, Rule>();
          NodeList ruleList = analyzer.getElementsByTagName("rule");
          for (int j = 0; j < ruleList.getLength(); j++)
          {
            Element r = (Element) ruleList.item(j);
            Rule rule = new Rule(r.getAttribute("id"), new Category(r.getAttribute("category"), localizer),
                                 Severity.valueOf(r.getAttribute("severity").toUpperCase()), localizer);
            NodeList transforms = r.getElementsByTagName("transform");
            for (int k = 0; k < transforms.getLength(); k++)
              rule.addTransform((Transform) Class.forName(((Element) transforms.item(k)).getAttribute("class")).newInstance());
            rules.put(rule.getId(), rule);
          }
          _declared.put(Class.forName(analyzer.getAttribute("class")), rules);
        }
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read the audit entries of the extension manifests", e);
    }
  }
}
