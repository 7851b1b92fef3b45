/*
 * Handles a tap on a grid cell: closes the menu, then runs the tapped item's action with the
 * tapped cell view. A null item or null action only closes the menu.
 */
package com.mirovik.sdaccountkey.ui.phoneverify.menu;

import android.view.View;
import android.widget.AdapterView;

final class MenuItemClickListener implements AdapterView.OnItemClickListener
{
  final GridPopupMenu menu;

  MenuItemClickListener(GridPopupMenu menu)
  {
    this.menu = menu;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // Dismissing first means the action runs after the menu and its anchor icon are gone.
    this.menu.popup.dismiss();
    GridMenuItem menuItem = (GridMenuItem)this.menu.items.get(position);
    if ((menuItem != null) && (menuItem.getAction() != null))
    {
      menuItem.getAction().onClick(view);
    }
  }
}
