/*
 * Handles messages for the help activity. A message with what 1 shows a one-button timeout dialog
 * whose button finishes the activity, and other values do nothing.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.os.Handler;
import android.os.Message;

final class HelpTimeoutHandler extends Handler {
	final TXZHelpActivity activity;

	HelpTimeoutHandler(TXZHelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				activity.showOneBtnDialog("系统提示",
						"加载网页超时",
						new FinishClickListener(this));
				return;
		}
	}
}
