/*
 * Builds a grid of GridMenuItem cells in a full-width popup and shows it at the bottom of the
 * activity. show() must run before showAtBottom(). show creates the popup, grid, adapter and all
 * listeners; showAtBottom makes the anchor icon visible and posts a ShowMenuRunnable. If show was
 * never called, showAtBottom does nothing. The helper classes in this package read the
 * package-private fields popup, items, activity, anchorIcon and imageLoader directly. Every close
 * path (close button, item tap, back key, outside touch) calls popup.dismiss, after which
 * MenuDismissListener hides the anchor icon.
 */
package com.mirovik.sdaccountkey.ui.phoneverify.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.a.a_2;

import java.util.List;

public class GridPopupMenu
{
  static final String       TAG       = GridPopupMenu.class.getSimpleName();  

  private MenuItemAdapter  adapter;
  ImageView                anchorIcon;
  Activity                 activity;  
  /**
   * Held by reference; MenuItemAdapter and MenuItemClickListener index into it by grid position.
   */
  List                     items;
    
  private GridView         grid;
  PopupWindow              popup;
  a_2                      imageLoader = null;
    
  public GridPopupMenu(Activity activity, List items)
  {
    this.activity      = activity;
    this.items     = items;
    this.imageLoader = new a_2(activity);
  }
     
  public final void show()
  {
    // Looked up in the activity, not in the popup layout; showAtBottom shows it and
    // MenuDismissListener hides it.
    this.anchorIcon = ((ImageView)activity.findViewById(2131296428));
    View mainLayout  = View.inflate(this.activity, 2130903183, null);
    this.grid       = ((GridView)mainLayout.findViewById(2131297112));    
    // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
    this.popup      = new PopupWindow(mainLayout, -1, -2);
    
    ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
    this.popup.setBackgroundDrawable(background);
    this.popup.setOutsideTouchable(true);    
    this.popup.setFocusable(true);
    this.popup.setTouchable(true);
    // The interceptor dismisses the popup on ACTION_OUTSIDE touches.
    this.popup.setTouchInterceptor(new MenuTouchListener(this));
    this.popup.setAnimationStyle(2131230755);
    this.popup.update();
    
    popup.setOnDismissListener(new MenuDismissListener(this));
    // Lets the grid take focus in touch mode so it can receive key events such as back for
    // MenuKeyListener.
    grid.setFocusableInTouchMode(true);
    grid.setOnKeyListener(new MenuKeyListener(this));
    grid.setOnItemClickListener(new MenuItemClickListener(this));
    
    View closeButton   = mainLayout.findViewById(2131296403);
    closeButton.setOnClickListener(new MenuCloseClickListener(this));
    
    adapter     = new MenuItemAdapter(this);
    
    grid.setAdapter(adapter);
    
  }
    
  public final void showAtBottom()
  {
    if (this.popup != null)
    {
      anchorIcon.setVisibility(View.VISIBLE);
      View contentView = ((ViewGroup)activity.findViewById(16908290)).getChildAt(0);
      // Posted so the show runs later on the content view's message queue.
      contentView.post(new ShowMenuRunnable(this, contentView));
    }
  }
}
