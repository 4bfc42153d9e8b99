// Stand-in for the IDE's oracle.bali.xml.model.traversal.TraversalData, not the real one.
package oracle.bali.xml.model.traversal;

public interface TraversalData
{
  Object get(Object key);
}
