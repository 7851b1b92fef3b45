package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.activity.accountManage.AccountInfoActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.MultiAccountManagerActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;

/** The log-in screen's buttons and the account detail's rows are drawn with a size and a word. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountRowsShowTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** A view with a size and, inside it or as itself, a shown word. */
    static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText().length() > 0;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static void assertShown(Activity a, int... ids) {
        ShadowLooper.idleMainLooper();
        for (int id : ids) {
            assertTrue(a.getResources().getResourceEntryName(id), shows(a.findViewById(id)));
        }
    }

    /** The first screen a new user sees: the code, voice code and log-in buttons. */
    @Test
    public void logInButtonsShow() throws Exception {
        Activity phone = LoginTest.phoneScreen();
        assertShown(phone, R.id.tvReceiveSms, R.id.tvVoiceSms, R.id.nextButton);
    }

    /** An account's detail, as the account manager opens it: its lock, reset, back and unbind rows. */
    @Test
    public void accountDetailRowsShow() throws Exception {
        AppRule.signIn(app.server, "3901", "13900003901");
        app.server.account.bind("3901", "s39", "alpha");
        FragmentActivity host = AppRule.launch(FragmentActivity.class, null);
        GGuanJiaApi.accountManage(host);
        AppRule.await("the manager", () -> AppRule.started(host) != null);
        MultiAccountManagerActivity_ manager = AppRule.launch(MultiAccountManagerActivity_.class,
                Shadows.shadowOf(host).getNextStartedActivity());
        ListView list = (ListView) manager.findViewById(2131558968 - 12);
        AppRule.await("the account", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        Intent open = Shadows.shadowOf(manager).getNextStartedActivity();
        AccountInfoActivity_ detail = AppRule.launch(AccountInfoActivity_.class, open);
        assertShown(detail, R.id.couponLockRow, R.id.resetRow, R.id.backRow, R.id.staticPasswordRow, R.id.unbindRow);
    }
}
