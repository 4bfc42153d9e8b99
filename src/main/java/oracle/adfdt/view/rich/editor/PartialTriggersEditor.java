package oracle.adfdt.view.rich.editor;

import oracle.adfdtinternal.view.rich.metadata.inspector.MultiScopedIdEditor;

/**
 * A multi scoped ID editor used for partial triggers.
 * @see MultiScopedIdEditor
 */
public final class PartialTriggersEditor extends MultiScopedIdEditor
{
}
