/*
 * Shows the games a user has logged into and a switch that makes that list public or hidden.
 * setupViews splits loginGameIds, parses loginGameJson into allGames, builds the LoginGame list
 * and wires the switch, the toggle area and the list. Both fields must already be set, and
 * setupViews must run before onResume, because loadPermissionState reads allGames. onResume loads
 * the stored visibility into the switch and updates what is shown. savePermission sends a
 * visibility change, and onPermissionSaved reloads the switch from settings; saveSelections sends
 * the unchecked game ids, and onPermissionChangeError reports a failure.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.model.game.LoginGame;
import com.mirovik.sdaccountkey.core.net.api.UserInfoApi;
import com.mirovik.sdaccountkey.util.view.SlipButton;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TXZPersonalGamePermissionActivity extends BaseActivity {
    static final String TAG = TXZPersonalGamePermissionActivity.class
            .getSimpleName();

    protected RelativeLayout toggleArea;
    protected SlipButton permissionSwitch;
    /**
     * Mirrors the stored "txz_user_isshowlogingame" value, which defaults to true.
     */
    private boolean isPublic;
    protected TextView emptyHint;
    protected ListView gameList;
    LoginGameAdapter gameAdapter;
    // 登录的游戏
    protected String loginGameIds;
    /**
     * JSON array text parsed into allGames; text that does not parse leaves an empty array.
     */
    protected String loginGameJson;
    private JSONArray allGames;
    // 用户登录的游戏
    private List loginGames = new ArrayList();

    protected UserInfoApi permissionService;

    /**
     * Only a nonzero result produces a toast; a success does nothing here.
     */
    void onPermissionChangeError(int retNumber, String retMsg) {
        try {
            if (retNumber != 0) {
                if (StringUtils.isEmpty(retMsg)) {
                    AppInfo.showToast(this, "修改游戏展示信息失败!");
                } else {
                    AppInfo.showToast(this,
                            "修改游戏展示信息失败[" + retMsg + "]");
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure the switch is reloaded from settings, so it goes back to the last stored value.
     * On success isShow is stored first, so saving false turns the switch off and hides both the
     * list and the empty hint.
     */
    final void onPermissionSaved(int retNumber, String retMsg, boolean isShow) {
        hideDialog();
        try{
        if (retNumber != 0) {
            if (StringUtils.isEmpty(retMsg)) {
                AppInfo.showToast(this, "修改失败!");
            } else {
                AppInfo.showToast(this, "修改失败[" + retMsg + "]");
            }
            loadPermissionState();
            return;
        }
        SettingsStore.putBoolean("txz_user_isshowlogingame", isShow, this);
        }catch(Exception e){
            e.printStackTrace();
        }
        loadPermissionState();
    }

    /**
     * PermissionCallback carries isShow, so onPermissionSaved knows which value to store on
     * success.
     */
    void savePermission(final String gameIds, final boolean isShow) {
        if (!chkNetworkValid()) {
            return;
        }
        showDialogLoading(getResources().getString(2131623939));
        permissionService.setLoginGamesVisible(isShow,
                new PermissionCallback(this, isShow));
    }

    private void initViews() {
        mTitleTextView = (TextView) findViewById(R.id.actionbartext);
        permissionSwitch.SetOnChangedListener(new PermissionSwitchListener(this));

        toggleArea.setOnClickListener(new ToggleAreaClickListener(this));
        initBackOfActionBar();
        mTitleTextView.setText("登录过的游戏");

        // The adapter wraps the loginGames list that setupViews has just built.
        gameAdapter = new LoginGameAdapter(this, this.loginGames, gameList);
        gameList.setAdapter(gameAdapter);
        gameList.setOnItemClickListener(new GameItemClickListener(this));
    }

    /**
     * Collects the ids of unchecked games. Ids 3 (checked), 5 and 7 (unchecked) give "5,7", and
     * when every game is checked the result is "0".
     */
    private String buildGameIdList() {
        int count = gameAdapter.getCount();
        ArrayList idList = new ArrayList();
        for (int i = 0; i < count; i++) {
            LoginGame item = (LoginGame) gameAdapter
                    .getItem(i);
            if (!item.isChecked()) {
                idList.add(item.getId());
            }
        }

        if (idList.size() == 0) {
            return "0";
        } else {
            return TextUtils.join(",", idList);
        }
    }

    final void saveSelections() {
        if (!chkNetworkValid()) {
            return;
        }
        // The list comes from the adapter's current check states at the moment of saving.
        String gameIds = buildGameIdList();
        permissionService.updateGameList(gameIds, new GameListCallback(this));
    }

    private void loadPermissionState() {
        // Defaults to true when nothing is stored, so the list shows by default.
        isPublic = SettingsStore.getBoolean("txz_user_isshowlogingame", true, this);
        Log.d(TAG, "isPublic:" + isPublic);
        permissionSwitch.setNowChoose(isPublic);
        updateVisibility();
    }

    private void updateVisibility() {
        // When public, the empty hint shows if allGames has no entries; the check uses allGames,
        // not loginGames. When hidden, both views are gone.
        if (isPublic) {
            if (allGames.length() == 0) {
                emptyHint.setVisibility(View.VISIBLE);
                gameList.setVisibility(View.GONE);
            } else {
                emptyHint.setVisibility(View.GONE);
                gameList.setVisibility(View.VISIBLE);
            }
        } else {
            emptyHint.setVisibility(View.GONE);
            gameList.setVisibility(View.GONE);
        }
    }

    protected void setupViews() {
        // A non-empty loginGameIds is required; "".split(",") still gives one empty string, so the
        // array length is 1.
        final String[] loginGameListArray = loginGameIds.split(",");
        try {
            allGames = new JSONArray(loginGameJson);
        } catch (JSONException e) {
            e.printStackTrace();
            // Falling back to an empty array means that, when public, the empty hint shows.
            allGames = new JSONArray();
        }
        loginGames = LoginGame
                .fromJson(allGames, loginGameListArray);
        Log.d(TAG, "loginGameList:" + loginGameIds + " loginGameListArray:"
                + loginGameListArray.length);
        Log.d(TAG, "allLoginGameList:" + allGames);

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the switch and views follow the stored setting even after
        // another screen changes it.
        loadPermissionState();
    }

}
