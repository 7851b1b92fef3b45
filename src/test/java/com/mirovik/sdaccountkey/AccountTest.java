package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.mirovik.sdaccountkey.ui.account.consumeprotect.AccountConsumeProtectActivity;
import com.mirovik.sdaccountkey.ui.account.consumeprotect.AccountConsumeProtectGamesActivity;
import com.mirovik.sdaccountkey.ui.account.consumeprotect.ConsumeProtectGameListActivity;
import com.mirovik.sdaccountkey.ui.account.logindeviceprotect.EditDeviceNameActivity;
import com.mirovik.sdaccountkey.ui.account.logindeviceprotect.LoginDeviceProtectActivity;
import com.mirovik.sdaccountkey.ui.account.loginplaceprotect.LoginCityCountryListActivity;
import com.mirovik.sdaccountkey.ui.account.loginplaceprotect.LoginPlaceProtectActivity;
import com.mirovik.sdaccountkey.ui.account.loginplaceprotect.LoginProtectPlaceListActivity;
import com.mirovik.sdaccountkey.ui.account.manage.AccountGameListLockActivity;
import com.mirovik.sdaccountkey.ui.account.manage.AccountLockActivity;
import com.mirovik.sdaccountkey.ui.account.manage.AccountLockGamesActivity;
import com.mirovik.sdaccountkey.ui.account.manage.AccountLockedGameSwitchActivity;
import com.mirovik.bender.ipc.IpcV2;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.gguanjia.realNameVerify.RealNameVerifyFragment;
import com.mirovik.sdaccountkey.ui.gguanjia.realNameVerify.VerifyResultFragment;
import com.mirovik.sdaccountkey.ui.account.detail.AccountDetailActivity;
import com.mirovik.sdaccountkey.ui.account.inspect.AccountInspectActivity;
import com.mirovik.sdaccountkey.ui.changepwd.ChangePwd;
import com.mirovik.sdaccountkey.ui.account.third.AccountBindChangeActivity;
import com.mirovik.sdaccountkey.ui.account.third.AccountBindChangeSuccessActivity;
import com.mirovik.sdaccountkey.ui.account.third.AccountBindChangeVerifyActivity;
import com.mirovik.sdaccountkey.ui.account.third.AccountBindNameActivity;
import com.mirovik.sdaccountkey.ui.account.third.AccountManageSelectGameActivity;
import com.mirovik.sdaccountkey.ui.account.third.AccountOperateActivity;
import com.mirovik.sdaccountkey.ui.account.third.ThirdAccountBindActivity;
import com.mirovik.sdaccountkey.ui.account.third.UnbindAccountVerifyActivity;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.login.UpGoingSmsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

import com.quararex.mcommon.util.SystemInfo;

