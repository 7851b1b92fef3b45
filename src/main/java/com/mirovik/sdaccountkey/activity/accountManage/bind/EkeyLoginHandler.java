/*
 * Applies a challenge-code login result, sent as message 20 with the status in arg1 and optional
 * text in obj. Status -10801910 shows the four challenge characters again, empties the four inputs
 * and shows a retry error with its own listener. Zero finishes the activity. Any other status
 * shows a one-button dialog, or, with no text, a dialog built from the code.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

final class EkeyLoginHandler extends Handler {
    final TXZEkeyLoginActivity activity;

    EkeyLoginHandler(final TXZEkeyLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        activity.hideProgressDialog();
        switch (msg.what) {
            case 20:
                if (msg.arg1 == -10801910) { //ekey_error
                	// The four prompts are refreshed only when ekeyValue has at least four
                	// characters; a null or shorter value leaves the old prompts in place, and
                	// characters past the fourth are not shown.
                	if (activity.ekeyValue != null && activity.ekeyValue.length() >= 4) {
                		char[] ekeys = activity.ekeyValue.toCharArray();
                		activity.ekeyText1.setText(String.valueOf(ekeys[0]));
                		activity.ekeyText2.setText(String.valueOf(ekeys[1]));
                		activity.ekeyText3.setText(String.valueOf(ekeys[2]));
                		activity.ekeyText4.setText(String.valueOf(ekeys[3]));
                	}
                	// The inputs are emptied in this error case even when the prompts were not
                	// refreshed.
                	activity.ekeyInput1.setText("");
                	activity.ekeyInput2.setText("");
                	activity.ekeyInput3.setText("");
                	activity.ekeyInput4.setText("");
                	activity.showBindError(activity, activity, new FocusFieldOnClickListener(this), (String)msg.obj, "");
                } else if (msg.arg1 == 0) {
                	activity.finish();
                } else {
                    String msgStr = (String) msg.obj;
                    if (msgStr != null && msgStr.length() > 0) {
                    	activity.showOneBtnDialog(activity.getString(R.string.common_title_tip),
                    			msgStr, new HideDialogAndFinishListener(this));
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
