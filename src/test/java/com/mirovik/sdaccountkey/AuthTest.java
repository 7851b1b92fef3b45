package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.auth.authadd.AddAuthFragment;
import com.mirovik.sdaccountkey.auth.authlogin.AuthLoginActivity;
import com.mirovik.sdaccountkey.auth.index.AuthIndexFragment;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.openapi.OpenApiActivity;
import com.mirovik.sdaccountkey.openapi.provider.OpenApiContentProvider;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.login.ScanActivity;
import com.mirovik.sdaccountkey.ui.login.ScanLoginConfirmActivity;
import com.mirovik.sdaccountkey.ui.login.ScanResultFragment;
import com.mirovik.sdaccountkey.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

import replacement.server.AccountRoutes;
import replacement.server.AuthRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Scanning a QR code and the authorizations, from the toolbox of a logged-in app. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    String phone;
    AuthRoutes server;

    /** Logs in as a cached session does, then to the key manager. */
    @Before
    public void logIn() throws Exception {
        server = app.server.auth;
        user = String.valueOf(5001 + users++);
        phone = "1370000" + user;
        UserLoginResponse info = new UserLoginResponse();
        info.user_id = user;
        info.USERSESSID = app.server.openSession(user, phone);
        Session.setUserInfo(info);
        Session.setIsSessionValid(true);
        GGuanJiaServerApi.setLoginInfo(null);
        LoginManager.doGGuanJiaLogin();
        AppRule.await("the key manager log-in", () -> GGuanJiaServerApi.getLoginInfo() != null);
    }

    @After
    public void close() {
        AppRule.closeAll();
    }

    /** The screen the app started (which must be of the class), opened as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        Intent i = started(from, screen.getName());
        return AppRule.launch(screen, i);
    }

    /** Waits for the app to start an activity of the class (null: one with no class, as the system SMS app); the
     * activities started before it are passed over. */
    static Intent started(Activity from, String type) throws Exception {
        Intent[] found = {null};
        AppRule.await(type == null ? "the SMS app" : type, () -> {
            for (Intent i; found[0] == null && (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
                String c = i.getComponent() == null ? null : i.getComponent().getClassName();
                if (java.util.Objects.equals(c, type)) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A host page opened from the last one (a GenericFragmentActivity), once its fragment shows its view. */
    static GenericFragmentActivity page(Activity from) throws Exception {
        GenericFragmentActivity p = next(from, GenericFragmentActivity.class);
        AppRule.await("the page", () -> p.getCurrentFragment() != null && p.getCurrentFragment().getView() != null);
        return p;
    }

    static ViewGroup content(GenericFragmentActivity p) {
        return (ViewGroup) p.getCurrentFragment().getView();
    }

    /** Clicks the view of the dialog the page shows on top. */
    static void clickInDialog(FragmentActivity a, int id) throws Exception {
        View[] v = {null};
        AppRule.await("a dialog", () -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    v[0] = ((DialogFragment) f).getDialog().findViewById(id);
                }
            }
            return v[0] != null;
        });
        v[0].performClick();
    }

    /** Clicks the row of a list that shows the text. */
    static void clickRow(ViewGroup page, String text) throws Exception {
        RecyclerView list = find(page, RecyclerView.class);
        View[] row = {null};
        AppRule.await("a row showing " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        clickable(row[0]).performClick();
    }

    /** The view of the row that takes the click. */
    static View clickable(View v) {
        for (int i = 0; !v.hasOnClickListeners() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) {
                return c;
            }
        }
        return v;
    }

    /** Answers the date and then the time dialog of the time picker. */
    static void pickTime(Calendar c) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the authorization home as the toolbox's "授权登录" does, then one of its two entries. */
    static GenericFragmentActivity authorizations(int entry) throws Exception {
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        AuthIndexFragment.go(host);
        GenericFragmentActivity index = page(host);
        index.findViewById(entry).performClick();
        return page(index);
    }

    /** Opens the scanner as the toolbox's scan button does. */
    static ScanActivity scanner() throws Exception {
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        GGuanJiaApi.scan(host);
        return next(host, ScanActivity.class);
    }

    /**
     * Holds a QR code showing the text before the scanner's camera until the scanner reads it: preview frames (YUV)
     * showing it nearer or farther and turned, as a hand-held phone sees it.
     */
    static void show(ScanActivity scan, String text) throws Exception {
        RemoteView view = find(scan.findViewById(R.id.ll_top), RemoteView.class);
        view.surfaceCreated(null);
        Camera camera = ReflectionHelpers.getField(view, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        int[] frames = {0};
        AppRule.await("the scanner to read the code", () -> {
            int n = frames[0]++;
            Shadows.shadowOf(camera).invokePreviewCallback(
                    frame(text, size, Math.min(size.width, size.height) * (8 - n / 2 % 4) / 8, n % 2 != 0));
            return Shadows.shadowOf(scan).peekNextStartedActivity() != null;
        });
    }

    /** A preview frame (YUV) of the size showing the text's QR code, side pixels wide, at its top left (turned: by a
     * quarter turn). */
    static byte[] frame(String text, Camera.Size size, int side, boolean turned) {
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                frame[y * size.width + x] = (byte) ((turned ? m.get(y, side - 1 - x) : m.get(x, y)) ? 0 : 255);
            }
        }
        return frame;
    }

    /** The texts of a view and its descendants, one per line. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The scanner's tip shows one button, with its own word, and the button closes the tip. */
    @Test
    public void theScannersTipShowsOneButtonThatClosesIt() throws Exception {
        ScanActivity scan = scanner();
        ((com.mirovik.sdaccountkey.business.login.Code2xScanViewModel) ReflectionHelpers.getField(scan, "mViewModel"))
                .showTip();
        AppRule.await("the tip", () -> Shadows.shadowOf(scan.getApplication()).getLatestPopupWindow() != null
                && Shadows.shadowOf(scan.getApplication()).getLatestPopupWindow().isShowing());
        android.widget.PopupWindow tip = Shadows.shadowOf(scan.getApplication()).getLatestPopupWindow();
        assertFalse(tip.getContentView().findViewById(R.id.common_dialog_btn_ok).isShown());
        Button ok = tip.getContentView().findViewById(R.id.btn_confirm);
        assertEquals("OK我懂了", ok.getText().toString());
        ok.performClick();
        AppRule.await("the tip closed", () -> !tip.isShowing());
    }

    @Test
    public void theFragmentScannerShowsItsTipAndHandsOnAScannedText() throws Exception {
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        com.mirovik.sdaccountkey.ui.login.Code2xScanFragment.go(host, "1");
        GenericFragmentActivity page = next(host, GenericFragmentActivity.class);
        AccountTest.find(page.findViewById(R.id.titlebar), "提示").performClick();
        AppRule.await("the tip", () -> Shadows.shadowOf(page.getApplication()).getLatestPopupWindow() != null);
        android.widget.PopupWindow tip = Shadows.shadowOf(page.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertFalse(tip.getContentView().findViewById(R.id.common_dialog_btn_ok).isShown());
        tip.getContentView().findViewById(R.id.btn_confirm).performClick();
        assertFalse(tip.isShowing());
        Camera camera = ReflectionHelpers.getField(page.findViewById(R.id.zxingview), "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        Shadows.shadowOf(camera).invokePreviewCallback(frame("hello", size, Math.min(size.width, size.height), false));
        GenericFragmentActivity result = next(page, GenericFragmentActivity.class);
        assertTrue(result.getCurrentFragment() instanceof ScanResultFragment);
        assertTrue(texts(result.getCurrentFragment().getView()).contains("hello"));
        assertTrue(page.isFinishing());
    }

    /** A user-centre code whose codeKey is empty (another parameter follows) just closes the scanner. */
    @Test
    public void aUserCentreCodeWithAnEmptyKeyClosesTheScanner() throws Exception {
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        com.mirovik.sdaccountkey.ui.login.Code2xScanFragment.go(host, "1");
        GenericFragmentActivity page = next(host, GenericFragmentActivity.class);
        ((com.mirovik.sdaccountkey.ui.login.Code2xScanFragment) page.getCurrentFragment())
                .handleDecode("usercenter://login?codeKey=&from=pc");
        assertTrue(page.isFinishing());
    }

    @Test
    public void scanningAPcLogInCodeAndConfirmingLogsThePcIn() throws Exception {
        String code = server.newPcLogin();
        ScanActivity scan = scanner();
        show(scan, code);
        ScanLoginConfirmActivity confirm = next(scan, ScanLoginConfirmActivity.class);
        assertTrue(scan.isFinishing());
        find(confirm.findViewById(android.R.id.content), Button.class).performClick();
        AppRule.await("the server's reply", confirm::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(user, server.qrCodes.get(code.substring(code.indexOf('=') + 1)));
    }

    @Test
    public void aCodeUsedOnceIsRefusedTheSecondTime() throws Exception {
        String code = server.newPcLogin();
        String key = code.substring(code.indexOf('=') + 1);
        server.qrCodes.put(key, "4999");
        ScanActivity scan = scanner();
        show(scan, code);
        ScanLoginConfirmActivity confirm = next(scan, ScanLoginConfirmActivity.class);
        find(confirm.findViewById(android.R.id.content), Button.class).performClick();
        AppRule.await("the server's refusal", confirm::isFinishing);
        assertEquals("二维码已失效", ShadowToast.getTextOfLatestToast());
        assertEquals("4999", server.qrCodes.get(key));
    }

    @Test
    public void anUnrecognizedCodeIsShownAsText() throws Exception {
        ScanActivity scan = scanner();
        show(scan, "MEBKM:TITLE:Shop;URL:shop.example.com;;");
        GenericFragmentActivity page = next(scan, GenericFragmentActivity.class);
        assertTrue(page.getCurrentFragment() instanceof ScanResultFragment);
        String shown = texts(page.getCurrentFragment().getView());
        assertTrue(shown, shown.contains("shop") && shown.contains("shop.example.com"));
    }

    /** Tapping a scanned bookmark's address opens it as the code writes it, each time. */
    @Test
    public void aBookmarksAddressOpensAsScanned() throws Exception {
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        ScanResultFragment.go(host, "MEBKM:TITLE:Shop;URL:http://shop.example.com/Sale;;");
        GenericFragmentActivity page = page(host);
        for (int i = 0; i < 2; i++) {
            page.findViewById(R.id.tv_url_info).performClick();
            assertEquals(Uri.parse("http://shop.example.com/Sale"), Shadows.shadowOf(page).getNextStartedActivity().getData());
        }
    }

    static String at(Calendar c) {
        return String.format("%tF %<tH:%<tM:00", c);
    }

    /** Opens the authorization form of the account from the account management list. */
    static GenericFragmentActivity addForm(String account) throws Exception {
        GenericFragmentActivity manage = authorizations(R.id.accountManager);
        clickRow(content(manage), account);
        return page(manage);
    }

    /** Fills the form: the phone, game and area picked from the server's lists, the times, the agreement ticked. */
    static void fill(GenericFragmentActivity add, String phone, Calendar start, Calendar end) throws Exception {
        ViewGroup form = content(add);
        ((EditText) form.getChildAt(2)).setText(phone);
        form.getChildAt(3).performClick();
        GenericFragmentActivity games = page(add);
        clickRow(content(games), "传奇");
        assertTrue(games.isFinishing());
        form.getChildAt(5).performClick();
        clickRow(content(page(add)), "电信一区");
        form.getChildAt(7).performClick();
        pickTime(start);
        form.getChildAt(9).performClick();
        pickTime(end);
        if (!((AddAuthFragment) add.getCurrentFragment()).getViewModel().is_aggreement.get()) {
            form.getChildAt(13).performClick();
        }
    }

    static Calendar inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    @Test
    public void grantingAnAccountPicksGameAreaAndTimeAndConfirmsByAnUplinkSms() throws Exception {
        AccountRoutes.Account account = app.server.account.bind(user, "sd1", "玩家一");
        String friend = "13900006001";
        app.server.openSession("6001", friend);
        GenericFragmentActivity add = addForm("玩家一");
        Calendar start = inDays(1);
        Calendar end = inDays(3);
        fill(add, friend, start, end);
        content(add).getChildAt(15).performClick();

        clickInDialog(add, R.id.tv_confirm);
        clickInDialog(add, R.id.btnRight);
        Intent sms = started(add, null);
        assertEquals(1, account.locks[1]);
        server.smsArrived(phone, sms.getData().getSchemeSpecificPart(), sms.getStringExtra("sms_body"));
        clickInDialog(add, R.id.btnRight);
        AppRule.await("the server's reply", () -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));
        AuthRoutes.Grant g = server.grants.get(server.grants.size() - 1);
        assertEquals(friend + " 1 101 " + at(start) + " " + at(end), g.phone + " " + g.gameId + " " + g.areaId + " " + g.start + " " + g.end);
        assertTrue(account.authorized);
    }

    @Test
    public void theFormRefusesAnEndBeforeTheStartItselfAndThenAPhoneTheServerDoesNotKnow() throws Exception {
        app.server.account.bind(user, "sd6", "玩家六");
        GenericFragmentActivity add = addForm("玩家六");
        fill(add, "13900009999", inDays(3), inDays(1));
        content(add).getChildAt(15).performClick();
        assertEquals("授权开始时间应在结束时间之前", ShadowToast.getTextOfLatestToast());

        fill(add, "13900009999", inDays(1), inDays(3));
        content(add).getChildAt(15).performClick();
        AppRule.await("the server's refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.grants.stream().noneMatch(g -> g.sndaId.equals("sd6")));
    }

    /** Two authorizations of an account: one ended before, one in force. */
    AuthRoutes.Grant[] twoGrants(AccountRoutes.Account account) {
        AuthRoutes.Grant old = server.grant(app.server, user, account, "13900006002", "1", "101", "2026-01-01 08:00:00", "2026-01-02 08:00:00");
        old.ended = true;
        return new AuthRoutes.Grant[]{old, server.grant(app.server, user, account, "13900006003", "1", "101", "2026-01-01 08:00:00", "2099-01-01 08:00:00")};
    }

    @Test
    public void managingAnAuthorizedAccountEndsTheAuthorizationInForce() throws Exception {
        AccountRoutes.Account account = app.server.account.bind(user, "sd2", "玩家二");
        AuthRoutes.Grant[] g = twoGrants(account);
        GenericFragmentActivity manage = authorizations(R.id.accountManager);
        clickRow(content(manage), "授权中");
        GenericFragmentActivity records = page(manage);
        clickRow(content(records), "13900006003");
        GenericFragmentActivity detail = page(records);
        AppRule.await("the detail", () -> texts(content(detail)).contains("电信一区"));
        find(content(detail), Button.class).performClick();
        clickInDialog(detail, R.id.btnRight);
        AppRule.await("the server's reply", () -> "终止授权成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(g[1].ended);
        assertFalse(account.authorized);
    }

    @Test
    public void theRecordListsAuthorizationsInForceFirstAndShowsAnEndedOnesDetail() throws Exception {
        twoGrants(app.server.account.bind(user, "sd3", "玩家三"));
        GenericFragmentActivity record = authorizations(R.id.accountRecord);
        RecyclerView list = find(content(record), RecyclerView.class);
        AppRule.await("the record, the authorization in force first", () -> list.getChildCount() == 2
                && texts(list.getChildAt(0)).contains("授权中\n13900006003"));
        assertFalse(texts(list.getChildAt(1)), texts(list.getChildAt(1)).contains("授权中"));
        list.getChildAt(1).performClick();
        GenericFragmentActivity detail = page(record);
        AppRule.await("the detail", () -> texts(content(detail)).contains("已终止"));
        assertTrue(texts(content(detail)).contains("13900006002"));
    }

    @Test
    public void reloadingTheRecordWhileItLoadsListsEachAuthorizationOnce() throws Exception {
        twoGrants(app.server.account.bind(user, "sd3", "玩家三"));
        GenericFragmentActivity record = authorizations(R.id.accountRecord);
        com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord info =
                ((com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordFragment) record.getCurrentFragment()).getViewModel();
        info.reload();
        info.reload();
        AppRule.settle();
        assertEquals(2, info.accountRecordList.size());
    }

    @Test
    public void theManagersTabListsOnlyItsOwnRowsOnceWhileItLoads() throws Exception {
        app.server.account.bind(user, "sd4", "玩家四");
        GenericFragmentActivity manage = authorizations(R.id.accountManager);
        com.mirovik.sdaccountkey.auth.authmanagement.AuthAccountManagement info =
                ((com.mirovik.sdaccountkey.auth.authmanagement.AuthAccountManagementFragment) manage.getCurrentFragment()).getInfo();
        info.showAuthList();
        info.showAuthList();
        AppRule.settle();
        assertEquals(1, info.accountList.size());
        info.showAuthList();
        info.showBeAuthList();
        AppRule.settle();
        assertEquals(0, info.accountList.size());
    }

    /** Opens the log-in authorization for a third-party app's QR code as the scanner does. */
    static AuthLoginActivity authLogin(String ticket) throws Exception {
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        AuthLoginActivity.goQRCodeLogin(host, "qr," + ticket + ",sign");
        AuthLoginActivity login = next(host, AuthLoginActivity.class);
        AppRule.await("the app's name", () -> texts(login.findViewById(android.R.id.content)).contains("您正在登录星际游戏"));
        return login;
    }

    @Test
    public void aThirdPartyAppsLogInCodeLogsInWithTheChosenAccount() throws Exception {
        app.server.account.bind(user, "sd4", "玩家四");
        String ticket = server.newAppLogin("88", "星际游戏", "1");
        AuthLoginActivity login = authLogin(ticket);
        clickRow(login.findViewById(android.R.id.content), "玩家四");
        AppRule.await("the server's reply", login::isFinishing);
        assertEquals("sd4", server.appLogins.get(ticket)[3]);
    }

    @Test
    public void anAccountAuthorizedToTheUserLogsInOnlyWhileTheAuthorizationLasts() throws Exception {
        app.server.openSession("7001", "13900007001");
        AuthRoutes.Grant g = server.grant(app.server, "7001", app.server.account.bind("7001", "sd7", "玩家七"), phone,
                "1", "101", "2026-01-01 08:00:00", "2099-01-01 08:00:00");
        app.server.account.bind(user, "sd8", "玩家八");
        String ticket = server.newAppLogin("88", "星际游戏", "1");
        AuthLoginActivity login = authLogin(ticket);
        ViewGroup root = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = find(root, RecyclerView.class);
        AppRule.await("the user's own accounts", () -> texts(list).equals("玩家八\n"));
        root.getChildAt(4).performClick();
        AppRule.await("the accounts authorized to the user", () -> texts(list).equals("玩家七\n"));
        g.ended = true;
        clickRow(root, "玩家七");
        AppRule.await("the server's refusal", () -> "授权已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", server.appLogins.get(ticket)[3]);

        g.ended = false;
        clickRow(root, "玩家七");
        AppRule.await("the server's reply", login::isFinishing);
        assertEquals("sd7", server.appLogins.get(ticket)[3]);
    }

    /** What a third-party app's SDK sends to ask for an authorization. */
    static Intent openApiRequest(String reqId) {
        Intent i = new Intent();
        i.putExtra("_dy_opensdk_req_app_package", "com.example.caller");
        i.putExtra("_dy_opensdk_req_sdk_version", "1.0.3");
        i.putExtra("_dy_opensdk_req_app_id", "88");
        i.putExtra("_dy_opensdk_req_client_id", "client1");
        i.putExtra("_opensdk_req_id", reqId);
        i.putExtra("_opensdk_req_timestamp", String.valueOf(System.currentTimeMillis()));
        return i;
    }

    @Test
    public void aThirdPartyAppGetsAnAuthorizationForTheAccountTheUserPicks() throws Exception {
        app.server.account.bind(user, "sd5", "玩家五");
        app.server.home.realNames.put(user, new String[]{"张三", "11010519491231002X"}); // else he gives it first
        OpenApiActivity open = AppRule.launch(OpenApiActivity.class, openApiRequest("req-" + user));
        FragmentActivity init = next(open, GenericFragmentActivity.class);
        GenericFragmentActivity choose = page(init);
        clickRow(content(choose), "玩家五");
        choose.findViewById(R.id.btn_ensure).performClick();
        GenericFragmentActivity confirm = page(choose);
        AppRule.await("the summary", () -> texts(content(confirm)).contains("玩家五"));
        confirm.findViewById(R.id.btn_ensure).performClick();
        Intent reply = started(open, "com.example.caller.dyapi.DYEntryActivity");
        assertEquals(0, reply.getIntExtra("_dy_opensdk_resp_code", -1));
        String[] flow = server.flows.values().stream().filter(f -> f[0].equals(user)).findFirst().get();
        assertEquals("sd5", flow[2]);
        assertEquals(flow[3], reply.getStringExtra("_dy_opensdk_resp_open_id"));
    }

    /** A request the open screen has taken, handed to it again, is not taken a second time: the screen closes. */
    @Test
    public void aRequestHandedAgainToTheOpenScreenIsNotTakenAgain() throws Exception {
        OpenApiActivity open = AppRule.launch(OpenApiActivity.class, openApiRequest("req-again-" + user));
        assertFalse(open.isFinishing());
        ReflectionHelpers.callInstanceMethod(open, "onNewIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, openApiRequest("req-again-" + user)));
        assertTrue(open.isFinishing());
    }

    @Test
    public void aRequestTheCallerRegistersIsAnsweredOnlyOnce() throws Exception {
        AppRule.settle(); // the app's start has made its open-API database, as a running app has before a request
        Robolectric.setupContentProvider(OpenApiContentProvider.class, "com.mirovik.sdaccountkey.openapi.provider");
        ContentResolver provider = RuntimeEnvironment.getApplication().getContentResolver();
        Uri apps = Uri.parse("content://com.mirovik.sdaccountkey.openapi.provider/app_info");
        Uri requests = Uri.parse("content://com.mirovik.sdaccountkey.openapi.provider/req_info");
        AppRule.await("the host's entry", () -> provider.query(apps, null, null, null, null).moveToFirst());
        Cursor host = provider.query(apps, null, null, null, null);
        host.moveToFirst();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), host.getString(0));
        ContentValues req = new ContentValues();
        req.put("open_api_req_id", "req-once");
        req.put("open_api_req_client_id", "client1");
        provider.insert(requests, req);

        OpenApiActivity first = AppRule.launch(OpenApiActivity.class, openApiRequest("req-once"));
        assertFalse(first.isFinishing());
        Cursor handled = provider.query(requests, new String[]{"open_api_req_handled"}, "open_api_req_id=?", new String[]{"req-once"}, null);
        assertTrue(handled.moveToFirst());
        assertEquals(1, handled.getInt(0));
        OpenApiActivity again = AppRule.launch(OpenApiActivity.class, openApiRequest("req-once"));
        assertTrue(again.isFinishing());
        started(again, WelcomeActivity.class.getName());
    }
}
