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

    /** A user's questions (userId 0: the signed-in user's), page from 0; pageSize 0 means 20. */
    public void getUserQuestions(ListCallback callback, int page, int pageSize, int userId) {
        loadUserList("GetUserQuestionList", callback, page, pageSize, userId);
    }

    /** The questions a user answered. */
    public void getUserAnswers(ListCallback callback, int page, int pageSize, int userId) {
        loadUserList("GetUserAnswerList", callback, page, pageSize, userId);
    }

    /** The questions whose answer by the user was adopted. */
    public void getUserAdoptedQuestions(ListCallback callback, int page, int pageSize, int userId) {
        loadUserList("GetUserAdoptedList", callback, page, pageSize, userId);
    }

    /** The questions a user commented on. */
    public void getUserCommentedQuestions(ListCallback callback, int page, int pageSize, int userId) {
        loadUserList("GetUserCommentedList", callback, page, pageSize, userId);
    }

    /** The questions of a game (-9999: all) holding the keyword. */
    public void searchQuestions(ListCallback callback, int gameId, int page, int pageSize, String keyword) {
        Map params = new HashMap();
        params.put("gameNo", String.valueOf(gameId));
        params.put("keyword", keyword == null ? "" : keyword);
        loadList("SearchQuestion", callback, page, pageSize, params);
    }

    private void loadUserList(String handler, ListCallback callback, int page, int pageSize, int userId) {
        Map params = new HashMap();
        params.put("userId", String.valueOf(userId));
        loadList(handler, callback, page, pageSize, params);
    }

    private void loadList(String handler, final ListCallback callback, int page, int pageSize, Map params) {
        params.put("page", String.valueOf(Math.max(page, 0)));
        params.put("pageSize", String.valueOf(pageSize > 0 ? pageSize : 20));
        getJsonObject(URL + handler, 10003, params, new JsonObjectCallback() {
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
