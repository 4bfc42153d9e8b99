// Stand-in for the visual editor's registry of editor extensions, not the real one: keeps the extension classes it
// is given, by editor type.
package oracle.jdevimpl.webapp.editor.extensions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ide.util.MetaClass;

import oracle.jdevimpl.webapp.editor.EditorExtension;

public final class EditorExtensionsRegistry
{
  private static final Map<String, List<MetaClass<EditorExtension>>> _extensions =
    new LinkedHashMap<String, List<MetaClass<EditorExtension>>>();

  private EditorExtensionsRegistry()
  {
  }

  public static synchronized void registerExtension(MetaClass<EditorExtension> extension, String editorType)
  {
    if (!_extensions.containsKey(editorType))
      _extensions.put(editorType, new ArrayList<MetaClass<EditorExtension>>());
    _extensions.get(editorType).add(extension);
  }

  public static synchronized List<MetaClass<EditorExtension>> getExtensions(String editorType)
  {
    List<MetaClass<EditorExtension>> list = _extensions.get(editorType);
    return list == null ? Collections.<MetaClass<EditorExtension>>emptyList() : list;
  }
}
