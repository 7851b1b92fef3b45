package com.mirovik.sdaccountkey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.ui.AkExistAccountActivity;
import com.mirovik.sdaccountkey.ui.AkMainTabActivity;
import com.mirovik.sdaccountkey.ui.AkMultiAccountMgrActivity;
import com.mirovik.sdaccountkey.ui.AkNoAccountActivity;
import com.mirovik.sdaccountkey.ui.AkSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import replacement.server.WoaRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Ak account pages: the splash's existing-account and no-account pages, and the main tabs' account manager. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AkTest.RealTabActivity.class, AkTest.RealTabHost.class, AkTest.RealTabSpec.class, AkTest.TabPages.class})
public class AkAcctTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    String phone;
    Context context;

    @Before
    public void login() {
        context = RuntimeEnvironment.getApplication();
        user = "710" + (++users);
        phone = "1371234000" + users;
        AppRule.signIn(app.server, user, phone);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
        for (String key : new String[]{"ak_main_phonenum", "ak_load_guide", "ak_account_update", "ak_query_info_stub",
                "ak_query_info", "ak_query_account_list", "ak_merge_tip", "ak_register", "ak_jm_status"}) {
            PreferenceUtil.remove(key);
        }
    }

    /** The account tab lists the accounts bound on the key service, with the row for binding another last. */
    @Test
    public void theAccountTabListsTheServersAccounts() throws Exception {
        app.server.account.bind(user, "s1", "alpha");
        app.server.account.bind(user, "s2", "beta");
        AkMainTabActivity tabs = AkTest.MainTabs.open();
        tabs.findViewById(R.id.tab_game).performClick();
        AkMultiAccountMgrActivity mgr = (AkMultiAccountMgrActivity) tabs.getLocalActivityManager().getActivity("account_login");
        ListView list = (ListView) mgr.findViewById(R.id.account_listview);
        AppRule.await("the accounts", () -> list.getAdapter().getCount() == 3);
        assertEquals("alpha", name(list, 0));
        assertEquals("beta", name(list, 1));
        assertEquals("s1:alpha,s2:beta,", PreferenceUtil.getString("ak_query_info", ""));
    }

    /** A phone holding a pass account gets the existing-account page; signing in another account there binds it. */
    @Test
    public void theExistingAccountPageBindsASignedInAccount() throws Exception {
        app.server.account.bind(user, "s1", "alpha");
        String name = "ak" + user;
        app.server.woa.accounts.put(name, new WoaRoutes.Account("66" + user, "pw" + user));
        AkExistAccountActivity page = AppRule.launch(AkExistAccountActivity.class, accountPage(AkExistAccountActivity.class));
        assertEquals("s1:alpha,", page.getIntent().getStringExtra("data"));
        ListView list = (ListView) page.findViewById(R.id.lv_acclist);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("alpha", name(list, 0));
        list.performItemClick(null, 1, 1);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRule.await("the sign-in", () -> ShadowAlertDialog.getLatestAlertDialog() != tip);
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout form = (LinearLayout) Shadows.shadowOf(signIn).getView();
        ((EditText) form.getChildAt(0)).setText(name);
        ((EditText) form.getChildAt(1)).setText("pw" + user);
        signIn.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRule.await("the bound account", () -> list.getAdapter().getCount() == 3);
        assertEquals(name, name(list, 1));
        assertEquals(name, app.server.account.account(user, "66" + user).displayName);
    }

    /** The bind rules: a refused sign-in is shown and binds nothing; with 20 bound accounts no sign-in starts. */
    @Test
    public void aRefusedSignInAndTheBindLimit() throws Exception {
        for (int i = 0; i < 19; i++) {
            app.server.account.bind(user, "s" + i, "n" + i);
        }
        String name = "ak" + user;
        app.server.woa.accounts.put(name, new WoaRoutes.Account("55" + user, "pw" + user));
        PreferenceUtil.putBoolean("ak_merge_tip", true);
        AkMainTabActivity tabs = AkTest.MainTabs.open();
        tabs.findViewById(R.id.tab_game).performClick();
        AkMultiAccountMgrActivity mgr = (AkMultiAccountMgrActivity) tabs.getLocalActivityManager().getActivity("account_login");
        ListView list = (ListView) mgr.findViewById(R.id.account_listview);
        AppRule.await("the accounts", () -> list.getAdapter().getCount() == 20);
        for (String password : new String[]{"wrong", "pw" + user}) {
            mgr.findViewById(R.id.add_account_layout).performClick();
            AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
            LinearLayout form = (LinearLayout) Shadows.shadowOf(signIn).getView();
            ((EditText) form.getChildAt(0)).setText(name);
            ((EditText) form.getChildAt(1)).setText(password);
            signIn.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            if (password.equals("wrong")) {
                AppRule.await("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != signIn);
                assertEquals("密码错误", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
                assertEquals(20, list.getAdapter().getCount());
            }
        }
        AppRule.await("the bound account", () -> list.getAdapter().getCount() == 21);
        assertEquals(name, name(list, 19));
        assertEquals(20, app.server.account.accounts.get(user).size());
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        mgr.findViewById(R.id.add_account_layout).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != last);
        assertTrue(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("绑定上限"));
    }

    /** A phone without pass accounts gets the no-account page: registering one binds it and opens the way to the main tabs. */
    @Test
    public void theNoAccountPageRegistersAnAccount() throws Exception {
        AkNoAccountActivity page = AppRule.launch(AkNoAccountActivity.class, accountPage(AkNoAccountActivity.class));
        assertTrue(!page.findViewById(R.id.ak_next_btn).isEnabled());
        page.findViewById(R.id.ak_layout_verify_code).performClick();
        AppRule.await("the registered account", () -> page.findViewById(R.id.ak_next_btn).isEnabled());
        assertEquals("G" + phone, app.server.account.accounts.get(user).get(0).displayName);
        page.findViewById(R.id.ak_next_btn).performClick();
        assertEquals(AkMainTabActivity.class.getName(), AppRule.started(page).getComponent().getClassName());
    }

    /** A first run signs in with the phone's number; the splash opens the account page the key service's answer calls for. */
    Intent accountPage(Class<?> expected) throws InterruptedException {
        app.server.woa.mobileTokens.put("akacct-token-" + user, phone);
        com.quararex.woa.PrefsStorage.saveMobile(context, phone);
        com.quararex.woa.PrefsStorage.saveMobileToken(context, phone, "akacct-token-" + user);
        AkSplashActivity splash = AppRule.launch(AkSplashActivity.class, new Intent(context, AkSplashActivity.class));
        AppRule.await("the account page", () -> AppRule.started(splash) != null);
        Intent next = AppRule.started(splash);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static String name(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.akacct_item_name)).getText().toString();
    }
}
