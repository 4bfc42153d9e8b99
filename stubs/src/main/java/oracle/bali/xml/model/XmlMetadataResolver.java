// Stand-in for the IDE's oracle.bali.xml.model.XmlMetadataResolver, not the real one.
package oracle.bali.xml.model;

import oracle.bali.xml.metadata.MetadataEvaluator;

public class XmlMetadataResolver
{
  private XmlModel _model;

  void setModel(XmlModel model)
  {
    _model = model;
  }

  public XmlModel getModel()
  {
    return _model;
  }

  public MetadataEvaluator getMetadataEvaluator()
  {
    return MetadataEvaluator.getInstance();
  }
}
