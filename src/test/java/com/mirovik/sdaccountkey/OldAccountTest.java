package com.mirovik.sdaccountkey;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mirovik.sdaccountkey.activity.accountManage.AccountCheckListener;
import com.mirovik.sdaccountkey.activity.accountManage.AccountCreateListener;
import com.mirovik.sdaccountkey.activity.accountManage.AccountInfoActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.AccountLockActivity_;
import com.mirovik.sdaccountkey.activity.consume.ConsumeProtectGameListActivity_;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.activity.loginCity.LoginCityCountryListActivity_;
import com.mirovik.sdaccountkey.activity.loginCity.LoginCityProtectDetailedActivity_;
import com.mirovik.sdaccountkey.activity.loginLog.LoginLogDetailActivity_;
import com.mirovik.sdaccountkey.activity.loginLog.LoginLogAttackTrackActivity_;
import com.mirovik.sdaccountkey.activity.loginLog.LoginLogAttackTrackIntentBuilder;
import com.mirovik.sdaccountkey.activity.loginLog.EmergencyHandlingActivity_;
import com.mirovik.sdaccountkey.activity.loginLog.LoginLogSelectCountryActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.TXZSetStaticKeyActivity_;
import com.mirovik.sdaccountkey.activity.loginLog.LoginLogFragment;
import com.mirovik.sdaccountkey.activity.deviceProtect.DeviceInfo;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.model.consume.AccountEntry;
import com.mirovik.sdaccountkey.business.model.consume.GameEntry;
import com.mirovik.sdaccountkey.business.net.request.consume.ConsumeProtectService;
import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.core.model.country.CityItem;
import com.mirovik.sdaccountkey.core.service.api.CountryApi;
import com.mirovik.sdaccountkey.core.service.api.LoginLogApi;
import com.mirovik.sdaccountkey.logic.net.account.AccountApi2;
import com.mirovik.sdaccountkey.logic.presenter.create.AccountCreatePresenter;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.prefs.device.devicedata.devicecore.DeviceService;
import com.quararex.whq.android.util.DeviceUtil;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.PwdLoginCallBack;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import replacement.server.AccountRoutes;
import replacement.server.OldAcctRoutes;
import replacement.server.OldRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older (plug-in) version's log-in log, protection and account jobs, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class OldAccountTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static final String USER = "6101";
    Context context;
    OldAcctRoutes log;

    @Before
    public void login() {
        context = RuntimeEnvironment.getApplication();
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = USER;
        user.USERSESSID = app.server.openSession(USER, "13912340001");
        Session.setUserInfo(user);
        app.server.account.accounts.remove(USER);
        log = OldAcctRoutes.of(app.server);
        log.records.remove(USER);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    private List<LoginLogEntry> page(LoginLogApi api, String lastTime) throws Exception {
        AtomicReference<List> list = new AtomicReference<>();
        api.requestLoginLogs(lastTime, 2, (c, m, l) -> list.set(l));
        AppRule.await("the log page", () -> list.get() != null);
        return list.get();
    }

    /** The log comes newest first, a page at a time; a place not permitted to the account is abnormal. */
    @Test
    public void logPagesNewestFirstAndMarksUnpermittedPlaces() throws Exception {
        app.server.account.bind(USER, "s1", "alpha").cities.add("310100");
        log.record(USER, "s1", "传奇", "1.1.1.1", "310100", 1000);
        log.record(USER, "s1", "传奇", "2.2.2.2", "110100", 2000);
        log.record(USER, "s1", "冒险岛", "3.3.3.3", "JP", 3000);
        LoginLogApi api = new LoginLogApi(context);
        List<LoginLogEntry> first = page(api, "");
        assertEquals(2, first.size());
        assertEquals("日本", first.get(0).getLocation());
        assertTrue(first.get(1).isAbnormal());
        List<LoginLogEntry> next = page(api, String.valueOf(first.get(1).getLoginTime()));
        assertEquals(1, next.size());
        assertEquals("上海", next.get(0).getLocation());
        assertFalse(next.get(0).isAbnormal());
    }

    /** "It's me" permits the place; correcting a place moves the logins from that IP and names the new place. */
    @Test
    public void confirmingAndCorrectingHandleTheLogins() throws Exception {
        app.server.account.bind(USER, "s1", "alpha");
        log.record(USER, "s1", "传奇", "2.2.2.2", "110100", 2000);
        log.record(USER, "s1", "传奇", "3.3.3.3", "JP", 3000);
        CountryApi places = new CountryApi(context);
        AtomicReference<Integer> done = new AtomicReference<>();
        places.addAllowedLocation("s1", "110100", (c, m) -> done.set(c));
        AppRule.await("the confirmation", () -> done.get() != null);
        assertEquals(0, (int) done.get());
        AtomicReference<JSONObject> corrected = new AtomicReference<>();
        places.correctLocation("s1", "3.3.3.3", "440100", (c, m, j) -> corrected.set(j));
        AppRule.await("the correction", () -> corrected.get() != null);
        assertEquals("广州", corrected.get().optString("location"));
        List<LoginLogEntry> entries = page(new LoginLogApi(context), "");
        assertEquals(1, entries.get(0).getHandleStatus());
        assertEquals("广州", entries.get(0).getLocation());
        assertEquals(2, entries.get(1).getHandleStatus());
        assertFalse(entries.get(1).isAbnormal());
    }

    /** An account is under spending protection while at least one game may spend its coupons. */
    @Test
    public void spendingProtectionFollowsAllowedGames() throws Exception {
        app.server.account.bind(USER, "s1", "alpha");
        ConsumeProtectService service = new ConsumeProtectService(context);
        AtomicReference<Integer> opened = new AtomicReference<>();
        service.openGame("s1", "2", (c, m, j) -> opened.set(c));
        AppRule.await("the game switch", () -> opened.get() != null);
        AtomicReference<List> games = new AtomicReference<>();
        service.queryProtectInfo("s1", (c, m, l) -> games.set(l));
        AppRule.await("the games", () -> games.get() != null);
        for (Object o : games.get()) {
            assertEquals("2".equals(((GameEntry) o).getGameId()) ? 1 : 0, ((GameEntry) o).getStatus());
        }
        AtomicReference<List> accounts = new AtomicReference<>();
        service.loadAccountList((c, m, l) -> accounts.set(l));
        AppRule.await("the accounts", () -> accounts.get() != null);
        assertEquals(1, ((AccountEntry) accounts.get().get(0)).getStatus());
        opened.set(null);
        service.closeGame("s1", "2", (c, m, j) -> opened.set(c));
        AppRule.await("the game switch", () -> opened.get() != null);
        accounts.set(null);
        service.loadAccountList((c, m, l) -> accounts.set(l));
        AppRule.await("the accounts", () -> accounts.get() != null);
        assertEquals(0, ((AccountEntry) accounts.get().get(0)).getStatus());
    }

    /** Permitted places replace the old ones; an unknown place is refused and changes nothing. */
    @Test
    public void permittedPlacesAreReplacedOnlyByKnownPlaces() throws Exception {
        app.server.account.bind(USER, "s1", "alpha").cities.add("310100");
        CountryApi places = new CountryApi(context);
        AtomicReference<Integer> code = new AtomicReference<>();
        places.updatePermitCities("s1", "110100,XX", (c, m) -> code.set(c));
        AppRule.await("the refusal", () -> code.get() != null);
        assertTrue(code.get() != 0);
        code.set(null);
        places.updateProtectState("s1", 1, 0, (c, m) -> code.set(c));
        AppRule.await("the switch", () -> code.get() != null);
        code.set(null);
        places.updatePermitCities("s1", "110100,JP", (c, m) -> code.set(c));
        AppRule.await("the places", () -> code.get() != null);
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        places.queryLoginCity("s1", (c, m, j) -> reply.set(j));
        AppRule.await("the protection", () -> reply.get() != null);
        assertEquals(1, reply.get().optInt("loginCityProtectStatus"));
        for (CityItem city : CountryApi.cities(reply.get())) {
            assertEquals(city.getCode().equals("110100") || city.getCode().equals("JP") ? 1 : 0, city.getState());
        }
    }

    /** The place protection's places row opens the account's place list, filled with the server's places. */
    @Test
    public void thePlaceListShowsTheServersPlaces() throws Exception {
        app.server.account.bind(USER, "s5", "epsilon");
        Intent open = new Intent(context, LoginCityProtectDetailedActivity_.class) // as the protection's account row
                .putExtra("status", 1).putExtra("name", "epsilon").putExtra("sndaId", "s5");
        LoginCityProtectDetailedActivity_ detail = AppRule.launch(LoginCityProtectDetailedActivity_.class, open);
        detail.findViewById(R.id.tv_area_detail).performClick();
        LoginCityCountryListActivity_ places = AppRule.launch(LoginCityCountryListActivity_.class, AppRule.started(detail));
        ListView list = (ListView) places.findViewById(R.id.txz_select_country_activity_list_view);
        AppRule.await("the server's cities", () -> app.server.account.cities.values().stream().allMatch(rows(list)::contains));
        assertEquals("epsilon", ((android.widget.TextView) places.findViewById(R.id.title_view)).getText().toString());
    }

    /** The place list's tabs switch it: abroad (the server has no place there), then home again. */
    @Test
    public void thePlaceTabsSwitchTheList() throws Exception {
        app.server.account.bind(USER, "s5", "epsilon");
        Intent open = new Intent(context, LoginCityProtectDetailedActivity_.class)
                .putExtra("status", 1).putExtra("name", "epsilon").putExtra("sndaId", "s5");
        LoginCityProtectDetailedActivity_ detail = AppRule.launch(LoginCityProtectDetailedActivity_.class, open);
        detail.findViewById(R.id.tv_area_detail).performClick();
        LoginCityCountryListActivity_ places = AppRule.launch(LoginCityCountryListActivity_.class, AppRule.started(detail));
        ListView list = (ListView) places.findViewById(R.id.txz_select_country_activity_list_view);
        AppRule.await("the server's cities", () -> rows(list).contains("北京"));
        places.findViewById(2131493329).performClick(); // the tab of the places abroad
        AppRule.await("no place abroad", () -> !rows(list).contains("北京"));
        places.findViewById(2131493328).performClick(); // the tab of the places at home
        AppRule.await("the cities again", () -> rows(list).contains("北京"));
    }

    static String rows(ListView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            b.append(CircleTest.texts(list.getAdapter().getView(i, null, list)));
        }
        return b.toString();
    }

    /** A new account needs a free name, and the picture code when the server asks for one. */
    @Test
    public void creatingAnAccountNeedsAFreeNameAndTheCode() throws Exception {
        AccountCreatePresenter presenter = new AccountCreatePresenter(context);
        AtomicReference<String> outcome = new AtomicReference<>();
        AccountCreateListener create = new AccountCreateListener() {
            public void onCreateAccountBegin() {
            }

            public void onCreateAccountSuccess(String returnCode, String message) {
                outcome.set("created");
            }

            public void onCreateAccountRetry(String message) {
                outcome.set("retry");
            }

            public void onCreateAccountFailed(String returnCode, String message) {
                outcome.set("failed " + returnCode);
            }
        };
        String name = "newpass" + System.nanoTime() % 100000;
        log.captchaRequired = true;
        presenter.createAccount(create, name, "abc123456", "no-token", "0000");
        AppRule.await("the refusal", () -> outcome.get() != null);
        assertEquals("failed " + OldAcctRoutes.CODE_WRONG, outcome.get());
        log.captchaRequired = false;
        outcome.set(null);
        presenter.createAccount(create, name, "abc123456", "", "");
        AppRule.await("the creation", () -> outcome.get() != null);
        assertEquals("created", outcome.get());
        outcome.set(null);
        presenter.checkAccount(new AccountCheckListener() {
            public void onCheckAccountBegin() {
            }

            public void onCheckAccountSuccess(String message) {
                outcome.set("free");
            }

            public void onCheckAccountRetry(String message) {
                outcome.set("retry");
            }

            public void onCheckAccountFailed(String message) {
                outcome.set("taken");
            }
        }, name);
        AppRule.await("the name check", () -> outcome.get() != null);
        assertEquals("taken", outcome.get());
    }

    /** The attack track screen lists only the stopped logins, a day at a time, newest day first. */
    @Test
    public void attackTrackListsOnlyStoppedLogins() throws Exception {
        app.server.account.bind(USER, "s1", "alpha");
        log.record(USER, "s1", "传奇", "1.1.1.1", "310100", 86400000L * 3);
        log.record(USER, "s1", "传奇", "2.2.2.2", "JP", 86400000L * 3 + 1000).resultCode = -10386010;
        log.record(USER, "s1", "传奇", "3.3.3.3", "KR", 86400000L * 5).resultCode = -10386009;
        android.app.Activity host = AppRule.launch(android.app.Activity.class, null);
        new LoginLogAttackTrackIntentBuilder(host).start();
        LoginLogAttackTrackActivity_ a = AppRule.launch(LoginLogAttackTrackActivity_.class, Shadows.shadowOf(host).getNextStartedActivity());
        android.widget.ExpandableListView list = (android.widget.ExpandableListView) a.findViewById(R.id.lv_attack_list);
        AppRule.await("the attacks", () -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("3.3.3.3", ((LoginLogEntry) list.getExpandableListAdapter().getChild(0, 0)).getIp());
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(1));
    }

    /** Turning device protection on makes this device a trusted one; a blacklisted device stays out. */
    @Test
    public void protectionTrustsThisDevice() throws Exception {
        app.server.account.devices.remove(USER);
        app.server.account.addDevice(USER, "other", "平板", "pad").trust = 2;
        DeviceService service = new DeviceService(context);
        AtomicReference<Integer> code = new AtomicReference<>();
        service.switchProtect(true, 1, (c, m, j) -> code.set(c));
        AppRule.await("the switch", () -> code.get() != null);
        assertEquals(0, (int) code.get());
        assertTrue(app.server.account.deviceProtect.contains(USER));
        AtomicReference<List> devices = new AtomicReference<>();
        service.queryDevices((c, m, l) -> devices.set(l));
        AppRule.await("the devices", () -> devices.get() != null);
        assertEquals(2, devices.get().size());
        for (Object o : devices.get()) {
            DeviceInfo d = (DeviceInfo) o;
            assertEquals(d.getDeviceId().equals(DeviceUtil.getDeviceId(context)) ? 1 : 2, d.getType());
        }
    }

    /** Creates a pass account through the create screen's presenter and logs in with its password; its session. */
    private String passSession(String name) throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        new AccountCreatePresenter(context).createAccount(new AccountCreateListener() {
            public void onCreateAccountBegin() {
            }

            public void onCreateAccountSuccess(String returnCode, String message) {
                outcome.set("created");
            }

            public void onCreateAccountRetry(String message) {
                outcome.set(message);
            }

            public void onCreateAccountFailed(String returnCode, String message) {
                outcome.set(message);
            }
        }, name, "abc123456", "", "");
        AppRule.await("the creation", () -> outcome.get() != null);
        OpenAPI.init(context);
        AtomicReference<String> sid = new AtomicReference<>();
        OpenAPI.pwdLogin(new PwdLoginCallBack() {
            public void callBack(int code, String message, String session) {
                sid.set(code == 0 ? session : "failed " + code);
            }

            public void eKeyCallBack(int code, String message, String guid, String ekey) {
            }

            public void verifyCodeCallBack(int code, String message, String guid, String captchaUrl) {
            }

            public void eCardCallBack(int code, String message, String guid, String[] ecard) {
            }
        }, name, "abc123456", false, false, context, null);
        AppRule.await("the password login", () -> sid.get() != null);
        return sid.get();
    }

    private int bind(String sid) throws Exception {
        AtomicReference<Integer> code = new AtomicReference<>();
        new AccountApi2(context).bindAccount(sid, null, (c, m, j) -> code.set(c));
        AppRule.await("the bind", () -> code.get() != null);
        return code.get();
    }

    /** A pass account's password login gives the session that binds it to the user, once; at most 20 are bound. */
    @Test
    public void passwordLoginBindsTheAccountOnceUpToTheLimit() throws Exception {
        String name = "bindme" + System.nanoTime() % 100000;
        String sid = passSession(name);
        assertEquals(0, bind(sid));
        assertEquals(name, app.server.account.accounts.get(USER).get(0).displayName);
        assertEquals(AccountRoutes.ACCOUNT_BOUND, bind(sid));
        for (int i = 1; i < OldAcctRoutes.BIND_LIMIT; i++) {
            app.server.account.bind(USER, "x" + i, "x" + i);
        }
        assertEquals(OldAcctRoutes.BIND_LIMITED, bind(passSession(name + "b")));
    }

    /** The account-lock screen (as the security-services page opens it): a tap on an account locks it. */
    @Test
    public void lockScreenLocksTheTappedAccount() throws Exception {
        app.server.account.bind(USER, "s1", "alpha");
        AccountLockActivity_ a = AppRule.launch(AccountLockActivity_.class, new Intent(context, AccountLockActivity_.class));
        android.widget.ListView list = (android.widget.ListView) a.findViewById(R.id.account_lv);
        AppRule.await("the list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        row.performClick();
        AppRule.await("the lock", () -> app.server.account.account(USER, "s1").locks[0] == 1);
        assertEquals(1, app.server.account.account(USER, "s1").locks[2]);
    }

    /** The log-in detail: "it's me" permits the place and the screen shows the login as the user's own. */
    @Test
    public void detailConfirmsTheOwnLogin() throws Exception {
        app.server.account.bind(USER, "s1", "alpha");
        log.record(USER, "s1", "传奇", "2.2.2.2", "110100", 2000);
        LoginLogDetailActivity_ d = detail();
        d.findViewById(R.id.bt_confirm).performClick();
        AppRule.await("the confirmation", () -> app.server.account.account(USER, "s1").cities.contains("110100"));
        AppRule.await("the status", () -> ((android.widget.TextView) d.findViewById(R.id.tv_status)).getText().toString().endsWith("（已确认为本人登录）"));
    }

    /** The account detail (as the accounts list opens it): tapping the static-password row turns that lock on. */
    @Test
    public void detailTurnsTheStaticPasswordLockOn() throws Exception {
        app.server.account.bind(USER, "s1", "alpha");
        AtomicReference<List> accounts = new AtomicReference<>();
        new AccountBindPresenter(context).queryAccounts((c, m, l) -> accounts.set(l));
        AppRule.await("the accounts", () -> accounts.get() != null);
        AccountInfo info = (AccountInfo) accounts.get().get(0);
        AccountInfoActivity_ a = AppRule.launch(AccountInfoActivity_.class,
                new Intent(context, AccountInfoActivity_.class).putExtra("recordInfo", info));
        a.findViewById(R.id.staticPasswordRow).performClick();
        AppRule.await("the lock", () -> app.server.account.account(USER, "s1").locks[1] == 1);
    }

    /** The spending-protection game list: tapping a game lets it spend the account's coupons. */
    @Test
    public void gameListAllowsTheTappedGame() throws Exception {
        app.server.account.bind(USER, "s1", "alpha");
        ConsumeProtectGameListActivity_ a = AppRule.launch(ConsumeProtectGameListActivity_.class,
                new Intent(context, ConsumeProtectGameListActivity_.class).putExtra("sndaId", "s1").putExtra("account", "alpha"));
        android.widget.ListView list = (android.widget.ListView) a.findViewById(R.id.gameList);
        AppRule.await("the games", () -> list.getAdapter() != null && list.getAdapter().getCount() == app.server.account.games.size());
        View row = list.getAdapter().getView(0, null, list);
        list.performItemClick(row, 0, 0);
        String game = app.server.account.games.keySet().iterator().next();
        AppRule.await("the allowed game", () -> app.server.account.account(USER, "s1").consumeGames.contains(game));
    }

    /** The detail of the newest log-in, as the log list opens it (the list holds the server's first page). */
    private LoginLogDetailActivity_ detail() throws Exception {
        LoginLogFragment.loginLogs.clear();
        LoginLogFragment.loginLogs.addAll(page(new LoginLogApi(context), ""));
        return AppRule.launch(LoginLogDetailActivity_.class, new Intent(context, LoginLogDetailActivity_.class).putExtra("dataIndex", 0));
    }

    /** "Not me": the emergency screen locks the account's coupons and sets a new static password (too simple refused). */
    @Test
    public void notMeLocksCouponsAndSetsTheStaticPassword() throws Exception {
        app.server.account.bind(USER, "s1", "alpha");
        log.record(USER, "s1", "传奇", "3.3.3.3", "JP", 3000);
        LoginLogDetailActivity_ d = detail();
        d.findViewById(R.id.bt_notme).performClick();
        EmergencyHandlingActivity_ e = AppRule.launch(EmergencyHandlingActivity_.class, Shadows.shadowOf(d).getNextStartedActivity());
        AppRule.await("the lock state", () -> e.findViewById(R.id.btn_unlock).getVisibility() == View.VISIBLE);
        e.findViewById(R.id.btn_unlock).performClick();
        AppRule.await("the coupon lock", () -> app.server.account.account(USER, "s1").locks[2] == 1
                && e.findViewById(R.id.btn_unlock).getVisibility() == View.GONE);
        e.findViewById(R.id.rl_pwd).performClick();
        TXZSetStaticKeyActivity_ k = AppRule.launch(TXZSetStaticKeyActivity_.class, Shadows.shadowOf(e).getNextStartedActivity());
        for (String pwd : new String[]{"123456", "pass7788"}) {
            ((EditText) k.findViewById(R.id.set_static_key)).setText(pwd);
            ((EditText) k.findViewById(R.id.confirm_key)).setText(pwd);
            k.findViewById(R.id.multi_title_btn_tv).performClick();
        }
        AppRule.await("the static password", k::isFinishing);
        assertEquals("pass7788", OldRoutes.of(app.server).staticKeys.get(USER));
    }

    /** "Not me" with a wrong place: the place picked in the country list corrects the login's place. */
    @Test
    public void countryPickerCorrectsThePlace() throws Exception {
        app.server.account.bind(USER, "s1", "alpha");
        log.record(USER, "s1", "传奇", "3.3.3.3", "JP", 3000).resultCode = -10386008;
        LoginLogDetailActivity_ d = detail();
        d.findViewById(R.id.bt_select_location).performClick();
        Intent pick = Shadows.shadowOf(d).getNextStartedActivity();
        LoginLogSelectCountryActivity_ c = AppRule.launch(LoginLogSelectCountryActivity_.class, pick);
        android.widget.ListView list = (android.widget.ListView) c.findViewById(2131493086);
        AppRule.await("the places", () -> list.getAdapter() != null && list.getAdapter().getCount() == app.server.account.cities.size());
        c.findViewById(2131493329).performClick(); // the tab of the places abroad
        assertEquals(log.abroad.size(), list.getAdapter().getCount());
        int row = 0;
        while (!"KR".equals(((CityItem) list.getAdapter().getItem(row)).getCode())) row++;
        list.performItemClick(null, row, row);
        Shadows.shadowOf(d).receiveResult(pick, Shadows.shadowOf(c).getResultCode(), Shadows.shadowOf(c).getResultIntent());
        AppRule.await("the corrected place", () -> ((android.widget.TextView) d.findViewById(R.id.tv_status)).getText().toString().startsWith("韩国"));
        assertEquals("KR", log.records.get(USER).get(0).locationCode);
    }

    /** The main screen's log-ins tab, log-in log page: it lists the server's log-ins; tapping one opens its detail. */
    @Test
    public void mainScreenLogPageListsTheLoginsAndOpensOne() throws Exception {
        app.server.account.bind(USER, "s1", "alpha");
        log.record(USER, "s1", "传奇", "2.2.2.2", "110100", 2000);
        log.record(USER, "s1", "冒险岛", "3.3.3.3", "JP", 3000);
        // a device's connected network has a type name (Robolectric's default has none, which the page takes for offline)
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        LoginLogFragment.loginLogs.clear();
        TXZMainActivity_ home = AppRule.launch(TXZMainActivity_.class, new Intent(context, TXZMainActivity_.class));
        AppRule.await("the page's first load", () -> LoginLogFragment.loginLogs.size() == 2);
        home.findViewById(2131493788).performClick(); // the log-ins tab
        home.findViewById(2131493889).performClick(); // its log-in log page
        android.widget.ListView list = (android.widget.ListView) home.findViewById(2131493783).findViewById(2131492914);
        AppRule.await("the logins", () -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        int row = list.getHeaderViewsCount() + 1;
        assertEquals("2.2.2.2", ((LoginLogEntry) list.getAdapter().getItem(row)).getIp());
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        LoginLogDetailActivity_ d = AppRule.launch(LoginLogDetailActivity_.class, Shadows.shadowOf(home).getNextStartedActivity());
        assertEquals("2.2.2.2", ((android.widget.TextView) d.findViewById(R.id.tv_ip)).getText().toString());
    }
}
