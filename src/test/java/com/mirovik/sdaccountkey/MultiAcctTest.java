package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.activity.accountManage.AccountInfoActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.MultiAccountManagerActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.qihoo360.replugin.RePlugin;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


import static org.junit.Assert.assertEquals;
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
        if (!RePlugin.isPluginInstalled(GGuanJiaApi.PluginName)) {
            OldHomeTest.installBox(RuntimeEnvironment.getApplication());
        }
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

    @Test
    public void bindsAnother() throws Exception {
        app.server.account.bind(user, "sd91", "a");
        MultiAccountManagerActivity_ a = open();
        ListView list = (ListView) a.findViewById(2131558968 - 12);
        AppRule.await("accounts", () -> list.getAdapter().getCount() == 1);
        a.findViewById(2131558495).performClick();
        android.widget.PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup m = (ViewGroup) w.getContentView().findViewById(R.id.container_common_nav_bottom_content);
        assertEquals(2, m.getChildCount());
        m.getChildAt(0).findViewById(R.id.tv_common_nav_btn).performClick();
        AppRule.await("bind login", () -> {
            Intent i = Shadows.shadowOf(a).peekNextStartedActivity();
            return i != null && "com.mirovik.sdaccountkey.activity.accountManage.bind.TXZPwdLoginActivity_".equals(i.getComponent().getClassName());
        });
    }
}
