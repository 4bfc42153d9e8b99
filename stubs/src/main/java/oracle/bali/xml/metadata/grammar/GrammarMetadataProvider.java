// Stand-in for the IDE's oracle.bali.xml.metadata.grammar.GrammarMetadataProvider, not the real one: metadata
// from the grammars a resolver finds.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.MetadataProvider;

public class GrammarMetadataProvider implements MetadataProvider
{
  public GrammarMetadataProvider(GrammarResolver resolver)
  {
  }
}
