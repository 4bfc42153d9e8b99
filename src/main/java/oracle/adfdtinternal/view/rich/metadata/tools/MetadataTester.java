/*
 * Walks every element definition in a namespace's grammar and queries the metadata resolver about
 * each property of its element key, logging a message for every missing or notable value. FINE and
 * FINER messages are also printed to standard output, headed by the element (and attribute) name
 * the first time such a message appears for it. FINEST messages go only to the logger. The header
 * logic relies on static state that the start methods set and log reads, so each element or
 * attribute check must be bracketed by its start and end calls, and all callers share this state.
 */
package oracle.adfdtinternal.view.rich.metadata.tools;

import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;

/**
 * Tests the client metadata for a namespace, and prints and logs errors and warnings for
 * problems found.
 */
public final class MetadataTester {

  /**
   * Tests the metadata of all elements of a namespace.
   */  
  public static void testMetadata(XmlContext context, String ns) {
    // Get the grammar for the namespace
    Grammar g = context.getGrammarProvider().getGrammarForNamespace(ns);
    // A missing grammar is only logged at FINE, not printed, and nothing is tested.
    if (g == null) {
      _logger.log(Level.FINE, "grammar " + ns  + " not found");
      return; 
    }
    XmlMetadataResolver resolver = context.getModel().getXmlMetadataResolver();
    Collection elements = g.getElementDefs();
    Iterator i = elements.iterator();
    while (i.hasNext()) {
      ElementDef ed = (ElementDef)i.next();
      XmlKey key = ImmutableXmlKey.createElementKey(ns, ed.getName());        
      // Each element gets a new key built from the namespace and its local name, and
      // _testElementKey resets the per-element error flag before any check.
      _testElementKey(ed, key, resolver);
    }
  }

  /**
   * Key of the element currently under test; log compares keys against it by reference, not with
   * equals.
   */
  private static XmlKey _elementKey;
  /**
   * Key of the attribute currently under test, also compared by reference in log.
   */
  private static XmlKey _attributeKey;
  /**
   * Set once a FINE or FINER message has been printed for the current element; cleared by
   * _startElement.
   */
  private static boolean _elementErrors;
  /**
   * Set once a FINE or FINER message has been printed for the current attribute; cleared by
   * _startAttribute.
   */
  private static boolean _attributeErrors;

  /**
   * Every message reaches the logger at its own level, and only FINE and FINER are also printed.
   * For example, the first FINE message for an element prints the "element ... has errors" header,
   * sets _elementErrors, then prints the message; a second FINE message for it prints just the
   * message.
   */
  private static void log(XmlKey key, Level level, String s) {
    if (level == Level.FINE || level == Level.FINER) {
      // Print the key out the first time we have a FINE or FINER error.
      if (key == _elementKey && (! _elementErrors)) {
        _elementErrors = true;
        System.out.println("element " + _elementKey.getLocalName() + " has errors ");
      }
      else if (key == _attributeKey && (! _attributeErrors)) {
        // An attribute's first error also prints the element header if the element had none yet,
        // and marks the element as having errors so _endElement reports it.
        if (! _elementErrors) System.out.println("element " + _elementKey.getLocalName() + " has errors ");
        System.out.println("attribute " + _attributeKey.getLocalName() + " has errors ");
        _attributeErrors = true;
        _elementErrors = true;
      }
      
      // Printed for any FINE or FINER message, even when the key matches neither current key, in
      // which case no header is printed.
      System.out.println(s);
    }
    _logger.log(level, s);
  }
  
  /**
   * Must run before any logging for a new element so that its header can be printed again.
   */
  private static void _startElement(XmlKey key) {
    _elementKey = key;
    _elementErrors = false;
  }

  private static void _startAttribute(XmlKey key) {
    _attributeKey = key;
    _attributeErrors = false;
  }

  private static void _endAttribute(XmlKey key) {
    // Emitted only if the attribute had a FINE or FINER message; it is logged at FINE, so it is
    // printed as well.
    if (_attributeErrors) log(key, Level.FINE, "no more attribute errors " + key.getLocalName());
  }
  
  private static void _endElement(XmlKey key) {
    // Emitted only if the element, or one of its attributes, had a FINE or FINER message; the
    // trailing newline separates elements in the printed output.
    if (_elementErrors) log(key, Level.FINE, "no more element errors " + key.getLocalName() + "\n");
  }

