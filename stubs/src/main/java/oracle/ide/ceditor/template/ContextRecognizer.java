// Stand-in for the IDE's code-template context recognizer, not the real one: whether a code template context
// applies where the user edits.
package oracle.ide.ceditor.template;

import oracle.ide.Context;

public interface ContextRecognizer
{
  boolean matches(Context context);

  Importer getImporter();

  Formatter getFormatter();
}
