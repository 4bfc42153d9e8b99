// Stand-in for the IDE's oracle.bali.xml.util.ContextualAttributeValueItemProvider, not the real one: offers the
// values of an attribute, told which attribute it is for.
package oracle.bali.xml.util;

import oracle.bali.xml.model.metadata.ContextualPropertyEditor;

public abstract class ContextualAttributeValueItemProvider
  implements AttributeValueItemProvider2, ContextualPropertyEditor
{
}
