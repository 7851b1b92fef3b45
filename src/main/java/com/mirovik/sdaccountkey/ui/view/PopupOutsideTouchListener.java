/*
 * Touch listener that the menu installs on its own content view; it closes the popup when a touch
 * is released above the cancel-button layout and consumes every touch event it receives.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.view.MotionEvent;
import android.view.View;

import com.mirovik.sdaccountkey.R;

final class PopupOutsideTouchListener implements android.view.View.OnTouchListener {

	PopupOutsideTouchListener(MenuPopupWindow _menuPopupWindow) {
		menu = _menuPopupWindow;
	}
	
	final MenuPopupWindow menu;

	// Dismisses the popup when a touch is released above the cancel button area
	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		int h = menu.contentView.findViewById(R.id.popMenuCancelBtnLayout)
				.getTop();
		int y = (int) motionevent.getY();
		if (motionevent.getAction() == MotionEvent.ACTION_UP && y < h) {
			menu.dismiss();
		}
		return true;
	}
}
