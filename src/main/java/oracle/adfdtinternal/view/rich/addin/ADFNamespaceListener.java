/*
 * Declares an empty public class with no fields or methods.
 */
package oracle.adfdtinternal.view.rich.addin;

public class ADFNamespaceListener 
{
}
