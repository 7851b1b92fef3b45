package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.activity.accountManage.AccountInfoActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.CreateNewAccountActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.MultiAccountManagerActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.bind.TXZEcardLoginActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.bind.TXZPwdLoginActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.bind.TXZVerifyCodeLoginActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.quararex.woa.android.OpenAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import replacement.server.WoaRoutes;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The older multi-account manager, opened as the app opens it (GGuanJiaApi.accountManage through the plug-in host). */
@RunWith(RobolectricTestRunner.class)
public class MultiAcctTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;

    @Before
    public void login() throws Exception {
        user = String.valueOf(7301 + users++);
        UserLoginResponse info = new UserLoginResponse();
        info.user_id = user;
        info.USERSESSID = app.server.openSession(user, "1391234" + user);
        Session.setUserInfo(info);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
        TXZAccountBaseActivity.targetSndaId = null;
    }

    MultiAccountManagerActivity_ open() throws Exception {
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        GGuanJiaApi.accountManage(host);
        AppRule.await("manager started", () -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        Intent i = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(MultiAccountManagerActivity_.class.getName(), i.getComponent().getClassName());
        return AppRule.launch(MultiAccountManagerActivity_.class, i);
    }

    static String sndaId(ListView list, int position) {
        return ((AccountInfo) list.getAdapter().getItem(position)).getSndaId();
    }

    @Test
    public void listsBoundAccounts() throws Exception {
        app.server.account.bind(user, "sd71", "玩家七一");
        app.server.account.bind(user, "sd72", "玩家七二");
        MultiAccountManagerActivity_ a = open();
        ListView list = (ListView) a.findViewById(2131558968 - 12);
        AppRule.await("accounts", () -> list.getAdapter().getCount() == 2);
        assertEquals("sd71", sndaId(list, 0));
        assertEquals("玩家七二", ((android.widget.TextView) ((ViewGroup) list.getAdapter().getView(1, null, list)).getChildAt(0)).getText().toString());
        list.performItemClick(null, 1, 1); // the account's detail
        Intent detail = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(AccountInfoActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("sd72", ((AccountInfo) detail.getSerializableExtra("recordInfo")).getSndaId());
    }

    /** The account just bound (targetSndaId, set by the bind screen) moves to the end once; the key is then used up. */
    @Test
    public void justBoundAccountMovesToTheEnd() throws Exception {
        app.server.account.bind(user, "sd81", "玩家八一");
        app.server.account.bind(user, "sd82", "玩家八二");
        app.server.account.bind(user, "sd83", "玩家八三");
        TXZAccountBaseActivity.targetSndaId = "sd81";
        MultiAccountManagerActivity_ a = open();
        ListView list = (ListView) a.findViewById(2131558968 - 12);
        AppRule.await("accounts", () -> list.getAdapter().getCount() == 3);
        assertEquals("sd82", sndaId(list, 0));
        assertEquals("sd81", sndaId(list, 2));
        assertNull(TXZAccountBaseActivity.targetSndaId);
    }

    /** The manager's "bind" menu entry: the password log-in screen it opens. */
    TXZPwdLoginActivity_ bindScreen() throws Exception {
        MultiAccountManagerActivity_ a = open();
        a.findViewById(2131558495).performClick();
        android.widget.PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup m = (ViewGroup) w.getContentView().findViewById(R.id.container_common_nav_bottom_content);
        assertEquals(2, m.getChildCount());
        m.getChildAt(0).findViewById(R.id.tv_common_nav_btn).performClick();
        AppRule.await("bind login", () -> AppRule.started(a) != null
                && TXZPwdLoginActivity_.class.getName().equals(AppRule.started(a).getComponent().getClassName()));
        return AppRule.launch(TXZPwdLoginActivity_.class, Shadows.shadowOf(a).getNextStartedActivity());
    }

    /** Binding another account by password: one holding a security card is asked for three of its cells. */
    @Test
    public void bindsAnotherThroughItsSecurityCard() throws Exception {
        String name = "card" + user;
        app.server.woa.accounts.put(name, new WoaRoutes.Account("88" + user, "pw" + user));
        Map<String, String> card = app.server.woa.issueCard(name);
        TXZPwdLoginActivity_ p = bindScreen();
        ((EditText) p.findViewById(R.id.account)).setText(name);
        ((EditText) p.findViewById(R.id.passwd)).setText("pw" + user);
        p.findViewById(R.id.tv_actionbar_right_detail).performClick();
        AppRule.await("card screen", () -> AppRule.started(p) != null);
        Intent ask = Shadows.shadowOf(p).getNextStartedActivity();
        assertEquals(TXZEcardLoginActivity_.class.getName(), ask.getComponent().getClassName());
        TXZEcardLoginActivity_ c = AppRule.launch(TXZEcardLoginActivity_.class, ask);
        int[] cells = {R.id.ecard1_text_view, R.id.ecard2_text_view, R.id.ecard3_text_view};
        int[] inputs = {R.id.ecard_input1, R.id.ecard_input2, R.id.ecard_input3};
        for (int i = 0; i < 3; i++) {
            ((EditText) c.findViewById(inputs[i])).setText(card.get(((TextView) c.findViewById(cells[i])).getText().toString()));
        }
        c.findViewById(R.id.tv_action_bar_txt).performClick();
        AppRule.await("card accepted", c::isFinishing);
        Shadows.shadowOf(p).receiveResult(ask, Shadows.shadowOf(c).getResultCode(), Shadows.shadowOf(c).getResultIntent());
        AppRule.await("bound", () -> p.isFinishing());
        assertEquals(name, app.server.account.account(user, "88" + user).displayName);
        assertEquals("88" + user, TXZAccountBaseActivity.targetSndaId);
    }

    /** After three wrong passwords the right one asks for the picture code first; the code typed binds the account. */
    @Test
    public void pictureCodeAfterWrongPasswords() throws Exception {
        String name = "code" + user;
        app.server.woa.accounts.put(name, new WoaRoutes.Account("77" + user, "pw" + user));
        TXZPwdLoginActivity_ p = bindScreen();
        ((EditText) p.findViewById(R.id.account)).setText(name);
        for (int i = 1; i <= WoaRoutes.CODE_AFTER_FAILURES; i++) {
            int n = i;
            ((EditText) p.findViewById(R.id.passwd)).setText("wrong");
            p.findViewById(R.id.tv_actionbar_right_detail).performClick();
            AppRule.await("refusal", () -> app.server.woa.failures.getOrDefault(name, 0) == n);
        }
        ((EditText) p.findViewById(R.id.passwd)).setText("pw" + user);
        p.findViewById(R.id.tv_actionbar_right_detail).performClick();
        AppRule.await("code screen", () -> AppRule.started(p) != null);
        Intent ask = Shadows.shadowOf(p).getNextStartedActivity();
        assertEquals(TXZVerifyCodeLoginActivity_.class.getName(), ask.getComponent().getClassName());
        TXZVerifyCodeLoginActivity_ v = AppRule.launch(TXZVerifyCodeLoginActivity_.class, ask);
        ((EditText) v.findViewById(R.id.code)).setText(app.server.woa.codeChallenges.get(ask.getStringExtra("guid"))[1]);
        v.findViewById(R.id.tv_actionbar_right_detail).performClick();
        AppRule.await("code accepted", v::isFinishing);
        Shadows.shadowOf(p).receiveResult(ask, Shadows.shadowOf(v).getResultCode(), Shadows.shadowOf(v).getResultIntent());
        AppRule.await("bound", () -> p.isFinishing());
        assertEquals(name, app.server.account.account(user, "77" + user).displayName);
    }

    /** Creating a pass account: the new account is then signed in by its password and bound with its static-password lock on. */
    @Test
    public void createsAndBindsANewAccount() throws Exception {
        OpenAPI.init(RuntimeEnvironment.getApplication()); // the sign-in SDK, started by the plug-in's splash (the create path doesn't)
        MultiAccountManagerActivity_ a = open();
        a.findViewById(2131558495).performClick();
        android.widget.PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) w.getContentView().findViewById(R.id.container_common_nav_bottom_content)).getChildAt(1)
                .findViewById(R.id.tv_common_nav_btn).performClick();
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(CreateNewAccountActivity_.class.getName(), i.getComponent().getClassName());
        CreateNewAccountActivity_ c = AppRule.launch(CreateNewAccountActivity_.class, i);
        String name = "new" + user;
        ((EditText) c.findViewById(R.id.static_pwd_edit)).setText("abc12345");
        ((EditText) c.findViewById(R.id.account_name_edit)).setText("1" + name); // must start with a letter
        c.findViewById(R.id.actionbar_text_confirm).performClick();
        assertEquals("账号必须是4-16位字母或者数字，首位为字母", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.account_name_edit)).setText(name);
        c.findViewById(R.id.actionbar_text_confirm).performClick();
        AppRule.await("created", () -> app.server.woa.accounts.containsKey(name) && Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.common_dialog_btn_ok) != null);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.common_dialog_btn_ok).performClick();
        TXZPwdLoginActivity_ p = AppRule.launch(TXZPwdLoginActivity_.class, Shadows.shadowOf(c).getNextStartedActivity());
        String sndaId = app.server.woa.accounts.get(name).userId;
        assertFalse(app.server.woa.accounts.containsKey("1" + name));
        AppRule.await("bound and locked", () -> p.isFinishing() && app.server.account.accounts.getOrDefault(user, java.util.List.of())
                .stream().anyMatch(x -> x.sndaId.equals(sndaId) && x.locks[1] == 1));
        assertEquals(name, app.server.account.account(user, sndaId).displayName);
    }
}
