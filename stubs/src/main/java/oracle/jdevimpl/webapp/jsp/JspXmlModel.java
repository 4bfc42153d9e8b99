// Stand-in for the IDE's model of a JSP page, not the real one: the model class page callbacks are registered for.
package oracle.jdevimpl.webapp.jsp;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Document;

public class JspXmlModel extends XmlModel
{
  public JspXmlModel(XmlContext context, Document document, XmlMetadataResolver resolver, boolean readOnly)
  {
    super(context, document, resolver, readOnly);
  }
}
