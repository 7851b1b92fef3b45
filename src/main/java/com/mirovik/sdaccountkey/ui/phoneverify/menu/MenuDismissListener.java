/*
 * After the grid menu popup is dismissed by any path, hides the anchor icon that showAtBottom made
 * visible, if it was found.
 */
package com.mirovik.sdaccountkey.ui.phoneverify.menu;

import android.view.View;
import android.widget.PopupWindow;

final class MenuDismissListener implements PopupWindow.OnDismissListener
{
  final GridPopupMenu menu;

  MenuDismissListener(GridPopupMenu menu)
  {
    this.menu = menu;
  }
 

  public final void onDismiss()
  {
    if (menu.anchorIcon != null)
    {
      menu.anchorIcon.setVisibility(View.GONE);
    }
  }
}
