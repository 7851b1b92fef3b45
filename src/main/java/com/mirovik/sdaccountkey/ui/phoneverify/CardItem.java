/*
 * Mutable holder for one selectable card: a name, a subtitle, an index and a selected flag. Name
 * and subtitle default to empty strings and index to zero. CardSelectClickListener scans a list of
 * these for the first selected entry.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

public final class CardItem
{
  private boolean selected = false;
  private String  name     = "";
  private String  subtitle = "";  
  private int     index    = 0;
  
  public final void setIndex(int index)
  {
    this.index = index;
  }
  
  public final void setName(String name)
  {
    this.name = name;
  }
  

  public final void setSelected(boolean selected)
  {
    this.selected = selected;
  }
  
  public final boolean isSelected()
  {
    return selected;
  }

  public final String getName()
  {
    return name;
  }

  public final void setSubtitle(String subtitle)
  {
    this.subtitle = subtitle;
  }
  
  public final String getSubtitle()
  {
    return subtitle;
  }  
  
  public final int getIndex()
  {
    return index;
  }    
}
