package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SmsManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.activity.common.contacts.ContactFragment;
import com.mirovik.sdaccountkey.activity.common.contacts.ContactSelectActivity;
import com.mirovik.sdaccountkey.activity.common.contacts.ContactSelectedActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.data.contact.BridgeUrl;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;
import com.mirovik.sdaccountkey.data.model.MessageDetail2;
import com.mirovik.sdaccountkey.database.AccountDao;
import com.mirovik.sdaccountkey.database.InstalledInfoDao;
import com.mirovik.sdaccountkey.database.PluginInfoDao;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.ui.plugin.TXZPluginHtmlContainerActivity;
import com.mirovik.sdaccountkey.ui.plugin.TXZPluginListActivity;
import com.mirovik.sdaccountkey.ui.plugin.TxzPluginDetailActivity;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginFiles;
import com.mirovik.sdaccountkey.ui.pushMsgLogin.TxzConfirmWebviewActivity;
import com.mirovik.sdaccountkey.ui.pushMsgLogin.TxzLoginPromotionActivity;
import com.mirovik.sdaccountkey.ui.pwdLogin.TXZPwdLoginActivity;
import com.mirovik.sdaccountkey.ui.view.HorizontalListView;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.account.AccountListFetcher;
import com.quararex.whq.android.util.cache.MemoryCache;
import com.quararex.whq.android.util.cache.ObjectFileStore;
import com.quararex.woa.PrefsStorage;
import com.quararex.woa.android.OpenAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import replacement.server.InfraRoutes;
import replacement.server.PushRoutes;
import replacement.server.PushServer;
import replacement.server.ReplacementServer;
import replacement.server.TxzRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The TXZ generation's password log-in (binding a pass account) and the phone verification it asks first; its
 * plug-in centre; the contact picker.
 */
