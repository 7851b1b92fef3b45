/*
 * Click listener that dismisses the MenuPopupWindow it was built with; the menu attaches it to its
 * cancel button.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.view.View;

final class PopupDismissClickListener implements android.view.View.OnClickListener {

	PopupDismissClickListener(MenuPopupWindow _menuPopupWindow) {
		menu = _menuPopupWindow;
	}
	
	final MenuPopupWindow menu;

	@Override
	public final void onClick(View view) {
		menu.dismiss();
	}
}
