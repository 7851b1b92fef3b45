package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.activity.gusturelock.KeyLoginLockSettingActivity_;
import com.mirovik.sdaccountkey.activity.gusturelock.KeyLoginLockSetupActivity_;
import com.mirovik.sdaccountkey.activity.gusturelock.LockCheckActivity_;
import com.mirovik.sdaccountkey.activity.gusturelock.LockSetupActivity_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.OpenPushGestureConfirmLogin_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.OpenPushSlideConfirmLogin_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.TXZKeyLoginActivity_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xProcessing_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.TXZCodeLoginActivity;
import com.mirovik.sdaccountkey.activity.recharge.MineGcoinRechargeActivity_;
import com.mirovik.sdaccountkey.activity.recharge.MineGcoinRechargeConfirmActivity_;
import com.mirovik.sdaccountkey.activity.recharge.RechargeLogDetailActivity_;
import com.mirovik.sdaccountkey.activity.recharge.RechargePayResultActivity_;
import com.mirovik.sdaccountkey.activity.recharge.RechargeTradingDetailActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZSettingsActivity_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xResultTextActivity_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.SelectAccountActivity;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.SelectAccountActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.model.push.ConfirmContent;
import com.mirovik.sdaccountkey.common.model.push.ConfirmItem;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.ui.guide.AkSplashActivity;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.quararex.GestureRecognition.LockPatternView;
import com.quararex.whq.android.util.codec.PatternCodec;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quararex.qrcode.camera.CameraManager;

import java.util.Arrays;

