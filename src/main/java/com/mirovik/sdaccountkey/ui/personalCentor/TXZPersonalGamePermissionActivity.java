/*
 * Shows the user's previously played games and lets them choose whether that list is public and
 * which games in it are shown. onCreate reads two intent extras, a comma-separated id list and a
 * JSON array of games, builds the list items and wires up the switch and list listeners.
 * refreshView sets the switch and the list and empty views from the stored flag.
 * updateShowLoginGame and updateLoginGameList post to the same UpdateUser endpoint, through the
 * ImageLoader created in onCreate, so they need onCreate to have run. The result handlers report
 * failures, and only the permission handler stores the flag and refreshes.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loader.ImageLoader;
import com.mirovik.sdaccountkey.core.AppHelper;
import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.core.TicketHelper;
import com.mirovik.sdaccountkey.core.config.AppConstants;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.view.SlipButton;
import com.mirovik.sdaccountkey.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TXZPersonalGamePermissionActivity extends BaseActivity {

    static final String TAG = TXZPersonalGamePermissionActivity.class.getSimpleName();
    /**
     * Parsed from the "AllLoginGameList" extra, or an empty array if parsing fails; refreshView
     * uses its length to choose the empty view.
     */
    private JSONArray allLoginGames;
    GameListAdapter adapter;
    private TextView emptyView;
    /**
     * Used as the HTTP client for both UpdateUser requests; it stays null until onCreate.
     */
    ImageLoader httpClient;
    private List gameList;
    private boolean isPublic;
    private ListView gameListView;
    private SlipButton publicSwitch;
    private RelativeLayout switchLayout;
    private String loginGameList;

    /**
     * Gives gameList a non-null value before onCreate replaces it with the parsed items.
     */
    public TXZPersonalGamePermissionActivity() {
        gameList = new ArrayList();
    }

    /**
     * A null object counts as no response. Because ErrHint is read with getString, a reply without
     * that key throws and lands in the catch, so a failing code such as {"return_code":3} shows no
     * toast at all.
     */
    static void onModifyGameListResult(TXZPersonalGamePermissionActivity activity, JSONObject object) {
        if (object == null) {
            AppHelper.showToast(activity,
                    "\u4fee\u6539\u6e38\u620f\u5c55\u793a\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
        } else {
            Log.d(TAG, "modify name result [" + object.toString() + "]");
            try {
                int returnCode = object.getInt("return_code");
                String errHint = object.getString("ErrHint");
                // A zero code is success and needs no action here; unlike the permission handler,
                // this one neither stores state nor refreshes.
                if (returnCode != 0) {
                    if (StringUtils.isEmpty(errHint)) {
                        AppHelper.showToast(activity,
                                "\u4fee\u6539\u6e38\u620f\u5c55\u793a\u4fe1\u606f\u5931\u8d25!");
                    } else {
                        AppHelper.showToast(activity,
                                "\u4fee\u6539\u6e38\u620f\u5c55\u793a\u4fe1\u606f\u5931\u8d25[" + errHint + "]");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    static void onModifyPermissionResult(TXZPersonalGamePermissionActivity activity, JSONObject object, boolean isShow) {
        // Runs first on every path, closing the loading dialog that updateShowLoginGame opened.
        activity.hideDialog();
        if (object == null) {
            AppHelper.showToast(activity,
                    "\u4fee\u6539\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
        } else {
            Log.d(TAG, "modify game permission result [" + object.toString() + "]");
            try {
                int returnCode = object.getInt("return_code");
                // optString yields an empty string for a missing key, so the isEmpty check covers
                // both a missing and a blank hint.
                String errHint = object.optString("ErrHint");
                if (returnCode != 0) {
                    if (StringUtils.isEmpty(errHint)) {
                        AppHelper.showToast(activity, "\u4fee\u6539\u5931\u8d25!");
                        return;
                    }
                    AppHelper.showToast(activity, "\u4fee\u6539\u5931\u8d25[" + errHint + "]");
                    return;
                }
                // Stored only after a zero return code; refreshView reads this same key, so a
                // rejected change leaves the old value in place.
                Preferences.putBoolean("txz_user_isshowlogingame", isShow);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached on success or after a JSONException. The early returns for failure codes
            // skip this refresh.
            activity.refreshView();
        }
    }

    // 更新是否公开登录过的游戏
    static void updateShowLoginGame(TXZPersonalGamePermissionActivity activity, boolean isShow) {
        // Without a net flag, a net flag is requested instead and nothing is sent, so no dialog
        // appears.
        if (AppHelper.getNetFlag() == null) {
            AppHelper.requestNetFlag(activity, AppConstants.NET_FLAG_MISSING, activity, "");
        } else {
            activity.showDialogLoading(activity.getResources().getString(2131296566));
            Map map = new HashMap<>();
            String sequence = "" + AppHelper.getSequence();
            Log.d(TAG, "sequence[" + sequence + "]");
            map.put("sequence", sequence);
            String version = AppHelper.getVersion();
            Log.d(TAG, "version[" + version + "]");
            map.put("version", version);
            String netFlag = AppHelper.getNetFlag();
            Log.d(TAG, "netFlag[" + netFlag + "]");
            map.put("netFlag", netFlag);
            String ticket = TicketHelper.getTicket(activity, 961);
            map.put("ticket", ticket);
            // Unlike the other parameters, which are strings, the flag is put into the map as a
            // Boolean.
            map.put("IsShowLoginGame", isShow);
            activity.httpClient.request("https://users.games.example/handler/UpdateUser", map, JSONObject.class, new PermissionUpdateCallback(activity, isShow));
        }
    }

    /**
     * Walks every adapter item and keeps the app id of each one not marked hidden, joining them
     * with commas. With items 10 (shown), 20 (hidden) and 30 (shown) the result is "10,30".
     */
    final String collectSelectedIds() {
        int i = adapter.getCount();
        java.util.ArrayList arraylist = new java.util.ArrayList();
        for (int j = 0; j < i; j++) {
            GameItem gameitem = (GameItem) adapter.getItem(j);
            if (!gameitem.isHidden()) {
                arraylist.add(gameitem.getAppId());
            }
        }

        // With no visible games the string "0" is returned instead of an empty string.
        if (arraylist.size() == 0) {
            return "0";
        } else {
            return TextUtils.join(",", arraylist);
        }
    }

    // 更新公开展示的游戏列表
    static void updateLoginGameList(TXZPersonalGamePermissionActivity activity) {
        // Same guard as updateShowLoginGame, but this path shows no loading dialog.
        if (AppHelper.getNetFlag() == null) {
            AppHelper.requestNetFlag(activity, AppConstants.NET_FLAG_MISSING, activity, "");
        } else {
            Map map = new HashMap<>();
            String sequence = "" + AppHelper.getSequence();
            Log.d(TAG, "sequence[" + sequence + "]");
            map.put("sequence", sequence);
            String version = AppHelper.getVersion();
            Log.d(TAG, "version[" + version + "]");
            map.put("version", version);
            String netFlag = AppHelper.getNetFlag();
            Log.d(TAG, "netFlag[" + netFlag + "]");
            map.put("netFlag", netFlag);
            String ticket = TicketHelper.getTicket(activity, 961);
            map.put("ticket", ticket);
            // Reads the adapter, so this must run after onCreate has built it.
            String appIds = activity.collectSelectedIds();
            Log.d(TAG, "appIds:" + appIds);
            map.put("LoginGameList", appIds);
            activity.httpClient.request("https://users.games.example/handler/UpdateUser", map, JSONObject.class, new GameListUpdateCallback(activity));
        }
    }

    final void refreshView() {
        // Defaults to public when the key has never been stored.
        isPublic = Preferences.getBoolean("txz_user_isshowlogingame", true);
        Log.d(TAG, (new StringBuilder()).append("isPublic:").append(isPublic).toString());
        publicSwitch.setChecked(isPublic);
        // The empty view appears only when the list is public and has no games; when private, both
        // views are hidden and only the switch remains.
        if (isPublic) {
            if (allLoginGames.length() == 0) {
                emptyView.setVisibility( View.VISIBLE);
                gameListView.setVisibility( View.GONE);
            } else {
                emptyView.setVisibility( View.GONE);
                gameListView.setVisibility( View.VISIBLE);
            }
        } else {
            emptyView.setVisibility( View.GONE);
            gameListView.setVisibility( View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // Both extras are expected: this one is split with no null check. An empty string splits
        // into one empty id.
        loginGameList = extras.getString("LoginGameList");
        String loginGameIds[] = loginGameList.split(",");
        try {
            String s = extras.getString("AllLoginGameList");
            allLoginGames = new JSONArray(s);
        } catch (JSONException e) {
            e.printStackTrace();
            // A bad or missing JSON extra leaves an empty game list rather than ending the screen.
            allLoginGames = new JSONArray();
        }
        // Combines the full game array with the selected ids into the items the adapter shows.
        gameList = GameItem.fromJson(allLoginGames, loginGameIds);
        Log.d(TAG, (new StringBuilder()).append("loginGameList:").append(loginGameList).append(" loginGameListArray:").append(loginGameIds.length).toString());
        Log.d(TAG, (new StringBuilder()).append("allLoginGameList:").append(allLoginGames).toString());
        httpClient = new ImageLoader(this);
        setContentView(2130903226);
        mTitleTextView = (TextView) findViewById(2131165290);
        publicSwitch = (SlipButton) findViewById(2131166235);
        // Both the switch listener and the layout click listener are given the activity, so either
        // can reach its static update methods.
        publicSwitch.setOnChangedListener(new PublicSwitchListener(this));
        switchLayout = (RelativeLayout) findViewById(2131166233);
        switchLayout.setOnClickListener(new SwitchLayoutClickListener(this));
        initBackOfActionBar();
        // The title is set after initBackOfActionBar, using the view found just above.
        mTitleTextView.setText("\u767B\u5F55\u8FC7\u7684\u6E38\u620F");
        emptyView = (TextView) findViewById(2131166236);
        gameListView = (ListView) findViewById(2131166237);
        List list = gameList;
        ListView listView = gameListView;
        adapter = new GameListAdapter(this, list);
        gameListView.setAdapter(adapter);
        gameListView.setOnItemClickListener(new GameItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including just after onCreate, so the switch and visibility always
        // reflect the stored flag when the screen appears.
        refreshView();
    }
}
