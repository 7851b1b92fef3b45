/*
 * Applies an A8 challenge-code login result, sent as message 20 with the status in arg1 and
 * optional text in obj. Status -10801920 reloads the challenge prompt, empties the input and shows
 * a retry error. Zero finishes the activity. Any other status shows a dialog that closes the
 * screen.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

final class EkeyA8LoginHandler extends Handler {
    final TXZEkeyA8LoginActivity activity;

    EkeyA8LoginHandler(final TXZEkeyA8LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        activity.hideProgressDialog();
        switch (msg.what) {
            case 20:
                if (msg.arg1 == -10801920) { //ekey_error
                	// The prompt is rebuilt from ekeyValue behind a fixed prefix, and the input is
                	// emptied for another attempt.
                	activity.ekeyTextView.setText("挑战码: "+ activity.ekeyValue);
                    activity.ekeyInput.setText("");
                    // No button listener is passed here, while the security-card and four-digit
                    // handlers pass one for the same error case.
                    activity.showBindError(activity, activity, null, (String)msg.obj, "");
                } else if (msg.arg1 == 0) {
                	activity.finish();
                } else {
                    String msgStr = (String) msg.obj;
                    if (msgStr != null && msgStr.length() > 0) {
                    	activity.showOneBtnDialog(activity.getString(R.string.common_title_tip),
                    			msgStr, new EkeyA8CloseDialogListener(this));
                    }else {
                    	activity.showErrMsgDialog(msg.arg1, "", true);
                    }
                }
                break;
            default:
                break;
        }
    }
}
