// Stand-in for the IDE's oracle.bali.xml.model.metadata.ContextualPropertyEditor, not the real one: a property
// editor told which attribute it edits.
package oracle.bali.xml.model.metadata;

public interface ContextualPropertyEditor
{
  void setContext(PropertyEditorContext context);

  void clearContext();
}
