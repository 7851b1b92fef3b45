/*
 * Handler for the multi-account screen. Message 20 carries a query result: success reloads the
 * accounts from preferences, and so does a failure when cached query info exists. Any other
 * failure shows a one-button dialog whose button opens tab 2 of the main screen. Messages 1 and 3
 * reload the list and redraw the adapter; every other message is ignored.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class MultiAccountHandler extends Handler {
    final TXZMultiAccountMgrActivity activity;

    MultiAccountHandler(TXZMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 20:
                if (msg.arg1 == 0) {
                    activity.loadAccountsFromPrefs();
                }
                else {
                    Context context = activity.context;
                    // A non-empty cached "ak_query_info" value is used as a fallback even though
                    // the query failed.
                    if (GlobalSettings.getString2("ak_query_info", "").length() > 0) {
                        activity.loadAccountsFromPrefs();
                    }
                    else {
                        String errMsg = (String) msg.obj;
                        // Without server text, the code becomes a lookup key: for example, -5
                        // becomes "_5" and 12 stays "12".
                        if (errMsg == null || errMsg.length() <= 0) {
                            int errorCode = msg.arg1;
                            String errorCodeStr;
                            // negative codes are looked up with a leading underscore
                            if (errorCode < 0) {
                                errorCodeStr = "_" + String.valueOf(-errorCode);
                            }
                            else {
                                errorCodeStr = String.valueOf(errorCode);
                            }
                            try {
                                errMsg = AkCommonUtils.buildErrorMessage(errorCodeStr);
                            }
                            catch (Exception e) {
                                errMsg = activity.getResources().getString(2131165246);
                                errMsg += ("(错误码:" + errorCode + ")");
                            }
                        }
                        activity.showOneBtnDialog("提示", errMsg, new MultiAccountMainTabClick(this));
                    }
                }
                break;
            case 1:
            case 3:
                activity.reloadAccountList();
                activity.adapter.notifyDataSetChanged();
                break;
        }
    }
}
