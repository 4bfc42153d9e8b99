package oracle.adfdt.view.rich.wizard;

import java.util.EventListener;
import java.util.EventObject;
import java.util.HashSet;

import oracle.ide.panels.TraversableContext;

/**
 * The controller for Jsf Wizard.  This controller will be retrieved
 * based on a key stored in the wizard context.  The controller will
 * control the view of the wizard.
 */
public class JsfWizardController {
  /**
   * Get an instance of the controller based on TraversableContext.
   *
   * @param tc the TraversableContext
   * @return the JsfWizardController
   */
  public static JsfWizardController findOrCreate(TraversableContext tc) {
    // There is one controller per TraversableContext. The first call stores it under _KEY, and
    // later calls on the same context return that instance, so all wizard pages share its state.
    JsfWizardController jwc = (JsfWizardController) tc.get(_KEY);
    if (jwc == null) {
      jwc = new JsfWizardController();
      tc.put(_KEY, jwc);
    }
    return jwc;
  }

  /**
   * Change the enable of the options up to ADF.
   *
   * @param adfOptionsEnabled
   */
  public void setAdfOptionsEnabled(boolean adfOptionsEnabled) {
    // Setting the current value again fires no event, so listeners only hear real changes.
    if (_adfOptionsEnabled == adfOptionsEnabled) {
      return;
    }
    _adfOptionsEnabled = adfOptionsEnabled;
    _firePropertyChangeEvent();
  }

  /**
   * Determine if ADF options are enabled in this wizard
   *
   * @return true if they are enabled
   */
  public boolean isAdfOptionsEnabled() {
    return _adfOptionsEnabled;
  }

  /**
   * Same rule as setAdfOptionsEnabled: an unchanged value fires no event.
   */
  public void setDisableAdfFacesInstallation(boolean disableAdfFacesInstallation) {
    if (_disableAdfFacesInstallation == disableAdfFacesInstallation) {
      return;
    }
    _disableAdfFacesInstallation = disableAdfFacesInstallation;
    _firePropertyChangeEvent();
  }
  
  public boolean isDisableAdfFacesInstallation() {
    return _disableAdfFacesInstallation;
  }

  /**
   * Add a change listener.  Conveninence method that
   * automatically fires one event to the added listener.
   *
   * @param listener
   */
  public void addJsfWizardControllerListener(JsfWizardControllerListener listener) {
    // The set ignores a listener that is already present, but the event below is still sent.
    // Re-adding a listener therefore makes it refresh once against the current state.
    _listeners.add(listener);
    JsfWizardControllerEvent event = new JsfWizardControllerEvent(this);
    listener.propertyChanged(event);
  }

  /**
   * Remove a change listener
   *
   * @param listener
   * @return true if listener was found and removed
   */
  public boolean removeJsfWizardControllerListener(JsfWizardControllerListener listener) {
    return _listeners.remove(listener);
  }

  private void _firePropertyChangeEvent() {
    if (!_listeners.isEmpty()) {
      JsfWizardControllerEvent event = new JsfWizardControllerEvent(this);
      // Listeners are called in no set order. They must not add or remove listeners during the
      // callback, since changing a HashSet while iterating it throws
      // ConcurrentModificationException.
      for (JsfWizardControllerListener listener : _listeners) {
        listener.propertyChanged(event);
      }
    }
  }

  /**
   * Event from the {@link JsfWizardController}.
   */
  public static class JsfWizardControllerEvent extends EventObject {
    /**
     * Get the source event as the JsfWizardController
     *
     * @return the controller
     */
    public JsfWizardController getController() {
      return (JsfWizardController) getSource();
    }

    /**
     * Private, so only the controller creates these events; the source is always a
     * JsfWizardController, which the cast in getController relies on.
     */
    private JsfWizardControllerEvent(JsfWizardController controller) {
      super(controller);
    }
  }

  /**
   * Listens for change of the {@link JsfWizardController}.
   */
  public static interface JsfWizardControllerListener extends EventListener {
    /**
     * Fired when the {@link JsfWizardController} changes.
     *
     * @param event
     */
    public void propertyChanged(JsfWizardControllerEvent event);
  }

  /**
   * Defaults until a setter changes them: ADF options on, ADF Faces installation not disabled.
   */
  private boolean _adfOptionsEnabled = true;
  private boolean _disableAdfFacesInstallation = false;

  private final HashSet<JsfWizardControllerListener> _listeners =
      new HashSet<JsfWizardControllerListener>(3);
  private static final String _KEY = JsfWizardController.class.getName();
}