import replacement.server.OldLoginRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The older (plug-in) screens' log-in jobs: gesture locks, pushed log-in confirmation, one-key connection. */
@RunWith(RobolectricTestRunner.class)
public class OldLoginTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static final String USER = "5001";
    OldLoginRoutes server;

    @Before
    public void login() {
        server = OldLoginRoutes.of(app.server);
        server.orders.clear();
        server.records.clear();
        server.patterns.clear();
        server.latestVersion = null;
        app.server.account.accounts.remove(USER);
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = USER;
        user.USERSESSID = app.server.openSession(USER, "13912345678");
        Session.setUserInfo(user);
    }

    @After
    public void close() {
        AppRule.closeAll();
        SettingsStore.put("gusturelock_key", (String) null, null);
        SettingsStore.put("gusturelock_count", 0, null);
        Session.setUserInfo(null);
    }

    /** Draws the cells (indexes row * 3 + column, e.g. "0125") on the pattern view with one finger. */
    static void draw(LockPatternView v, String cells) {
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            v.layout(0, 0, 300, 300);
        }
        float w = v.getWidth() / 3f, h = v.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length(); i++) {
            int c = cells.charAt(i) - '0';
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, w * (c % 3 + 0.5f), h * (c / 3 + 0.5f), 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length(), MotionEvent.ACTION_UP, 0, 0, 0));
    }

    static LockPatternView patternView(Activity a) {
        return find(a.getWindow().getDecorView(), LockPatternView.class);
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Setting the start gesture: fewer than four cells are refused, the repeat must match, then it is kept encoded. */
    @Test
    public void setStartGesture() throws Exception {
        SettingsStore.put("gusturelock_key", (String) null, null);
        Activity a = AppRule.launch(LockSetupActivity_.class, new Intent());
        LockPatternView v = patternView(a);
        draw(v, "012");
        draw(v, "0125");
        draw(v, "0124");
        assertNull(SettingsStore.get("gusturelock_key", (String) null, null));
        draw(v, "0125");
        assertEquals("0125", PatternCodec.decode(SettingsStore.get("gusturelock_key", (String) null, null)));
        assertTrue(a.isFinishing());
    }

    /** Checking the start gesture: five wrong drawings lock it for 30 s, in which even the right one is ignored. */
    @Test
    public void checkLocksOutAfterFiveFailures() throws Exception {
        SettingsStore.put("gusturelock_key", PatternCodec.encode("0125"), null);
        SettingsStore.put("gusturelock_count", 0, null);
        Activity a = AppRule.launch(LockCheckActivity_.class, new Intent());
        LockPatternView v = patternView(a);
        for (int i = 0; i < 5; i++) {
            draw(v, "3478");
        }
        draw(v, "0125");
        assertFalse(a.isFinishing());
        assertEquals(5, SettingsStore.get("gusturelock_count", 0, null));
        SettingsStore.put("gusturelock_timestamp", System.currentTimeMillis() - 31000, null);
        draw(v, "0125");
        assertTrue(a.isFinishing());
    }

    /** Leaving the start gesture's check (home key, another app) without the right drawing keeps the app locked. */
    @Test
    public void leavingTheGestureCheckKeepsTheAppLocked() throws Exception {
        SettingsStore.put("gusturelock_key", PatternCodec.encode("0125"), null);
        com.mirovik.sdaccountkey.activity.common.InputStartPwdActivity.clearUnlocked();
        org.robolectric.android.controller.ActivityController<LockCheckActivity_> check =
                Robolectric.buildActivity(LockCheckActivity_.class, new Intent());
        Activity a = AppRule.launch(check);
        check.pause();
        assertFalse(com.mirovik.sdaccountkey.activity.common.InputStartPwdActivity.isNoLockRequired(a));
        check.resume();
    }

    /** The key-login gesture, from the toolbox's one-step log-in: off, switched on with a pattern kept by the server. */
    @Test
    public void keyLoginGestureSetOnServer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GGuanJiaApi.oneStepLogin(host);
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(KeyLoginLockSettingActivity_.class.getName(), opened.getComponent().getClassName());
        KeyLoginLockSettingActivity_ setting = AppRule.launch(KeyLoginLockSettingActivity_.class, opened);
        AppRule.await("status", () -> text(setting, R.id.loadLockStatus).equals("未开启"));
        // the switch turned on opens the setup screen in "add" mode
        Intent add = new Intent(setting, KeyLoginLockSetupActivity_.class).putExtra("method", "add");
        Activity setup = AppRule.launch(KeyLoginLockSetupActivity_.class, add);
        LockPatternView v = patternView(setup);
        draw(v, "03678");
        draw(v, "03678");
        AppRule.await("saved", () -> "03678".equals(server.patterns.get(USER)));
        AppRule.await("closed", setup::isFinishing);
        KeyLoginLockSettingActivity_ again = AppRule.launch(KeyLoginLockSettingActivity_.class, opened);
        AppRule.await("status on", () -> text(again, R.id.loadLockStatus).equals("已开启"));
    }

    static ConfirmContent request(String id) {
        return new ConfirmContent(id, "登录确认", "4711", "t", Arrays.asList(
                new ConfirmItem("登录游戏 : ", "Game"), new ConfirmItem("登录账号 : ", "user@example")));
    }

    /** A pushed log-in request confirmed by sliding: the server's request is confirmed and the screen closes. */
    @Test
    public void slideConfirmsPushedLogin() throws Exception {
        String id = server.pushRequest(USER);
        Intent intent = new Intent().putExtra("confirmDisplayContent", request(id));
        Activity a = AppRule.launch(OpenPushSlideConfirmLogin_.class, intent);
        View slider = find(a.getWindow().getDecorView(), com.mirovik.sdaccountkey.util.view.SlidButton.class);
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, slider.getWidth() - 2, 5, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, slider.getWidth() - 2, 5, 0));
        AppRule.await("confirmed", () -> "confirmed".equals(server.pushRequests.get(id)[1]));
        AppRule.await("closed", a::isFinishing);
    }

    /** A pushed log-in request confirmed by the key-login gesture: a wrong one is refused by the server. */
    @Test
    public void gestureConfirmsPushedLogin() throws Exception {
        server.patterns.put(USER, "2478");
        String id = server.pushRequest(USER);
        Intent intent = new Intent().putExtra("confirmDisplayContent", request(id));
        Activity a = AppRule.launch(OpenPushGestureConfirmLogin_.class, intent);
        LockPatternView v = patternView(a);
        draw(v, "0123");
        AppRule.await("refused", () -> textShown(a, "手势密码错误"));
        assertEquals("waiting", server.pushRequests.get(id)[1]);
        draw(v, "2478");
        AppRule.await("confirmed", () -> "confirmed".equals(server.pushRequests.get(id)[1]));
        AppRule.await("closed", a::isFinishing);
    }

    static boolean textShown(Activity a, String s) {
        return textIn(a.getWindow().getDecorView(), s);
    }

    static boolean textIn(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (textIn(((android.view.ViewGroup) v).getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One-key verification: opening it starts the connection service and shows connected once it runs. */
    @Test
    public void oneKeyConnects() throws Exception {
        Activity a = AppRule.launch(TXZKeyLoginActivity_.class, new Intent());
        Intent service = Shadows.shadowOf(a).getNextStartedService();
        assertEquals(AkConnectService.class.getName(), service.getComponent().getClassName());
        org.robolectric.android.controller.ServiceController<AkConnectService> running = Robolectric.buildService(AkConnectService.class).create();
        AppRule.await("connected", () -> textShown(a, "已联网，可接收登录请求"));
        running.destroy();
    }

    /** The scanner read a code: the screen it opens next, launched as the app launches it. */
    static Activity scanned(String code) {
        Code2xScan_ scan = AppRule.launch(Code2xScan_.class, new Intent());
        scan.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
        Intent next = Shadows.shadowOf(scan).getNextStartedActivity();
        assertTrue(scan.isFinishing());
        try {
            return AppRule.launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** QR log-in of a PC page: the scanned code logs the page in as the signed-in user, then the screen closes. */
    @Test
    public void qrCodeLogsInPcPage() throws Exception {
        String code = server.qrCode('#');
        Activity processing = scanned(code);
        assertTrue(processing instanceof Code2xProcessing_);
        String id = code.split("#")[1];
        AppRule.await("logged in", () -> "logged in".equals(server.qrLogins.get(id)[0]));
        assertEquals(USER, server.qrLogins.get(id)[2]);
        AppRule.await("closed", processing::isFinishing);
    }

    /**
     * From the TXZ splash of a returning user, the home's code log-in opens its screen, whose button opens the scanner
     * (as the system opens the screen the app names): a PC page's code logs the page in.
     */
    @Test
    public void theCodeLogInScreenOpensTheScannerThatLogsInAPcPage() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        app.server.woa.mobileTokens.put("code-token", "13912345678");
        com.quararex.woa.PrefsStorage.saveMobile(context, "13912345678");
        com.quararex.woa.PrefsStorage.saveMobileToken(context, "13912345678", "code-token");
        String[] kept = {"ak_main_phonenum", "ak_load_guide", "txz_last_author_time", "ak_account_update"};
        GlobalSettings.putString(kept[0], "13912345678");
        GlobalSettings.putBoolean(kept[1], true);
        GlobalSettings.putLong(kept[2], System.currentTimeMillis());
        try {
            Activity splash = AppRule.launch(AkSplashActivity.class, new Intent());
            Activity home = OldMineTest.next(splash, TXZMainActivity.class);
            home.findViewById(R.id.code_login_icon).performClick();
            Activity codeLogIn = OldMineTest.next(home, TXZCodeLoginActivity.class);
            codeLogIn.findViewById(R.id.login_code_login_button).performClick();
            Intent next = Shadows.shadowOf(codeLogIn).getNextStartedActivity();
            Code2xScan scan = (Code2xScan) AppRule.launch(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next);
            String code = server.qrCode('#');
            scan.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
            AppRule.launch(Code2xProcessing_.class, Shadows.shadowOf(scan).getNextStartedActivity());
            AppRule.await("logged in", () -> "logged in".equals(server.qrLogins.get(code.split("#")[1])[0]));
        } finally {
            for (String key : kept) {
                GlobalSettings.remove(key);
            }
        }
    }

    /** A code with ',' lets the user pick which of the accounts (fetched when the scanner opened) logs in. */
    @Test
    public void qrCodeLogsInChosenAccount() throws Exception {
        app.server.account.bind(USER, "70001", "first@example");
        app.server.account.bind(USER, "70002", "second@example");
        String code = server.qrCode(',');
        Code2xScan_ scan = AppRule.launch(Code2xScan_.class, new Intent());
        AppRule.await("accounts cached", () -> TXZAccountBaseActivity.loadAccountList().size() == 2);
        scan.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
        Intent next = Shadows.shadowOf(scan).getNextStartedActivity();
        Activity select = AppRule.launch(SelectAccountActivity_.class, next);
        android.app.AlertDialog chooser = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        chooser.getListView().setItemChecked(1, true);
        chooser.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent processing = Shadows.shadowOf(select).getNextStartedActivity();
        AppRule.launch(Code2xProcessing_.class, processing);
        String id = code.split(",")[1];
        AppRule.await("logged in", () -> "logged in".equals(server.qrLogins.get(id)[0]));
        assertEquals("70002", server.qrLogins.get(id)[2]);
    }

    /** Plain text in a code is shown as text; the code's kind follows its separators and form. */
    @Test
    public void qrCodeTextShownAndKinds() throws Exception {
        Activity text = scanned("hello world");
        assertTrue(text instanceof Code2xResultTextActivity_);
        assertTrue(textShown(text, "hello world"));
        assertEquals(1, SelectAccountActivity.detectSeparator("a,b,c", null));
        assertEquals(2, SelectAccountActivity.detectSeparator("a#b#c", null));
        assertEquals(-1, SelectAccountActivity.detectSeparator("#a#b", null));
        assertEquals(3, SelectAccountActivity.classifyContent("https://example.com/x"));
        assertEquals(8, SelectAccountActivity.classifyContent("hello world"));
    }

    /** A code held in the viewfinder (the middle of the preview frame, which the screen shows stretched) is read. */
    @Test
    public void theScannerReadsACodeInItsViewfinder() throws Exception {
        Code2xScan_ scan = AppRule.launch(Code2xScan_.class, new Intent());
        scan.surfaceCreated(((android.view.SurfaceView) scan.findViewById(R.id.preview_view)).getHolder());
        android.hardware.Camera camera = org.robolectric.util.ReflectionHelpers.getField(CameraManager.get(), "camera");
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        int side = size.height * 5 / 12;
        BitMatrix code = new QRCodeWriter().encode("hello world", BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    frame[(y + (size.height - side) / 2) * size.width + x + (size.width - side) / 2] = 0;
                }
            }
        }
        AppRule.await("the code read", () -> {
            Shadows.shadowOf(camera).invokePreviewCallback(frame);
            return Shadows.shadowOf(scan).peekNextStartedActivity() != null;
        });
        assertEquals(Code2xResultTextActivity_.class.getName(), Shadows.shadowOf(scan).peekNextStartedActivity().getComponent().getClassName());
    }

    /** A key other than back, such as volume, leaves the scanned text on screen; back goes to the scanner. */
    @Test
    public void onlyBackLeavesTheScannedText() throws Exception {
        Activity text = scanned("hello world");
        text.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(text.isFinishing());
        text.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(text.isFinishing());
    }

    /** The screen the host opened through the plug-in stand-in, launched as the system would. */
    static <T extends Activity> T opened(Activity host, Class<T> type) {
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppRule.launch(type, intent);
    }

    /** The recharge form of account 70001, opened from the toolbox's recharge call. */
    private MineGcoinRechargeActivity_ rechargeForm() {
        app.server.account.bind(USER, "70001", "first@example");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GGuanJiaApi.recharge(host, "70001");
        return opened(host, MineGcoinRechargeActivity_.class);
    }

    /** Recharging 3000 coupons for an account: the order is placed with the wallet, then paid through Alipay. */
    @Test
    public void rechargeOrdersCoupons() throws Exception {
        MineGcoinRechargeActivity_ form = rechargeForm();
        ((android.widget.EditText) form.findViewById(2131493433)).setText("3000");
        form.findViewById(2131493427).performClick();
        MineGcoinRechargeConfirmActivity_ confirm = opened(form, MineGcoinRechargeConfirmActivity_.class);
        AppRule.await("order lines", () -> orderLine(confirm, 1).equals("30.00元"));
        confirm.findViewById(2131493444).performClick();
        AppRule.await("order placed", () -> server.orders.size() == 1);
        String orderId = server.orders.keySet().iterator().next();
        assertEquals(3000, server.orders.get(orderId).get("amount"));
        assertEquals("70001", server.orders.get(orderId).get("account"));
        server.paid(orderId);
        Intent result = new Intent(confirm, RechargePayResultActivity_.class).putExtra("orderId", orderId).putExtra("dqCount", "3000");
        Activity paid = AppRule.launch(RechargePayResultActivity_.class, result);
        AppRule.await("paid", () -> textShown(paid, "充值成功"));
    }

    /** An amount too long for an int gets the range toast instead of a crash. */
    @Test
    public void rechargeRefusesHugeAmount() throws Exception {
        MineGcoinRechargeActivity_ form = rechargeForm();
        ((android.widget.EditText) form.findViewById(2131493433)).setText("99999999999");
        form.findViewById(2131493427).performClick();
        assertEquals("充值点券数不能小于100或大于100000", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Picking the fixed 1000 option (after 3000) orders 1000 coupons for 10.00 yuan. */
    @Test
    public void rechargeFixedOption() throws Exception {
        MineGcoinRechargeActivity_ form = rechargeForm();
        form.findViewById(2131493430).performClick();
        form.findViewById(2131493429).performClick();
        form.findViewById(2131493427).performClick();
        MineGcoinRechargeConfirmActivity_ confirm = opened(form, MineGcoinRechargeConfirmActivity_.class);
        AppRule.await("order lines", () -> orderLine(confirm, 0).equals("1000点") && orderLine(confirm, 1).equals("10.00元"));
    }

    /** The settings' update row asks the update server, which offers a newer version in a dialog. */
    @Test
    public void updateRowOffersNewerVersion() throws Exception {
        server.latestVersion = "a.99.0";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.qihoo360.replugin.RePlugin.startActivity(host,
                GGuanJiaApi.createIntent("com.mirovik.box.activity.setting.TXZSettingsActivity_"));
        TXZSettingsActivity_ settings = opened(host, TXZSettingsActivity_.class);
        Thread.sleep(1600); // the row takes one click per 1.5 s, counted from the check on opening
        settings.findViewById(R.id.setting_version_updata).performClick();
        AppRule.await("the offer", () -> {
            android.widget.PopupWindow p = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && textIn(p.getContentView(), "新版本 a.99.0");
        });
    }

    /** The trade records of this month, from the toolbox: a paid recharge is listed and opens its detail. */
    @Test
    public void tradeRecordsListRecharge() throws Exception {
        app.server.account.bind(USER, "70001", "first@example");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GGuanJiaApi.recharge(host, "70001");
        Intent form = Shadows.shadowOf(host).getNextStartedActivity();
        String id = orderOf(form);
        server.paid(id);
        GGuanJiaApi.transactionDetail(host);
        RechargeTradingDetailActivity_ list = opened(host, RechargeTradingDetailActivity_.class);
        AppRule.await("listed", () -> textShown(list, "点券充值"));
        android.widget.ListView records = find(list.getWindow().getDecorView(), android.widget.ListView.class);
        records.performItemClick(null, 0, 0);
        RechargeLogDetailActivity_ detail = opened(list, RechargeLogDetailActivity_.class);
        assertTrue(textShown(detail, "充值成功"));
        assertEquals("拨打客服热线", ((TextView) detail.findViewById(R.id.al_btn_action)).getText().toString());
    }

    /** The value of line i of the order the confirm screen lists, or "". */
    static String orderLine(Activity confirm, int i) {
        android.widget.ListView list = find(confirm.getWindow().getDecorView(), android.widget.ListView.class);
        return list.getAdapter().getCount() <= i ? "" : ((org.json.JSONObject) list.getAdapter().getItem(i)).optString("value");
    }

    /** Places an order of 1000 coupons on the recharge form the intent opens. */
    static String orderOf(Intent formIntent) throws Exception {
        MineGcoinRechargeActivity_ form = AppRule.launch(MineGcoinRechargeActivity_.class, formIntent);
        ((android.widget.EditText) form.findViewById(2131493433)).setText("1000");
        form.findViewById(2131493427).performClick();
        MineGcoinRechargeConfirmActivity_ confirm = opened(form, MineGcoinRechargeConfirmActivity_.class);
        AppRule.await("order lines", () -> orderLine(confirm, 1).equals("10.00元"));
        confirm.findViewById(2131493444).performClick();
        AppRule.await("order placed", () -> !OldLoginRoutes.of(app.server).orders.isEmpty());
        return OldLoginRoutes.of(app.server).orders.keySet().iterator().next();
    }
}
