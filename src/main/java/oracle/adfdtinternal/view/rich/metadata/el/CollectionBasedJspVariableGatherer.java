/*
 * Gathers the iteration variables that a collection-bound element exposes to EL: a "var" variable
 * typed from the element's collection expression, and a "varStatus" variable with fixed
 * loop-status children. gatherScopedVariables reads both attributes, builds each variable with
 * _handleVar and _handleVarStatus, and returns an unmodifiable list of zero, one or two variables,
 * with no unscoped ones. The expression is resolved through ELManager with a new Context carrying
 * a marker property, and any nested call that sees that marker returns an empty list. Subclasses
 * choose which attribute holds the expression by overriding _getValueAttributeName.
 */
package oracle.adfdtinternal.view.rich.metadata.el;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.share.UnmodifiableArrayList;
import oracle.ide.Context;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.el.DefaultProperty;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.webapp.metadata.types.DefaultJspVariable;
import oracle.jdeveloper.webapp.metadata.types.JspVariable;
import oracle.jdeveloper.webapp.metadata.types.JspVariableGatherer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CollectionBasedJspVariableGatherer
  extends JspVariableGatherer
{
  /**
   * Always empty, since this gatherer only supplies variables scoped to the element.
   */
  public List gatherUnscopedVariables(Context context, Node node)
  {
    return Collections.EMPTY_LIST;
  }


  public List gatherScopedVariables(Context context, Node node)
  {
    // Delegates with no cache.
    return gatherScopedVariables(context, node, null);
  }


  public List gatherScopedVariables(Context context, Node node, Map cache)
  {
    // guards against recursion while resolving the collection expression
    if (context.containsProperty("CollectionBasedJspVariableGatherer"))
    {
      return Collections.EMPTY_LIST;
    }

    JspVariable varVariable = null;
    JspVariable varStatusVariable = null;

    // A non-element node leaves both variables null, so the result is an empty list.
    if (DomUtils.isElement(node))
    {
      Element element = (Element)node;

      varVariable = _handleVar(context, element, cache);
      varStatusVariable = _handleVarStatus(element);
    }

    List result;

    // The list shape follows which variables exist; for example var="row" without varStatus gives
    // a singleton list of row, and when both exist var comes first.
    if (varVariable == null)
    {
      if (varStatusVariable == null)
      {
        result = Collections.EMPTY_LIST;
      }
      else
      {
        result = Collections.singletonList(varStatusVariable);
      }
    }
    else
    {
      if (varStatusVariable == null)
      {
        result = Collections.singletonList(varVariable);
      }
      else
      {
        result = 
          new UnmodifiableArrayList(new Object[]{varVariable, 
                                                 varStatusVariable});
      }
    }

    return result;
  }


  private JspVariable _handleVarStatus(Element element)
  {
    Set varStatusSet = null;

    // With no varStatus value, no status variable is returned.
    String varStatusValue = element.getAttributeNS(null, "varStatus");

    if (ModelUtil.hasLength(varStatusValue))
    {
      // A mutable copy of the shared status children (begin, count, end, index and step as
      // Integer, first and last as Boolean, current as Object), so filterCriteria can be added
      // without touching the static set.
      varStatusSet = new HashSet(_VARSTATUS_CHILDREN);

      String filterModelValue =
        element.getAttributeNS(null, "filterModel");

      if (ModelUtil.hasLength(filterModelValue))
      {
        // Scan through my children and find all ones of the form
        // "af:column".  If these have filterable of true then take
        // their sortProperty and set into the filterCriteria.

        List extraProps = new ArrayList();
        // Only direct children are scanned; columns nested deeper are not seen.
        for (Node child = element.getFirstChild();
             child != null;
             child = child.getNextSibling())
        {
          if (DomUtils.isElement(child))
          {
            Element childEl = (Element)child;

            if ("http://xmlns.oracle.com/adf/faces/rich".equals(
                 childEl.getNamespaceURI()) &&
                "column".equals(childEl.getLocalName()) &&
                "true".equals(childEl.getAttributeNS(null,"filterable")))
            {
              String sortPropValue =
                childEl.getAttributeNS(null, "sortProperty");

              if (ModelUtil.hasLength(sortPropValue))
              {
                // Whether the sort prop really is a Property or a
                // field or whatever, I'm going to be lazy & claim its
                // a property. The reality is this claim is likely to
                // be good *most* of the time
                extraProps.add(new DefaultProperty(sortPropValue));
              }
            }
          }
        }

        // Can we use some setting in XMLs that we always say that "filterCriteria"
        // is a java.lang.Object with a given set of extra properties?
        _addVarStatusChildrenWithExtraProps(varStatusSet,
                                            _VARSTATUS_FILTERMODEL_PROPERTIES,
                                            "java.lang.Object",extraProps);
      }


      // The status variable has no class name of its own; what it offers comes from its children
      // set.
      return new DefaultJspVariable(varStatusValue,
                                    null,
                                    Collections.unmodifiableSet(varStatusSet),
                                    1,0);
    }

    return null;
  }


  private JspVariable _handleVar(Context context, Element element, Map cache)
  {
    String varValue = element.getAttributeNS(null, "var");

    if (ModelUtil.hasLength(varValue))
    {
      // Without a usable expression, className stays null and extraProps stays empty, so the var
      // is still returned, only untyped.
      String className = null;
      List extraProps = Collections.EMPTY_LIST;

      String valueExpr =
        element.getAttributeNS(null, _getValueAttributeName());

      // Only a whole-value deferred expression is resolved; for example "#{bindings.list.rows}" is
      // trimmed to "bindings.list.rows" before tokenizing, while "${...}" or text around the
      // braces is skipped.
      if (ModelUtil.hasLength(valueExpr) &&
          valueExpr.startsWith("#{") && valueExpr.endsWith("}"))
      {
        String trimmed = valueExpr.substring(2, valueExpr.length() - 1);

        List tokenized = ELManager.getELManager()
                         .tokenizeExpression(trimmed);

        // The marker is set on the new Context so that a nested gatherScopedVariables call reached
        // during resolution returns empty.
        Context newContext = new Context(context);
        newContext.setProperty("CollectionBasedJspVariableGatherer", "true");

        Property property =
          ELManager.getELManager()
          .getProperty(newContext, element, ELType.JSF, tokenized, cache);

        if( property != null )
        {
          // The var takes the property's component type and gets that property's extra properties
          // as its children.
          className = property.getComponentType();
          extraProps = property.getComponentTypeExtraProperties();
        }
      }

      return _makeVar(varValue,className,extraProps);
    }

    return null;
  }


  /**
   * The attribute holding the collection expression, which subclasses override.
   */
  protected String _getValueAttributeName()
  {
    return "value";
  }

  private static DefaultJspVariable _makeVar(Property property,
                                             List     extraProps)
  {
    return new DefaultJspVariable(property,
                                  _convertPropertiesToVariables(extraProps),1,0);
  }

  private static DefaultJspVariable _makeVar(String   name,
                                             String   className,
                                             List     extraProps)
  {
    return new DefaultJspVariable(name,
                                  className,
                                  _convertPropertiesToVariables(extraProps),
                                  1,0);
  }

  /**
   * Builds one variable per Property, each with children from its own extra properties, recursing
   * down the property tree; null or empty input gives null, not an empty set.
   */
  private static Set _convertPropertiesToVariables(List props)
  {
    Set vars;
    if ((props == null) || props.isEmpty())
    {
      vars = null;
    }
    else
    {
      vars = new HashSet(props.size());
      Iterator itor = props.iterator();
      while (itor.hasNext())
      {
        Property childProp = (Property)itor.next();
        vars.add(_makeVar(childProp,childProp.getComponentTypeExtraProperties()));
      }
    }
    return vars;
  }

  /**
   * Each name becomes a childless variable of the given type.
   */
  private static void _addVarStatusChildren(Set      children,
                                            String[] array,
                                            String   type)
  {
    for (int i = 0; i < array.length; ++i)
    {
      children.add(_makeVar(array[i],type, Collections.EMPTY_LIST));
    }
  }

  /**
   * Every name gets the same extra properties as its children.
   */
  private static void _addVarStatusChildrenWithExtraProps(Set      children,
                                                          String[] array,
                                                          String   type,
                                                          List     extraProps)
  {
    for (int i = 0; i < array.length; ++i)
    {
      children.add(_makeVar(array[i],type, extraProps));
    }
  }

  private static final String[] _VARSTATUS_INT_PROPERTIES =
  {"begin","count","end","index","step"};

  private static final String[] _VARSTATUS_BOOLEAN_PROPERTIES =
  {"first","last"};

  private static final String[] _VARSTATUS_OBJECT_PROPERTIES =
  {"current"};

  private static final String[] _VARSTATUS_FILTERMODEL_PROPERTIES =
  {"filterCriteria"};

  /**
   * Built once in the static block and unmodifiable; _handleVarStatus copies it for each element.
   */
  private static final Set _VARSTATUS_CHILDREN;

  static
  {
    // The capacity covers only the boolean, int and object names, because filterCriteria is added
    // per element in _handleVarStatus.
    Set children =
      new HashSet(_VARSTATUS_BOOLEAN_PROPERTIES.length +
                  _VARSTATUS_INT_PROPERTIES.length +
                  _VARSTATUS_OBJECT_PROPERTIES.length);
    _addVarStatusChildren(children,
                          _VARSTATUS_BOOLEAN_PROPERTIES,
                          "java.lang.Boolean");
    _addVarStatusChildren(children,
                          _VARSTATUS_INT_PROPERTIES,
                          "java.lang.Integer");
    _addVarStatusChildren(children,
                          _VARSTATUS_OBJECT_PROPERTIES,
                          "java.lang.Object");

    _VARSTATUS_CHILDREN = Collections.unmodifiableSet(children);
  }
}
