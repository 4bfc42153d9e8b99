/*
 * Each technology-added event sets the JSP translator encoding of the event's project to UTF-8,
 * and a removal leaves the encoding unchanged.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import oracle.jdeveloper.model.JProjectTechnologyEvent;
import oracle.jdeveloper.model.JProjectTechnologyListener;
import oracle.jdevimpl.webapp.jsp.compiler.JspTranslatorOptions;

/**
 * Sets the project's JSP encoding to UTF-8 when the technology is added.
 */
public class ADFFacesTechnologyListener implements JProjectTechnologyListener
{
    public void technologyAdded(JProjectTechnologyEvent event)
    {
        JspTranslatorOptions jspConfig =
            JspTranslatorOptions.getInstance(event.getProject());

        // This replaces whatever encoding the project had before, so it does not depend on earlier
        // configuration.
        jspConfig.setCurrentIanaEncoding("UTF-8");         
    }
    public void technologyRemoved(JProjectTechnologyEvent event)
    {
        return;
    }
}
