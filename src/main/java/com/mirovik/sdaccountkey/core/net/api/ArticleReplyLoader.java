package com.mirovik.sdaccountkey.core.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.ask.model.GaskArticle;
import com.mirovik.sdaccountkey.core.ask.model.ReplyInfo;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.net.ListCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Loads a G问 question's thread: the question with its state (data) and its answers, a page at a time (data.List). */
public class ArticleReplyLoader extends TicketHttpClient {
    static final String URL = "http://ask.example/handlerv2/";

    /** The result of a question load: the question, or null when the code is not 0. */
    public interface PostCallback {
        void onPost(int returnCode, String returnMessage, GaskArticle post);
    }

    private boolean cancelled;

    public ArticleReplyLoader(Context context) {
        super(context);
    }

    /** The question again, for a refresh (what changed since lastRequestTime, when given). */
    public void loadPostDetail(PostCallback callback, int postId, int loadType, int ownerId, Date lastRequestTime) {
        Map params = new HashMap();
        params.put("loadType", String.valueOf(loadType));
        params.put("ownerId", String.valueOf(ownerId));
        if (lastRequestTime != null) {
            params.put("since", String.valueOf(lastRequestTime.getTime()));
        }
        loadPost(callback, postId, params);
    }

    /** The question as the thread first shows it. */
    public void loadPostInfo(PostCallback callback, int mode, String subject, int postId) {
        Map params = new HashMap();
        params.put("mode", String.valueOf(mode));
        loadPost(callback, postId, params);
    }

    private void loadPost(final PostCallback callback, int postId, Map params) {
        params.put("id", String.valueOf(postId));
        getJsonObject(URL + "GetQuestionDetail", 10003, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (cancelled) {
                    return;
                }
                callback.onPost(returnCode, returnMessage, returnCode == 0 && json != null ? GaskArticle.fromJson(json) : null);
            }
        });
    }

    /** Up to pageSize answers after the one with id lastId (-1: from the first). */
    public void loadReplyList(final ListCallback callback, int postId, int lastId, int pageSize, int ownerId, String subject,
            String questionText, int loadType, int sortType, boolean isRefresh) {
        Map params = new HashMap();
        params.put("id", String.valueOf(postId));
        params.put("lastId", String.valueOf(lastId));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("sortType", String.valueOf(sortType));
        getJsonObject(URL + "GetReplyList", 10003, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (cancelled) {
                    return;
                }
                List list = null;
                if (returnCode == 0 && json != null) {
                    list = new ArrayList();
                    JSONArray items = json.optJSONArray("List");
                    for (int i = 0; items != null && i < items.length(); i++) {
                        list.add(ReplyInfo.fromJson(items.optJSONObject(i)));
                    }
                }
                callback.onList(returnCode, returnMessage, list);
            }
        });
    }

    /** Drops the answers of requests still running. */
    public void cancel() {
        cancelled = true;
    }
}
