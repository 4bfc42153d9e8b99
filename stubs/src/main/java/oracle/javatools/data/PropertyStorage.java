// Stand-in for oracle.javatools.data.PropertyStorage, not the real one.
package oracle.javatools.data;

public interface PropertyStorage
{
  HashStructure getProperties();
}
