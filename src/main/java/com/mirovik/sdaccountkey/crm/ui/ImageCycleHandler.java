/*
 * Highlights one of three dots on the calling screen. A message with what 1 carries an index in
 * arg1; the dot at that index gets activeDrawable and the other two get inactiveDrawable.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Handler;
import android.os.Message;

final class ImageCycleHandler extends Handler {
	final CRM_Tel_Calling calling;

	ImageCycleHandler(CRM_Tel_Calling calling) {
		super();
		this.calling = calling;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Other what values, and arg1 values outside 0 to 2, leave the dots as they are.
		switch (msg.what) {
		case 1:
			// highlight the dot matching the cycle index
			switch (msg.arg1) {
			case 0:
				calling.dot1.setBackgroundDrawable(calling.activeDrawable);
				calling.dot2.setBackgroundDrawable(calling.inactiveDrawable);
				calling.dot3.setBackgroundDrawable(calling.inactiveDrawable);
				break;
			case 1:
				calling.dot1.setBackgroundDrawable(calling.inactiveDrawable);
				calling.dot2.setBackgroundDrawable(calling.activeDrawable);
				calling.dot3.setBackgroundDrawable(calling.inactiveDrawable);
				break;
			case 2:
				calling.dot1.setBackgroundDrawable(calling.inactiveDrawable);
				calling.dot2.setBackgroundDrawable(calling.inactiveDrawable);
				calling.dot3.setBackgroundDrawable(calling.activeDrawable);
				break;
			}
			break;
		}

	}
}
