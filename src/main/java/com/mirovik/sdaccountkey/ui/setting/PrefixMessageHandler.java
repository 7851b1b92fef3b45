/*
 * Turns the prefix result posted by PrefixResultCallback into UI on TXZPrefixInputActivity. For
 * what 1, an arg1 of 0 shows a success toast and finishes the screen, while a nonzero arg1 shows
 * an error dialog. Other what values are ignored.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;

final class PrefixMessageHandler extends Handler {
    final TXZPrefixInputActivity activity;
	PrefixMessageHandler(TXZPrefixInputActivity txzPrefixInputActivity) {
		activity = txzPrefixInputActivity;
	}

	public final void handleMessage(Message message) {
        switch (message.what)
        {
        default:
            break;

        case 1: // '\001'
        	if (message.arg1 == 0) {
                Toast.makeText(activity.context, "设置动态密码前缀成功", Toast.LENGTH_LONG).show();
                activity.finish();
        	} else {
                String errMsg = (String)message.obj;
                // A non-empty errMsg in obj gets a titled one-button dialog that also finishes the
                // activity. A null or empty one falls back to showErrMsgDialog with the numeric
                // code.
                if(errMsg != null && errMsg.length() > 0) {
                    String title = activity.getString(R.string.reg_err_dialog_title);
                    activity.showOneBtnDialog(title, errMsg, new DialogDismissClickListener(this));
                } else {
                    activity.showErrMsgDialog(message.arg1, "", true);
                }
            } 
            break;
        }
	}
}
