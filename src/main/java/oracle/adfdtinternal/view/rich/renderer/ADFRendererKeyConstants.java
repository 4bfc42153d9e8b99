/*
 * Builds, once at class load, the element names and lookup keys that the renderers in this package
 * use to recognise rich components and their facets in a page's XML. Each component gets a
 * QualifiedName in the rich component namespace and an XmlKey made from it. Each facet gets a
 * QualifiedName for the facet element in the JSF core namespace, qualified by a name attribute,
 * and a key that pairs it with the owning component's name. The fields are static and
 * package-private, so only code in this package reads them, and no method or instance state is
 * involved.
 */
package oracle.adfdtinternal.view.rich.renderer;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

/**
 * Holds only static final fields, so every value here is fixed once the class has initialized and
 * nothing is ever instantiated or changed.
 */
public class ADFRendererKeyConstants extends Object
{
  /////////////////////// RENDERING COMPONENTS ///////////////////////////////////////////

  static final QualifiedName COMPONENT_DEF_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich", "componentDef");
  /**
   * Each key is built from the QName above it, so it must stay declared after that QName: static
   * fields initialize in textual order, and reading one early through a qualified name yields
   * null.
   */
  static final XmlKey COMPONENT_DEF_KEY =  ImmutableXmlKey.createElementKey(COMPONENT_DEF_QNAME);

