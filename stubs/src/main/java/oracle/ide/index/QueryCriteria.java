// Stand-in for the IDE's oracle.ide.index.QueryCriteria, not the real one: named criteria of an index query.
package oracle.ide.index;

import java.util.HashMap;

public class QueryCriteria extends HashMap<String, Object>
{
}
