// Stand-in for the IDE's file builder of a new-file wizard, not the real one: what a wizard finishing creates.
package oracle.jdevimpl.webapp.fusion.wizards;

import java.io.IOException;
import java.net.URL;

public interface FileBuilderModel
{
  /** Creates the file with its initial content; returns its URL. */
  URL buildFile() throws IOException;
}
