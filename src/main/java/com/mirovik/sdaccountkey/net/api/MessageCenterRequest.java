package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.service.api.LoginLogApi;
import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.HashMap;
import java.util.Map;

/** The login messages of the message centre: the login log of the bound accounts, as the log's list request gives it. */
public class MessageCenterRequest extends LoginLogApi {

    public MessageCenterRequest(Context context) {
        super(context);
    }

    /**
     * The newest pageSize entries (LoginLogEntry) of logins from the place countryCode ("-1": from every place).
     */
    public void queryLoginMessages(String countryCode, int pageSize, ListCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("country", countryCode);
        params.put("count", String.valueOf(pageSize));
        requestLoginLogs(params, callback);
    }
}
