package oracle.adfdtinternal.view.rich.fragment;

import java.net.URL;

import oracle.jdeveloper.model.JspSourceNode;

/**
 * The node of a JSF page fragment (.jsff): a JSP document that holds part of a page.
 */
public class FragmentSourceNode extends JspSourceNode
{
  public FragmentSourceNode()
  {
  }

  public FragmentSourceNode(URL url)
  {
    super(url);
  }
}
