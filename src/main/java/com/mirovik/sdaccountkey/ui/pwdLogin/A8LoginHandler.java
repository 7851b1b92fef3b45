/*
 * Handles the A8 ekey login result, which arrives as message 20 on the activity's handler, and
 * picks the screen's outcome from arg1. One code keeps the user on the screen with a fresh
 * challenge and a bind error dialog, 0 closes the activity, and any other code ends in an error
 * dialog. A8CancelListener posts arg1 0 here to close the screen.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.os.Handler;
import android.os.Message;

/**
 * A8 ekey登陆结果的处理
 * 
 */
final class A8LoginHandler extends Handler {
    final TXZEkeyA8LoginActivity activity;
    
    A8LoginHandler(TXZEkeyA8LoginActivity paramActivity) {
    	this.activity = paramActivity;
    }
    
    @Override
    public final void handleMessage(Message paramMessage) {
    	// The progress dialog is hidden for every message, even for what codes other than 20,
    	// which are otherwise ignored.
    	this.activity.hideProgressDialog();
    	switch (paramMessage.what) {
    	default:
    		break;
    	case 20:
    		// For this code the current challenge is shown again and the input is emptied, so the
    		// user can type a new answer.
    		if (paramMessage.arg1 == -10801920) {
    			this.activity.ekeyView.setText("挑战码: " + this.activity.challenge);
    			this.activity.ekeyInput.setText("");
    			TXZEkeyA8LoginActivity.showBindErrorDialog(this.activity, this.activity.context,
    					(String) paramMessage.obj);
    			return;
    		} else if (paramMessage.arg1 == 0) {
    			this.activity.finish();
    			return;
    		} else {
    			// A non-empty obj text gets a one-button dialog that finishes the activity when
    			// pressed; a null or empty text falls back to a dialog chosen from the arg1 code.
    			String errorMessage = (String) paramMessage.obj;
    			if ((errorMessage != null) && (errorMessage.length() > 0)) {
    				this.activity.showOneBtnDialog(this.activity.getString(2131165464), errorMessage,
    						new A8ErrorDismissListener(this));
    				return;
    			}
    			this.activity.showErrMsgDialog(paramMessage.arg1, "", true);
    		}
    	}
    }
}
