package oracle.adfdt.view.rich;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * Extensible constants for ADF Faces DT support.
 */
public interface ADFFacesDTConstants
{
  
  /**
   * Adf Faces namespace .
   */
  public static final String ADF_FACES_NS = "http://xmlns.oracle.com/adf/faces/rich";

  /**
   * Default Adf Faces prefix.
   * Note: The prefix value and ADF_FACES_NS must comply with grammar.xml, but
   *       we don't require that the grammar is registered at runtime and thus
   *       cannot retrieve this information from grammar.xml.
   */
  public static final String ADF_FACES_PFX = "af";

  /**
   * The runtime tag library name of Adf Faces.
   */
  public static final String ADF_FACES_RT_TAGLIB_NAME = "ADF Faces Components";

  /**
    * The runtime library type name of Adf Faces.
    */
  public static final String ADF_FACES_RT_LIB_NAME = "ADF Faces Runtime 11";

  /**
   * The extension for ADF Faces fragment files.
   */
  public static final String ADF_FRAGMENT_FILE_EXTENSION = ".jsff";


  /**
   * The default servlet mapping url patterns for JSP Fragments.
   */
  public static final String ADF_FRAGMENT_URL_PATTERN = "*" + ADF_FRAGMENT_FILE_EXTENSION;
  
  /**
   * ADF Faces technology id.
   */
  public static final String ADF_FACES_TECHNOLOGY_KEY = "ADF_FACES";
  
  /**
   * ADF Faces technology display name.
   */
  public static final String ADF_FACES_TECHNOLOGY_DN = "ADF Faces";

    /**
     * Adf Faces initialization parameter for change persistence
     */
    public static final String PARAM_CHG_PERSISTENCE =
      "org.apache.myfaces.trinidad.CHANGE_PERSISTENCE";
      
    /**
     * Looks like a candidate value for the PARAM_CHG_PERSISTENCE parameter. It is a plain string,
     * so any comparison against it is exact and case-sensitive.
     */
    public static final String CHG_PERSISTENCE_MDS = "mds";
  
  /**
   * Namespace for ADF Faces metadata. 
   */
  public static final String ADF_FACES_METADATA_NS = 
    "http://xmlns.oracle.com/adfdt/faces/rich/metadata";

  
  /**
   * Metadata created internally by the IDE to indicate whether a namespace
   * is mapped onto the ADF Faces component grammar.
   * @value Creatable by: IDE only
   * @value Elements in which it may appear: mdt:metadata
   * @value Value type: boolean
   */
  public static final QualifiedName AFMD_ISADFFACESNAMESPACE = 
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, 
      "isAdfFacesNamespace");

  /**
   * Metadata created internally by the IDE to indicate whether a namespace
   * is a jar resource namespace.
   * @value Creatable by: IDE only
   * @value Elements in which it may appear: mdt:metadata
   * @value Value type: boolean
   */
  public static final QualifiedName AFMD_ISJARRESOURCENAMESPACE = 
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, 
      "isJarResourceNamespace");


  /**
   * The metadata created internally by the IDE to identify all of the
   * clientEvent attributes for a component.
   * @value Creatable by: IDE only
   * @value Elements in which it may appear: mdt:metadata
   * @value Value type: CommaSeparatedAttributeValue
   */
  public static final QualifiedName AFMD_EVENTTYPES = 
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, 
      "clientEventTypes");

  
  /**
   * These metadata keys all live in ADF_FACES_METADATA_NS. A key's identity is the namespace plus
   * the local name, so this one is {ADF_FACES_METADATA_NS}isIndeterminateScopedIdHolder. Changing
   * either string means metadata stored under the old key is no longer found.
   */
  public static final QualifiedName AFMD_ISINDETERMINATESCOPEDIDHOLDER = 
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, 
      "isIndeterminateScopedIdHolder");

  
  /**
   * Same namespace-plus-local-name rule applies here. The local name
   * "controlBindingPromotedProperties" must match the key used wherever this metadata is declared.
   */
  public static final QualifiedName AFMD_CONTROLBINDINGPROMOTEDPROPERTIES = 
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, 
      "controlBindingPromotedProperties");
  
  /**
   * The local name "iteratorPromotedProperties" is part of the key's identity. Renaming it breaks
   * lookups of metadata declared under the old name.
   */
  public static final QualifiedName AFMD_ITERATORPROMOTEDPROPERTIES = 
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, 
      "iteratorPromotedProperties");

  /**
   * Attribute on an adf faces component indicating that the 
   * component should have its value bound to a different object 
   * after customizations for the corresponding page have been activated. 
   * <br/><br/>
   * The value for the attribute is expected to be a qualified 
   * customization id like: 'shortCustomizationId.id'
   * <br/><br/>
   * This attribute will be removed after the requested binding change
   * has been made.
   */
  public static final String CUSTOMIZATION_ID_ATTR = "customizationId"; 
  
  // Developer specific behavior is turned on when the "ino" system
  // property is set.
  public static final boolean SVN_ADF_FACES_DEVELOPER_MODE = 
    System.getProperty("ino") != null;

}
