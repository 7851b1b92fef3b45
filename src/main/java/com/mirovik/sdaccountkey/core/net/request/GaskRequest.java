package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.ask.request.JsonListCallback;
import com.mirovik.sdaccountkey.core.account.AccountSession;
import com.mirovik.sdaccountkey.core.model.user.ExpertUserInfo;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A G问 user's experience: the level card (ExpertUserInfo) and the experience gained, newest first, a page at a
 * time (rows of Reason, Exp, Time). The requests go out with the signed-in session's ticket.
 */
public class GaskRequest extends TicketHttpClient {
    static final String URL = "http://ask.example/handlerv2/";

    public GaskRequest(Context context) {
        super(context);
    }

    /** page from 0; the list is null when the request fails. */
    public void queryExpList(ListCallback listener, AccountSession session, int page, int pageSize, String userId) {
        Map params = new HashMap();
        params.put("userId", String.valueOf(userId));
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        getJsonObject(URL + "GetUserExpList", 10003, params, new JsonListCallback(listener));
    }

    /** The card is null when the request fails. */
    public void queryUserInfo(final ObjectCallback listener, AccountSession session, String userId) {
        Map params = new HashMap();
        params.put("userId", String.valueOf(userId));
        getJsonObject(URL + "GetUserExpInfo", 10003, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                listener.onObjectResult(returnCode, returnMessage,
                        returnCode == 0 && json != null ? ExpertUserInfo.fromJson(json) : null);
            }
        });
    }
}
