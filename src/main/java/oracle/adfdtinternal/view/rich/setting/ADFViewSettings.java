package oracle.adfdtinternal.view.rich.setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.util.MetaClass;

import oracle.adfdt.view.rich.settings.ADFViewSettingsChangeEvent;
import oracle.adfdt.view.rich.settings.ADFViewSettingsListener;
import oracle.adfdt.view.rich.settings.CustomizationSettingsOverride;
import oracle.adfdt.view.rich.settings.CustomizationSettingsOverrideFactory;
import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * ADFViewSettings holds the ADF view settings of a project.
 *
 * It keeps track of the settings in a PropertyStorage.
 */
public class ADFViewSettings extends HashStructureAdapter {
  /**
   * Settings store these constants by ordinal, so reordering or inserting constants changes the
   * meaning of values already saved in projects.
   */
  public enum UserCustomization {
    OFF,
    SESSION_ONLY,
    ACROSS_SESSIONS
  }

  /**
   * use JSF spec components instead of the Trinidad ones
   */
  public static final String USE_JSF_SPEC_COMPS =
    "KEY_USE_JSF_SPEC_COMPS"; // set to a Boolean meaning whether to use the JSF components

  /**
   * allow User customizations of ADF Faces components
   */
  public static final String ENABLE_USER_CUSTOMIZATIONS =
    "KEY_ENABLE_USER_CUSTOMIZATIONS"; // set to a UserCustomization

  /**
   * allow Seeded customizations of ADF Faces components from ADF Business Components projects
   */
  public static final String ENABLE_SEEDED_CUSTOMIZATIONS = "KEY_ENABLE_SEEDED_CUSTOMIZATIONS";

  /**
   * the default skin family
   */
  public static final String DEFAULT_SKIN_FAMILY =
    "KEY_DEFAULT_SKIN_FAMILY"; // set to the default skin

  /**
   * key under which the view settings are stored
   */
  public static final String VIEW_STORAGE_KEY = ADFViewSettings.class.getName();

  /**
   * Creates a new ADFViewSettings, which is a facade wrapper around the data that it contains.
   *
   * @param project the project in which ADFViewSettings will be used
   * @return an ADFViewSettings that represents the current state of view settings in the project
   */
  public static ADFViewSettings getInstance(Project project) {
    // The project serves as its own PropertyStorage.
    return getInstance(project, project);
  }


  /**
   * Creates a new ADFViewSettings, which is a facade wrapper around the data that it contains.
   *
   * @param project the project in which ADFViewSettings will be used
   * @param storage the PropertyStorage for accessing the settings (e.g., default settings)
   * @return an ADFViewSettings that represents the current state of view settings in the project
   */
  public static ADFViewSettings getInstance(Project project, PropertyStorage storage) {
    // Every call returns a new wrapper over the same structure stored under VIEW_STORAGE_KEY,
    // creating it if absent. Wrappers therefore share state but are not identical.
    return new ADFViewSettings(project, findOrCreate(storage, VIEW_STORAGE_KEY));
  }

  /**
   * Allows Project settings to indicate whether JSF spec components should be used instead of the
   * Trinidad ones
   */
  public boolean getUseJsfSpecComps() {
    return _hash.getBoolean(USE_JSF_SPEC_COMPS, false);
  }

  /**
   * Sets whether JSF spec components should be used.
   * @param useJsfSpecComps true if you want to use the  JSF spec components
   */
  public void setUseJsfSpecComps(boolean useJsfSpecComps) {
    // The value is stored before listeners fire, and an event is fired only when the value
    // actually changes.
    boolean oldValue = getUseJsfSpecComps();
    if (oldValue != useJsfSpecComps) {
      _hash.putBoolean(USE_JSF_SPEC_COMPS, useJsfSpecComps);
      _fireEvent(USE_JSF_SPEC_COMPS, oldValue, useJsfSpecComps);
    }
  }

  /**
   * Allows Project settings to enable user customization of ADF Faces
   */
  public UserCustomization getEnableUserCustomizations() {
    // A missing key reads as OFF. A stored number matching no constant, such as 7, also yields
    // OFF.
    int val = _hash.getInt(ENABLE_USER_CUSTOMIZATIONS, UserCustomization.OFF.ordinal());
    for (UserCustomization uc : UserCustomization.values()) {
      if (uc.ordinal() == val)
        return uc;
    }
    return UserCustomization.OFF;
  }

  /**
   * Sets how to allow customization of component attributes, OFF by default
   * @param userCustomizations use SESSION_ONLY to allow customization of component attributes,
   * ACROSS_SESSIONS for customization to be persisted
   */
  public void setEnableUserCustomizations(UserCustomization userCustomizations) {
    UserCustomization oldValue = getEnableUserCustomizations();
    // userCustomizations must be non-null. equals(null) is false, so ordinal() would then throw
    // before anything is stored or fired.
    if (!oldValue.equals(userCustomizations)) {
      _hash.putInt(ENABLE_USER_CUSTOMIZATIONS, userCustomizations.ordinal());
      _fireEvent(ENABLE_USER_CUSTOMIZATIONS, oldValue, userCustomizations);
    }
  }

