package oracle.adfdtinternal.view.rich.dependency;

/**
 * Exception class indicating that a cycle was found in a graph
 */
public class CycleException extends RuntimeException
{
}
