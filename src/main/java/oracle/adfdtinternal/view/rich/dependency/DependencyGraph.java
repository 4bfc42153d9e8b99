package oracle.adfdtinternal.view.rich.dependency;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Directed graph implemntation supporting topological sorting
 */
public class DependencyGraph<T>
{
  /**
   * Adds a from->to connection between two vertices
   */
  public void addVertexConnection(T from,
                                  T to)
  {
    // Both vertices are created if absent. An edge from->to puts 'from' before 'to' in the sort.
    // Adding the same edge twice keeps two entries on each side, and the sort removes both
    // consistently.
    Vertex fromVertex = addVertex(from);
    Vertex toVertex = addVertex(to);
    fromVertex.addTo(toVertex);
    toVertex.addFrom(fromVertex);
  }

  /**
   * Adds a vertex to the graph. If a vertex is already
   * present, doesn't add a new vertex, returns existing one.
   */
  public Vertex addVertex(T data)
  {
    // Lookup is by the data's equals/hashCode, so equal data values share one vertex.
    Vertex v = _vertexLookup.get(data);
    if(v == null)
    {
      v = new Vertex(data);
      _vertexLookup.put(data, v);
    }
    return v;
  }

  /**
   * Creates a topologically sorted version of the graph.
   * List starts with all the vertices with no in-edges,
   * and proceeds to all other vertices, such that a vertex
   * never occurs before all its dependencies.
   * 
   * Throws a CycleException if a cycle is detected
   */
  public List<T> topologicalSort()
  {
    // This consumes the from-lists. After a successful call every vertex has no in-edges, so a
    // later printGraph shows all vertices as roots. The order among independent vertices follows
    // HashMap iteration and is unspecified. Example: edges a->b and b->c give [a, b, c].
    List<T> sortedList = new ArrayList<T>();
    List<Vertex> toVisit = new ArrayList<Vertex>();
    
    for(Map.Entry<T,Vertex> e:_vertexLookup.entrySet())
    {
      Vertex v = e.getValue();
      if(v.getFroms().isEmpty())
      {
        toVisit.add(v);
      }
    }
    while(!toVisit.isEmpty())
    {
      // Vertices are taken first-in, first-out. A vertex is queued only once its last in-edge is
      // removed.
      Vertex v = toVisit.remove(0);
      sortedList.add(v.getData());
      for(Vertex to : v.getTos())
      {
        to.removeFrom(v);
        if(to.getFroms().isEmpty())
        {
          toVisit.add(to);
        }
      }
    }
    //check for cycle
    for(Map.Entry<T,Vertex> e:_vertexLookup.entrySet())
    {
      Vertex v = e.getValue();
      if(!v.getFroms().isEmpty())
      {
        throw new CycleException();
      }
    }
 
    return sortedList;    
  }

  /**
   * Writes out a representation of the graph to System.out. Roots
   * are displayed with a (*). Edges are displayed with a -.
   */
  public void printGraph()
  {
    System.out.println("\n\n=== Dependency Graph ===\n\n");
    for(Map.Entry<T,Vertex> e:_vertexLookup.entrySet())
    {
      Vertex v = e.getValue();
      StringWriter out = new StringWriter();
      if(v.getFroms().isEmpty())
      {
        out.append("(*) ");
      }
      else
      {
        out.append("( ) ");
      }
      out.append(v.getData().toString());
      out.append("\n");
      for(Vertex toV:v.getTos())
      {
        out.append(" -");
        out.append(toV.getData().toString());
        out.append("\n");
      }
      System.out.println(out.toString());
    }
    System.out.println("\n\n=== END ===\n\n");
    
  }
  
  private class Vertex
  {
    private Vertex(T data)
    {
      _data = data;
    }
    
    private void addTo(Vertex v)
    {
      _tos.add(v);
    }
    private void addFrom(Vertex v)
    {
      _froms.add(v);
    }
    private T getData()
    {
      return _data;
    }
    private void removeTo(Vertex v)
    {
      _tos.remove(v);
    }
    private void removeFrom(Vertex v)
    {
      _froms.remove(v);
    }
    private List<Vertex> getTos()
    {
      return _tos;
    }
    private List<Vertex> getFroms()
    {
      return _froms;
    }

    private ArrayList<Vertex> _tos = new ArrayList<Vertex>();
    private ArrayList<Vertex> _froms= new ArrayList<Vertex>();
    private final T _data;
  }


  
  private HashMap<T,Vertex> _vertexLookup = new HashMap<T,Vertex>();
}
