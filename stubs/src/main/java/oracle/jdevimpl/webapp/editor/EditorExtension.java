// Stand-in for the IDE's visual editor extension hook, not the real one.
package oracle.jdevimpl.webapp.editor;

public interface EditorExtension
{
  void initExtension(Editor editor);

  void releaseExtension(Editor editor);
}
