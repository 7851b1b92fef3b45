package com.mirovik.sdaccountkey;

import android.content.Context;
import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TabHost;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.guide.AkSplashActivity_;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.core.PrefUtil;
import com.mirovik.sdaccountkey.keymanage.KeyManager;
import com.mirovik.sdaccountkey.keymanage.dynamickey.AkDkPwdSwapData;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.mirovik.sdaccountkey.openapi.UiNames;
import com.mirovik.sdaccountkey.ui.AkBlockActivity;
import com.mirovik.sdaccountkey.ui.AkDynamicPwdKeyActivity;
import com.mirovik.sdaccountkey.ui.AkHomeTabActivity;
import com.mirovik.sdaccountkey.ui.AkLoginRecordActivity;
import com.mirovik.sdaccountkey.ui.AkMainTabActivity;
import com.mirovik.sdaccountkey.ui.AkMsgCenter;
import com.mirovik.sdaccountkey.ui.AkMultiAccountMgrActivity;
import com.mirovik.sdaccountkey.ui.AkNoAccountActivity;
import com.mirovik.sdaccountkey.ui.AkPluginCenter;
import com.mirovik.sdaccountkey.ui.AkPushLoginActivity;
import com.mirovik.sdaccountkey.ui.AkQrCodeActivity;
import com.mirovik.sdaccountkey.ui.AkSplashActivity;
import com.mirovik.sdaccountkey.ui.AkVersionInfo;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.HashMap;
import java.util.Map;

import replacement.server.FileHost;
import replacement.server.OldAcctRoutes;
import replacement.server.OldLoginRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Ak generation's splash and main tabs, the home tab's one-time code and the Ak app lists; the update offer of the
 * AndroidAnnotations splash (activity.guide).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AkTest.RealTabActivity.class, AkTest.RealTabHost.class, AkTest.RealTabSpec.class, AkTest.TabPages.class})
