/*
 * Mutable description of one grid menu cell: a title, a local icon resource id, a badge count, an
 * image URL and a click action. MenuItemAdapter shows the icon resource when it is positive and
 * otherwise loads the URL. MenuItemClickListener runs the action after closing the menu.
 */
package com.mirovik.sdaccountkey.ui.phoneverify.menu;

import android.view.View;

public final class GridMenuItem
{
  private String             title;
  /**
   * Zero, the default, means no local icon, so the image URL is loaded instead.
   */
  private int                iconRes    = 0;
  private int                badgeCount = 0;
  private String             imageUrl    = "";
  /**
   * A null action makes a tap only close the menu.
   */
  private View.OnClickListener action     = null;

    
  public final String getTitle()
  {
    return title;
  }
  
  public final void setIconRes(int iconRes)
  {
    this.iconRes = iconRes;
  }
    
  public final void setAction(View.OnClickListener action)
  {
    this.action = action;
  }
    
  public final void setTitle(String title)
  {
    this.title = title;
  }
    
  public final int getIconRes()
  {
    return iconRes;
  }

  public final void setBadgeCount(int badgeCount)
  {
    this.badgeCount = badgeCount;
  }
  
  public final int getBadgeCount()
  {
    return badgeCount;
  }

  public final void setImageUrl(String imageUrl)
  {
    this.imageUrl = imageUrl;
  }

  public final View.OnClickListener getAction()
  {
    return action;
  }

  public final String getImageUrl()
  {
    return imageUrl;
  }        
}
