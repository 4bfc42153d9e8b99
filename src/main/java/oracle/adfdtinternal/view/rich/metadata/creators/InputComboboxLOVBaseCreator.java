package oracle.adfdtinternal.view.rich.metadata.creators;

/**
 * This creator class is used as a hook class from which customers can customize
 * the behavior of inserted component into XML in the following sequence:
 *
 * 1. See if a customer-defined NodeCreator exists
 * 2. If a customer-defined NodeCreator exists, call this NodeCreator to insert the created node
 * 3. Otherwise, this NodeCreator will be used to create a simple node from the key
 */
public class InputComboboxLOVBaseCreator extends InputLOVBaseCreator{
    
    
    /**
     * Stores a delegate separate from InputLOVBaseCreator's, so registering here does not replace
     * that one. The last call wins, and null clears it.
     */
    public static void registerNodeCreator(Class c) {
        InputComboboxLOVBaseCreator._delegate = c;
    }
    
    /**
     * The inherited createNode reads the delegate through this method.
     */
    @Override
    protected Class getDelegateClass() 
    {
        return _delegate;
    }
    
    private static Class _delegate = null;


}
