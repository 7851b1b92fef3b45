/*
 * Swaps background drawables on the three image views of the CRM_Tel_Calling screen it was built
 * with, so exactly one view shows hangupIcon. It runs on the looper of the thread that constructs
 * it, since the no-argument Handler constructor binds to that thread's looper.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.os.Handler;
import android.os.Message;

/**
 * Highlights one of three icons. For message 1, arg1 0, 1 or 2 gives hangupIcon to the hang-up,
 * dial or empty image and callIcon to the other two.
 */
final class CallingStateHandler extends Handler {
	final CRM_Tel_Calling calling;
	
	CallingStateHandler(CRM_Tel_Calling calling) {
		super();
		this.calling = calling;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		// Only what == 1 is handled; any other message is ignored.
		switch (msg.what) {
		case 1:
			switch (msg.arg1) {
			case 0:
				this.calling.hangupImage.setBackgroundDrawable(this.calling.hangupIcon);
				this.calling.dialImage.setBackgroundDrawable(this.calling.callIcon);
				this.calling.emptyImage.setBackgroundDrawable(this.calling.callIcon);
				break;
			case 1:
				this.calling.hangupImage.setBackgroundDrawable(this.calling.callIcon);
				this.calling.dialImage.setBackgroundDrawable(this.calling.hangupIcon);
				this.calling.emptyImage.setBackgroundDrawable(this.calling.callIcon);
				break;
			case 2:
				this.calling.hangupImage.setBackgroundDrawable(this.calling.callIcon);
				this.calling.dialImage.setBackgroundDrawable(this.calling.callIcon);
				this.calling.emptyImage.setBackgroundDrawable(this.calling.hangupIcon);
				break;
			// An arg1 outside 0 to 2 leaves all three backgrounds as they were.
			default:
				break;
			}
		default:
			break;
		}
	}
}
