/*
 * Handles messages posted to TXZHelpActivity's handler. what 1, sent by HelpWebViewClient on a
 * load error and by LoadTimeoutTask on timeout, shows a one-button system dialog whose button
 * finishes the activity. Every other what, including the 0 posted when a page finishes, falls into
 * the default case and does nothing.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.constants.ErrorCodes;

final class HelpMessageHandler extends Handler {
	final TXZHelpActivity activity;
	
	HelpMessageHandler(TXZHelpActivity txzHelpActivity) {
		activity = txzHelpActivity;
	}

    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
            default:
                break;
            case 1: // '\001'
                int errCode = ErrorCodes.CODE_2026;
                String errStr;
                // The fixed code ErrorCodes.CODE_2026 is turned into a lookup key. A negative code
                // becomes an underscore plus its absolute value: -5 gives "_5", while 5 gives "5".
                if(errCode < 0)
                {
                    errStr = "_" + String.valueOf(-errCode);
                } else
                {
                    errStr = String.valueOf(errCode);
                }

                String errMsg;
                try
                {
                    errMsg = AppHelper.getErrorMessage(errStr);
                }
                catch (Exception e)
                {
                	 // If the lookup throws, the generic service error string is used instead,
                	 // with the numeric code appended in parentheses.
                	 errMsg = activity.getResources().getString(R.string.service_error) + "(错误码:" + errCode + ")";
                }
                activity.showOneBtnDialog("系统提示", errMsg, new FinishClickListener(this));
                break;
        }
    }
}
