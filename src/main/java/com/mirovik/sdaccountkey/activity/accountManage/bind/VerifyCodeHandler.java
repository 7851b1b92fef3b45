/*
 * Applies a verify-code login result, sent as message 20 with the status in arg1 and optional text
 * in obj. Zero sets RESULT_OK and finishes. Any other status shows an error and leaves the screen
 * open.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

final class VerifyCodeHandler extends Handler {
    final TXZVerifyCodeLoginActivity activity;

    VerifyCodeHandler(final TXZVerifyCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        activity.hideProgressDialog();
        switch (msg.what) {
            case 20:
                if (msg.arg1 == 0) {
                    // The result is set before finish so that the screen that started this one
                    // receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    final String message = (String) msg.obj;
                    if (message != null && message.length() > 0) {
                        activity.showOneBtnDialog(activity.getString(R.string.common_title_tip),
                        		message, new VerifyCodeErrorDismissListener(this));
                    } else {
                    	// Passes false as the third argument, where the security-card and
                    	// challenge-code handlers pass true.
                    	activity.showErrMsgDialog(msg.arg1, "", false);
                    }
                }
                break;
            default:
                break;
        }
    }
}