  /**
   * Test the element.
   */
  private static void _testElementKey(ElementDef def, XmlKey key, XmlMetadataResolver resolver) {
    String name = def.getName();
    _startElement(key);
    
    // Creator presence is kept because the customizer check below raises its message to FINE only
    // when a creator exists without a customizer.
    boolean hasCreation = resolver.getCreationWizard(key) != null;
    if (! hasCreation) {
      log(key, Level.FINEST, "No creator");
    }
    if (resolver.getCustomizer(key) == null) {
      log(key, Level.FINEST, "No customizer");
      if (hasCreation)
        log(key, Level.FINE, "Creator but no customizer for " + name);
    }
    
    if (resolver.getDefaultValue(key) == null) {
      log(key, Level.FINEST, "No default value");
    }
    
    if (resolver.getDeprecated(key) != null) {
      log(key, Level.FINEST, "Is deprecated " + resolver.getDeprecated(key));
    }
    
    // A display order of -1 is treated as no order set.
    if (resolver.getDisplayOrder(key) == -1) {
      log(key, Level.FINEST, "no display order"); 
    }
    
    if (resolver.getDisplayValue(key) == null) {
      log(key, Level.FINEST, "no display value"); 
    }
    
    // A missing favorite property is one of the FINE messages, so it is printed under the element
    // header.
    XmlKey favorite = resolver.getFavoriteProperty(key);
    if (favorite == null) {
      log(key, Level.FINE, "no favorite property " + name);
    }
    
    if (resolver.getGroup(key) == null) {
      log(key, Level.FINER, "no group " + name);
    }
    
    if (resolver.getHelpTopic(key) == null) {
      log(key, Level.FINE, "no help topic " + name);
    }
    
    if (resolver.getInitialValue(key) != null) {
      log(key, Level.FINEST, "has initial value"); 
    }

    if (resolver.getJavaType(key) == null) {
      log(key, Level.FINEST, "no java type"); 
    }
    
    if (resolver.getLongDisplayName(key) == null) {
      log(key, Level.FINER, "no long display name " + name); 
    }
    
    if (resolver.getMediumDisplayName(key) == null) {
      log(key, Level.FINER, "no medium display name " + name); 
    }
    
    if (resolver.getPreferredChildren(key) == null) {
      log(key, Level.FINEST, "no preferred children " + name); 
    }
    
    if (resolver.getPropertyEditor(key) == null) {
      log(key, Level.FINEST, "no property editor "); 
    }
    
    if (resolver.getPropertyName(key) == null) {
      log(key, Level.FINEST, "no property name "); 
    }
    
    if (resolver.getShortDescription(key) == null) {
      log(key, Level.FINE, "no short description for " + name); 
    }
    
    if (resolver.getShortDisplayName(key) == null) {
      log(key, Level.FINE, "no short display name for " + name); 
    }
    
    if (resolver.getSmallIcon(key) == null) {
      log(key, Level.FINE, "no small icon for " + name); 
    }
    
    if (resolver.getSmallIconLocation(key) == null) {
      log(key, Level.FINE, "no small icon location for " + name); 
    }
    
    if (resolver.getSupportsDatabinding(key)) {
      log(key, Level.FINER, "supports databinding " + name); 
    }
    
    if (resolver.getTechnologyKeys(key) == null) {
      log(key, Level.FINEST, "no technology keys " + name); 
    }
    
    if (resolver.getValidator(key) == null) {
      log(key, Level.FINEST, "no validator " + name); 
    }
    
    // Checks like this one are inverted and log the unusual value, here an element that allows no
    // children.
    if (! resolver.allowsChildren(key)) {
      log(key, Level.FINEST, "no children allowed " + name); 
    }
    
    if (resolver.areAttributePropertiesIndependent(key)) {
      log(key, Level.FINEST, "attribute properties are independent " + name); 
    }
    
    if (resolver.isExpert(key)) {
      log(key, Level.FINEST, "expert "); 
    }
    
    if (resolver.isHidden(key)) {
      log(key, Level.FINEST, "hidden"); 
    }
    
    if (resolver.isImmutable(key)) {
      log(key, Level.FINEST, "immutable"); 
    }
    
    if (resolver.isPreferred(key)) {
      log(key, Level.FINEST, "preferred"); 
    }
    
    if (resolver.isTextDisplayedAsAttribute(key)) {
      log(key, Level.FINEST, "text displayed as attribute"); 
    }
    
    if (resolver.isTranslatable(key)) {
      log(key, Level.FINEST, "translatable"); 
    }
    
    if (resolver.isWarnIfNotSpecified(key)) {
      log(key, Level.FINEST, "warn if not specified"); 
    }
    
    if (! resolver.isWritable(key)) {
      log(key, Level.FINEST, "not writable"); 
    }
    
    if (! resolver.isXmlKeyCreatableInPalette(key)) {
      log(key, Level.FINEST, "not creatable in palette"); 
    }

    Collection defs = def.getAttributeDefs();
    Iterator i = defs.iterator();
    while (i.hasNext()) {
      AttributeDef ad = (AttributeDef)i.next();
    }

    _endElement(key);
  }
 

