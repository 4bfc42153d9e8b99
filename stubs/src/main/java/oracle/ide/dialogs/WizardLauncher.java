// Stand-in for the IDE's oracle.ide.dialogs.WizardLauncher, not the real one: runs a dialog modally. Where a person
// answers the dialog, the host (or a test playing that person) may set who answers it instead.
package oracle.ide.dialogs;

import oracle.bali.ewt.dialog.JEWTDialog;

public final class WizardLauncher
{
  /** Answers a dialog: true for OK. */
  public interface DialogUser
  {
    boolean answer(JEWTDialog dialog);
  }

  private static DialogUser _user;

  private WizardLauncher()
  {
  }

  public static void setDialogUser(DialogUser user)
  {
    _user = user;
  }

  public static boolean runDialog(JEWTDialog dialog)
  {
    return _user != null ? _user.answer(dialog) : dialog.runDialog();
  }
}
