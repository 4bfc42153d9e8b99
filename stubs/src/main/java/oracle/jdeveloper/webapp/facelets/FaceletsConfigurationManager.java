// Stand-in for the IDE's Facelets configuration registry, not the real one: keeps the recognizer and suffix
// examiner classes it is given.
package oracle.jdeveloper.webapp.facelets;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ide.util.MetaClass;

public final class FaceletsConfigurationManager
{
  private static final FaceletsConfigurationManager _INSTANCE = new FaceletsConfigurationManager();
  private final List<MetaClass> _recognizers = new CopyOnWriteArrayList<MetaClass>();
  private final List<MetaClass> _examiners = new CopyOnWriteArrayList<MetaClass>();

  public static FaceletsConfigurationManager getFaceletsConfigurationManager()
  {
    return _INSTANCE;
  }

  public void registerFaceletsConfigurationRecognizer(MetaClass recognizer)
  {
    _recognizers.add(recognizer);
  }

  public void registerSuffixExaminer(MetaClass examiner)
  {
    _examiners.add(examiner);
  }

  public List<MetaClass> getFaceletsConfigurationRecognizers()
  {
    return _recognizers;
  }

  public List<MetaClass> getSuffixExaminers()
  {
    return _examiners;
  }

  /**
   * Whether a JSF (JSP) file is about to be created in a project configured for Facelets, as a registered recognizer
   * (a DefaultFaceletsConfigurationRecognizer) tells; the IDE then has the user create a Facelets page instead.
   */
  public boolean creatingJSFCheckForFaceletsCheck(oracle.ide.Context context)
  {
    for (MetaClass m : _recognizers)
    {
      try
      {
        if (((oracle.jdevimpl.j2ee.facelets.DefaultFaceletsConfigurationRecognizer) m.newInstance()).recognizes(context))
          return true;
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
    }
    return false;
  }
}
