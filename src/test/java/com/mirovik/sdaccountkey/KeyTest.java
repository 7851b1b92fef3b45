package com.mirovik.sdaccountkey;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.dynamickey.DynamicPassword;
import com.mirovik.sdaccountkey.business.treasure.TreasureViewModel;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.treasure.TreasureFragment;
import com.mirovik.sdaccountkey.ui.welcome.WelcomeActivity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.databinding.ActivityKickoffGameBinding;
import com.mirovik.sdaccountkey.databinding.FragmentThirdPasswordBinding;

import com.mirovik.sdaccountkey.service.AkWidgetProvider;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.ui.welcome.WidgetStubActivity_;
import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.gguanjia.GameKickOffActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;


import replacement.server.AccountRoutes;
import replacement.server.KeyRoutes;
import replacement.server.LoginRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The one-time password of the key manager: the toolbox tab and the home-screen widget, logged in as one user. */
@RunWith(RobolectricTestRunner.class)
public class KeyTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static final String USER = "4001";
    KeyRoutes server = app.server.key;

    @After
    public void close() throws Exception {
        AppRule.settle();
        AppRule.closeAll();
    }

    /** Starts from a cached session, as the start does, and waits for the toolbox tab to show a code. */
    static View toolbox() throws Exception {
        return toolbox(USER);
    }

    static View toolbox(String userId) throws Exception {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = userId;
        user.USERSESSID = app.server.openSession(userId, "13912345678");
        Session.setUserInfo(user);
        Session.setCachLoginUserInfo(new CachLoginUserInfo());
        GGuanJiaServerApi.setLoginInfo(null);
        WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
        AppRule.await("the home screen", () -> AppRule.started(welcome) != null);
        MainActivity main = AppRule.launch(MainActivity.class, AppRule.started(welcome));
        AppRule.await("the toolbox tab", () -> main.getSupportFragmentManager().findFragmentByTag("treasureFragment") != null);
        TreasureFragment tab = (TreasureFragment) main.getSupportFragmentManager().findFragmentByTag("treasureFragment");
        AppRule.await("the tab's model", () -> tab.getInfo() != null);
        tab.getInfo().doGGuanjiaLogin();
        AppRule.await("a code", () -> code(tab.getInfo()) != null);
        return tab.getView();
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

    static String code(TreasureViewModel info) {
        String shown = info.getDynamicalPassword();
        return shown == null || "------".equals(shown) ? null : shown;
    }

    @Test
    public void theToolboxShowsTheCodeTheServerAcceptsForTheSeedItHandedOut() throws Exception {
        View tab = toolbox();
        String code = DynamicPassword.getCurrentPassword();
        assertTrue(code, code.matches("[A-HJ-NP-Z]{6}"));
        assertNotNull(find(tab, code));
        assertTrue(server.accepts(USER, code));
    }

    @Test
    public void afterALogOutTheNextUserLoggingInGetsACodeOfHisOwnSeed() throws Exception {
        toolbox();
        // The tab asks for the seed once per key log-in; every answer lands before the log-out, as a user's would.
        AppRule.settle();
        Context ctx = RuntimeEnvironment.getApplication();
        LoginServiceApi.logout(ctx, null);
        AppRule.await("the log-out", () -> Session.getUserInfo().user_id == null && GGuanJiaServerApi.getLoginInfo().Key == null);
        AppRule.closeAll();
        app.server.login.codes.put("13700001111", new LoginRoutes.Code("123456", 1, Long.MAX_VALUE));
        LoginServiceApi.doDaoyuValidateSmsCodeLogin(ctx, new Object(), "13700001111", "123456", null);
        AppRule.await("the log-in", () -> "13700001111".equals(Session.getUserInfo().phone));
        MainActivity main = AppRule.launch(MainActivity.class, null);
        String next = Session.getUserInfo().user_id;
        AppRule.await("the next user's code", () -> {
            TreasureFragment tab = (TreasureFragment) main.getSupportFragmentManager().findFragmentByTag("treasureFragment");
            return tab != null && tab.getInfo() != null && code(tab.getInfo()) != null && server.accepts(next, code(tab.getInfo()));
        });
    }

    @Test
    public void theCodeAndItsRemainingTimeFollowTheServerClockNotThePhones() throws Exception {
        View tab = toolbox();
        server.clockOffset += 3617;
        String before = DynamicPassword.getCurrentPassword();
        find(tab, before).performClick();
        AppRule.await("the code for the server's clock", () -> server.accepts(USER, DynamicPassword.getCurrentPassword()));
        assertNotNull(find(tab, DynamicPassword.getCurrentPassword()));
        long remain = 30000 - (System.currentTimeMillis() + server.clockOffset * 1000) % 30000;
        long shown = DynamicPassword.getDynamicPwdRemainTime() * 100L;
        assertTrue(shown + " vs " + remain, Math.floorMod(shown - remain, 30000) <= 1100);
    }

    @Test
    public void theThirdPartyPasswordPageShowsThePasswordTheServerIssuedAndTheAccounts() throws Exception {
        server.thirdAccounts.put(USER, Map.of("九游", List.of("jy_player")));
        keyManager();
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        GGuanJiaApi.thirdPassword(host);
        FragmentActivity page = AppRule.launch(GenericFragmentActivity.class, AppRule.started(host));
        View root = page.findViewById(android.R.id.content);
        AppRule.await("the issued password", () -> server.thirdPasswords.containsKey(USER)
                && find(root, server.thirdPasswords.get(USER)) != null);
        FragmentThirdPasswordBinding b = DataBindingUtil.findBinding(((ViewGroup) root).getChildAt(0));
        AppRule.await("the accounts", () -> b.getViewModel().getThirdChannelList().size() == 1);
        assertEquals("jy_player", b.getViewModel().getThirdChannelList().get(0).thirdAccountList.get(0).getAccountAlias());
    }

    /** Logs in to the key manager as the app does once its session is there. */
    static void keyManager() throws Exception {
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = USER;
        user.USERSESSID = app.server.openSession(USER, "13912345678");
        Session.setUserInfo(user);
        GGuanJiaServerApi.setLoginInfo(null);
        LoginManager.doGGuanJiaLogin();
        AppRule.await("the key manager log-in", () -> GGuanJiaServerApi.getLoginInfo() != null);
    }

    /** Opens the kick page as the push about a game log-in of account sd9 does, and clicks to kick. */
    static GameKickOffActivity kick() throws Exception {
        Bundle msg = new Bundle();
        msg.putString("msgstr", "{\"gameId\":1,\"areaId\":2,\"serverId\":3,\"kickoff\":1,\"sndaId\":\"sd9\",\"msg\":\"异地登录\"}");
        msg.putInt("msgtype", 1);
        GameKickOffActivity page = AppRule.launch(GameKickOffActivity.class, new Intent().putExtra("msggame", msg));
        find(page.findViewById(android.R.id.content), "踢下线").performClick();
        return page;
    }

    @Test
    public void aGameSessionIsKickedOfflineAndTheAccountLocked() throws Exception {
        keyManager();
        AccountRoutes.Account a = app.server.account.bind(USER, "sd9", "玩家九");
        server.gameSessions.computeIfAbsent(USER, u -> ConcurrentHashMap.newKeySet()).add("sd9/1/2/3");
        GameKickOffActivity page = kick();
        AppRule.await("the kick", () -> find(page.findViewById(android.R.id.content), "踢人成功") != null);
        assertTrue(server.gameSessions.get(USER).isEmpty());
        AppRule.await("the locks", () -> a.locks[0] == 1 && a.locks[2] == 1);
    }

    @Test
    public void kickingASessionThatIsNotOnlineShowsTheServersReasonAtOnce() throws Exception {
        keyManager();
        server.gameSessions.remove(USER); // a user with no game sessions at all
        app.server.account.bind(USER, "sd9", "玩家九");
        GameKickOffActivity page = kick();
        ActivityKickoffGameBinding b = DataBindingUtil.findBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        AppRule.await("the reason", () -> String.valueOf(b.getItem().msgContent.get()).startsWith("账号不在游戏中"));
        assertTrue(!b.getItem().kicking.get());
    }

    @Test
    public void theHomeScreenWidgetShowsTheCodeAndItsTapOpensTheToolbox() throws Exception {
        toolbox();
        Context ctx = RuntimeEnvironment.getApplication();

        org.robolectric.Robolectric.buildService(com.mirovik.sdaccountkey.service.MainService.class).create();
        com.mirovik.bender.ipc.IpcV2.init(ctx, false); // the plug-in reports its connection to the key server
        com.mirovik.bender.ipc.IpcV2.sendRequestToPlugin(ctx, com.mirovik.sdaccountkey.service.MainService.TCP_CONNECT_STATE_SEND_CODE, true, null);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(ctx));
        int id = widgets.createWidget(AkWidgetProvider.class, R.layout.dkwigetlayout);
        widgets.getAppWidgetProviderFor(id).onReceive(ctx, new Intent(AkWidgetProvider.TREASURE_UPDATE_WIDGET));
        View widget = widgets.getViewFor(id);
        int[] digits = {R.id.firstLetter, R.id.secondLetter, R.id.thirdLetter, R.id.forthLetter, R.id.fifthLetter, R.id.sixthLetter};
        StringBuilder shown = new StringBuilder();
        AppRule.await("the code on the widget", () -> {
            shown.setLength(0);
            for (int d : digits) {
                shown.append(((TextView) widgets.getViewFor(id).findViewById(d)).getText());
            }
            return server.accepts(USER, shown.toString());
        });
        assertEquals(R.drawable.icon_box_widget_signal, Shadows.shadowOf(((android.widget.ImageView) widgets.getViewFor(id)
                .findViewById(R.id.netWorkState)).getDrawable()).getCreatedFromResId());

        widgets.getViewFor(id).findViewById(R.id.dynamicPwd).performClick();
        Intent tap = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WidgetStubActivity_ stub = AppRule.launch(WidgetStubActivity_.class, tap);
        assertEquals(MainActivity.class.getName(), AppRule.started(stub).getComponent().getClassName());
        assertEquals(R.id.treasure_tab, AppRule.started(stub).getIntExtra("KEY_TAB_ID", 0));
    }
}
