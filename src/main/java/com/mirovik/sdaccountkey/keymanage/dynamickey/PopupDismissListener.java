/*
 * Dismiss listener for the refresh progress popup that hides it and posts message 7 to the handler
 * from the first refresh.
 */
package com.mirovik.sdaccountkey.keymanage.dynamickey;

import android.os.Handler;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.util.view.DialogUtil;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
	final DynamicKeyController controller;
	final Handler handler;

	PopupDismissListener(DynamicKeyController controller, Handler handler) {
		this.controller = controller;
		this.handler = handler;
	}

	@Override
	public final void onDismiss() {
		if (controller.progressPopup != null) {
			DialogUtil.hideDialogNow(controller.progressPopup);
		}
		// Posted on every dismissal, whatever caused it.
		handler.obtainMessage(7).sendToTarget();
	}

}
