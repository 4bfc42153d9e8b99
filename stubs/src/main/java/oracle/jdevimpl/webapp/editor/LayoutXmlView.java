// Stand-in for the IDE's view model the visual editor edits, not the real one: a view of the page's model over
// the same DOM, with the sub-node being edited (e.g. a popup or menu opened in place) and the processors run
// when a sub-node edit ends.
package oracle.jdevimpl.webapp.editor;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.jdevimpl.webapp.common.WebAppMetadataResolver;
import oracle.jdevimpl.webapp.editor.subnodes.SubNodeInfo;
import oracle.jdevimpl.webapp.model.content.dom.ONode;

public class LayoutXmlView extends AbstractModel
{
  private final XmlModel _base;
  private SubNodeInfo _subNodeInfo;
  private final List<SubNodeInfoDeProcessor> _deProcessors = new ArrayList<SubNodeInfoDeProcessor>();

  public interface SubNodeInfoDeProcessor
  {
    boolean deProcessSubNodeInfo(ONode subNode);
  }

  public LayoutXmlView(XmlModel base)
  {
    super(base.getContext(), base.getDocument());
    _base = base;
  }

  public XmlModel getBaseModel()
  {
    return _base;
  }

  public XmlMetadataResolver getXmlMetadataResolver()
  {
    return _base.getXmlMetadataResolver();
  }

  public WebAppMetadataResolver getWebAppMetadataResolver()
  {
    return (WebAppMetadataResolver) _base.getXmlMetadataResolver();
  }

  public SubNodeInfo getSubNodeInfo()
  {
    return _subNodeInfo;
  }

  public void setSubNodeInfo(SubNodeInfo subNodeInfo)
  {
    _subNodeInfo = subNodeInfo;
  }

  public void addSubNodeInfoDeProcessor(SubNodeInfoDeProcessor processor)
  {
    _deProcessors.add(processor);
  }

  public void removeSubNodeInfoDeProcessor(SubNodeInfoDeProcessor processor)
  {
    _deProcessors.remove(processor);
  }

  /** Ends the edit of the sub-node: each processor may undo its changes to the sub-node's view node. */
  public boolean deProcessSubNode(ONode subNode)
  {
    boolean changed = false;
    for (SubNodeInfoDeProcessor processor : new ArrayList<SubNodeInfoDeProcessor>(_deProcessors))
      changed |= processor.deProcessSubNodeInfo(subNode);
    _subNodeInfo = null;
    return changed;
  }
}
