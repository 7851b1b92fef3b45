/*
 * Client for the message center's server calls, reached through a lazily created singleton or its
 * two static methods. syncNewMessages and getNewMessageCount build signed GET URLs with
 * RequestSigner and wait for HttpFetcher on the calling thread. The instance methods post through
 * PostRequestApi and send each reply to a callback class that receives this service.
 * startMessageThread runs AppInitRunnable on a new thread.
 */
package com.mirovik.sdaccountkey.data.model;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.api.account.PostRequestApi;
import com.mirovik.sdaccountkey.data.contact.ConversationItem;
import com.mirovik.sdaccountkey.database.TalkListDao;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.mirovik.sdaccountkey.ui.JsonConsumer;
import com.quararex.whq.android.util.net.HttpFetcher;
import com.quararex.whq.android.util.net.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MsgService {

    private static MsgService instance = null;
    private static Object lock = new Object();

    private MsgService() {

    }

    /**
     * instance is checked twice, once outside and once inside the lock, so the lock is taken only
     * while the singleton may still be missing.
     */
    public static MsgService getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MsgService();
                }
            }
        }
        return instance;
    }

    /**
     * 同步新消息
     */
    public final static void syncNewMessages(Context ctx) {
        // Pages through new messages. Each round asks for messages after the latest stored
        // conversation and saves the page to TalkListDao. It repeats only while the reply has a
        // positive data.Count and data.haveData equal to 1.
        boolean bMore = true;
        while (bMore) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("Status", "-1");
            params.put("MsgType", "1");
            params.put("Order", "1");
            params.put("OnlyOids", "1");
            params.put("OutVersion", "2");
            ConversationItem msg = TalkListDao.loadLatest();
            // With no conversation stored yet, TimestampMs is sent as -1.
            if (msg == null) {
                params.put("TimestampMs", "-1");
            } else {
                params.put("TimestampMs", "" + msg.getTimestamp());
            }

            String url = RequestSigner
                    .buildSignedUrl(
                            ctx,
                            "http://api.example/fk/yaoshi/msgcenter/QueryMessage",
                            940, params
                    );
            Log.d("getNewMsg", url);
            HttpResult result = HttpFetcher.get(ctx, url, "UTF-8");
            // Any of these ends the loop: a result code other than 0, a nonzero return_code, a
            // Count of 0 or a JSON parse error. Pages already saved stay stored.
            int rtn = result.getCode();
            if (rtn == 0) {
                try {
                    Log.d("getNewMsg", result.getBody());
                    JSONObject json = new JSONObject(result.getBody());
                    if (json.getInt("return_code") == 0) {
                        if (json.getJSONObject("data").optInt("Count") > 0) {
                            int haveData = json.getJSONObject("data").optInt("haveData");
                            // A reply with Count 20 and haveData 1 saves the msglist_v2 items and
                            // loops again, re-reading the latest conversation for the next
                            // TimestampMs; haveData 0 saves the page and stops.
                            bMore = (haveData == 1);
                            JSONArray arr = json.getJSONObject("data").getJSONArray("msglist_v2");
                            List<ConversationItem> list = new ArrayList<>();
                            for (int i = 0; i < arr.length(); i++) {
                                // Each element must be a JSONObject; a failed cast here is not a
                                // JSONException, so the catch below does not handle it.
                                JSONObject obj = (JSONObject) arr.opt(i);
                                ConversationItem item = ConversationItem.fromJson(obj);
                                list.add(item);
                            }
                            TalkListDao.saveAll(list);
                        } else {
                            bMore = false;
                        }
                    } else {
                        bMore = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    bMore = false;
                }
            } else {
                bMore = false;
            }
        }
    }

    /**
     * 读取新消息数
     */
    public final static int getNewMessageCount(Context ctx) {
        // Returns data.Count from a signed query with Status 0, MsgType 1 and MsgDirect 0. A
        // failed step leaves the result at 0, and optInt also gives 0 when Count is absent.
        int count = 0;
        Map<String, String> params = new HashMap<String, String>();
        params.put("Status", "0");
        params.put("MsgType", "1");
        params.put("MsgDirect", "0");

        String url = RequestSigner
                .buildSignedUrl(
                        ctx,
                        "http://api.example/fk/yaoshi/msgcenter/QueryMessageCount",
                        940, params
                );
        Log.d("getNewMsg", url);
        HttpResult result = HttpFetcher.get(ctx, url, "UTF-8");
        int rtn = result.getCode();
        if (rtn == 0) {
            try {
                Log.d("getNewMsg", result.getBody());
                JSONObject json = new JSONObject(result.getBody());
                if (json.getInt("return_code") == 0) {
                    count = json.getJSONObject("data").optInt("Count");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    /**
     * 确认登录
     *
     * @param listener : 回调
     */
    public final void confirmLogin(
            Context context,
            String ticket,
            boolean col0,
            String col1,
            JsonConsumer listener) {
        // confirmstate is 1 when col0 is true and 2 when it is false; ticket is sent as sessionKey
        // and col1 as loginId.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sessionKey", ticket);
        params.put("confirmstate", col0 ? 1 : 2);
        params.put("loginId", col1);
        if (AkApplication.getConfig().debug) {
            // The ticket is masked as *** in the log, while col0 and col1 are written in plain
            // text.
            Log.d("MsgService", "MsgService.ConfirmLogin,ticket:***,confirmstate:"
                    + String.valueOf(col0) + ",sndaid:" + col1);
        }
        PostRequestApi req = new PostRequestApi(context);
        req.postRequest("https://api.example/fk/pushlogin/login_confirm", 943, params,
                new ConfirmLoginCallback(this, listener));
    }

    /**
     * Each call starts another thread running AppInitRunnable, so repeated calls repeat the
     * clearing.
     */
    public final void startMessageThread() {
        new Thread(new AppInitRunnable(this)).start();
    }

    /**
     * 确认手机登陆
     */
    public final void confirmPhoneLogin(Context context, String ticket,
                                        boolean col0,
                                        String col1,
                                        JsonConsumer listener) {
        // Sends the same fields as confirmLogin except loginId, which is left out; col1 appears
        // only in the debug log.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sessionKey", ticket);
        params.put("confirmstate", col0 ? 1 : 2);
        if (AkApplication.getConfig().debug) {
            Log.d("MsgService", "MsgService.ConfirmLogin,ticket:***,confirmstate:"
                    + String.valueOf(col0) + ",sndaid:" + col1);
        }
        PostRequestApi req = new PostRequestApi(context);
        req.postRequest("https://api.example/fk/yaoshi/phone_login/login_confirm", 943, params,
                new PhoneConfirmLoginCallback(this, listener));
    }

    /**
     * 获取消息中心屏蔽配置信息
     */
    public final void fetchMessageSettings(Context context) {
        // Posts with null params; InitAppDataCallback handles the reply and saves the block
        // settings when return_code is 0.
        PostRequestApi req = new PostRequestApi(context);
        req.postRequest("http://api.example/fk/yaoshi/msgcentersetting/client_get", 939, null,
                new InitAppDataCallback(this));
    }

}
