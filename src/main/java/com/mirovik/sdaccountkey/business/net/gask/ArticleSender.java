package com.mirovik.sdaccountkey.business.net.gask;

import android.content.Context;

import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.gask.model.GaskArticle;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ResultCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks a G问 question in the current G问 game: its text, the G蛋 reward and up to three pictures (sent only when
 * given). The callback gets the server's code (0 asked; -1 no text, -2 wrong length, -3 wrong reward, -4 too few
 * G蛋, -5 no nickname, -6 muted) and message. sendReply answers a question (MessageDetail): its data holds the new
 * answer's Id.
 */
public class ArticleSender extends TicketHttpClient {
    static final String URL = "http://ask.example/handlerv2/AddQuestion";
    static final String REPLY_URL = "http://ask.example/handlerv2/AddReply";

    public ArticleSender(Context context) {
        super(context);
    }

    public void send(final ResultCallback callback, GaskArticle article, File image, File image2, File image3) {
        Map params = new HashMap();
        params.put("gameNo", String.valueOf(GaskGameManager.getGameId()));
        params.put("content", article.getContent());
        params.put("reward", String.valueOf(article.getReward()));
        File[] images = {image, image2, image3};
        for (int i = 0; i < images.length; i++) {
            if (images[i] != null) {
                params.put("image" + (i + 1), images[i]);
            }
        }
        getJsonObject(URL, 10003, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                callback.onResult(returnCode, returnMessage);
            }
        });
    }

    public void sendReply(JsonObjectCallback callback, int userId, int postId, String content, File image) {
        Map params = new HashMap();
        params.put("id", String.valueOf(postId));
        params.put("userId", String.valueOf(userId));
        params.put("content", content);
        if (image != null) {
            params.put("image", image);
        }
        getJsonObject(REPLY_URL, 10003, params, callback);
    }
}
