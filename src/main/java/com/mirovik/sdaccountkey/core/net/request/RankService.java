package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.ask.request.JsonListCallback;
import com.mirovik.sdaccountkey.gask.model.UserInfo;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

import java.util.HashMap;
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

    public void requestRank(ListCallback callback, String session, int period) {
        Map params = new HashMap();
        params.put("session", session == null ? "" : session);
        params.put("period", String.valueOf(period));
        getJsonObject(URL, 10003, params, new JsonListCallback(callback) {
            @Override
            protected Object item(JSONObject item) {
                UserInfo user = new UserInfo();
                user.setUserId(item.optInt("UserId"));
                user.setNickName(item.optString("NickName"));
                user.setPhotoHead(item.optString("PhotoHead"));
                user.setCountAccepted(item.optInt("CountAccepted"));
                return user;
            }
        });
    }
}
