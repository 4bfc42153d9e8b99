/*
 * A tree node whose children list stays null until the first child is added, so getChildren
 * returns null for a leaf.
 */
package oracle.adfdtinternal.view.rich.renderer.model;

import java.util.ArrayList;

/**
 * FallbackTreeModelElement, a tree model element holding its child elements.
 */
public class FallbackTreeModelElement 
{
  public FallbackTreeModelElement()
  {
  }

  public FallbackTreeModelElement(FallbackTreeModelElement child)
  {
    addChild(child);
  }

  /**
   * Each element is cast to FallbackTreeModelElement, so any other type throws ClassCastException;
   * an empty list leaves the children null.
   */
  public FallbackTreeModelElement(ArrayList children)
  {
    for(Object child:children)
    {
      addChild((FallbackTreeModelElement)child);
    }
  }

  public void addChild(FallbackTreeModelElement child) 
  {
    if(_children == null) 
    {
      _children = new ArrayList<FallbackTreeModelElement>(1);
    }
    
    _children.add(child);
  }

  public ArrayList<FallbackTreeModelElement> getChildren() 
  {
    return _children;
  }
  
  ArrayList<FallbackTreeModelElement> _children = null;
}
