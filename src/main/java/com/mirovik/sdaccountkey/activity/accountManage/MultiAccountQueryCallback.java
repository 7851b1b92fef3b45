/*
 * JSON callback for the account query. It builds a message with what 20 for the activity's
 * handler, putting the action code in arg1 and, only for a non-zero code, the error text in obj.
 * It then hides the progress dialog and sends the message.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Message;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class MultiAccountQueryCallback implements JsonObjectCallback {
    final TXZMultiAccountMgrActivity activity;

    MultiAccountQueryCallback(TXZMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int action, String errorMsg, JSONObject resp) {
        Message msg = activity.messageHandler.obtainMessage(20);
        try {
            if (action != 0) {
                msg.obj = errorMsg;
            }
            msg.arg1 = action;
        }
        catch (Exception jsex) {
            jsex.printStackTrace();
            msg.arg1 = ErrorCodes.ERR_JSON_PARSE;
        }
        activity.hideProgressDialog();
        activity.messageHandler.sendMessage(msg);
    }
}
