package com.mirovik.sdaccountkey.util.http.api;

import android.content.Context;

import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.gask.model.GaskArticle;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.http.ResultCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * G问 questions with a benefit (福利): asking one in the current G问 game (its text, reward, benefit kind and words,
 * the question's picture, the benefit picture and its blurred cover; pictures only when given), and sharing an
 * asked question with chosen contacts. On success the question gets the server's id.
 */
public class CommentSender extends TicketHttpClient {
    static final String URL = "http://ask.example/handlerv2/";

    public CommentSender(Context context) {
        super(context);
    }

    public void publishArticle(final ResultCallback callback, final GaskArticle article, File image, File benefitImage, File coverImage) {
        Map params = new HashMap();
        params.put("gameNo", String.valueOf(GaskGameManager.getGameId()));
        params.put("content", article.getContent());
        params.put("reward", String.valueOf(article.getReward()));
        params.put("benefitType", String.valueOf(article.getTypeId()));
        params.put("benefitDesc", article.getBenefitDesc());
        File[] images = {image, benefitImage, coverImage};
        for (int i = 0; i < images.length; i++) {
            if (images[i] != null) {
                params.put("image" + (i + 1), images[i]);
            }
        }
        getJsonObject(URL + "AddQuestion", 10003, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (returnCode == 0 && json != null) {
                    article.setId(json.optInt("Id"));
                }
                callback.onResult(returnCode, returnMessage);
            }
        });
    }

    /** A message in a same-city room (article), with an optional picture; the callback gets the reply's data. */
    public void send(final ObjectCallback callback, Long userId, int articleId, String content, File image) {
        Map params = new HashMap();
        params.put("ArticleId", String.valueOf(articleId));
        params.put("UserId", String.valueOf(userId));
        params.put("Content", content);
        if (image != null) {
            params.put("image1", image);
        }
        getJsonObject("http://community.example/handlerv2/AddReview", 10003, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                callback.onObjectResult(returnCode, returnMessage, json);
            }
        });
    }

    /** users: the contacts' keys. */
    public void shareToUsers(final ResultCallback callback, List users, int questionId) {
        Map params = new HashMap();
        params.put("id", String.valueOf(questionId));
        StringBuilder names = new StringBuilder();
        for (Object user : users) {
            names.append(names.length() > 0 ? "," : "").append(user);
        }
        params.put("users", names.toString());
        getJsonObject(URL + "InviteUsers", 10003, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                callback.onResult(returnCode, returnMessage);
            }
        });
    }
}