public class AkTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    Context context;

    @Before
    public void login() {
        context = RuntimeEnvironment.getApplication();
        user = "700" + (++users);
        AppRule.signIn(app.server, user, "13912340000");
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
        // the app's key outlives the test (one process serves them all): the next user starts without a seed
        ((DynamicKeyManager) KeyManager.getInstance(context).getKey("ak_dynamic_key_pref")).keyData.seed = null;
        PreferenceUtil.remove("ak_query_login_consume");
        PreferenceUtil.remove("ak_pushlogin_used");
        for (String key : new String[]{"ak_main_phonenum", "ak_load_guide", "ak_account_update", "ak_query_info_stub"}) {
            PreferenceUtil.remove(key);
        }
    }

    /** The home tab shows the bound phone and, on its key page, the one-time code the key service accepts now. */
    @Test
    public void theHomeTabShowsTheServersOneTimeCode() throws Exception {
        PreferenceUtil.putString("ak_main_phonenum", "13912340000");
        AkHomeTabActivity home = Home.open(0);
        assertEquals("当前帐号：139****0000", ((TextView) home.findViewById(R.id.ak_main_phonenum)).getText().toString());
        AkDynamicPwdKeyActivity page = (AkDynamicPwdKeyActivity) home.getLocalActivityManager().getActivity("dynamickey");
        assertTrue(page != null);
        // the page's key is the app's dynamic key (KeyManager); once the page fetched its seed it gives the server's code
        DynamicKeyManager key = (DynamicKeyManager) KeyManager.getInstance(context).getKey("ak_dynamic_key_pref");
        AppRule.await("the seed", key::isReady);
        AkDkPwdSwapData pwd = key.getPwdSwapData();
        assertTrue(app.server.key.accepts(user, new String(pwd.danamicpwd, 0, pwd.pwdlen)));
    }

    /** The home tab's QR page's record button opens the log-in records, listed from the server (IP in dotted form, long names shortened). */
    @Test
    public void theQrPageOpensTheLoginRecords() throws Exception {
        app.server.account.bind(user, "s1", "abcdefghijklmnopqrst");
        OldAcctRoutes.of(app.server).record(user, "s1", "冒险岛", "10.0.0.7", "110100", 1000000L);
        AkHomeTabActivity home = Home.open(1);
        AkQrCodeActivity qr = (AkQrCodeActivity) home.getLocalActivityManager().getActivity("xcode");
        qr.findViewById(R.id.svscan_phone_lastrecord).performClick();
        Intent next = AppRule.started(qr);
        assertEquals(AkLoginRecordActivity.class.getName(), next.getComponent().getClassName());
        AkLoginRecordActivity records = AppRule.launch(AkLoginRecordActivity.class, next);
        ListView list = records.getListView();
        AppRule.await("the record", () -> list.getAdapter().getCount() == 1);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("冒险岛", ((TextView) row.findViewById(R.id.type_view)).getText().toString());
        assertEquals("10.0.0.7", ((TextView) row.findViewById(R.id.ip_view)).getText().toString());
        // an account name longer than 15 keeps its first and last 6 characters
        assertEquals("abcdef***opqrst", ((TextView) row.findViewById(R.id.account_view)).getText().toString());
    }

    /** The home tab's phone row opens the lock screen: it lists the bound accounts and turns a spending lock on. */
    @Test
    public void theLockScreenTurnsTheSpendingLockOn() throws Exception {
        app.server.account.bind(user, "s1", "alpha");
        AkHomeTabActivity home = Home.open(0);
        home.findViewById(R.id.ak_main_changephone).performClick();
        Intent next = AppRule.started(home);
        assertEquals(AkBlockActivity.class.getName(), next.getComponent().getClassName());
        AkBlockActivity block = AppRule.launch(AkBlockActivity.class, next);
        ListView list = (ListView) block.findViewById(R.id.accountlist);
        AppRule.await("the account", () -> list.getAdapter().getCount() == 1);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("alpha", ((TextView) row.findViewById(R.id.ak_block_account)).getText().toString());
        assertEquals("消费锁:关", ((Button) row.findViewById(R.id.ak_block_consume)).getText().toString());
        row.findViewById(R.id.ak_block_consume).performClick();
        AppRule.await("the lock on the server", () -> app.server.account.account(user, "s1").locks[2] == 1);
        AppRule.await("the row", () -> "消费锁:开".equals(((Button) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.ak_block_consume)).getText().toString()));
    }

    /** The home tab's one-key log-in page: starting it is kept, the page then waits; its record picture opens the records. */
    @Test
    public void theOneKeyLoginPageStartsAndOpensTheRecords() throws Exception {
        AkHomeTabActivity home = Home.open(2);
        AkPushLoginActivity page = (AkPushLoginActivity) home.getLocalActivityManager().getActivity("pushlogin");
        assertEquals(View.VISIBLE, page.findViewById(R.id.pushlogin_blue_layout).getVisibility());
        page.findViewById(R.id.pushlogin_start_image).performClick();
        assertTrue(PreferenceUtil.getBoolean("ak_pushlogin_used"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.pushlogin_gray_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.pushlogin_blue_layout).getVisibility());
        page.findViewById(R.id.pushlogin_record_image).performClick();
        assertEquals(AkLoginRecordActivity.class.getName(), AppRule.started(page).getComponent().getClassName());
    }

    /** The splash takes a returning user to the main tabs on the home tab; the bottom buttons open the other tabs' pages. */
    @Test
    public void theSplashOpensTheMainTabs() throws Exception {
        AkMainTabActivity tabs = MainTabs.open();
        LocalActivityManager pages = tabs.getLocalActivityManager();
        assertTrue(pages.getActivity("home") instanceof AkHomeTabActivity);
        tabs.findViewById(R.id.tab_game).performClick();
        assertTrue(pages.getActivity("account_login") instanceof AkMultiAccountMgrActivity);
        tabs.findViewById(R.id.tab_authorize).performClick();
        assertTrue(pages.getActivity("plugincenter") instanceof AkPluginCenter);
        tabs.findViewById(R.id.tab_mine).performClick();
        assertTrue(pages.getActivity("msg_center") instanceof AkMsgCenter);
    }

    /** A first run signs in with the phone's number and asks for its pass accounts: none gives the no-account page. */
    @Test
    public void aFirstRunOpensTheAccountPage() throws Exception {
        app.server.woa.mobileTokens.put("ak-token-" + user, "13912340000");
        com.quararex.woa.PrefsStorage.saveMobile(context, "13912340000");
        com.quararex.woa.PrefsStorage.saveMobileToken(context, "13912340000", "ak-token-" + user);
        AkSplashActivity splash = AppRule.launch(AkSplashActivity.class, new Intent(context, AkSplashActivity.class));
        AppRule.await("the account page", () -> AppRule.started(splash) != null);
        assertEquals(AkNoAccountActivity.class.getName(), AppRule.started(splash).getComponent().getClassName());
    }

    /** A returning user offered a new version gets the version screen with its download address instead of the tabs. */
    @Test
    public void aNewVersionOpensTheVersionScreen() throws Exception {
        OldLoginRoutes.of(app.server).latestVersion = "9.9.9";
        try {
            PreferenceUtil.putString("ak_main_phonenum", "13912340000");
            AkSplashActivity splash = AppRule.launch(AkSplashActivity.class, new Intent(context, AkSplashActivity.class));
            AppRule.await("the version screen", () -> AppRule.started(splash) != null);
            Intent next = AppRule.started(splash);
            assertEquals(AkVersionInfo.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getStringExtra("url").endsWith("9.9.9.apk"));
        } finally {
            OldLoginRoutes.of(app.server).latestVersion = null;
        }
    }

    /** Another app opening the splash by screen name gets that screen; an unknown name goes back with UI_NOT_FOUND. */
    @Test
    public void aScreenNameOpensItsScreen() throws Exception {
        PreferenceUtil.putString("ak_main_phonenum", "13912340000");
        Intent byName = new Intent(context, AkSplashActivity.class).putExtra("nameUI", UiNames.LOGIN_RECORD);
        AkSplashActivity splash = AppRule.launch(AkSplashActivity.class, byName);
        assertEquals(AkLoginRecordActivity.class.getName(), AppRule.started(splash).getComponent().getClassName());
        AkSplashActivity unknown = AppRule.launch(AkSplashActivity.class, byName.putExtra("nameUI", "ak_openapi_ui_none"));
        assertTrue(unknown.isFinishing());
        assertEquals(ResultCodes.UI_NOT_FOUND, Shadows.shadowOf(unknown).getResultIntent().getIntExtra("resultCode", 0));
    }

    /** The lock screen shows the accounts kept from the last query without asking again; broken records are left out. */
    @Test
    public void theLockScreenListsTheKeptAccounts() throws Exception {
        PreferenceUtil.putString("ak_query_info", "u1:a,,u2:b,u3");
        PreferenceUtil.putBoolean("ak_query_login_consume", true);
        AkBlockActivity block = AppRule.launch(AkBlockActivity.class, new Intent(context, AkBlockActivity.class));
        ListView list = (ListView) block.findViewById(R.id.accountlist);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("b", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.ak_block_account)).getText().toString());
    }

    /** The update offer's host of the new package, started by offerUpdate. */
    FileHost files;

    @After
    public void closeUpdateOffer() {
        OldLoginRoutes.of(app.server).latestVersion = null;
        if (files != null) {
            files.stop();
        }
    }

    /** The AndroidAnnotations splash of a signed-in user while version 9.9.9 (hosted by files) is offered: its offer. */
    private AkSplashActivity_ offerUpdate() throws Exception {
        files = new FileHost();
        OldLoginRoutes r = OldLoginRoutes.of(app.server);
        r.latestVersion = "9.9.9";
        r.apkAddress = files.start() + "/";
        GlobalSettings.remove("ak_main_update_time");
        PrefUtil.putLong("txz_last_author_time", System.currentTimeMillis(), context);
        AkSplashActivity_ splash = AppRule.launch(AkSplashActivity_.class, new Intent());
        AppRule.await("the offer", () -> dialogText().startsWith("9.9.9\n"));
        return splash;
    }

    private static String dialogText() {
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView t = w == null || !w.isShowing() ? null : (TextView) w.getContentView().findViewById(R.id.common_dialog_text);
        return t == null ? "" : t.getText().toString();
    }

    private static void tap(int button) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
    }

    private static void awaitMainScreen(Activity splash) throws InterruptedException {
        AppRule.await("the main screen", () -> AppRule.started(splash) != null);
        assertEquals(TXZMainActivity_.class.getName(), AppRule.started(splash).getComponent().getClassName());
    }

    /** Declining the offered version goes on to the main screen. */
    @Test
    public void aDeclinedUpdateOpensTheMainScreen() throws Exception {
        AkSplashActivity_ splash = offerUpdate();
        tap(R.id.common_dialog_btn_cancel);
        awaitMainScreen(splash);
    }

    /** Taking the offered version downloads its package and opens the installer. */
    @Test
    public void aTakenUpdateOpensTheInstaller() throws Exception {
        AkSplashActivity_ splash = offerUpdate();
        files.put("9.9.9.apk", new byte[20000]);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(R.id.common_dialog_btn_ok);
        AppRule.await("the installer", () -> AppRule.started(splash) != null);
        assertEquals("application/vnd.android.package-archive", AppRule.started(splash).getType());
    }

    /** A download that fails says so; its button goes on to the main screen. */
    @Test
    public void aFailedUpdateDownloadGoesOnToTheMainScreen() throws Exception {
        AkSplashActivity_ splash = offerUpdate();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(R.id.common_dialog_btn_ok);
        AppRule.await("the failure", () -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMainScreen(splash);
    }

    /** Without a storage card the update cannot be taken: the notice's button goes on to the main screen. */
    @Test
    public void anUpdateWithoutStorageGoesOnToTheMainScreen() throws Exception {
        AkSplashActivity_ splash = offerUpdate();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        tap(R.id.common_dialog_btn_ok);
        AppRule.await("the notice", () -> dialogText().equals("没有检测到存储卡，无法下载新版本"));
        tap(R.id.common_dialog_btn_ok);
        awaitMainScreen(splash);
    }

    /** Opens the Ak splash as its manifest entry does, for a returning user (set up, guide done): it opens the main tabs. */
    static class MainTabs {
        static AkMainTabActivity open() throws InterruptedException {
            PreferenceUtil.putString("ak_main_phonenum", "13912340000");
            PreferenceUtil.putBoolean("ak_load_guide", true);
            Context context = RuntimeEnvironment.getApplication();
            AkSplashActivity splash = AppRule.launch(AkSplashActivity.class, new Intent(context, AkSplashActivity.class));
            AppRule.await("the main tabs", () -> AppRule.started(splash) != null);
            Intent next = AppRule.started(splash);
            assertEquals(AkMainTabActivity.class.getName(), next.getComponent().getClassName());
            return AppRule.launch(AkMainTabActivity.class, next);
        }
    }

    /** Opens the home tab through the splash and the main tabs, then its page as the user picks it (the page's tab). */
    static class Home {
        static AkHomeTabActivity open(int page) throws InterruptedException {
            AkHomeTabActivity home = (AkHomeTabActivity) MainTabs.open().getLocalActivityManager().getActivity("home");
            home.getTabHost().getTabWidget().getChildAt(page).performClick();
            return home;
        }
    }

    /** Robolectric's own TabActivity/TabHost shadows keep tabs in a list; these (with no methods) let the real ones run. */
    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivityGroup {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /**
     * A tab's page activity, started as a test starts an activity (Robolectric cannot start it inside the group), with
     * the group as its parent from its creation, as the group gives it.
     */
    @Implements(LocalActivityManager.class)
    public static class TabPages {
        final Map<String, Activity> pages = new HashMap<>();
        @RealObject LocalActivityManager real;

        @Implementation
        protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
            Activity page = pages.get(id);
            if (page == null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
                Shadows.shadowOf(c.get()).setParent(ReflectionHelpers.getField(real, "mParent"));
                pages.put(id, page = AppRule.launch(c));
            }
            return page.getWindow();
        }

        @Implementation
        protected Activity getActivity(String id) {
            return pages.get(id);
        }
    }
}
