/*
 * Hosts the main screen as four tabs (logins, accounts, recommend and mine), each a FrameLayout
 * holding one fragment. TXZMainActivity_ binds the tab views and then calls initFragments, which
 * fills the parallel tabLayouts and tabFragments lists in index order 0 to 3. setCurrentTab relies
 * on that order to show one layout and mark its fragment visible. onCreate starts lock, config and
 * session requests, and onResume restarts AkConnectService, applies any pending tab or login-log
 * jump and checks for an update.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.loginLog.LoginLogFragment;
import com.mirovik.sdaccountkey.activity.mine.MineHomeFragment_;
import com.mirovik.sdaccountkey.activity.recommend.RecommendNewHomeFragment_;
import com.mirovik.sdaccountkey.activity.update.UpdateChecker;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.net.request.AccountRepository;
import com.mirovik.sdaccountkey.core.net.request.NoticeLoader;
import com.mirovik.sdaccountkey.core.net.request.config.ConfigLoader;
import com.mirovik.sdaccountkey.core.net.request.lock.LockPatternService;
import com.mirovik.sdaccountkey.core.service.account.keylogin.ScanPresenter;
import com.mirovik.sdaccountkey.core.net.request.session.SessionInitializer;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.MetaDataReader;
import com.quararex.woa.android.OpenAPI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TXZMainActivity extends BaseActivity {
    static final String TAG = TXZMainActivity.class.getSimpleName();

    /**
     * Tab to open on the next onResume; -1 means none. Because it is static, a value set before
     * this activity resumes is applied once and then reset.
     */
    public static int pendingTabIndex = -1;

    /**
     * Set from the gotoFirstLoginLogDetail intent extra. The value 1 makes onResume open the
     * logins tab on its login-log detail, after which the field is reset to 0.
     */
    protected int loginLogTargetTab = 0;

    /**
     * Time in ms of the last back press that showed the exit toast. Starting at 0 makes the first
     * press always show it.
     */
    private long lastBackPressTime = 0;

    protected FrameLayout accountsTabLayout;
    protected FrameLayout loginsTabLayout;
    protected FrameLayout mineTabLayout;
    protected FrameLayout recommendTabLayout;

    protected ImageView badgeIcon;
    protected ImageView loginsTabIcon;
    protected ImageView accountsTabIcon;
    protected ImageView recommendTabIcon;
    protected ImageView mineTabIcon;

    ScanPresenter accountHelper;

    private BaseFragment loginsFragment;
    private BaseFragment accountsFragment;
    private BaseFragment recommendFragment;
    private BaseFragment mineFragment;

    private ArrayList tabIcons = new ArrayList(0);
    private ArrayList tabLayouts = new ArrayList(0);
    private ArrayList tabFragments = new ArrayList(0);
    private Map cache = new HashMap();

    /**
     * Index into tabLayouts and tabFragments: 0 is logins, 1 accounts, 2 recommend and 3 mine.
     */
    private int currentTab = 0;


    /**
     * Every key is optional, and a missing key leaves that field unset. On a JSON type error or a
     * date that doesn't match the pattern, the error is logged and the announcement is returned
     * with only the fields set before the failure.
     */
    Announcement parseAnnouncement(JSONObject json) {
        Announcement announce = new Announcement();
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (json.has("id"))
                announce.setId(json.getInt("id"));
            if (json.has("title"))
                announce.setTitle(json.getString("title"));
            if (json.has("content"))
                announce.setContent(json.getString("content"));
            if (json.has("imgUrl"))
                announce.setImgUrl(json.getString("imgUrl"));
            if (json.has("beginTime"))
                announce.setBeginTime(inputFormat.parse(json.getString("beginTime")));
            if (json.has("endTime"))
                announce.setEndTime(inputFormat.parse(json.getString("endTime")));
            if (json.has("type"))
                announce.setType(json.getInt("type"));
            if (json.has("accountType"))
                announce.setAccountType(json.getInt("accountType"));
            if (json.has("linkUrl"))
                announce.setLinkUrl(json.getString("linkUrl"));
        } catch (JSONException e) {
            Log.e(TAG, "error parse Announcement JsonObject");
        } catch (ParseException e) {
            Log.e(TAG, "error parse Announcement date");
        }
        return announce;
    }

    private void setCurrentTab(int index) {
        // Indexes at or past the end fall back to the first tab; for example, 5 with four layouts
        // becomes 0. initFragments must already have filled the lists, and it does so before
        // onResume calls this.
        if (index >= this.tabLayouts.size()) {
            index = 0;
        }
        currentTab = index;
        // Hides every tab layout so that only the selected one ends up visible.
        for (FrameLayout layout : (ArrayList<FrameLayout>) this.tabLayouts) {
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }
        FrameLayout layout = (FrameLayout) this.tabLayouts.get(index);
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }

        BaseFragment fragment = (BaseFragment) this.tabFragments.get(index);
        if (fragment != null) {
            fragment.setUserVisibleHint(true);
        }

        // All four icons are first reset to one set of drawables, so switching tabs never leaves
        // the previous tab's alternate icon in place. The switch then swaps only the selected
        // tab's icon.
        accountsTabIcon.setImageResource(2130838028);
        loginsTabIcon.setImageResource(2130838030);
        recommendTabIcon.setImageResource(2130838032);
        mineTabIcon.setImageResource(2130838034);
        switch (index) {
            case 0:
                loginsTabIcon.setImageResource(2130838031);
                break;
            case 1:
                accountsTabIcon.setImageResource(2130838029);
                break;
            case 2:
                recommendTabIcon.setImageResource(2130838033);
                break;
            case 3:
                mineTabIcon.setImageResource(2130838035);
                break;
            default:
                break;
        }
    }

    void showAnnouncement(Announcement announcement) {
        Date displayTime = new Date();
        // Shown only while the current time is strictly after beginTime and strictly before
        // endTime.
        if (displayTime.after(announcement.getBeginTime())
                &&
                displayTime.before(announcement.getEndTime())) {
            new AnnouncementDialog(this, announcement).display();
        }
    }

    void loadAnnouncements() {
        // The result is handled by AccountsLoadedCallback, which receives this activity.
        new AccountRepository(this).request(new AccountsLoadedCallback(this));
    }

    final void loadNotices() {
        new NoticeLoader(this).request("", new NoticeLoadedCallback(this));
    }

    boolean announcementShown = false;
    boolean updateChecked = false;

    private void checkForUpdate() {
        // Runs on every onResume, and the result is delivered to UpdateCheckCallback.
        UpdateChecker.checkUpdate(this, new UpdateCheckCallback(this));
    }

    /**
     * Each tab handler records an analytics event and then switches to the tab's fixed index.
     * Accounts is 1 even though its icon comes first in tabIcons.
     */
    protected void accountsTabIcon() {
        AkApplication.getInstance().trackEvent("账号", "点击“账号”菜单");
        setCurrentTab(1);
    }

    protected void loginsTabIcon() {
        AkApplication.getInstance().trackEvent("登录", "点击“登录”菜单");
        setCurrentTab(0);
    }

    protected void recommendTabIcon() {
        AkApplication.getInstance().trackEvent("推荐", "点击“推荐”菜单");
        setCurrentTab(2);
    }

    protected void mineTabIcon() {
        AkApplication.getInstance().trackEvent("我的", "点击“我的”菜单");
        setCurrentTab(3);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;
        // Only the back key's ACTION_DOWN is intercepted; it never reaches super, and false is
        // returned. Every other event, including the back ACTION_UP, goes through super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // A press more than 2000 ms after the last recorded one only records the time and
            // shows the toast, while a press within 2000 ms finishes the activities. For example,
            // with presses at 10000 and 11500 ms, the second comes 1500 ms later, so the app
            // exits.
            if ((currentTime - lastBackPressTime) > 2000) {
                lastBackPressTime = currentTime;
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                AkApplication.finishActivities(this);
            }
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }

    protected void initFragments() {
        mShadeBgImageView = (ImageView) findViewById(2131493412);

        tabIcons.clear();
        tabIcons.add(accountsTabIcon);
        tabIcons.add(loginsTabIcon);
        tabIcons.add(recommendTabIcon);
        tabIcons.add(mineTabIcon);

        tabLayouts.clear();
        // This order fixes the tab indices used by setCurrentTab and the tab handlers.
        tabLayouts.add(loginsTabLayout);
        tabLayouts.add(accountsTabLayout);
        tabLayouts.add(recommendTabLayout);
        tabLayouts.add(mineTabLayout);

        tabFragments.clear();

        loginsFragment = new HomeLoginsFragment_();
        // Each fragment gets the launching intent's extras as arguments and is added into the
        // container with the same id that TXZMainActivity_ binds to its tab layout. Showing or
        // hiding a layout therefore shows or hides that fragment.
        loginsFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(2131493783, loginsFragment).addToBackStack(null).commitAllowingStateLoss();
        tabFragments.add(loginsFragment);

        accountsFragment = new HomeAccountsFragment_();
        accountsFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(2131493784, accountsFragment).addToBackStack(null).commitAllowingStateLoss();
        tabFragments.add(accountsFragment);

        recommendFragment = new RecommendNewHomeFragment_();
        recommendFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(2131493785, recommendFragment).addToBackStack(null).commitAllowingStateLoss();
        tabFragments.add(recommendFragment);

        mineFragment = new MineHomeFragment_();
        mineFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(2131493786, mineFragment).addToBackStack(null).commitAllowingStateLoss();
        tabFragments.add(mineFragment);

        OpenAPI.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed on only to the mine and accounts fragments.
        if (mineFragment != null) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (accountsFragment != null) {
            accountsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate start ...");
        // Through TXZMainActivity_, this runs before setContentView, so these requests start
        // before any view is bound.
        super.onCreate(savedInstanceState);
        String info = "vesion_name:" + AppInfo.getVersionName()
                + ", vesion_code:" + AppLauncher.getVersionCode(this)
                + ", application_channel:" + MetaDataReader.read(this, "APPLICATION_CHANNEL");
        Log.i(TAG, "APPINFO " + info);
        Log.i(TAG, "DisplayMetrics: " + getmDisplayMetrics().toString());
        new LockPatternService(this).request(null);
        new ConfigLoader(this).request(null);
        new SessionInitializer(this).request(new SessionCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent tmpIntent = new Intent(this, AkConnectService.class);
        startService(tmpIntent);

        // The login-log jump is applied first. It sets the pending tab to logins, asks
        // HomeLoginsFragment to start on its tab 3 and LoginLogFragment to open a detail, and is
        // then cleared so it happens only once per intent.
        if (loginLogTargetTab == 1) {
            pendingTabIndex = 0;
            HomeLoginsFragment.initialTabIndex = 3;
            LoginLogFragment.pendingDetailOpen = 1;
            loginLogTargetTab = 0;
        }
        // A pending tab overrides the remembered currentTab and is consumed here; otherwise the
        // last selected tab is restored.
        if (pendingTabIndex >= 0) {
            currentTab = pendingTabIndex;
            pendingTabIndex = -1;
        }
        setCurrentTab(currentTab);
        checkForUpdate();
    }
}