import replacement.server.AccountRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account-security jobs, each opened through GGuanJiaApi as the treasure page does, logged in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    AccountRoutes server;

    /** Logs in as StartTest's cached session does, then to the key manager, and takes the app-config. */
    @Before
    public void logIn() throws Exception {
        server = app.server.account;
        user = String.valueOf(3001 + users++);
        UserLoginResponse info = new UserLoginResponse();
        info.user_id = user;
        info.USERSESSID = app.server.openSession(user, "1390000" + user);
        Session.setUserInfo(info);
        Session.setIsSessionValid(true);
        GGuanJiaServerApi.setLoginInfo(null);
        LoginManager.doGGuanJiaLogin();
        AppRule.await("the key manager log-in", () -> GGuanJiaServerApi.getLoginInfo() != null);
        app.server.login.appConfig.put("accountLockPlugin", "1");
        app.server.login.appConfig.put("Plugin", "{\"gameLockPlugin\":\"1\",\"consumeProtectPlugin\":\"1\","
                + "\"loginPlaceProtect\":\"1\",\"deviceProtect\":\"1\"}");
        boolean[] done = {false};
        AppConfigManager.getInstance().initAppConfig(ok -> done[0] = ok);
        AppRule.await("the app-config", () -> done[0]);
    }

    @After
    public void close() {
        AppRule.closeAll();
        GGuanJiaServerApi.setLoginInfo(null);
    }

    /** Opens a job through GGuanJiaApi from a host page and returns the screen it started. */
    static <T extends Activity> T open(Consumer<Activity> how, Class<T> screen) throws Exception {
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        how.accept(host);
        return next(host, screen);
    }

    /** The screen the app started last (which must be of the class), opened as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        AppRule.await(screen.getSimpleName(), () -> AppRule.started(from) != null
                && screen.getName().equals(AppRule.started(from).getComponent().getClassName()));
        return AppRule.launch(screen, AppRule.started(from));
    }

    static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.findBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The row of a list that shows the text. */
    static View row(Activity a, int list, String text) throws Exception {
        return row((RecyclerView) a.findViewById(list), text);
    }

    static View row(RecyclerView rv, String text) throws Exception {
        View[] found = {null};
        AppRule.await("a row showing " + text, () -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (rv.isShown() && shows(rv.getChildAt(i), text)) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static boolean shows(View v, String text) {
        return find(v, text) != null;
    }

    /** The view (v or one inside it) that shows the text, or null. */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void accountLockListsTheAccountsAndLocksOne() throws Exception {
        AccountRoutes.Account a = server.bind(user, "sd1", "玩家一");
        a.balance = 120;
        server.bind(user, "sd2", "玩家二").locks[2] = 1;
        Activity page = open(GGuanJiaApi::accountSafe, AccountLockActivity.class);
        View row = row(page, R.id.recyclerView, "玩家一");
        assertTrue(shows(row, "120"));
        com.mirovik.sdaccountkey.databinding.ActivityAccountLockBinding b = binding(page);
        assertTrue(b.getViewModel().data.get(1).lockStatus.isBalanceLocked());

        ((ViewGroup) row).getChildAt(3).performClick();
        AppRule.await("the login lock", () -> a.locks[0] == 1 && b.getViewModel().data.get(0).lockStatus.isLoginLocked());
        assertEquals(0, a.locks[2]);
        assertEquals(R.drawable.icon_box_login_locked, Shadows.shadowOf(((ImageView) ((ViewGroup) row).getChildAt(3)).getDrawable()).getCreatedFromResId());
    }

    /** Locking the last open lock of the only account turns the safe-mode switch on. */
    @Test
    public void lockingTheLastOpenLockTurnsSafeModeOn() throws Exception {
        AccountRoutes.Account a = server.bind(user, "sd1", "玩家一");
        a.locks[2] = 1;
        Activity page = open(GGuanJiaApi::accountSafe, AccountLockActivity.class);
        View row = row(page, R.id.recyclerView, "玩家一");
        com.mirovik.sdaccountkey.databinding.ActivityAccountLockBinding b = binding(page);
        assertFalse(b.slipBtnSecuritySwitch.isChecked());
        ((ViewGroup) row).getChildAt(3).performClick();
        AppRule.await("safe mode on", () -> a.locks[0] == 1 && b.slipBtnSecuritySwitch.isChecked());
    }

    @Test
    public void lockingAnAccountThatGrantedAnAuthorizationAsksFirst() throws Exception {
        AccountRoutes.Account a = server.bind(user, "sd1", "玩家一");
        a.authorized = true;
        Activity page = open(GGuanJiaApi::accountSafe, AccountLockActivity.class);
        ((ViewGroup) row(page, R.id.recyclerView, "玩家一")).getChildAt(3).performClick();
        AppRule.await("the warning", () -> StartTest.dialog((FragmentActivity) page) != null);
        assertEquals(0, a.locks[0]);
        StartTest.dialog((FragmentActivity) page).getDialog().findViewById(R.id.btnLeft).performClick();
        AppRule.await("the login lock", () -> a.locks[0] == 1);
    }

    @Test
    public void gameLockSwitchesOneGameOfAnAccount() throws Exception {
        AccountRoutes.Account a = server.bind(user, "sd1", "玩家一");
        Activity list = open(GGuanJiaApi::gameLockProtection, AccountGameListLockActivity.class);
        row(list, R.id.recyclerView, "玩家一").findViewById(R.id.rlConsumeInfo).performClick();
        Activity games = next(list, AccountLockGamesActivity.class);
        row(games, R.id.recyclerView, "冒险岛").findViewById(R.id.rl_item).performClick();
        Activity options = next(games, AccountLockedGameSwitchActivity.class);
        row(options, R.id.recyclerView, "禁止登录").performClick();
        AppRule.await("the game lock", () -> "1".equals(a.gameLocks.get("2")));

        Activity again = AppRule.launch(AccountLockGamesActivity.class, games.getIntent());
        View row = row(again, R.id.recyclerView, "冒险岛");
        assertTrue(shows(row, "禁止登录"));
    }

    @Test
    public void spendingProtectionProtectsAGameOfAnAccount() throws Exception {
        AccountRoutes.Account a = server.bind(user, "sd1", "玩家一");
        Activity list = open(GGuanJiaApi::consumptionProtection, AccountConsumeProtectActivity.class);
        row(list, R.id.recyclerView, "玩家一").findViewById(R.id.rlConsumeInfo).performClick();
        Activity detail = next(list, ConsumeProtectGameListActivity.class);
        detail.findViewById(R.id.tvReSetting).performClick();
        Activity games = next(detail, AccountConsumeProtectGamesActivity.class);
        row(games, R.id.recyclerView, "传奇").findViewById(R.id.slipBtnProtectSwitch).performClick();
        AppRule.await("the protection", () -> a.consumeGames.contains("1"));

        Activity again = AppRule.launch(ConsumeProtectGameListActivity.class, detail.getIntent());
        row(again, R.id.recyclerView, "传奇");
        assertTrue(((CompoundButton) again.findViewById(R.id.slipBtnProtectSwitch)).isChecked());
    }

    @Test
    public void loginPlaceProtectionIsSwitchedOnAndACityPermitted() throws Exception {
        AccountRoutes.Account a = server.bind(user, "sd1", "玩家一");
        Activity list = open(GGuanJiaApi::loginPlaceProtection, LoginPlaceProtectActivity.class);
        row(list, R.id.recyclerView, "玩家一").findViewById(R.id.rlConsumeInfo).performClick();
        Activity page = next(list, LoginProtectPlaceListActivity.class);
        com.mirovik.sdaccountkey.databinding.ActivityAccountLoginProtectCityBinding b = binding(page);
        AppRule.await("the account's detail", () -> b.getViewModel().info != null);
        b.slipBtnProtectSwitch.performClick();
        AppRule.await("the protection", () -> a.cityProtect == 1 && b.slipBtnProtectSwitch.isChecked());
        b.tvReSetting.performClick();
        Activity cities = next(page, LoginCityCountryListActivity.class);
        row(cities, R.id.recyclerView, "北京").performClick();
        cities.findViewById(R.id.btnLoginProtectConfirm).performClick();
        AppRule.await("the permitted city", () -> a.cities.equals(List.of("110100")) && cities.isFinishing());
        row(AppRule.launch(LoginProtectPlaceListActivity.class, page.getIntent()), R.id.recyclerView, "北京");
    }

    /** A city ticked in the place list stays ticked after the list switches abroad and home again. */
    @Test
    public void aTickedCityStaysTickedAcrossThePlaceTabs() throws Exception {
        server.bind(user, "sd1", "玩家一");
        Activity cities = AppRule.launch(LoginCityCountryListActivity.class,
                new Intent(App.getInstance(), LoginCityCountryListActivity.class).putExtra("sndaId", "sd1"));
        row(cities, R.id.recyclerView, "北京").performClick();
        cities.findViewById(R.id.ibForeign).performClick();
        cities.findViewById(R.id.ibNative).performClick();
        com.mirovik.sdaccountkey.databinding.ActivityLoginCityCountryListBinding b = binding(cities);
        assertTrue(b.getViewModel().data.stream().anyMatch(c -> "北京".equals(c.getCityName()) && c.isInProtectList()));
    }

    @Test
    public void deviceProtectionListsTheDevicesSwitchesOffAndOnAndRenamesOne() throws Exception {
        AccountRoutes.Device pc = server.addDevice(user, "devA", "家里的电脑", "PC");
        server.addDevice(user, "devB", "旧手机", "MI 6").trust = 2;
        server.deviceProtect.add(user);
        Activity page = open(GGuanJiaApi::deviceProtection, LoginDeviceProtectActivity.class);
        row(page, R.id.recyclerView, "家里的电脑");
        row(page, R.id.recyclerView, "旧手机");
        CompoundButton protect = page.findViewById(R.id.slipBtnProtectSwitch);
        AppRule.await("the switch", protect::isChecked);
        protect.performClick();
        AppRule.await("protection off", () -> !server.deviceProtect.contains(user) && !protect.isChecked());
        protect.performClick();
        AppRule.await("the confirmation", () -> StartTest.dialog((FragmentActivity) page) != null);
        StartTest.dialog((FragmentActivity) page).getDialog().findViewById(R.id.btnLeft).performClick();
        AppRule.await("protection on", () -> server.deviceProtect.contains(user) && protect.isChecked());

        row(page, R.id.recyclerView, "家里的电脑").performClick();
        deviceMenu(page, R.id.btn_edit_device);
        Activity edit = next(page, EditDeviceNameActivity.class);
        ((EditText) edit.findViewById(R.id.etDeviceNameEdit)).setText("书房电脑");
        find(edit.findViewById(R.id.titleBar), "保存").performClick();
        AppRule.await("the new name", () -> "书房电脑".equals(pc.name) && edit.isFinishing());
    }

    @Test
    public void aLogInThatNeedsAnSmsCheckIsSentToItBeforeDeviceProtectionChanges() throws Exception {
        server.addDevice(user, "devA", "家里的电脑", "PC");
        server.deviceProtect.add(user);
        server.needSmsCheck.add(user);
        Activity page = open(GGuanJiaApi::deviceProtection, LoginDeviceProtectActivity.class);
        row(page, R.id.recyclerView, "家里的电脑");
        page.findViewById(R.id.slipBtnProtectSwitch).performClick();
        next(page, UpGoingSmsActivity.class);
        assertTrue(server.deviceProtect.contains(user));
    }

    @Test
    public void theSafeModeSwitchLocksAndUnlocksEveryAccount() throws Exception {
        AccountRoutes.Account a = server.bind(user, "sd1", "玩家一");
        AccountRoutes.Account b = server.bind(user, "sd2", "玩家二");
        b.locks[0] = 1;
        Activity page = open(GGuanJiaApi::accountSafe, AccountLockActivity.class);
        row(page, R.id.recyclerView, "玩家二");
        com.mirovik.sdaccountkey.databinding.ActivityAccountLockBinding binding = binding(page);
        assertTrue(!binding.slipBtnSecuritySwitch.isChecked());
        binding.slipBtnSecuritySwitch.performClick();
        AppRule.await("safe mode on", () -> a.locks[0] + a.locks[2] + b.locks[2] == 3 && binding.getViewModel().isAllLockValid());
        assertTrue(binding.slipBtnSecuritySwitch.isChecked());
        binding.slipBtnSecuritySwitch.performClick();
        AppRule.await("safe mode off", () -> a.locks[0] + a.locks[2] + b.locks[0] == 0 && !binding.getViewModel().isAllLockValid());
    }

    @Test
    public void aKeyTheServerNoLongerKnowsLogsInToTheKeyManagerAgain() throws Exception {
        String old = GGuanJiaServerApi.getLoginInfo().Key;
        server.keys.clear();
        server.bind(user, "sd1", "玩家一");
        open(GGuanJiaApi::accountSafe, AccountLockActivity.class);
        AppRule.await("a new key", () -> !old.equals(GGuanJiaServerApi.getLoginInfo().Key));
        assertTrue(server.keys.containsKey(GGuanJiaServerApi.getLoginInfo().Key));
    }

    @Test
    public void theDeviceInUseIsNeitherDeletedNorBlacklistedButAnotherIs() throws Exception {
        server.addDevice(user, new SystemInfo(App.getInstance()).getDeviceId(), "这台手机", "Pixel");
        AccountRoutes.Device pc = server.addDevice(user, "devA", "家里的电脑", "PC");
        server.deviceProtect.add(user);
        Activity page = open(GGuanJiaApi::deviceProtection, LoginDeviceProtectActivity.class);
        row(page, R.id.recyclerView, "这台手机").performClick();
        deviceMenu(page, R.id.btn_delete_device);
        assertEquals("当前设备不能删除", ShadowToast.getTextOfLatestToast());
        row(page, R.id.recyclerView, "这台手机").performClick();
        deviceMenu(page, R.id.btn_black_device_ac);
        assertEquals("当前设备不能加入黑名单", ShadowToast.getTextOfLatestToast());
        row(page, R.id.recyclerView, "家里的电脑").performClick();
        deviceMenu(page, R.id.btn_black_device_ac);
        com.mirovik.sdaccountkey.databinding.ActivityAccountLoginDeviceProtectBinding b = binding(page);
        AppRule.await("the blacklist", () -> pc.trust == 2 && "黑名单设备 1个".equals(b.getViewModel().getGroupTitle(1)));
        assertEquals(2, server.devices.get(user).size());
    }

    static void deviceMenu(Activity page, int button) throws Exception {
        AppRule.await("the device menu", () -> StartTest.dialog((FragmentActivity) page) != null);
        StartTest.dialog((FragmentActivity) page).getDialog().findViewById(button).performClick();
        AppRule.await("the menu closed", () -> StartTest.dialog((FragmentActivity) page) == null);
    }

    static boolean isStarted(Activity from, Class<?> type) {
        Intent i = AppRule.started(from);
        return i != null && i.getComponent().getClassName().equals(type.getName());
    }

    /** The first list on the screen. */
    static RecyclerView list(Activity a) {
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(List.of(a.findViewById(android.R.id.content)));
        while (!(todo.peek() instanceof RecyclerView)) {
            View v = todo.poll();
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                todo.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return (RecyclerView) todo.peek();
    }

    /** Hands the result the child screen set back to the screen that started it, as the system does. */
    static void result(Activity from, Intent request, Activity child) {
        Shadows.shadowOf(from).receiveResult(request, Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
    }

    /** Picks the game and the platform on the bind screen and logs in on the platform's page as login. */
    ThirdAccountBindActivity thirdLogin(String login) throws Exception {
        ThirdAccountBindActivity page = AppRule.launch(ThirdAccountBindActivity.class, null);
        // Until the init reply is handled the page only says it has no games, so the tap is repeated.
        View pickGame = (View) page.findViewById(R.id.rvThirdAccount).getParent();
        AppRule.await("the game picker", () -> AppRule.started(page) != null || !pickGame.performClick());
        Intent pick = AppRule.started(page);
        Activity games = next(page, AccountManageSelectGameActivity.class);
        find(row(list(games), "剑侠世界"), "剑侠世界").performClick();
        result(page, pick, games);
        row(page, R.id.rvThirdAccount, "WeGame").performClick();
        AppRule.await("the platform's page", () -> isStarted(page, WebViewActivity.class));
        Intent web = AppRule.started(page);
        String url = web.getStringExtra("Bundle_Url");
        String token = server.authorize(url.substring(url.indexOf("flowId=") + 7), login);
        Shadows.shadowOf(page).receiveResult(web, Activity.RESULT_OK, new Intent().putExtra("token", token));
        return page;
    }

    @Test
    public void aThirdPartyAccountIsBoundUnderTheNameTheUserGives() throws Exception {
        ThirdAccountBindActivity page = thirdLogin("wg_player");
        AppRule.await("the naming screen", () -> isStarted(page, AccountBindNameActivity.class));
        Intent request = AppRule.started(page);
        Activity name = next(page, AccountBindNameActivity.class);
        ((EditText) name.findViewById(R.id.etNickName)).setText("大号");
        name.findViewById(R.id.btnOk).performClick();
        AppRule.await("the bind", name::isFinishing);
        AccountRoutes.Account a = server.accounts.get(user).get(0);
        assertEquals("大号", a.displayName);
        assertEquals("wegame/wg_player", a.third);
        result(page, request, name);
        assertTrue(page.isFinishing());
    }

    @Test
    public void anAccountAnotherPhoneBoundMovesHereAfterTheSmsCodeSentToThatPhone() throws Exception {
        String other = "2999";
        app.server.openSession(other, "13712345678");
        server.bind(other, "sd77", "旧号").third = "wegame/wg_shared";
        ThirdAccountBindActivity page = thirdLogin("wg_shared");
        Activity confirm = next(page, AccountBindChangeActivity.class);
        assertTrue(((TextView) confirm.findViewById(R.id.tvTip)).getText().toString().contains("137****5678"));
        assertEquals("确认更换", ((TextView) confirm.findViewById(R.id.btnChangeBind)).getText().toString());
        assertEquals("取消", ((TextView) confirm.findViewById(R.id.btnCancel)).getText().toString());
        confirm.findViewById(R.id.btnChangeBind).performClick();
        Activity verify = next(confirm, AccountBindChangeVerifyActivity.class);
        verify.findViewById(R.id.tvSmsCode).performClick();
        AppRule.await("the code", () -> server.smsCodes.size() == 1 && !verify.findViewById(R.id.tvSmsCode).isEnabled());
        ((EditText) verify.findViewById(R.id.etSmsCode)).setText(server.smsCodes.values().iterator().next());
        verify.findViewById(R.id.btnNext).performClick();
        Activity done = next(verify, AccountBindChangeSuccessActivity.class);
        assertEquals("sd77", server.accounts.get(user).get(0).sndaId);
        assertTrue(server.accounts.get(other).isEmpty());
        done.findViewById(R.id.btnGoAccouts).performClick();
        AppRule.await("the bind screen closed", page::isFinishing);
    }

    @Test
    public void anAccountIsRenamedAndUnboundOnlyWithTheSmsCode() throws Exception {
        server.bind(user, "sd5", "玩家五");
        AccountOperateActivity rename = AppRule.launch(AccountOperateActivity.class, new Intent().putExtra("sndaId", "sd5"));
        rename.findViewById(R.id.tvSetNickName).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etNickName)).setText("主号");
        dialog.findViewById(R.id.tvOk).performClick();
        AppRule.await("the new name", () -> "主号".equals(server.account(user, "sd5").displayName) && rename.isFinishing());

        AccountOperateActivity page = AppRule.launch(AccountOperateActivity.class, new Intent().putExtra("sndaId", "sd5"));
        page.findViewById(R.id.tvUnbindAccount).performClick();
        Intent request = AppRule.started(page);
        Activity verify = next(page, UnbindAccountVerifyActivity.class);
        AppRule.await("the unbind flow", () -> !server.flows.isEmpty());
        verify.findViewById(R.id.tvSendSmd).performClick();
        AppRule.await("the code", () -> server.smsCodes.size() == 1);
        String code = server.smsCodes.values().iterator().next();
        ((EditText) verify.findViewById(R.id.etSmsCode)).setText(code.equals("000000") ? "000001" : "000000");
        verify.findViewById(R.id.btnUnbind).performClick();
        AppRule.await("the refusal", () -> ShadowToast.showedToast("验证码错误"));
        assertFalse(verify.isFinishing());
        ((EditText) verify.findViewById(R.id.etSmsCode)).setText(code);
        verify.findViewById(R.id.btnUnbind).performClick();
        AppRule.await("the unbind", verify::isFinishing);
        assertTrue(server.accounts.get(user).isEmpty());
        result(page, request, verify);
        assertEquals(AccountOperateActivity.REQUEST_CODE_UNBIND, Shadows.shadowOf(page).getResultIntent().getIntExtra("action", 0));
    }

    @Test
    public void theInspectionScoresEachAccountAndItsDetailChangesThePassword() throws Exception {
        AccountRoutes.Account a = server.bind(user, "sd1", "玩家一");
        a.password = "Old#pass1";
        a.locks[0] = 1;
        Activity inspect = AppRule.launch(AccountInspectActivity.class, null);
        com.mirovik.sdaccountkey.service.LoginServiceApi.autoLogin(inspect, null); // the session check of the app's start
        AppRule.await("the app's session check", com.mirovik.sdaccountkey.service.LoginServiceApi::isLogin);
        View row = row(inspect, R.id.recyclerView, "玩家一");
        assertTrue(shows(row, String.valueOf(AccountRoutes.score(a))));
        row.performClick();
        Activity detail = next(inspect, AccountDetailActivity.class);
        detail.findViewById(R.id.staticpwd_set_layout).performClick();
        Activity change = next(detail, ChangePwd.class);
        ((EditText) change.findViewById(R.id.et_origin)).setText("Old#pass1");
        for (String pwd : new String[]{"abcdef", "New#pass2"}) {
            ((EditText) change.findViewById(R.id.et_new)).setText(pwd);
            ((EditText) change.findViewById(R.id.et_new_confirm)).setText(pwd);
            find(change.findViewById(R.id.titleBar), "完成").performClick();
            if (pwd.equals("abcdef")) {
                AppRule.await("the tip", () -> StartTest.dialog((FragmentActivity) change) != null);
                assertTrue(shows(StartTest.dialog((FragmentActivity) change).getDialog().getWindow().getDecorView(), "密码不能为连续或重复的字母"));
                Thread.sleep(600); // the title bar takes no second click within 500 ms
            }
        }
        AppRule.await("the new password", () -> "New#pass2".equals(a.password));
    }

    @Test
    public void aSilencedAccountIsFreedByTheRealNameAndIdNumberItWasRegisteredWith() throws Exception {
        AccountRoutes.Account a = server.bind(user, "sd1", "玩家一");
        a.silenced = true;
        a.realName = "张三";
        a.idNum = "110105199003070017";
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        GGuanJiaApi.accountManage(host);
        IpcV2.init(host, false); // the key manager plug-in asks the host to free the account
        IpcV2.sendRequestToPlugin(host, 26, "sd1", null);
        GenericFragmentActivity page = next(host, GenericFragmentActivity.class);
        assertTrue(page.getCurrentFragment() instanceof RealNameVerifyFragment);
        View form = page.getCurrentFragment().getView();
        List<EditText> edits = new java.util.ArrayList<>();
        android.widget.Button submit = null;
        for (int i = 0; i < ((ViewGroup) form).getChildCount(); i++) {
            View v = ((ViewGroup) form).getChildAt(i);
            if (v instanceof EditText) {
                edits.add((EditText) v);
            } else if (v instanceof android.widget.Button) {
                submit = (android.widget.Button) v;
            }
        }
        edits.get(0).setText("张三");
        edits.get(1).setText("110105199003070018");
        submit.performClick();
        AppRule.await("the refusal", () -> ShadowToast.showedToast("身份证无效，不是合法的身份证号码。"));
        edits.get(1).setText("110105199003070017");
        submit.performClick();
        AppRule.await("the account freed", () -> !a.silenced && page.isFinishing());
        GenericFragmentActivity result = AppRule.launch(GenericFragmentActivity.class, AppRule.started(page));
        assertTrue(result.getCurrentFragment() instanceof VerifyResultFragment);
        assertTrue(shows(result.getCurrentFragment().getView(), "账号已解除限制"));
    }
}
