package com.mirovik.sdaccountkey.ask.request;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.model2.Question;
import com.mirovik.sdaccountkey.net.ObjectCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** One G问 question (data: the question), and the signed-in user's G问 card (data: IsGM, ExpertGameNo). */
public class ArticleRequest extends TicketHttpClient {

    public ArticleRequest(Context context) {
        super(context);
    }

    public void loadArticle(final ObjectCallback callback, int gameId, String from, int questionId) {
        Map params = new HashMap();
        params.put("gameNo", String.valueOf(gameId));
        params.put("from", from);
        params.put("id", String.valueOf(questionId));
        getJsonObject(QuestionApi.URL + "GetQuestion", 10003, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                callback.onObject(returnCode, returnMessage,
                        (returnCode == 0 && json != null) ? Question.fromJson(json) : null);
            }
        });
    }

    public void fetchUserCardInfo(JsonObjectCallback callback) {
        getJsonObject(QuestionApi.URL + "GetUserCardInfo", 10003, null, callback);
    }
}
