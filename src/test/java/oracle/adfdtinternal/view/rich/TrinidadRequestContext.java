/*
 * Implements every abstract method of Trinidad's RequestContext with a constant answer: null for
 * objects, false for booleans, 0 for numbers and chars, and an empty body for void methods. It
 * holds no state of its own. VisualEditorFixture.Faces attaches an instance when it is built and
 * releases it afterwards, so RequestContext lookups made in between find this object.
 */
package oracle.adfdtinternal.view.rich;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

import org.apache.myfaces.trinidad.change.ChangeManager;
import org.apache.myfaces.trinidad.config.RegionManager;
import org.apache.myfaces.trinidad.context.AccessibilityProfile;
import org.apache.myfaces.trinidad.context.Agent;
import org.apache.myfaces.trinidad.context.DialogService;
import org.apache.myfaces.trinidad.context.PageFlowScopeProvider;
import org.apache.myfaces.trinidad.context.PageResolver;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.webapp.UploadedFileProcessor;

/** The Trinidad request context the design-time web application runs with; Trinidad's walks over children need it. */
public final class TrinidadRequestContext extends RequestContext
{
  /**
   * No page flow scope or view map exists; every caller receives null.
   */
  public Map<String, Object> getPageFlowScope() { return null; }
  public Map<String, Object> getViewMap() { return null; }
  public Map<String, Object> getViewMap(boolean create) { return null; }
  /**
   * Dialog launch and return are silently ignored, and no dialog service is offered.
   */
  public void returnFromDialog(Object returnValue, Map<Object, Object> returnParameters) { }
  public DialogService getDialogService() { return null; }
  public void launchDialog(UIViewRoot dialogRoot, Map<String, Object> dialogParameters, UIComponent source,
                           boolean useWindow, Map<String, Object> windowProperties) { }
  /**
   * Every request looks like a first, full, non-postback request.
   */
  public boolean isPostback() { return false; }
  public boolean isPartialRequest(FacesContext context) { return false; }
  public boolean isDebugOutput() { return false; }
  public boolean isClientValidationDisabled() { return false; }
  /**
   * Output mode, skin family, accessibility and client validation are all unset (null).
   */
  public String getOutputMode() { return null; }
  public String getSkinFamily() { return null; }
  public boolean isInternalViewRequest(FacesContext context) { return false; }
  public Accessibility getAccessibilityMode() { return null; }
  public AccessibilityProfile getAccessibilityProfile() { return null; }
  public ClientValidation getClientValidation() { return null; }
  /**
   * Animation and right-to-left layout are both off.
   */
  public boolean isAnimationEnabled() { return false; }
  public boolean isRightToLeft() { return false; }
  /**
   * No formatting locale, time zone or currency, and both separators are the char 0.
   */
  public Locale getFormattingLocale() { return null; }
  public char getNumberGroupingSeparator() { return 0; }
  public char getDecimalSeparator() { return 0; }
  public String getCurrencyCode() { return null; }
  /**
   * The two-digit year start is 0.
   */
  public int getTwoDigitYearStart() { return 0; }
  public String getOracleHelpServletUrl() { return null; }
  public Map<String, Object> getHelpTopic() { return null; }
  public Map<String, Object> getHelpSystem() { return null; }
  public TimeZone getTimeZone() { return null; }
  /**
   * No change manager, page flow scope provider, page resolver or region manager is available.
   */
  public ChangeManager getChangeManager() { return null; }
  public PageFlowScopeProvider getPageFlowScopeProvider() { return null; }
  public PageResolver getPageResolver() { return null; }
  public RegionManager getRegionManager() { return null; }
  /**
   * Partial target and trigger registrations are discarded, so getPartialTargets has nothing to
   * return and gives null.
   */
  public void addPartialTarget(UIComponent newTarget) { }
  public void addPartialTargets(UIComponent from, String... targets) { }
  public Set<UIComponent> getPartialTargets(UIComponent newTarget) { return null; }
  public void addPartialTriggerListeners(UIComponent listener, String[] trigger) { }
  public void partialUpdateNotify(UIComponent updated) { }
  /**
   * No uploaded-file processor or upload limits are set.
   */
  public UploadedFileProcessor getUploadedFileProcessor() { return null; }
  public Long getUploadedFileMaxMemory() { return null; }
  public Long getUploadedFileMaxDiskSpace() { return null; }
  public String getUploadedFileTempDir() { return null; }
  public Map<String, List<java.awt.Color>> getColorPalette() { return null; }
  public Map<Object, Map<Object, String>> getFormatter() { return null; }
  /**
   * No user agent is described.
   */
  public Agent getAgent() { return null; }
  /**
   * Component state is not kept: saving yields null and restoring yields no component.
   */
  public Object saveComponent(UIComponent component) { return null; }
  public UIComponent restoreComponent(Object state) { return null; }
}
