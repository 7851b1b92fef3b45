package com.mirovik.sdaccountkey.ask.request;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

/** How many questions of a game came after a question id (data: MaxId, Count). */
public class QuestionCountRequest extends TicketHttpClient {

    public QuestionCountRequest(Context context) {
        super(context);
    }

    public void fetchNewQuestionCount(JsonObjectCallback callback, int gameId, int sinceId) {
        Map params = new HashMap();
        params.put("gameNo", String.valueOf(gameId));
        params.put("sinceId", String.valueOf(sinceId));
        getJsonObject(QuestionApi.URL + "GetNewQuestionCount", 10003, params, callback);
    }
}
