/*
 * Turns a security-card login result into screen changes; the result arrives as message 20, with
 * the status in arg1 and an optional text in obj. Status -10801930 reloads the three card prompts,
 * empties the inputs and shows a retry error. Zero finishes the activity. Any other status shows a
 * dialog whose button closes the screen.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

final class EcardLoginHandler extends Handler {
    final TXZEcardLoginActivity activity;

    EcardLoginHandler(final TXZEcardLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
    	// Runs for every message, so even ignored messages other than 20 hide the progress dialog.
    	activity.hideProgressDialog();
        switch (msg.what) {
            case 20:
                if (msg.arg1 == -10801930) { //security_card_error
                	// The prompts are reset from the activity's stored card values before the
                	// inputs are emptied, ready for another try.
                	activity.ecard1TextView.setText(activity.ecard1Value);
                	activity.ecard2TextView.setText(activity.ecard2Value);
                	activity.ecard3TextView.setText(activity.ecard3Value);
                	activity.ecardInput1.setText("");
                	activity.ecardInput2.setText("");
                	activity.ecardInput3.setText("");
                	activity.showBindError(activity, activity, new EcardFocusDialogListener(this), (String)msg.obj, "");
                } else if (msg.arg1 == 0) {
                	activity.finish();
                } else {
                    String msgStr = (String) msg.obj;
                    // A null or empty text falls back to a dialog built from the status code
                    // alone.
                    if (msgStr != null && msgStr.length() > 0) {
                    	activity.showOneBtnDialog(activity.getString(R.string.common_title_tip),
                    			msgStr, new EcardCloseDialogListener(this));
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
