/*
 * Forwards result messages to TXZMsgSettingBaseActivity.refresh, passing their what and obj
 * unchanged. Only the codes listed in the switch reach refresh; any other what value is dropped
 * without notice.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Handler;
import android.os.Message;

final class BaseMsgHandler extends Handler {
	final TXZMsgSettingBaseActivity activity;

	BaseMsgHandler(TXZMsgSettingBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		
		// Every listed case makes the same call, so a new result code needs only another case
		// label. For example, what 7 or 100 falls to default and nothing happens.
		switch (paramMessage.what) {
		case 0:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;	
		case -1:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;
		case 1:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;
		case -2:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;

		case 2:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;
		case 3:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;

		case 4:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;

		case 5:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;

		case 101:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;

		case 6:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;

		case 8:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;

		case 9:
			activity.refresh(paramMessage.what, paramMessage.obj);
			break;
			
		default:
			break;
		}
		
	}
}
