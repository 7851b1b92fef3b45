package com.mirovik.sdaccountkey.account;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.api.account.PostRequestApi;
import com.mirovik.sdaccountkey.api.points.GameListListener;
import com.mirovik.sdaccountkey.api.points.GameListManager;
import com.mirovik.sdaccountkey.api.points.KickResultListener;
import com.mirovik.sdaccountkey.core.game.kick.KickManager;
import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.ui.KeyListener;
import com.mirovik.sdaccountkey.util.AppHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The Ak screens' view of the user's games: the games (by appId) whose sessions can be ended (the game list
 * GameListManager keeps), the log-in records, and ending a game session (kick off line).
 */
public final class AccountManager {
    private static AccountManager instance;
    private final Context context;

    private AccountManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AccountManager getInstance(Context context) {
        if (instance == null)
            instance = new AccountManager(context);
        return instance;
    }

    /** The games a session can be ended in (appId to name), or null before the game list is loaded. */
    public Map getLoggedAccounts() {
        return GameListManager.getInstance(context).getGameNameById();
    }

    public void requestAccountList() {
        GameListManager.getInstance(context).loadGameList(null);
    }

    /** The note on which games a session can be ended in, or "". */
    public String getErrorMessage() {
        return GameListManager.getInstance(context).getNotice();
    }

    public boolean isLoggedIn() {
        return AppHelper.getUserInfo() != null;
    }

    /** Loads the game list; the listener hears when it is there. */
    public void addStateListener(GameListListener listener) {
        GameListManager.getInstance(context).loadGameList(listener);
    }

    /**
     * Queries the log-in records; the listener gets the whole reply (return_code, data.LoginInfo). The flag tells
     * the server the query comes from the title-bar notice entry.
     */
    public void showNotice(final KeyListener listener, boolean fromNotice) {
        Map params = new HashMap();
        params.put("loginrecordflag", fromNotice ? "titlebar" : "setting");
        new PostRequestApi(context).postRequest("http://service.example/fk/app/historyQuery/queryPtLoginHistory", 930,
                params, new JsonCallback() {
                    @Override
                    public void onJsonResult(int returnCode, String returnMessage, JSONObject json) {
                        if (json == null) {
                            json = new JSONObject();
                            try {
                                json.put("return_code", returnCode);
                                json.put("return_message", returnMessage);
                            } catch (org.json.JSONException ignored) {
                            }
                        }
                        listener.onRecordsLoaded(json);
                    }
                });
    }

    /** Ends the user's session in a game area. */
    public void requestKickOffline(String appId, String areaId, String sndaId) {
        KickManager.kickPlayer(context, new KickResultListener() {
            @Override
            public void onResult(int rtnCode, String rtnMessage) {
                Log.d("AccountManager", "kick " + rtnCode + " " + rtnMessage);
            }
        }, appId, areaId, sndaId);
    }
}
