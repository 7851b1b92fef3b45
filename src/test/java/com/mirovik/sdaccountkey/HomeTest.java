package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.belbevo.cloudgamelauncher.receiver.BroadcastReceiverUtil;

import com.mirovik.sdaccountkey.activity.loginLog.LoginLogDetailActivity_;
import com.mirovik.sdaccountkey.activity.loginLog.LoginLogListActivity_;
import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.business.UserJsApi;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebView;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.databinding.FragmentMeBinding;
import com.mirovik.sdaccountkey.model.GetRealNameResponse;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.account.inspect.AccountInspectActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.me.myedit.RealInfoFragment;
import com.mirovik.sdaccountkey.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import replacement.server.OldAcctRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home screen and its tabs, opened as the start opens them, and the real-name form reached from "me". */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
        app.server.home.categoriesBusy = false;
    }

    /** Logs in from a cached session (as StartTest does) and opens the home screen WelcomeActivity starts. */
    static MainActivity home(String userId) throws Exception {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = userId;
        user.default_game_id = 2;
        user.default_circle_id = 12;
        user.USERSESSID = app.server.openSession(userId, "13812345678");
        Session.setUserInfo(user);
        CachLoginUserInfo cached = new CachLoginUserInfo();
        cached.phone = "13812345678";
        Session.setCachLoginUserInfo(cached);
        WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
        AppRule.await("the home screen", () -> AppRule.started(welcome) != null);
        return AppRule.launch(MainActivity.class, AppRule.started(welcome));
    }

    @Test
    public void theHomeScreenOpensOnTheToolboxAndEachTabShowsTheServersData() throws Exception {
        app.server.home.nicknames.put("1001", "Lin");
        MainActivity main = home("1001");
        AppRule.await("the toolbox menu", () -> texts(tab(main, "treasureFragment")).contains("账号锁"));
        main.findViewById(R.id.circle_tab).performClick();
        AppRule.await("the circle", () -> texts(tab(main, "homeFragment")).contains("Game Two"));
        main.findViewById(R.id.game_center_tab).performClick();
        AppRule.await("the discover categories", () -> texts(tab(main, "gameCenterFragment")).contains("卡牌"));
        AppRule.await("the first category's games", () -> texts(tab(main, "gameCenterFragment")).contains("角色扮演 1"));
        main.findViewById(R.id.me_tab).performClick();
        AppRule.await("the profile", () -> texts(tab(main, "meFragment")).contains("Lin"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("treasureFragment").isHidden());
    }

    /** Recreated (after a rotation, say), the home screen shows only one tab's page. */
    @Test
    public void aRecreatedHomeShowsOneTab() throws Exception {
        MainActivity main = home("1008");
        org.robolectric.android.controller.ActivityController<MainActivity> again =
                org.robolectric.Robolectric.buildActivity(MainActivity.class, main.getIntent());
        AppRule.launch(again).findViewById(R.id.me_tab).performClick();
        again.recreate();
        assertEquals(1, again.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.tab_content && !f.isHidden()).count());
    }

    /** With no banner ad and the categories refused once, 发现's 重新加载 asks them again and shows them. */
    @Test
    public void discoverReloadsWithoutABannerAd() throws Exception {
        app.server.home.categoriesBusy = true;
        MainActivity main = home("1006");
        main.findViewById(R.id.game_center_tab).performClick();
        AppRule.await("the reload", () -> tab(main, "gameCenterFragment") != null && tab(main, "gameCenterFragment").findViewById(R.id.btn_reload).isShown());
        AppRule.settle();
        app.server.home.categoriesBusy = false;
        tab(main, "gameCenterFragment").findViewById(R.id.btn_reload).performClick();
        AppRule.await("the discover categories", () -> texts(tab(main, "gameCenterFragment")).contains("卡牌"));
    }

    /** Taps the toolbox item of that name (its clickable frame) once the menu shows it. */
    static void tapToolboxItem(MainActivity main, String name) throws Exception {
        AppRule.await("the toolbox menu", () -> tab(main, "treasureFragment") != null && AccountTest.find(tab(main, "treasureFragment"), name) != null);
        View item = AccountTest.find(tab(main, "treasureFragment"), name);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** The server's toolbox item opens its in-app screen: the account check, through the box's entry. */
    @Test
    public void aToolboxItemOpensItsScreen() throws Exception {
        MainActivity main = home("1003");
        tapToolboxItem(main, "账号体检");
        assertEquals(AccountInspectActivity.class.getName(), AppRule.started(main).getComponent().getClassName());
    }

    /** A toolbox promotion set up for iOS alone opens a blank page when tapped. */
    @Test
    public void aPromotionWithoutAnAndroidLinkOpensABlankPage() throws Exception {
        app.server.home.promotions.add(java.util.Map.of("promotion_name", "iOS only", "promotion_url_open_type", 0,
                "promotion_url", java.util.Map.of("ios", "https://promo.example/ios")));
        try {
            MainActivity main = home("1007");
            AppRule.await("the promotion", () -> tab(main, "treasureFragment") != null
                    && ((RecyclerView) tab(main, "treasureFragment").findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 1);
            RecyclerView list = tab(main, "treasureFragment").findViewById(R.id.recyclerview);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800); // the list on screen
            list.getChildAt(0).performClick();
            Intent web = AppRule.started(main);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("about:blank", web.getStringExtra("Bundle_Url"));
        } finally {
            app.server.home.promotions.clear();
        }
    }

    /** The toolbox's log-in log opens the box's log list with the bound accounts' logins; a row opens its detail. */
    @Test
    public void theToolboxLogInLogListsTheLoginsAndOpensOne() throws Exception {
        app.server.account.bind("1004", "s41", "四一");
        OldAcctRoutes.of(app.server).record("1004", "s41", "传奇", "1.2.3.4", "310100", 1000);
        OldAcctRoutes.of(app.server).record("1004", "s41", "冒险岛", "5.6.7.8", "JP", 2000);
        MainActivity main = home("1004");
        tapToolboxItem(main, "登录日志");
        LoginLogListActivity_ logs = AppRule.launch(LoginLogListActivity_.class, AppRule.started(main));
        ListView list = (ListView) logs.findViewById(R.dimen.id_login_log_list);
        AppRule.await("the logins", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("冒险岛"));
        Shadows.shadowOf(list).performItemClick(1);
        LoginLogDetailActivity_ detail = AppRule.launch(LoginLogDetailActivity_.class, AppRule.started(logs));
        assertEquals("传奇", ((TextView) detail.findViewById(R.id.tv_app)).getText().toString());
        assertEquals("1.2.3.4", ((TextView) detail.findViewById(R.id.tv_ip)).getText().toString());
    }

    @Test
    public void theRealNameFormFromTheProfileSendsTheTypedNameAndIdNumber() throws Exception {
        MainActivity main = home("1001");
        Session.setRealInfo(new GetRealNameResponse());
        main.findViewById(R.id.me_tab).performClick();
        AppRule.await("the profile", () -> tab(main, "meFragment") != null);
        ((FragmentMeBinding) DataBindingUtil.getBinding(tab(main, "meFragment"))).tvUsername.performClick();
        FragmentActivity info = open(main);
        AppRule.await("the real-name state", () -> texts(content(info)).contains("未认证"));
        assertFalse(texts(content(info)), texts(content(info)).contains("SmartRefreshLayout"));
        ((ViewGroup) content(info)).getChildAt(9).performClick();
        FragmentActivity form = open(info);
        assertTrue(((GenericFragmentActivity) form).getCurrentFragment() instanceof RealInfoFragment);
        ViewGroup root = (ViewGroup) content(form);
        assertTrue(texts(root), texts(root).contains("138****5678"));
        View submit = root.getChildAt(4);
        ((EditText) root.getChildAt(2)).setText("张三");
        assertFalse(submit.isEnabled());
        ((EditText) root.getChildAt(3)).setText("11010519491231002X");
        AppRule.await("submit enabled", submit::isEnabled);
        submit.performClick();
        AppRule.await("the server's reply", form::isFinishing);
        assertEquals("11010519491231002X", app.server.home.realNames.get("1001")[1]);
        assertEquals(1, Session.getRealInfo().status);
    }

    @Test
    public void theFormRefusesABadIdNumberItselfAndShowsTheServersRefusal() throws Exception {
        MainActivity main = home("1002");
        Session.setRealInfo(new GetRealNameResponse());
        RealInfoFragment.go(main);
        FragmentActivity form = open(main);
        ViewGroup root = (ViewGroup) content(form);
        ((EditText) root.getChildAt(2)).setText("张三");
        ((EditText) root.getChildAt(3)).setText("110105194912310021");
        root.getChildAt(4).performClick();
        AppRule.await("the form's refusal", () -> "身份证无效，不是合法的身份证号码。".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(app.server.home.realNames.get("1002"));

        app.server.home.realNames.put("1002", new String[]{"李四", "110105198001011238"});
        ((EditText) root.getChildAt(3)).setText("11010519491231002X");
        root.getChildAt(4).performClick();
        AppRule.await("the server's refusal", () -> "已实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aWebPageGetsATicketThroughTheBridgeAndHearsTheCloudGameStatus() throws Exception {
        MainActivity main = home("1004");
        WebViewActivity.openUrl(main, "https://portal.example/event");
        WebViewActivity web = AppRule.launch(WebViewActivity.class, AppRule.started(main));
        ShadowWebView page = page(web.getWindow().getDecorView());
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("https://portal.example/event?"));
        ((UserJsApi) page.getJavascriptInterface("USER")).getDaoyuTicket("onTicket");
        AppRule.await("the ticket", () -> page.getLastLoadedUrl().startsWith("javascript:onTicket(\""));
        String ticket = page.getLastLoadedUrl().split("\"")[1];
        assertEquals("1004", app.server.home.tickets.get(ticket));
        // the queue rank and then the state, as the cloud-game launcher broadcasts them
        BroadcastReceiverUtil.sendGameStatusBroadcast(web, 501, "3", "g7");
        AppRule.await("the queue", () -> "javascript:setLineUpData(\"g7\",\"3\")".equals(page.getLastLoadedUrl()));
        BroadcastReceiverUtil.sendGameStatusBroadcast(web, 200, "running", "g7");
        AppRule.await("the state", () -> "javascript:setCloudGameStatus(\"200\",\"g7\")".equals(page.getLastLoadedUrl()));
    }

    /** A web page opened after the log-out (the log-in screen's agreement, say) loads instead of crashing. */
    @Test
    public void aWebPageOpensAfterTheLogOut() throws Exception {
        Session.setUserInfo(null);
        WebViewActivity web = AppRule.launch(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity.class).putExtra("Bundle_Url", "https://page.example/agreement"));
        ShadowWebView page = page(web.getWindow().getDecorView());
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("https://page.example/agreement?"));
    }

    @Test
    public void theMallTabShowsTheMallPageWithoutTheBridge() throws Exception {
        MainActivity main = home("1005");
        main.findViewById(R.id.mall_tab).performClick();
        AppRule.await("the mall", () -> tab(main, "mallFragment") != null);
        ShadowWebView page = page(tab(main, "mallFragment"));
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("https://mall.example"));
        assertNull(page.getJavascriptInterface("USER"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("treasureFragment").isHidden());
    }

    /** The system web view inside the X5 view of a page. */
    static ShadowWebView page(View root) {
        if (root instanceof X5WebView) {
            return Shadows.shadowOf((android.webkit.WebView) ((X5WebView) root).getView());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ShadowWebView found = page(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static FragmentActivity open(FragmentActivity from) throws Exception {
        Intent next = AppRule.started(from);
        assertEquals(GenericFragmentActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity a = AppRule.launch(GenericFragmentActivity.class, next);
        AppRule.await("the page", () -> content(a) != null);
        return a;
    }

    static View content(FragmentActivity a) {
        Fragment f = ((GenericFragmentActivity) a).getCurrentFragment();
        return f == null ? null : f.getView();
    }

    static View tab(FragmentActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || f.isHidden() ? null : f.getView();
    }

    /** The texts of a view and its descendants, one per line. */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }
}
