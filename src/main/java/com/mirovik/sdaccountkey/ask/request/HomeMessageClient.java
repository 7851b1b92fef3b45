package com.mirovik.sdaccountkey.ask.request;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.model2.Question;
import com.mirovik.sdaccountkey.net.ListCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The G问 questions the signed-in user is invited to answer, 20 a page (data.List). */
public class HomeMessageClient extends TicketHttpClient {

    public HomeMessageClient(Context context) {
        super(context);
    }

    /** page 0 or below asks for the first page; from tells where the screen was opened ("notify" from a push). */
    public void loadHomeMessages(final ListCallback callback, int page, String from) {
        Map params = new HashMap();
        params.put("page", String.valueOf(Math.max(page, 0)));
        params.put("pageSize", "20");
        params.put("from", from);
        getJsonObject(QuestionApi.URL + "GetInvitedQuestionList", 10003, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                List list = null;
                if (returnCode == 0 && json != null) {
                    list = new ArrayList();
                    JSONArray items = json.optJSONArray("List");
                    for (int i = 0; items != null && i < items.length(); i++) {
                        list.add(Question.fromJson(items.optJSONObject(i)));
                    }
                }
                callback.onList(returnCode, returnMessage, list);
            }
        });
    }
}
