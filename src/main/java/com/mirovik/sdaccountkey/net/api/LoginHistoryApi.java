package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.model.StringFieldHolder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Queries the games the user logged in to lately (data.LoginInfo: Appid, LogApp per record). */
public class LoginHistoryApi extends TicketHttpClient {

    public LoginHistoryApi(Context context) {
        super(context);
    }

    public static void queryLoginHistory(Context context, final LoginHistoryCallback callback, String flag) {
        Map params = new HashMap();
        params.put("loginrecordflag", flag);
        new LoginHistoryApi(context).getJsonObject("https://accounts.example/fk/historyQuery/queryPtLoginHistory", 930, params,
                new JsonObjectCallback() {
                    @Override
                    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                        List list = new ArrayList();
                        JSONArray records = (returnCode == 0 && json != null) ? json.optJSONArray("LoginInfo") : null;
                        for (int i = 0; records != null && i < records.length(); i++) {
                            JSONObject record = records.optJSONObject(i);
                            StringFieldHolder holder = new StringFieldHolder();
                            holder.setFieldTwo(record.optString("Appid"));
                            holder.setFieldEight(record.optString("LogApp"));
                            list.add(holder);
                        }
                        callback.onLoginHistory(list);
                    }
                });
    }
}
