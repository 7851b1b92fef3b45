package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.common.InputStartPwdActivity;
import com.mirovik.sdaccountkey.activity.update.DownloadResumeInfo;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyController;
import com.mirovik.sdaccountkey.ui.gusturelock.LockActivity;
import com.mirovik.sdaccountkey.ui.gusturelock.LockSetupActivity;
import com.mirovik.sdaccountkey.ui.setting.TXZSetStartPwdActivity;
import com.mirovik.sdaccountkey.ui.update.UpdateChecker;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.crypto.CryptUtils;
import com.quararex.GestureRecognition.LockPatternView;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import replacement.server.FileHost;
import replacement.server.OldLoginRoutes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.mirovik.sdaccountkey.activity.guide.AkSplashActivity_;
import com.mirovik.sdaccountkey.activity.guide.TXZFirstActivity_;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZFeedBack_;
import com.mirovik.sdaccountkey.activity.setting.TXZPrefixInputActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.util.AppHelper;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import replacement.server.OldMineRoutes;
import replacement.server.OldRoutes;

/** The TXZ generation's start-password gesture (set, check, lock-out) and its update check with a resumable download. */
@RunWith(RobolectricTestRunner.class)
public class TxzHomeTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    FileHost files;

    @Before
    public void clean() {
        GlobalSettings.remove("gusturelock_key");
        GlobalSettings.remove("gusturelock_count");
        GlobalSettings.remove("gusturelock_timestamp");
    }

    @After
    public void close() {
        AppRule.closeAll();
        if (files != null) {
            files.stop();
        }
    }

    private static String message(LockSetupActivity a) {
        return ((TextView) a.findViewById(R.id.lock_message)).getText().toString();
    }

    /** Draws the cells (0-8, row by row) on the activity's gesture view with the finger. */
    private static void draw(android.app.Activity a, String cells) {
        LockPatternView v = (LockPatternView) a.findViewById(R.id.gl_skd_lock_pattern);
        v.layout(0, 0, 300, 300);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length(); i++) {
            int c = cells.charAt(i) - '0';
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, 100 * (c % 3 + 0.5f), 100 * (c / 3 + 0.5f), 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length(), MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The start-password menu's "modify" opens the gesture set-up: under 4 cells is refused, then drawn twice it is kept. */
    @Test
    public void setsTheGestureFromTheStartPasswordMenu() throws Exception {
        TXZSetStartPwdActivity menu = AppRule.launch(TXZSetStartPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZSetStartPwdActivity.class));
        menu.findViewById(R.id.setting_setPwd_modifyPwdLayout).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(LockSetupActivity.class.getName(), next.getComponent().getClassName());
        LockSetupActivity a = AppRule.launch(LockSetupActivity.class, next);
        draw(a, "012");
        assertEquals("至少连接4个点，请重新绘制", ShadowToast.getTextOfLatestToast());
        assertEquals("请绘制手势密码", message(a));
        draw(a, "0148");
        assertEquals("请再次绘制手势密码", message(a));
        draw(a, "0147");
        assertEquals("两次绘制不一致，请重新绘制", message(a));
        assertNull(GlobalSettings.getString2("gusturelock_key", null));
        draw(a, "0148");
        assertTrue(a.isFinishing());
        assertEquals("0148", CryptUtils.decrypt(GlobalSettings.getString2("gusturelock_key", null)));
    }

    /** Changing a kept gesture asks the old one first: 5 wrong drawings lock it for 30 s, even the right one is ignored. */
    @Test
    public void fiveWrongChecksLockOutForThirtySeconds() throws Exception {
        GlobalSettings.putString("gusturelock_key", CryptUtils.encrypt("0148"));
        Intent check = new Intent(RuntimeEnvironment.getApplication(), LockSetupActivity.class).putExtra("step", 0);
        LockSetupActivity a = AppRule.launch(LockSetupActivity.class, check);
        assertEquals("请绘制原手势密码", message(a));
        for (int i = 1; i < 5; i++) {
            draw(a, "2468");
            assertEquals("手势密码错误，还可以输入" + (5 - i) + "次", message(a));
        }
        draw(a, "2468");
        assertEquals("已连续错误5次，请30秒后再试", message(a));
        draw(a, "0148");
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());

        LockSetupActivity again = AppRule.launch(LockSetupActivity.class, check);
        assertTrue(message(again), message(again).matches("已连续错误5次，请(2[0-9]|30)秒后再试"));
        // 31 s later the right gesture goes on to the start-password menu.
        GlobalSettings.putLong("gusturelock_timestamp", System.currentTimeMillis() - 31000);
        draw(again, "0148");
        assertTrue(again.isFinishing());
        assertEquals(TXZSetStartPwdActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** The unlock screen takes the kept gesture: a wrong one tells the tries left, the right one unlocks the app. */
    @Test
    public void keptGestureUnlocksTheApp() throws Exception {
        GlobalSettings.putString("gusturelock_key", CryptUtils.encrypt("0148"));
        InputStartPwdActivity.clearUnlocked();
        LockActivity a = AppRule.launch(LockActivity.class, new Intent(RuntimeEnvironment.getApplication(), LockActivity.class));
        draw(a, "2468");
        assertEquals("手势密码错误，还可以输入4次", ((TextView) a.findViewById(R.id.lock_message)).getText().toString());
        assertFalse(InputStartPwdActivity.isNoLockRequired(a));
        draw(a, "0148");
        assertTrue(a.isFinishing());
        assertTrue(InputStartPwdActivity.isNoLockRequired(a));
    }

    private byte[] offerUpdate(boolean forced) throws Exception {
        byte[] apk = new byte[50000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31 + 7);
        }
        files = new FileHost();
        String host = files.start();
        files.put("9.9.9.apk", apk);
        OldLoginRoutes r = OldLoginRoutes.of(app.server);
        r.latestVersion = "9.9.9";
        r.forcedUpdate = forced;
        r.apkAddress = host + "/";
        return apk;
    }

    private static File storage(String name) {
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        return new File(dir, "SDAccountKey_.apk" + name);
    }

    private static Intent installed(TXZSetStartPwdActivity host) throws Exception {
        AppRule.await("the install screen", () -> {
            Intent i = AppRule.started(host);
            return i != null && Intent.ACTION_VIEW.equals(i.getAction());
        });
        return AppRule.started(host);
    }

    /** The update check offers the newer version; taking it downloads the package and opens the installer. */
    @Test
    public void updateCheckDownloadsTheOfferedVersion() throws Exception {
        byte[] apk = offerUpdate(false);
        storage(".info").delete();
        storage(".tmp").delete();
        TXZSetStartPwdActivity host = AppRule.launch(TXZSetStartPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZSetStartPwdActivity.class));
        shadowOf(host).getNextStartedActivity();
        new UpdateChecker(host, host).checkForUpdate();
        AppRule.await("the offer", () -> dialogText() != null && dialogText().startsWith("9.9.9\n"));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.common_dialog_btn_ok).performClick();
        Intent install = installed(host);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        assertEquals("bytes=0-" + apk.length, files.ranges.get("9.9.9.apk"));
    }

    /** Without a newer version the check says the app is up to date. */
    @Test
    public void updateCheckSaysWhenTheAppIsLatest() throws Exception {
        OldLoginRoutes.of(app.server).latestVersion = null;
        TXZSetStartPwdActivity host = AppRule.launch(TXZSetStartPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZSetStartPwdActivity.class));
        new UpdateChecker(host, host).checkForUpdate();
        AppRule.await("the answer", () -> "当前已是最新版本".equals(dialogText()));
    }

    private static String dialogText() {
        android.widget.PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView t = w == null || !w.isShowing() ? null : (TextView) w.getContentView().findViewById(R.id.common_dialog_text);
        return t == null ? null : t.getText().toString();
    }

    /** Keeps the first bytes of the package and their download info, as a stopped download leaves them, then checks for the update again: its install. */
    private Intent resumed(byte[] apk, int have) throws Exception {
        try (FileOutputStream tmp = new FileOutputStream(storage(".tmp"))) {
            tmp.write(Arrays.copyOf(apk, have));
        }
        DownloadResumeInfo info = new DownloadResumeInfo();
        info.setVersion(".apk");
        info.setTotalSize(apk.length);
        info.setDownloadedSize(have);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(storage(".info")))) {
            out.writeObject(info);
        }
        TXZSetStartPwdActivity host = AppRule.launch(TXZSetStartPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TXZSetStartPwdActivity.class));
        shadowOf(host).getNextStartedActivity();
        new UpdateChecker(host, host).checkForUpdate();
        return installed(host);
    }

    /** A download stopped part way (its info kept) goes on from the bytes it has, asking the host only for the rest. */
    @Test
    public void stoppedDownloadResumesFromWhereItStopped() throws Exception {
        byte[] apk = offerUpdate(true);
        int have = 20000;
        Intent install = resumed(apk, have);
        assertEquals("bytes=" + have + "-" + apk.length, files.ranges.get("9.9.9.apk"));
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        assertFalse(storage(".info").exists());
    }

    /** A host that ignores the Range sends the whole package, which then makes the whole file, not one written after the kept bytes. */
    @Test
    public void resumingFromAHostThatIgnoresTheRangeKeepsThePackageWhole() throws Exception {
        byte[] apk = offerUpdate(true);
        com.sun.net.httpserver.HttpServer whole = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        whole.createContext("/", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
        });
        whole.start();
        OldLoginRoutes.of(app.server).apkAddress = "http://127.0.0.1:" + whole.getAddress().getPort() + "/";
        Intent install = resumed(apk, 20000);
        whole.stop(0);
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    /** A seed the key service keeps after the home's key controller has loaded gives the password a fresh load gives. */
    @Test
    public void aSeedKeptLaterGivesTheSamePassword() throws Exception {
        GlobalSettings.remove("ak_dk_seed_index");
        DynamicKeyController early = new DynamicKeyController(RuntimeEnvironment.getApplication());
        early.loadFromPrefs();
        GlobalSettings.putString("ak_dk_seed_index", "3f2a9c0e5b7d4e1a8c6f0b2d9e4a7c1f");
        assertTrue(early.hasSeed());
        DynamicKeyController fresh = new DynamicKeyController(RuntimeEnvironment.getApplication());
        fresh.loadFromPrefs();
        assertEquals(fresh.getPassword().toString(), early.getPassword().toString());
        GlobalSettings.remove("ak_dk_seed_index");
    }

    static int homeUsers;

    /** Logs a user of the replacement server in, as the TXZ log-in leaves the app, and opens the TXZ home. */
    private static TXZMainActivity home(String user) throws Exception {
        AppRule.signIn(app.server, user, "1391234" + user);
        TXZMainActivity a = AppRule.launch(TXZMainActivity.class, null);
        AppRule.await("the home's first replies", () -> true);
        return a;
    }

    /** The next window's password flips each character in: the shown one stays until its flip ends, then the new one shows. */
    @Test
    public void aNewPasswordTakesTheShownCharactersPlaceWhenItsFlipEnds() throws Exception {
        TXZMainActivity a = home("8107");
        int[] digits = {R.id.digit0, R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5};
        AppRule.await("the password", () -> ((ImageView) a.findViewById(R.id.digit5)).getDrawable() != null);
        Drawable[] shown = new Drawable[6];
        for (int i = 0; i < 6; i++) {
            shown[i] = ((ImageView) a.findViewById(digits[i])).getDrawable();
        }
        long offset = AppHelper.getTimeOffset();
        ReflectionHelpers.setStaticField(AppHelper.class, "timeOffset", offset - 30000); // the next 30 s window
        try {
            ReflectionHelpers.callInstanceMethod(a.getSupportFragmentManager().findFragmentById(R.id.home_layout), "restartTimers");
            for (int i = 0; i < 6; i++) {
                assertTrue(shown[i] == ((ImageView) a.findViewById(digits[i])).getDrawable());
            }
            AppRule.await("the new password", () -> {
                for (int i = 0; i < 6; i++) {
                    if (shown[i] != ((ImageView) a.findViewById(digits[i])).getDrawable()) {
                        return true;
                    }
                }
                return false;
            });
        } finally {
            ReflectionHelpers.setStaticField(AppHelper.class, "timeOffset", offset);
            Session.setUserInfo(null);
        }
    }

    /** Opens the TXZ home's settings tab and the screen its row starts. */
    private static <T extends Activity> T settingsRow(String user, int row, Class<T> screen) throws Exception {
        TXZMainActivity a = home(user);
        a.findViewById(R.id.settings_tab).performClick();
        a.findViewById(row).performClick();
        return OldMineTest.next(a, screen);
    }

    /** Each tab shows its own page and only that one. */
    @Test
    public void homeTabsShowTheirPages() throws Exception {
        TXZMainActivity a = home("8101");
        int[] tabs = {R.id.home_tab, R.id.crm_tab, R.id.coin_tab, R.id.game_tab, R.id.settings_tab};
        int[] pages = {R.id.home_layout, R.id.crm_layout, R.id.coin_layout, R.id.game_layout, R.id.settings_layout};
        for (int t : new int[]{1, 2, 3, 4, 0}) {
            a.findViewById(tabs[t]).performClick();
            for (int p = 0; p < pages.length; p++) {
                assertEquals(p == t, a.findViewById(pages[p]).getVisibility() == View.VISIBLE);
                assertEquals(p == t, a.findViewById(tabs[p]).isSelected());
            }
        }
        assertTrue(a.findViewById(R.id.settings_layout).findViewById(R.id.row_feedback) != null);
        Session.setUserInfo(null);
    }

    /**
     * The home the same city is entered from (and the 点券 ad leads back to), for a user signed in through the app's
     * log-in, which keeps no phone in the TXZ settings: its VIP grade request is signed and answered, not refused.
     */
    @Test
    public void theVipGradeOfAUserWithNoKeptPhoneIsAnswered() throws Exception {
        GlobalSettings.remove("ak_main_phonenum");
        GlobalSettings.remove("crm_vip_level");
        TXZMainActivity a = home("8106");
        TextView grade = (TextView) a.findViewById(R.id.txt_header_desc);
        AppRule.await("the VIP grade", () -> "VIP0".equals(grade.getText().toString()));
        AppRule.settle();
        assertFalse(ShadowToast.showedToast("签名错误"));
    }

    /** The coin tab's sliding menu opens with the stored menu; while open, back closes it and tabs don't switch. */
    @Test
    public void slidingMenuOpensOnTheCoinTab() throws Exception {
        GlobalSettings.putString("sliding_menu", "[{\"Title\":\"转账记录\",\"ImgUrl\":\"\"}]");
        replacement.server.CoinTabRoutes.of(app.server).menu.add(java.util.Map.of("Title", "转账记录", "ImgUrl", "", "Count", 0));
        TXZMainActivity a = home("8102");
        a.findViewById(R.id.coin_tab).performClick();
        a.getSlidingMenu().toggle();
        assertTrue(a.getSlidingMenu().g());
        assertEquals(1, ((ListView) a.getSlidingMenu().findViewById(R.id.sliding_listview)).getAdapter().getCount());
        a.findViewById(R.id.settings_tab).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.coin_layout).getVisibility());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(a.getSlidingMenu().g());
        a.findViewById(R.id.settings_tab).performClick();
        a.getSlidingMenu().toggle();
        assertFalse(a.getSlidingMenu().g());
        Session.setUserInfo(null);
    }

    /** The settings tab's feedback row: 141 characters are refused, 140 reach the server. */
    @Test
    public void feedbackFromTheSettingsTab() throws Exception {
        Activity f = settingsRow("8103", R.id.row_feedback, TXZFeedBack_.class);
        OldMineRoutes server = OldMineRoutes.of(app.server);
        int sent = server.feedback.size();
        for (String text : new String[]{OldMineTest.repeat('长', 141), OldMineTest.repeat('好', 140)}) {
            ((EditText) f.findViewById(R.id.feedback_input)).setText(text);
            f.findViewById(R.id.actionbar_text_confirm).performClick();
        }
        AppRule.await("the feedback", () -> server.feedback.size() > sent);
        assertEquals("8103: " + OldMineTest.repeat('好', 140), server.feedback.get(server.feedback.size() - 1));
        assertEquals(sent + 1, server.feedback.size());
        Session.setUserInfo(null);
    }

    /** The settings tab's prefix row: 11 characters are refused and cleared, 10 become the key service's prefix. */
    @Test
    public void prefixFromTheSettingsTab() throws Exception {
        Activity p = settingsRow("8104", R.id.row_dk_prefix, TXZPrefixInputActivity_.class);
        for (String prefix : new String[]{OldMineTest.repeat('a', 11), OldMineTest.repeat('b', 10)}) {
            ((EditText) p.findViewById(R.id.dynamicPrfix)).setText(prefix);
            ((EditText) p.findViewById(R.id.confirmPrefix)).setText(prefix);
            p.findViewById(R.id.actionbar_text_confirm).performClick();
        }
        AppRule.await("the prefix", () -> OldMineTest.repeat('b', 10).equals(OldRoutes.of(app.server).prefixes.get("8104")));
        Session.setUserInfo(null);
    }

    /** Logging out from the settings tab ends the session on the server and returns to the log-in screen. */
    @Test
    public void logoutReturnsToTheLogIn() throws Exception {
        TXZMainActivity a = home("8105");
        String session = AppHelper.getLoginInfo().USERSESSID;
        Robolectric.setupService(AkConnectService.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        a.findViewById(R.id.settings_tab).performClick();
        a.findViewById(R.id.btn_set_logout).performClick();
        android.widget.PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("注销", ((TextView) sheet.getContentView().findViewById(80001)).getText().toString());
        sheet.getContentView().findViewById(80001).performClick();
        AppRule.await("the log-in screen", () -> AppRule.started(a) != null);
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(TXZFirstActivity_.class.getName(), login.getComponent().getClassName());
        assertEquals(0, login.getIntExtra("tab", -1));
        assertFalse(app.server.sessions.containsKey(session));
        assertNull(AppHelper.getLoginInfo());
        assertTrue(a.isFinishing());
        Session.setUserInfo(null);
    }

    /**
     * With a start password kept (as the settings' password page keeps it), a TXZ screen opened after a while asks
     * for it: a wrong one is refused and cleared, the right one unlocks, retires the password and offers the gesture.
     */
    @Test
    public void startPasswordIsAskedAtTheStart() throws Exception {
        com.mirovik.sdaccountkey.core.SettingsStore.putString("start_pwd", "135790", null);
        InputStartPwdActivity.clearUnlocked();
        Activity settings = AppRule.launch(com.mirovik.sdaccountkey.activity.setting.TXZSettingsActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), com.mirovik.sdaccountkey.activity.setting.TXZSettingsActivity_.class));
        Intent ask = AppRule.started(settings);
        assertEquals(com.mirovik.sdaccountkey.activity.common.InputStartPwdActivity_.class.getName(), ask.getComponent().getClassName());
        Activity prompt = AppRule.launch(com.mirovik.sdaccountkey.activity.common.InputStartPwdActivity_.class, ask);
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        EditText password = (EditText) dialog.findViewById(R.id.password);
        password.setText("135791");
        dialog.findViewById(R.id.dialog_ok_button).performClick();
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("", password.getText().toString());
        assertFalse(prompt.isFinishing());
        password.setText("135790");
        dialog.findViewById(R.id.dialog_ok_button).performClick();
        assertTrue(prompt.isFinishing());
        assertFalse(GlobalSettings.contains("start_pwd"));
        assertTrue(InputStartPwdActivity.isNoLockRequired(prompt));
        assertEquals(com.mirovik.sdaccountkey.activity.gusturelock.LockIntroActivity_.class.getName(),
                shadowOf(prompt).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * From the splash to the home screen (a screen of the AndroidAnnotations generation), the notice that the log-in
     * is no longer valid brings up the expired-login alert; its OK signs out and opens the first screen (on its default
     * tab), which shows its agreement.
     */
    @Test
    public void expiredLoginAlertOpensTheLogIn() throws Exception {
        AppRule.signIn(app.server, "8106", "13900008106");
        GlobalSettings.putLong("txz_last_author_time", System.currentTimeMillis());
        GlobalSettings.putString("txz_guide_view_verson", com.mirovik.sdaccountkey.common.AppHelper.getVersionName() + "|"
                + com.mirovik.sdaccountkey.common.AppHelper.getVersionCode());
        try {
            Activity splash = AppRule.launch(AkSplashActivity_.class, new Intent());
            Activity home = OldMineTest.next(splash, TXZMainActivity_.class);
            home.sendBroadcast(new Intent("com.mirovik.sdaccountkey.receiver.loginInvalid"));
            Activity alert = OldMineTest.next(home, com.mirovik.sdaccountkey.activity.common.TXZAlertActivity_.class);
            alert.onWindowFocusChanged(true);
            AppRule.await("the alert's text", () -> "对不起，您的登录状态已失效，请重新登录！".equals(dialogText()));
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.common_dialog_btn_ok).performClick();
            assertNull(AppHelper.getLoginInfo());
            Intent login = shadowOf(alert).getNextStartedActivity();
            assertFalse(login.hasExtra("tab"));
            assertTrue(alert.isFinishing());
            Activity first = AppRule.launch(Class.forName(login.getComponent().getClassName()).asSubclass(Activity.class), login);
            assertEquals(View.VISIBLE, first.findViewById(R.id.layout_policy).getVisibility());
        } finally {
            GlobalSettings.remove("txz_last_author_time");
            GlobalSettings.remove("txz_guide_view_verson");
        }
    }
}
