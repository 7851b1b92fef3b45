package com.mirovik.sdaccountkey;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.activity.home.HomeLoginFragment_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.TXZKeyLoginActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacement.server.AccountRoutes;
import replacement.server.OldAcctRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older main screen's login tab: the dynamic password with the newest log-in. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTabsTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;

    @Before
    public void login() {
        user = "5301" + (++users);
        AppRule.signIn(app.server, user, "13912345678");
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    static <T extends Fragment> T host(T fragment) {
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Without a seed the login tab gets the key's seed and counts the password down; it shows the newest log-in. */
    @Test
    public void theLoginTabGetsTheSeedAndShowsTheNewestLogIn() throws Exception {
        GlobalSettings.remove("ak_dk_seed_index");
        app.server.account.bind(user, "s32", "beta");
        OldAcctRoutes.of(app.server).record(user, "s32", "game", "10.0.0.1", "310000", System.currentTimeMillis());
        HomeLoginFragment_ tab = host(new HomeLoginFragment_());
        AppRule.await("the newest log-in", () -> text(tab, R.id.home_login_label_msg).startsWith("beta "));
        AppRule.await("the countdown", () -> text(tab, R.id.home_login_definition_timer).endsWith("\""));
        assertTrue(GlobalSettings.contains2("ak_dk_seed_index"));
        tab.getView().findViewById(R.id.home_login_key).performClick();
        assertEquals(TXZKeyLoginActivity_.class.getName(), AppRule.started(tab.getActivity()).getComponent().getClassName());
        tab.getView().findViewById(R.id.home_msg_panel_2).performClick();
        assertEquals("com.mirovik.sdaccountkey.activity.loginLog.LoginLogListActivity_",
                AppRule.started(tab.getActivity()).getComponent().getClassName());
    }
}
