// Stand-in for the IDE's oracle.jdeveloper.audit.xml.XmlTransformContext, not the real one: the model a fix edits.
package oracle.jdeveloper.audit.xml;

import oracle.bali.xml.model.XmlModel;
import oracle.jdevimpl.audit.xml.XmlModelAdapter;

public class XmlTransformContext
{
  private final XmlModelAdapter _model;

  public XmlTransformContext(XmlModelAdapter model)
  {
    _model = model;
  }

  public XmlModelAdapter getModelAdapter()
  {
    return _model;
  }

  public XmlModel getXmlModel()
  {
    return _model.getXmlModel();
  }
}
