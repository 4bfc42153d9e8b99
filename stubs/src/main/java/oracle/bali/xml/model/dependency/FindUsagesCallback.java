// Stand-in for the IDE's oracle.bali.xml.model.dependency.FindUsagesCallback, not the real one.
package oracle.bali.xml.model.dependency;

public interface FindUsagesCallback
{
  void addReference(Reference reference);
}
