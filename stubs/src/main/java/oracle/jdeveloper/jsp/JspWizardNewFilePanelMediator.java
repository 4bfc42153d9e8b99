// Stand-in for the IDE's page wizard mediator, not the real one: what a panel extension may ask of the page wizard.
package oracle.jdeveloper.jsp;

public interface JspWizardNewFilePanelMediator
{
  /** Enables the page wizard's choices of the mask given. */
  void enableChoices(int choices);
}
