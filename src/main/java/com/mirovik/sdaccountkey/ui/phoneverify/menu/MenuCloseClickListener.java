/*
 * Closes the grid menu's popup when its close button is clicked. The dismiss listener then hides
 * the anchor icon.
 */
package com.mirovik.sdaccountkey.ui.phoneverify.menu;

import android.view.View;

final class MenuCloseClickListener  implements View.OnClickListener
{
  final GridPopupMenu menu;

  MenuCloseClickListener(GridPopupMenu menu)
  {
    this.menu = menu;
  }

  public final void onClick(View view)
  {
    this.menu.popup.dismiss();
  }
}
