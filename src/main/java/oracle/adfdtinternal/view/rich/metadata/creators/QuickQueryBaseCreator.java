package oracle.adfdtinternal.view.rich.metadata.creators;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;

import org.w3c.dom.Node;

/**
 * This creator class is used as a hook class from which customers can customize
 * the behavior of inserted component into XML in the following sequence:
 * 
 * 1. See if a customer-defined NodeCreator exists
 * 2. If a customer-defined NodeCreator exists, call this NodeCreator to insert the created node
 * 3. Otherwise, this NodeCreator will be used to create a simple query tag
 * 
 */
public class QuickQueryBaseCreator implements NodeCreator {
    public QuickQueryBaseCreator() {
        super();
    }
    
    /**
     * Final, so subclasses can change only the delegate class, through getDelegateClass.
     */
    @Override
    public final Node createNode(XmlContext context, XmlKey key, DomPosition targetPosition, Node prototypeNode) {

        Class c = getDelegateClass();
        if( c != null ) {
            try {
                // A new delegate instance is made per call. If instantiation fails or the class is
                // not a NodeCreator, the default creation below runs; exceptions are only printed.
                // A null returned by a working delegate is passed on as is.
                Object o = c.newInstance();
                if( o instanceof NodeCreator )
                    return ((NodeCreator)o).createNode(context, key, targetPosition, prototypeNode);
            } catch( Exception e ) {
                e.printStackTrace();
            }
            // otherwise, fall through
        }

        // Default: reuse the prototype, or create an empty element from the key.
        Node node = prototypeNode;

        if( prototypeNode == null ) {
            //create the node from the key
            QualifiedName qName = key.getElementQName();
            node = context.getModel().getDocument().createElementNS(qName.getNamespace(), qName.getName());
        }

        return node;
    }

    /**
     * Static, so it applies to all instances. The last call wins, and null restores the default.
     * Subclasses that override getDelegateClass do not see this value.
     */
    public static void registerNodeCreator(Class c) {
        QuickQueryBaseCreator._delegate = c;
    }

    protected Class getDelegateClass() {
        return _delegate;
    }

    private static Class _delegate = null;
}
