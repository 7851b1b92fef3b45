package com.mirovik.sdaccountkey.data;

import android.content.Context;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.api.account.MsgCenterApi;
import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Ak generation's requests to the message centre (through MsgCenterApi). The server pages by time (a page is the
 * messages older than a time), so the helper keeps, per listing, the time each page after the first starts at:
 * page n+1 follows the oldest message of page n; a page past the last one is empty.
 */
public final class AccountKeyHelper {
    private static final AccountKeyHelper INSTANCE = new AccountKeyHelper();
    private Context context;
    /** per listing (all, "@" or a type id), the start time of pages 2, 3, ... */
    private final Map<String, List<String>> pageStarts = new HashMap<String, List<String>>();

    public static AccountKeyHelper getInstance() {
        return INSTANCE;
    }

    /** Keeps the app context for the requests. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private MsgCenterApi api() {
        return new MsgCenterApi(context != null ? context : AkApplication.getContext());
    }

    /** A page (from 1) of all messages, newest first; the callback gets a List of Message2 (null on failure). */
    public void getMessages(int page, ListCallback callback) {
        query("-1", "#", page, callback);
    }

    /** A page of the messages of type "@" (messages naming the user). */
    public void getAtMessages(int page, ListCallback callback) {
        query("@", "@", page, callback);
    }

    public void getMessagesByType(int page, String typeId, ListCallback callback) {
        query(typeId, typeId, page, callback);
    }

    /** A page of the messages of sender app appId. */
    public void getAppMessages(String appId, int page, ListCallback callback) {
        query("-1", "app:" + appId, page, callback);
    }

    /** Loads the user's message settings (black and white lists, receive switch and hours) into AppConfigManager. */
    public void sendRequest(Context context, JsonObjectCallback callback) {
        new MsgCenterApi(context).queryMsgCenterSettings(callback);
    }

    /**
     * The request of a game service id and card number that BasePreference.requestWithProgress sends; nothing calls
     * it and no service for it is known, so it is answered as failed.
     */
    public void sendRequest(Context context, String gsid, String cardNumber, JsonObjectCallback callback) {
        callback.onJsonObjectResult(-1, "不支持的请求", null);
    }

    /** Turns receiving messages on (state 0) or off (1) on the server; the settings it answers are kept. */
    public void setReceiveSwitch(final Context context, int state, final JsonObjectCallback callback) {
        new MsgCenterApi(context).setShield(state, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int code, String message, JSONObject json) {
                if (code == 0 && json != null && json.has("ResponseBody")) {
                    AppConfigManager.saveUserBlackWhite(context, json.optString("ResponseBody"));
                }
                callback.onJsonObjectResult(code, message, json);
            }
        });
    }

    private void query(String msgType, String listing, final int page, final ListCallback callback) {
        final List<String> starts;
        synchronized (pageStarts) {
            if (!pageStarts.containsKey(listing) || page == 1) {
                pageStarts.put(listing, new ArrayList<String>());
            }
            starts = pageStarts.get(listing);
        }
        if (page > 1 && starts.size() < page - 1) {
            callback.onListResult(0, "", new ArrayList<Message2>());
            return;
        }
        String start = page == 1 ? "-1" : starts.get(page - 2);
        JsonObjectCallback reply = new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int code, String message, JSONObject json) {
                if (code != 0 || json == null) {
                    callback.onListResult(code, message, null);
                    return;
                }
                List<Message2> list = new ArrayList<Message2>();
                JSONArray items = json.optJSONArray("msglist_v2");
                for (int i = 0; items != null && i < items.length(); i++) {
                    list.add(Message2.fromJson(items.optJSONObject(i)));
                }
                synchronized (starts) {
                    while (starts.size() > page - 1) {
                        starts.remove(starts.size() - 1);
                    }
                    if (!list.isEmpty()) {
                        starts.add(list.get(list.size() - 1).getSendTime());
                    }
                }
                callback.onListResult(0, message, list);
            }
        };
        if (listing.startsWith("app:")) {
            // one sender's messages: the message centre's query with its Source
            Map<String, String> params = new HashMap<String, String>();
            params.put("Status", "-1");
            params.put("MsgType", msgType);
            params.put("Source", listing.substring(4));
            params.put("TimestampMs", start);
            params.put("OutVersion", "2");
            new HttpRequest(context != null ? context : AkApplication.getContext(), 940)
                    .request("http://api.example/fk/yaoshi/msgcenter/QueryMessage", params, reply);
        } else {
            api().queryMessages("-1", msgType, start, reply);
        }
    }

    /** Marks message id read on the server (the server keeps no read strategy: strategy is not sent). */
    public void updateMessageState(int id, int strategy, JsonObjectCallback callback) {
        api().modifyMessageStatus(String.valueOf(id), callback);
    }

    public void deleteMessage(String id, JsonObjectCallback callback) {
        api().deleteMessageByOid(id, callback);
    }

    /** Deletes the messages of sender appId up to now. */
    public void deleteAppMessages(String appId, JsonObjectCallback callback) {
        api().deleteMessages(appId, String.valueOf(System.currentTimeMillis()), callback);
    }
}