  /**
   * Allow this project to access customizations from BC-based projects
   */
  public boolean getEnableSeededCustomizations() {
    return _hash.getBoolean(ENABLE_SEEDED_CUSTOMIZATIONS, false);
  }

  /**
   * Sets whether to allow customization of component attributes.
   * @param enableSeededCustomizations true if you want to allow customization of component
   * attributes
   */
  public void setEnableSeededCustomizations(boolean enableSeededCustomizations) {
    boolean oldValue = getEnableSeededCustomizations();
    if (oldValue != enableSeededCustomizations) {
      _hash.putBoolean(ENABLE_SEEDED_CUSTOMIZATIONS, enableSeededCustomizations);
      _fireEvent(ENABLE_SEEDED_CUSTOMIZATIONS, oldValue, enableSeededCustomizations);
    }
  }

  /**
   * Sets the skin family to use for this project.
   */
  public void setDefaultSkinFamily(String oldValue,
                                   String newValue) {
    // fire the event when the value changes or the new value is null
    if (newValue == null || !newValue.equals(oldValue)) {
      // Nothing is stored here; the caller supplies both values. A null newValue fires even when
      // oldValue is also null.
      _fireEvent(DEFAULT_SKIN_FAMILY, oldValue, newValue);
    }
  }

  /**
   * Adds a listener to be notified when settings have changed in any ViewSettings.
   * <p>
   * @param listener the listener to be notified
   */
  public static void addListener(ADFViewSettingsListener listener) {
    // Listeners are shared by all projects. Adding the same listener twice makes it run twice per
    // event.
    _listeners.add(listener);
  }

  /**
   * Removes a listener from the list that is notified when settings have changed.
   * <p>
   * @param listener the listener to remove
   * @return true if the listener was found and removed, false if it was not found
   */
  public static boolean removeListener(ADFViewSettingsListener listener) {
    // Removes one occurrence; a listener added twice stays registered once.
    return _listeners.remove(listener);
  }

  List<CustomizationSettingsOverride> getCustomizationOverrides() {
    return getCustomizationOverrides(_project);
  }

  /**
   * Each call builds fresh overrides from every registered factory. A factory that throws is
   * logged and skipped, and a null override is dropped. The returned list is unmodifiable and
   * follows registration order.
   */
  static List<CustomizationSettingsOverride> getCustomizationOverrides(Project project) {
    if (_custFactories.isEmpty())
      return Collections.emptyList();
    ArrayList<CustomizationSettingsOverride> ret = new ArrayList(_custFactories.size());
    for (MetaClass<CustomizationSettingsOverrideFactory> m : _custFactories) {
      try {
        CustomizationSettingsOverrideFactory factory = m.newInstance();
        CustomizationSettingsOverride override = factory.createOverride(project);
        if (override != null)
          ret.add(override);
      } catch (Exception e) {
        _LOGGER.log(Level.SEVERE, "Could not create " + m.getClassName(), e);
      }
    }
    return Collections.unmodifiableList(ret);
  }

  /**
   * Add to the behavior of seeding customizations.
   * @param factory
   */
  public static void registerCustomizationSettingsOverride(MetaClass<CustomizationSettingsOverrideFactory> factory) {
    _custFactories.add(factory);
  }

  /**
   * Remove from the behavior of seeding customizations.
   * @param factory
   */
  public static boolean unregisterCustomizationSettingsOverride(MetaClass<CustomizationSettingsOverrideFactory> factory) {
    return _custFactories.remove(factory);
  }

  /**
   * Listeners run synchronously on the caller's thread in registration order. Adding or removing a
   * listener from inside settingsChanged would break this for-each over the ArrayList.
   */
  private void _fireEvent(String source, Object oldValue, Object newValue) {
    // No event object is built when nobody listens.
    if (_listeners.isEmpty())
      return;
    ADFViewSettingsChangeEvent event =
      new ADFViewSettingsChangeEvent(_project, source, oldValue, newValue);
    for (ADFViewSettingsListener listener : _listeners)
      listener.settingsChanged(event);
  }

  private ADFViewSettings(Project project,
                          HashStructure structure) {
    super(structure);
    _project = project;
  }

  private final Project _project;
  private static final List<ADFViewSettingsListener> _listeners =
    new ArrayList<ADFViewSettingsListener>();
  private static final ArrayList<MetaClass<CustomizationSettingsOverrideFactory>> _custFactories =
      new ArrayList(3);
  private static final Logger _LOGGER = Logger.getLogger(ADFViewSettings.class.getName());
}
