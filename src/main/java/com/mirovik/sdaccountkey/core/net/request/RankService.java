package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.gask.model.UserInfo;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The G问 answerers' ranking of a period (1 day, 2 week, 3 month, 4 year), best first: UserInfo rows of user id,
 * nickname, head picture and adopted answers; null when the request fails.
 */
public class RankService extends TicketHttpClient {
    static final String URL = "http://ask.example/handlerv2/GetRankList";

    public RankService(Context context) {
        super(context);
    }

    public void requestRank(final ListCallback callback, String session, int period) {
        Map params = new HashMap();
        params.put("session", session == null ? "" : session);
        params.put("period", String.valueOf(period));
        getJsonObject(URL, 10003, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                List list = null;
                if (returnCode == 0 && json != null) {
                    list = new ArrayList();
                    JSONArray items = json.optJSONArray("List");
                    for (int i = 0; items != null && i < items.length(); i++) {
                        JSONObject item = items.optJSONObject(i);
                        UserInfo user = new UserInfo();
                        user.setUserId(item.optInt("UserId"));
                        user.setNickName(item.optString("NickName"));
                        user.setPhotoHead(item.optString("PhotoHead"));
                        user.setCountAccepted(item.optInt("CountAccepted"));
                        list.add(user);
                    }
                }
                callback.onListResult(returnCode, returnMessage, list);
            }
        });
    }
}
