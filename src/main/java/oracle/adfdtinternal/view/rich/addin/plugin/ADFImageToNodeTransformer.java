/*
 * Turns a dropped image URL into an image element of the ADF Faces rich namespace, with the URL
 * written to its source attribute. The transform is offered only when the base checks pass, the
 * page resolves the rich grammar, and the drop container accepts a Faces component.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import java.net.URL;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.jdeveloper.webapp.datatransfer.AbstractImageToNodeTransformer;
import oracle.jdeveloper.webapp.datatransfer.URLToNodeTransformerConstants;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils;

/**
 * Transformer for transforming an image URL into an ADF Faces image element.
 * It only applies when the page has the ADF Faces rich grammar and the
 * drop position allows a Faces component.
 */
public class ADFImageToNodeTransformer extends AbstractImageToNodeTransformer
{
  private static final String IMG_EL_NAME = "image";
  private static final String URL_ATTRIBUTE_NAME = "source";
  /**
   * No size attribute names are given to the base class.
   */
  private static final String WIDTH_ATTRIBUTE_NAME = null;
  private static final String HEIGHT_ATTRIBUTE_NAME = null;

  public ADFImageToNodeTransformer()
  {
    super("http://xmlns.oracle.com/adf/faces/rich", IMG_EL_NAME, WIDTH_ATTRIBUTE_NAME,
          HEIGHT_ATTRIBUTE_NAME, URL_ATTRIBUTE_NAME);
  }

  @Override
  public float getSuitabilityRank()
  {
    // Ranking just above the JSF image rank makes this transformer preferred wherever both apply.
    return TransferUtils.higherRank(URLToNodeTransformerConstants.JSF_IMAGE_SUITABILITY_RANK);
  }

  @Override
  protected boolean canTransformImpl(URL url, Class nodeType, AbstractModel model,
                                      DomPosition position)
  {
    // Base checks run first, and any failure ends the check before the grammar lookup.
    if(!super.canTransformImpl(url,nodeType,model,position)){
      return false;
    }

    GrammarProvider gp = model.getContext().getGrammarProvider();
    if (gp.getGrammarForNamespace("http://xmlns.oracle.com/adf/faces/rich") == null)
    {
      return false;
    }

    // This step decides the final answer: whether the container node at the drop position allows a
    // Faces component.
    return FacesUtils.allowsFacesComponent(model, position.getContainerNode());
  }
}
