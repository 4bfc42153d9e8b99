// Stand-in for the IDE's Facelets suffix examiner, not the real one: the IDE asks whether a file's suffix makes it a
// Facelets page of a web application; the stand-in knows no suffix of its own, its subclasses add theirs.
package oracle.jdevimpl.j2ee.facelets;

import java.net.URL;

import oracle.jdeveloper.xml.j2ee.war.WebApp;

public class DefaultFaceletsSuffixExaminer
{
  public boolean hasFaceletsSuffix(WebApp webApp, URL file)
  {
    return hasFaceletsSuffixAdditional(webApp, file);
  }

  protected boolean hasFaceletsSuffixAdditional(WebApp webApp, URL file)
  {
    return false;
  }
}
