package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.service.api.LoginLogApi;
import com.mirovik.sdaccountkey.net.ListCallback;

/** The message centre's log-in messages: the log-in log of the bound accounts. */
public class MessageCenterRequest extends LoginLogApi {
    public MessageCenterRequest(Context context) {
        super(context);
    }

    /** Up to count log-ins older than lastTime ("-1": the newest), as LoginLogEntry items. */
    public void queryLoginMessages(String lastTime, int count, ListCallback callback) {
        requestLoginLogs(lastTime, count, callback);
    }
}