@RunWith(RobolectricTestRunner.class)
public class TxzTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static final String USER = "6301";
    static final String PHONE = "13912346301";
    Context context;
    String name;
    PushServer push;
    ServiceController<AkConnectService> service;
    Object formerApp;

    @Before
    public void login() throws Exception {
        context = RuntimeEnvironment.getApplication();
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = USER;
        user.USERSESSID = app.server.openSession(USER, PHONE);
        Session.setUserInfo(user);
        TxzRoutes.of(app.server).verified.remove(USER);
        forgetPlugins();
        OpenAPI.init(context);
        name = "pass" + System.nanoTime() % 100000;
        AtomicReference<Integer> code = new AtomicReference<>();
        OpenAPI.userNameRegister((c, m, id, s) -> code.set(c), name, "abc123456", context, null);
        AppRule.await("the pass account", () -> code.get() != null);
        assertEquals(0, (int) code.get());
    }

    @After
    public void close() throws Exception {
        if (service != null) {
            service.destroy();
            push.stop();
            // the next tests keep the App they had
            java.lang.reflect.Field instance = com.mirovik.sdaccountkey.app.App.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, formerApp);
        }
        AppRule.closeAll();
        Session.setUserInfo(null);
        forgetPlugins();
    }

    /** The plug-in tables outlive a test (one process): a test starts without an earlier list and its installs. */
    private void forgetPlugins() {
        for (TxzRoutes.Plugin p : TxzRoutes.of(app.server).plugins) {
            InstalledInfoDao.deleteInstalledInfo(p.id);
        }
        PluginInfoDao.savePluginInfos(0, new ArrayList<>());
        TxzRoutes.of(app.server).plugins.clear();
        MemoryCache.remove("txz_plugin_list");
    }

    private TxzRoutes.Plugin plugin(int id, String name, String page) {
        TxzRoutes.Plugin p = new TxzRoutes.Plugin();
        p.id = id;
        p.name = name;
        p.intro = "工具";
        p.size = "1.2M";
        p.downloads = 42;
        p.page = page;
        TxzRoutes.of(app.server).plugins.add(p);
        return p;
    }

    private TXZPluginListActivity pluginCentre() {
        return AppRule.launch(TXZPluginListActivity.class, new Intent(context, TXZPluginListActivity.class));
    }

    private TXZPwdLoginActivity submit(String account, String password) {
        TXZPwdLoginActivity a = AppRule.launch(TXZPwdLoginActivity.class, new Intent(context, TXZPwdLoginActivity.class));
        ((EditText) a.findViewById(2131297628)).setText(account);
        ((EditText) a.findViewById(2131297629)).setText(password);
        a.findViewById(2131296436).performClick();
        return a;
    }

    private View dialog() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null || !w.isShowing() ? null : w.getContentView();
    }

    private String dialogText() {
        View v = dialog();
        TextView t = v == null ? null : v.findViewById(R.id.common_dialog_text);
        return t == null ? "" : t.getText().toString();
    }

    /** The device is on a named network (the sign-in service's SMS check asks for its type). */
    private void online() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
    }

    /** Delivers the up-going SMS the phone sent, as the carrier would, from the given number. */
    private void deliverSms(String from) throws Exception {
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        AppRule.await("the up-going SMS", () -> sms.getLastSentTextMessageParams() != null
                && app.server.woa.upSms.containsValue(sms.getLastSentTextMessageParams().getText()));
        String text = sms.getLastSentTextMessageParams().getText();
        for (Map.Entry<String, String> e : app.server.woa.upSms.entrySet()) {
            if (e.getValue().equals(text)) {
                app.server.woa.smsReceived.put(e.getKey(), from);
            }
        }
    }

    /** A user whose phone is verified binds a pass account by its password: the screen returns its session. */
    @Test
    public void passwordLoginReturnsTheSession() throws Exception {
        TxzRoutes.of(app.server).verified.add(USER);
        TXZPwdLoginActivity a = submit(name, "abc123456");
        AppRule.await("the log-in", a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(name, result.getStringExtra("user_name"));
        assertTrue(app.server.sessions.containsKey(result.getStringExtra("sid")));
    }

    /** Unverified, the phone sends the up-going SMS first; once its number is the user's, the log-in goes on. */
    @Test
    public void phoneVerificationLetsTheLoginGoOn() throws Exception {
        online();
        TXZPwdLoginActivity a = submit(name, "abc123456");
        AppRule.await("the warning", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_btn_ok) != null);
        dialog().findViewById(R.id.common_dialog_btn_ok).performClick();
        deliverSms(PHONE);
        AppRule.await("the success dialog", () -> dialogText().startsWith("手机号验证成功"));
        assertTrue(TxzRoutes.of(app.server).verified.contains(USER));
        dialog().findViewById(R.id.common_dialog_btn_ok).performClick();
        AppRule.await("the log-in", a::isFinishing);
        assertEquals(name, shadowOf(a).getResultIntent().getStringExtra("user_name"));
    }

    /** An SMS from another number is refused and the user stays unverified. */
    @Test
    public void smsFromAnotherNumberIsAMismatch() throws Exception {
        online();
        submit(name, "abc123456");
        AppRule.await("the warning", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_btn_ok) != null);
        dialog().findViewById(R.id.common_dialog_btn_ok).performClick();
        deliverSms("13700000000");
        AppRule.await("the mismatch", () -> dialogText().contains("不一致"));
        assertFalse(TxzRoutes.of(app.server).verified.contains(USER));
    }

    /** The account is checked before the password; a wrong password shows the service's message and code. */
    @Test
    public void inputRulesAndWrongPassword() throws Exception {
        TxzRoutes.of(app.server).verified.add(USER);
        submit("", "");
        AppRule.await("the account rule", () -> dialogText().equals("账号不能为空"));
        AppRule.closeAll();
        submit(name, "");
        AppRule.await("the password rule", () -> dialogText().equals("密码不能为空"));
        AppRule.closeAll();
        Activity a = submit(name, "wrong");
        AppRule.await("the error", () -> dialogText().contains("错误码: -10801501"));
        assertFalse(a.isFinishing());
    }

    /** The plug-in centre lists the catalogue; a tap on a plug-in opens its page with the description. */
    @Test
    public void pluginCentreOpensAPluginsPage() throws Exception {
        plugin(7001, "攻略助手", "<p>guide</p>");
        TXZPluginListActivity a = pluginCentre();
        LinearLayout rows = (LinearLayout) a.findViewById(R.id.plugin_list_not_install_list);
        AppRule.await("the list", () -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("攻略助手", ((TextView) row.findViewById(R.id.plugin_item_title)).getText().toString());
        assertEquals("42", ((TextView) row.findViewById(R.id.plugin_item_rank_text)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        TxzPluginDetailActivity d = AppRule.launch(TxzPluginDetailActivity.class, detail);
        assertEquals("攻略助手", ((TextView) d.findViewById(R.id.plugin_title_text)).getText().toString());
        WebView page = (WebView) d.findViewById(R.id.webview_desc);
        AppRule.await("the page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>guide</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    /** Installed web plug-ins go to the top row, the others to the list below. */
    @Test
    public void installedPluginsAreListedApart() throws Exception {
        plugin(7001, "攻略助手", "");
        plugin(7002, "礼包中心", "");
        InstalledInfoDao.saveInstalledInfo(7002);
        TXZPluginListActivity a = pluginCentre();
        LinearLayout rows = (LinearLayout) a.findViewById(R.id.plugin_list_not_install_list);
        HorizontalListView installed = (HorizontalListView) a.findViewById(R.id.plugin_list_installed_list);
        AppRule.await("the list", () -> rows.getChildCount() == 1 && installed.getAdapter().getCount() == 1);
        assertEquals("攻略助手", ((TextView) rows.getChildAt(0).findViewById(R.id.plugin_item_title)).getText().toString());
        assertEquals(View.VISIBLE, installed.getVisibility());
    }

    /** An installed web plug-in opens from its page in the plug-in container, at its address with the app's version. */
    @Test
    public void anInstalledWebPluginOpensInTheContainer() throws Exception {
        plugin(7003, "攻略助手", "").url = "https://plugin.example/guide";
        InstalledInfoDao.saveInstalledInfo(7003);
        TXZPluginListActivity a = pluginCentre();
        HorizontalListView installed = (HorizontalListView) a.findViewById(R.id.plugin_list_installed_list);
        AppRule.await("the installed row", () -> installed.getAdapter().getCount() == 1);
        installed.performItemClick(null, 0, 0);
        TxzPluginDetailActivity d = AppRule.launch(TxzPluginDetailActivity.class, shadowOf(a).getNextStartedActivity());
        View open = d.findViewById(R.id.open_button);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        Intent web = shadowOf(d).getNextStartedActivity();
        assertEquals(TXZPluginHtmlContainerActivity.class.getName(), web.getComponent().getClassName());
        TXZPluginHtmlContainerActivity c = AppRule.launch(TXZPluginHtmlContainerActivity.class, web);
        String loaded = shadowOf((WebView) c.findViewById(R.id.webview_game)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://plugin.example/guide?") && loaded.contains("version="));
    }

    /** A downloaded plug-in package goes to the installer as a content address, which Android 7 and later let an app hand on. */
    @Test
    public void aDownloadedPluginGoesToTheInstallerAsContent() throws Exception {
        PluginInfo p = new PluginInfo();
        p.setTitle("攻略助手");
        p.setDescription("com.example.guide");
        p.setVersion("1.0");
        p.setPlatform(0);
        File apk = new File(PluginFiles.getApkPath("com.example.guide", "1.0"));
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {7, 7});
        TxzPluginDetailActivity d = AppRule.launch(TxzPluginDetailActivity.class,
                new Intent(context, TxzPluginDetailActivity.class).putExtra("plugin_info", p));
        d.findViewById(R.id.install_button).performClick();
        Intent install = shadowOf(d).getNextStartedActivity();
        assertEquals("content", install.getData().getScheme());
        assertEquals(2, context.getContentResolver().openInputStream(install.getData()).readAllBytes().length);
        apk.delete();
    }

    /** A long press on an installed web plug-in offers to open or uninstall it; uninstalling moves it to the list below. */
    @Test
    public void uninstallingAWebPluginMovesItDown() throws Exception {
        plugin(7004, "礼包中心", "");
        InstalledInfoDao.saveInstalledInfo(7004);
        TXZPluginListActivity a = pluginCentre();
        LinearLayout rows = (LinearLayout) a.findViewById(R.id.plugin_list_not_install_list);
        HorizontalListView installed = (HorizontalListView) a.findViewById(R.id.plugin_list_installed_list);
        AppRule.await("the installed row", () -> installed.getAdapter().getCount() == 1);
        installed.getOnItemLongClickListener().onItemLongClick(installed, installed.getChildAt(0), 0, 0);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("卸载", ((TextView) sheet.getContentView().findViewById(80002)).getText().toString());
        sheet.getContentView().findViewById(80002).performClick();
        AppRule.await("the confirmation", () -> dialog() != null && dialog().findViewById(R.id.dialog_btn_ok) != null);
        dialog().findViewById(R.id.dialog_btn_ok).performClick();
        AppRule.await("the plug-in below", () -> rows.getChildCount() == 1 && installed.getAdapter().getCount() == 0);
        assertFalse(InstalledInfoDao.loadInstalledPids().contains(7004));
    }

    /** The accounts the plug-ins are offered stay stored when the server refuses the account list (a lost session). */
    @Test
    public void aRefusedAccountListKeepsTheStoredAccounts() throws Exception {
        SessionInfo stored = new SessionInfo();
        stored.setToken("1001");
        stored.setAccountId("kept");
        AccountDao.clearAccounts();
        AccountDao.saveAccounts(List.of(stored));
        app.server.sessions.remove(Session.getUserInfo().USERSESSID);
        List<Boolean> answers = new CopyOnWriteArrayList<>();
        new AccountListFetcher(context).fetchAccountList((ok, accounts) -> answers.add(ok));
        AppRule.await("the server's answer", () -> answers.size() == 2);
        assertEquals(false, answers.get(1));
        assertEquals(1, AccountDao.loadAccounts().size());
    }

    /** The signed-in user's push link: the key service connected to a replacement push server. */
    private PushServer pushLink() throws Exception {
        // one process, one App: App.getInstance() (whose settings hold the servers) is this test's application
        java.lang.reflect.Field instance = com.mirovik.sdaccountkey.app.App.class.getDeclaredField("instance");
        instance.setAccessible(true);
        formerApp = instance.get(null);
        instance.set(null, RuntimeEnvironment.getApplication());
        push = new PushServer();
        GlobalSettings.putString("ak_main_push_ip", push.start());
        service = Robolectric.buildService(AkConnectService.class).create();
        AppRule.await("the connection", () -> push.accepted.get() == 1);
        return push;
    }

    /** The next screen the app started from its application context. */
    private static Intent nextScreen() throws InterruptedException {
        Intent[] started = new Intent[1];
        AppRule.await("a screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** A modal confirm pushed (appid 10002) opens the server's page signed in; its confirm button answers the page. */
    @Test
    public void aPushedModalConfirmOpensItsPageAndAnswersIt() throws Exception {
        app.server.woa.mobileTokens.put("txz-mobile-token", PHONE);
        PrefsStorage.saveMobile(context, PHONE);
        PrefsStorage.saveMobileToken(context, PHONE, "txz-mobile-token");
        Map<String, Object> modal = new java.util.HashMap<>();
        for (String k : new String[]{"Callback", "ConfirmBtnText", "ContentList", "DelyBtnText", "ImageUrl", "SessionKey",
                "ConfirmKey", "Abstract", "Remark"}) {
            modal.put(k, "");
        }
        modal.put("ConfirmBtnStyle", 1);
        modal.put("VoiceType", 0);
        modal.put("UIType", 5);
        modal.put("Title", "确认支付");
        modal.put("Content", "https://pay.example/confirm?id=9");
        InfraRoutes.of(app.server).modals.put(USER, modal);
        pushLink().push("{\"appid\":\"10002\",\"msgid\":\"9\",\"ack_type\":\"1\",\"msg\":\"\"}");
        TxzConfirmWebviewActivity a = AppRule.launch(TxzConfirmWebviewActivity.class, nextScreen());
        assertEquals("确认支付", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        WebView page = (WebView) a.findViewById(R.id.rule_webview);
        AppRule.await("the page", () -> shadowOf(page).getLastLoadedUrl() != null);
        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertEquals("9", url.getQueryParameter("id"));
        assertEquals(USER, app.server.sessions.get(url.getQueryParameter("st")));
        // the page's script asks for its confirm button; a tap hands the page's code back to it
        a.callAppFunc("ghome_confirm_showButton?btnType=1&btnValid=1&btnTitle=%E7%A1%AE%E8%AE%A4"
                + "&clickCallbackFunction=onConfirm&callbackCode=c9");
        View ok = a.findViewById(R.id.btnLeft);
        AppRule.await("the confirm button", () -> ok.isShown() && ok.isEnabled());
        ok.performClick();
        AppRule.await("the answer", () -> "javascript:onConfirm('c9')".equals(shadowOf(page).getLastLoadedUrl()));
    }

    /** A second modal confirm handed to the open confirm screen before it has signed in opens the second page. */
    @Test
    public void aSecondModalConfirmHandedToTheOpenScreenOpensItsPage() throws Exception {
        app.server.woa.mobileTokens.put("txz-mobile-token", PHONE);
        PrefsStorage.saveMobile(context, PHONE);
        PrefsStorage.saveMobileToken(context, PHONE, "txz-mobile-token");
        Map<String, ReplacementServer.Handler> routes = ReflectionHelpers.getField(app.server, "routes");
        ReplacementServer.Handler signIn = routes.get("/woa.example/autoLogin");
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        app.server.route("woa.example/autoLogin", q -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return signIn.apply(q);
        });
        try {
            MessageDetail2 first = new MessageDetail2();
            first.setContent("https://pay.example/confirm?id=11");
            first.setTitle("确认支付");
            MessageDetail2 second = new MessageDetail2();
            second.setContent("https://pay.example/confirm?id=12");
            second.setTitle("确认支付");
            ActivityController<TxzConfirmWebviewActivity> screen = Robolectric.buildActivity(TxzConfirmWebviewActivity.class,
                    new Intent().setClassName(context, TxzConfirmWebviewActivity.class.getName()).putExtra("md", first));
            TxzConfirmWebviewActivity a = AppRule.launch(screen);
            screen.newIntent(new Intent().setClassName(context, TxzConfirmWebviewActivity.class.getName()).putExtra("md", second));
            held.countDown();
            WebView page = (WebView) a.findViewById(R.id.rule_webview);
            AppRule.await("the page", () -> shadowOf(page).getLastLoadedUrl() != null);
            assertEquals("12", Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("id"));
        } finally {
            held.countDown();
            routes.put("/woa.example/autoLogin", signIn);
        }
    }

    /** Without a valid phone sign-in the confirm page is not opened: the sign-in service's refusal is shown. */
    @Test
    public void aModalConfirmWithoutPhoneSignInShowsTheRefusal() throws Exception {
        OpenAPI.init(context);
        PrefsStorage.saveMobile(context, PHONE);
        PrefsStorage.saveMobileToken(context, PHONE, "expired-token");
        MessageDetail2 md = new MessageDetail2();
        md.setContent("https://pay.example/confirm?id=10");
        md.setTitle("确认支付");
        TxzConfirmWebviewActivity a = AppRule.launch(TxzConfirmWebviewActivity.class,
                new Intent().setClassName(context, TxzConfirmWebviewActivity.class.getName()).putExtra("md", md));
        AppRule.await("the refusal", () -> dialogText().contains("登录已失效"));
        assertNull(shadowOf((WebView) a.findViewById(R.id.rule_webview)).getLastLoadedUrl());
    }

    /** A log-in reminder pushed (msgid 1003) for a game shows the promotion the server holds for it (loaded when the link starts); its button opens the page. */
    @Test
    public void aPushedLoginReminderShowsTheGamesPromotion() throws Exception {
        PushRoutes.of(app.server).promotions.add(Map.of("appid", "g1", "buttonText", "领取礼包",
                "jumpUrl", "https%3A%2F%2Fgift.example%2Fg1", "accountType", 2, "webTitle", "登录礼包"));
        PushServer push = pushLink();
        AppRule.await("the promotions", () -> ObjectFileStore.load(context, "login_promotion_setting.cache") != null);
        push.push("{\"appid\":\"10000\",\"msgid\":\"1003\",\"ack_type\":\"1\",\"msg\":\"您的账号于10:00登录\","
                + "\"attr\":\"{\\\"gid\\\":\\\"g1\\\"}\"}");
        TxzLoginPromotionActivity a = AppRule.launch(TxzLoginPromotionActivity.class, nextScreen());
        a.onWindowFocusChanged(true);
        AppRule.await("the reminder", () -> dialog() != null && dialog().findViewById(R.id.msg) != null);
        assertEquals("您的账号 于10:00登录", ((TextView) dialog().findViewById(R.id.msg)).getText().toString());
        TextView open = dialog().findViewById(R.id.btnLeft);
        assertEquals("领取礼包", open.getText().toString());
        open.performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonNavigationActivity_.class.getName(), page.getComponent().getClassName());
        BridgeUrl model = (BridgeUrl) page.getSerializableExtra("navigationModel");
        assertEquals("ghome_openDetailUrl", model.getPath());
        assertEquals("https%3A%2F%2Fgift.example%2Fg1", model.getParams().get("encodeUrl"));
        assertTrue(a.isFinishing());
    }

    /** The phone's contacts: two phone numbers. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            String[][] rows = {{"张三", "13800000001"}, {"李四", "13800000002"}};
            for (int i = 0; i < rows.length; i++) {
                MatrixCursor.RowBuilder r = c.newRow();
                for (String column : projection) {
                    r.add(column.equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? rows[i][0]
                            : column.equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? rows[i][1] : i + 1);
                }
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The web pages' contact picker lists the phone numbers, filters by the typed name and returns the one picked. */
    @Test
    public void contactPickerReturnsThePickedNumber() throws Exception {
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        ContactSelectedActivity_ a = AppRule.launch(ContactSelectedActivity_.class, new Intent(context, ContactSelectedActivity_.class));
        ListView list = (ListView) a.findViewById(R.id.contact_selected_activity_list_view);
        AppRule.await("the contacts", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        ((EditText) a.findViewById(R.id.edSearch)).setText("李");
        AppRule.await("the filter", () -> list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        assertTrue(a.isFinishing());
        assertEquals("13800000002", shadowOf(a).getResultIntent().getStringExtra("phone_num"));
        assertEquals("李四", shadowOf(a).getResultIntent().getStringExtra("display_name"));
    }

    /** The phone contact picker hides its tabs while searching and shows them again when the search ends. */
    @Test
    public void contactSearchEndsWithTheTabsShown() throws Exception {
        ContactSelectActivity a = AppRule.launch(ContactSelectActivity.class, new Intent(context, ContactSelectActivity.class));
        ContactFragment f = (ContactFragment) a.getSupportFragmentManager().getFragments().get(0);
        f.getKeyboardListener().onStateChanged(true);
        assertEquals(View.GONE, a.findViewById(R.id.tab_Group).getVisibility());
        f.getKeyboardListener().onStateChanged(false);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tab_Group).getVisibility());
    }
}
