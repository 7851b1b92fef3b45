/*
 * Acts on message 20 from the set-static-key callbacks and ignores any other message code. On
 * success with newName null it shows a toast, records an event and finishes; with newName set it
 * sets RESULT_OK and finishes. On failure it shows the server message with its code, or a generic
 * error dialog chosen by the code when the message is empty.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;

final class SetStaticKeyHandler extends Handler {
	final TXZSetStaticKeyActivity activity;

	SetStaticKeyHandler(TXZSetStaticKeyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 20:
			if (msg.arg1 == 0) {
				if (activity.newName == null) {
					Toast.makeText(activity.context, "修改成功", Toast.LENGTH_LONG)
							.show();
					AkApplication.getInstance().trackEvent("账号详情", "修改静密", "修改静密成功");
					activity.finish();
				} else {
					activity.setResult(Activity.RESULT_OK);
					activity.finish();
				}
			} else {
				// For example, message "X" with code 5 is displayed as "X [错误码: 5]".
				String errorMsg = (String) msg.obj;
				if (errorMsg != null && errorMsg.length() > 0)
					activity.showOneBtnDialog(activity.getString(R.string.btn_cancel), (new StringBuilder())
									.append(errorMsg).append(" [错误码: ")
									.append(msg.arg1).append("]").toString());
				else
					activity.showErrMsgDialog(msg.arg1, "", false);
			}
			break;
		}
	}
}
