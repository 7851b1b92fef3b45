package com.mirovik.sdaccountkey.core.service.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.net.ErrorCallback;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;
import com.mirovik.sdaccountkey.net.ListCallback;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The login log of the user's bound accounts: pages of log entries (newest first, each page
 * older than lastTime) and marking the log as read.
 */
public class LoginLogApi extends TicketHttpClient {

    static final String LOG_URL = "https://service.example/fk/yaoshi/loginlog/";

    public LoginLogApi(Context context) {
        super(context);
    }

    /**
     * Up to count entries older than lastTime (empty or not positive: the newest), as
     * {@link LoginLogEntry}s.
     */
    public void requestLoginLogs(String lastTime, int count, final ListCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("lastTime", lastTime);
        params.put("count", String.valueOf(count));
        requestLoginLogs(params, callback);
    }

    /** The entries the list request with these parameters answers. */
    protected final void requestLoginLogs(Map<String, String> params, final ListCallback callback) {
        getJsonObject(LOG_URL + "list", 936, params, (rc, msg, json) -> {
            List<LoginLogEntry> list = new ArrayList<LoginLogEntry>();
            JSONArray items = json == null ? null : json.optJSONArray("list");
            for (int i = 0; items != null && i < items.length(); i++) {
                list.add(LoginLogEntry.fromJson(items.optJSONObject(i)));
            }
            callback.onList(rc, msg, list);
        });
    }

    /** Marks the log read, so the count of new entries starts again from 0. */
    public void refreshLoginLogs(final ErrorCallback callback) {
        getJsonObject(LOG_URL + "read", 936, null, (rc, msg, json) -> callback.onError(rc, msg));
    }

    /**
     * The logins that were stopped (failed attempts on the bound accounts), by day: "days" holds
     * each day ("date") with its entries ("list"), newest first.
     */
    public void getAttackTrack(JsonObjectCallback callback) {
        getJsonObject(LOG_URL + "attacks", 936, null, callback);
    }
}
