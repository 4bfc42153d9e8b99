// Stand-in for the IDE's CSS editor options, not the real one.
package oracle.jdevimpl.webapp.model.css;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

import oracle.jdevimpl.webapp.model.css.level2.CSS2rv1;

public final class CSSOptions
{
  private static final CSSOptions _options = new CSSOptions();
  private static final Map<JComponent, List<String>> _components =
    new LinkedHashMap<JComponent, List<String>>();
  private static final Map<String, ExtendedCSSInsightData> _insightData =
    new LinkedHashMap<String, ExtendedCSSInsightData>();
  private final CSSMetadata _editingMetadata = new CSS2rv1();

  /** Told when the user changes a supported component on the CSS options page. */
  public interface StateChangeListener
  {
    void stateChanged();
  }

  public static CSSOptions getOptions()
  {
    return _options;
  }

  public CSSMetadata getEditingMetadata()
  {
    return _editingMetadata;
  }

  /** Adds a component to the CSS options page for the given CSS level namespaces. */
  public static synchronized void addSupportedComponent(JComponent component, String[] cssVersions)
  {
    if (_components.containsKey(component))
      return;
    _components.put(component, Arrays.asList(cssVersions));
    if (component instanceof AbstractButton && component instanceof StateChangeListener)
    {
      final StateChangeListener listener = (StateChangeListener) component;
      ((AbstractButton) component).addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          listener.stateChanged();
        }
      });
    }
  }

  public static synchronized Map<JComponent, List<String>> getSupportedComponents()
  {
    return Collections.unmodifiableMap(new LinkedHashMap<JComponent, List<String>>(_components));
  }

  public static synchronized void addExtendedCSSInsightData(String name, ExtendedCSSInsightData data)
  {
    _insightData.put(name, data);
  }

  public static synchronized void removeExtendedCSSInsightData(String name)
  {
    _insightData.remove(name);
  }

  /** What the CSS editor's insight offers beside the CSS level's own data. */
  public static synchronized Map<String, ExtendedCSSInsightData> getExtendedCSSInsightData()
  {
    return Collections.unmodifiableMap(new LinkedHashMap<String, ExtendedCSSInsightData>(_insightData));
  }
}