  static final QualifiedName DOCUMENT_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "document");
  static final XmlKey DOCUMENT_KEY =
    ImmutableXmlKey.createElementKey(DOCUMENT_QNAME);

  /**
   * Facet names use the five-argument form: the facet element in the JSF core namespace, a null
   * third argument, then an attribute name and value, here name="metaContainer". Since every facet
   * shares the same element, that value is what tells one facet name from another.
   */
  static final QualifiedName DOCUMENT_METACONTAINER_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null,
       "name", "metaContainer");
  /**
   * The key passes the owning component's name first and the facet's second, so it carries both
   * the document element and its metaContainer facet.
   */
  static final XmlKey DOCUMENT_METACONTAINER_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (DOCUMENT_QNAME, DOCUMENT_METACONTAINER_FACET_QNAME);

  static final QualifiedName FACET_REF_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "facetRef");
  static final XmlKey FACET_REF_KEY =
    ImmutableXmlKey.createElementKey(FACET_REF_QNAME);

  static final QualifiedName GROUP_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "group");
  static final XmlKey GROUP_KEY =
    ImmutableXmlKey.createElementKey(GROUP_QNAME);

  static final QualifiedName PAGE_TEMPLATE_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "pageTemplate");
  static final XmlKey PAGE_TEMPLATE_KEY =
    ImmutableXmlKey.createElementKey(PAGE_TEMPLATE_QNAME);

  static final QualifiedName PAGE_TEMPLATE_DEF_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "pageTemplateDef");
  static final XmlKey PAGE_TEMPLATE_DEF_KEY =
    ImmutableXmlKey.createElementKey(PAGE_TEMPLATE_DEF_QNAME);

  static final QualifiedName PANEL_BORDER_LAYOUT_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "panelBorderLayout");
  static final XmlKey PANEL_BORDER_LAYOUT_KEY =
    ImmutableXmlKey.createElementKey(PANEL_BORDER_LAYOUT_QNAME);

  /**
   * The four panelBorderLayout facet names (top, bottom, start and end) are built from exactly the
   * same arguments as the matching panelStretchLayout ones further down. Only the keys, through
   * their first argument, tie each one to its component.
   */
  static final QualifiedName PANEL_BORDER_LAYOUT_TOP_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "top");
  static final XmlKey PANEL_BORDER_LAYOUT_TOP_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_BORDER_LAYOUT_QNAME, PANEL_BORDER_LAYOUT_TOP_FACET_QNAME);

  static final QualifiedName PANEL_BORDER_LAYOUT_BOTTOM_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "bottom");
  static final XmlKey PANEL_BORDER_LAYOUT_BOTTOM_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_BORDER_LAYOUT_QNAME, PANEL_BORDER_LAYOUT_BOTTOM_FACET_QNAME);

  static final QualifiedName PANEL_BORDER_LAYOUT_START_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "start");
  static final XmlKey PANEL_BORDER_LAYOUT_START_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_BORDER_LAYOUT_QNAME, PANEL_BORDER_LAYOUT_START_FACET_QNAME);

  static final QualifiedName PANEL_BORDER_LAYOUT_END_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "end");
  static final XmlKey PANEL_BORDER_LAYOUT_END_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_BORDER_LAYOUT_QNAME, PANEL_BORDER_LAYOUT_END_FACET_QNAME);

  static final QualifiedName PANEL_BOX_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "panelBox");
  /**
   * A key from a single QName identifies the element alone, because no enclosing component name is
   * passed.
   */
  static final XmlKey PANEL_BOX_KEY =
    ImmutableXmlKey.createElementKey(PANEL_BOX_QNAME);

  static final QualifiedName PANEL_COLLECTION_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "panelCollection");
  static final XmlKey PANEL_COLLECTION_KEY =
    ImmutableXmlKey.createElementKey(PANEL_COLLECTION_QNAME);

  static final QualifiedName PANEL_COLLECTION_MENUS_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "menus");
  /**
   * Each panelCollection facet key pairs the collection's QName with one of its four facet names.
   * Adding a facet means adding both a QName and a key declared below it.
   */
  static final XmlKey PANEL_COLLECTION_MENUS_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_COLLECTION_QNAME, PANEL_COLLECTION_MENUS_FACET_QNAME);

  static final QualifiedName PANEL_COLLECTION_TOOLBAR_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "toolbar");
  static final XmlKey PANEL_COLLECTION_TOOLBAR_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_COLLECTION_QNAME, PANEL_COLLECTION_TOOLBAR_FACET_QNAME);

  static final QualifiedName PANEL_COLLECTION_SECONDARY_TOOLBAR_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null,
       "name", "secondaryToolbar");
  static final XmlKey PANEL_COLLECTION_SECONDARY_TOOLBAR_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_COLLECTION_QNAME, PANEL_COLLECTION_SECONDARY_TOOLBAR_FACET_QNAME);

  static final QualifiedName PANEL_COLLECTION_STATUSBAR_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null,
       "name", "statusbar");
  static final XmlKey PANEL_COLLECTION_STATUSBAR_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_COLLECTION_QNAME, PANEL_COLLECTION_STATUSBAR_FACET_QNAME);

  static final QualifiedName PANEL_FORM_LAYOUT_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "panelFormLayout");
  static final XmlKey PANEL_FORM_LAYOUT_KEY =
    ImmutableXmlKey.createElementKey(PANEL_FORM_LAYOUT_QNAME);

  static final QualifiedName PANEL_FORM_LAYOUT_FOOTER_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "footer");
  static final XmlKey PANEL_FORM_LAYOUT_FOOTER_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_FORM_LAYOUT_QNAME, PANEL_FORM_LAYOUT_FOOTER_FACET_QNAME);

  static final QualifiedName PANEL_GROUP_LAYOUT_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "panelGroupLayout");
  static final XmlKey PANEL_GROUP_LAYOUT_KEY =
    ImmutableXmlKey.createElementKey(PANEL_GROUP_LAYOUT_QNAME);

  static final QualifiedName PANEL_HEADER_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "panelHeader");
  static final XmlKey PANEL_HEADER_KEY =
    ImmutableXmlKey.createElementKey(PANEL_HEADER_QNAME);

  static final QualifiedName PANEL_SPLITTER_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "panelSplitter");
  static final XmlKey PANEL_SPLITTER_KEY =
    ImmutableXmlKey.createElementKey(PANEL_SPLITTER_QNAME);

  static final QualifiedName PANEL_SPLITTER_FIRST_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "first");
  /**
   * The splitter's facet keys keep the same parent-then-facet argument order as every other facet
   * key. Swapping the arguments would pass the facet as the parent.
   */
  static final XmlKey PANEL_SPLITTER_FIRST_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_SPLITTER_QNAME, PANEL_SPLITTER_FIRST_FACET_QNAME);

  static final QualifiedName PANEL_SPLITTER_SECOND_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "second");
  static final XmlKey PANEL_SPLITTER_SECOND_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_SPLITTER_QNAME, PANEL_SPLITTER_SECOND_FACET_QNAME);

  /**
   * Unlike the other components, panelStretchLayout gets a QualifiedName here but no element key
   * of its own. It is used only as the first argument of its five facet keys.
   */
  static final QualifiedName PANEL_STRETCH_LAYOUT_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "panelStretchLayout");

  static final QualifiedName PANEL_STRETCH_LAYOUT_TOP_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "top");
  static final XmlKey PANEL_STRETCH_LAYOUT_TOP_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_STRETCH_LAYOUT_QNAME, PANEL_STRETCH_LAYOUT_TOP_FACET_QNAME);

  static final QualifiedName PANEL_STRETCH_LAYOUT_BOTTOM_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "bottom");
  static final XmlKey PANEL_STRETCH_LAYOUT_BOTTOM_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_STRETCH_LAYOUT_QNAME, PANEL_STRETCH_LAYOUT_BOTTOM_FACET_QNAME);

  static final QualifiedName PANEL_STRETCH_LAYOUT_START_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "start");
  static final XmlKey PANEL_STRETCH_LAYOUT_START_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_STRETCH_LAYOUT_QNAME, PANEL_STRETCH_LAYOUT_START_FACET_QNAME);

  static final QualifiedName PANEL_STRETCH_LAYOUT_END_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "end");
  static final XmlKey PANEL_STRETCH_LAYOUT_END_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_STRETCH_LAYOUT_QNAME, PANEL_STRETCH_LAYOUT_END_FACET_QNAME);

  /**
   * center is the fifth panelStretchLayout facet and has no counterpart among the
   * panelBorderLayout facets, which stop at four.
   */
  static final QualifiedName PANEL_STRETCH_LAYOUT_CENTER_FACET_QNAME =
    QualifiedName.getQualifiedName
      ("http://java.sun.com/jsf/core", "facet", null, "name", "center");
  static final XmlKey PANEL_STRETCH_LAYOUT_CENTER_FACET_KEY =
    ImmutableXmlKey.createElementKey
      (PANEL_STRETCH_LAYOUT_QNAME, PANEL_STRETCH_LAYOUT_CENTER_FACET_QNAME);

  /**
   * The remaining components, popup through showDetailItem, use the plain element-key pattern and
   * have no facet keys.
   */
  static final QualifiedName POPUP_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "popup");
  static final XmlKey POPUP_KEY =
    ImmutableXmlKey.createElementKey(POPUP_QNAME);

  static final QualifiedName SWITCHER_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "switcher");
  static final XmlKey SWITCHER_KEY =
    ImmutableXmlKey.createElementKey(SWITCHER_QNAME);


  static final QualifiedName NOTEWINDOW_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "noteWindow");
  static final XmlKey NOTEWINDOW_KEY =
    ImmutableXmlKey.createElementKey(NOTEWINDOW_QNAME);


  static final QualifiedName MENU_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "menu");
  static final XmlKey MENU_KEY =
    ImmutableXmlKey.createElementKey(MENU_QNAME);


  static final QualifiedName SHOWDETAILITEM_QNAME =
    QualifiedName.getQualifiedName
      ("http://xmlns.oracle.com/adf/faces/rich",
       "showDetailItem");
  static final XmlKey SHOWDETAILITEM_KEY =
    ImmutableXmlKey.createElementKey(SHOWDETAILITEM_QNAME);
}
