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

/** The G问 question list of a game, 20 questions a page (data.List). */
public class QuestionApi extends TicketHttpClient {
    static final String URL = "http://ask.example/handlerv2/";

    public QuestionApi(Context context) {
        super(context);
    }

    /** page 0 or below asks for the first page. */
    public void loadQuestions(final ListCallback callback, int gameId, int skip, int page) {
        Map params = new HashMap();
        params.put("gameNo", String.valueOf(gameId));
        params.put("skip", String.valueOf(skip));
        params.put("page", String.valueOf(Math.max(page, 0)));
        params.put("pageSize", "20");
        getJsonObject(URL + "GetQuestionList", 10003, params, new JsonObjectCallback() {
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