  /**
   * Checks one attribute key with rules that differ from the element checks. For attributes, a
   * missing property editor, property name, short description or short display name is FINE.
   * Allowing children, text displayed as attribute and palette creation are reported at FINE as
   * not supported.
   */
  private static void _testAttributeKey(AttributeDef def,
                                        XmlKey key,
                                        XmlMetadataResolver resolver,
                                        boolean isFavorite) {
    String name = def.getName();
    _startAttribute(key);
    
    // hasDefault is kept for the initial-value check below.
    boolean hasDefault = resolver.getDefaultValue(key) != null;
    if (! hasDefault) {
      log(key, Level.FINEST, "No default value");
    }
    
    if (resolver.getDeprecated(key) != null) {
      log(key, Level.FINEST, "Is deprecated " + resolver.getDeprecated(key));
    }
    
    if (resolver.getDisplayOrder(key) == -1) {
      log(key, Level.FINEST, "no display order"); 
    }
    
    if (resolver.getDisplayValue(key) == null) {
      log(key, Level.FINEST, "no display value"); 
    }

    if (resolver.getGroup(key) == null) {
      log(key, Level.FINER, "no group " + name);
    }
    
    if (resolver.getHelpTopic(key) == null) {
      log(key, Level.FINEST, "no help topic " + name);
    }
    
    // A missing initial value is graded. A favorite with no default logs FINE. A non-favorite
    // preferred attribute with no default logs FINEST. A preferred attribute with a default logs
    // nothing, and any other attribute logs FINEST. For example, isFavorite true with hasDefault
    // true logs nothing.
    if (resolver.getInitialValue(key) == null) {
      if (isFavorite) {
        if (!hasDefault)
          log(key, Level.FINE, "favorite attribute has no initial or default value"); 
      }
      else {
        if (resolver.isPreferred(key)) {
          if (! hasDefault)
            log(key, Level.FINEST, "preferred attribute has no initial  or defaultvalue"); 
        }
        else
          log(key, Level.FINEST, "no initial value"); 
      }
    }

    if (resolver.getJavaType(key) == null) {
      log(key, Level.FINEST, "no java type"); 
    }
    
    if (resolver.getLongDisplayName(key) == null) {
      log(key, Level.FINER, "no long display name " + name); 
    }
    
    if (resolver.getMediumDisplayName(key) == null) {
      log(key, Level.FINER, "no medium display name " + name); 
    }
    
    if (resolver.getPreferredChildren(key) != null) {
      log(key, Level.FINER, "has preferred children " + name); 
    }
    
    if (resolver.getPropertyEditor(key) == null) {
      log(key, Level.FINE, "no property editor "); 
    }
    
    if (resolver.getPropertyName(key) == null) {
      log(key, Level.FINE, "no property name "); 
    }
    
    if (resolver.getShortDescription(key) == null) {
      log(key, Level.FINE, "no short description for " + name); 
    }
    
    if (resolver.getShortDisplayName(key) == null) {
      log(key, Level.FINE, "no short display name for " + name); 
    }
    
    if (resolver.getSmallIcon(key) == null) {
      log(key, Level.FINEST, "no small icon for " + name); 
    }
    
    if (resolver.getSmallIconLocation(key) == null) {
      log(key, Level.FINEST, "no small icon location for " + name); 
    }
    
    if (! resolver.getSupportsDatabinding(key)) {
      log(key, Level.FINEST, "doesn't support databinding " + name); 
    }
    
    if (resolver.getTechnologyKeys(key) != null) {
      log(key, Level.FINEST, "has technology keys " + name); 
    }
    
    if (resolver.getValidator(key) == null) {
      log(key, Level.FINEST, "no validator " + name); 
    }
    
    if (resolver.allowsChildren(key)) {
      log(key, Level.FINE, "allows children"); 
    }
    
    if (resolver.areAttributePropertiesIndependent(key)) {
      log(key, Level.FINEST, "attribute properties are independent " + name); 
    }
    
    if (resolver.isExpert(key)) {
      log(key, Level.FINEST, "expert "); 
    }
    
    if (resolver.isHidden(key)) {
      log(key, Level.FINEST, "hidden"); 
    }
    
    if (resolver.isImmutable(key)) {
      log(key, Level.FINEST, "immutable"); 
    }
    
    if (resolver.isPreferred(key)) {
      log(key, Level.FINEST, "preferred"); 
    }
    
    if (resolver.isTextDisplayedAsAttribute(key)) {
      log(key, Level.FINE, "text displayed as attribute not supported for attributes"); 
    }
    
    if (resolver.isTranslatable(key)) {
      log(key, Level.FINEST, "translatable"); 
    }
    
    if (resolver.isWarnIfNotSpecified(key)) {
      log(key, Level.FINEST, "warn if not specified"); 
    }
    
    if (! resolver.isWritable(key)) {
      log(key, Level.FINEST, "not writable"); 
    }
    
    if (resolver.isXmlKeyCreatableInPalette(key)) {
      log(key, Level.FINE, "creatable in palette not supported for attributes"); 
    }
    _endAttribute(key);
  }

  // Static class
  private MetadataTester() { }

  /**
   * Messages at every level go to this named logger; its configured level decides which of the
   * FINE, FINER and FINEST records are kept.
   */
  private static final Logger _logger = 
    Logger.getLogger("oracle.adfdtinternal.view.rich.metadata.debug");

}
