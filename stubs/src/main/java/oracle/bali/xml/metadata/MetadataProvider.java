// Stand-in for the IDE's oracle.bali.xml.metadata.MetadataProvider, not the real one.
package oracle.bali.xml.metadata;

public interface MetadataProvider
{
}
