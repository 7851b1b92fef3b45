package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.util.DeepLinkUtils;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.common.widget.FullErrorDialog;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.introduction.IntroductionHostFragment;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.mirovik.sdaccountkey.ui.treasure.TreasureFragment;
import com.mirovik.sdaccountkey.ui.welcome.AdViewFragment;
import com.mirovik.sdaccountkey.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import replacement.server.OldAcctRoutes;
import replacement.server.ReplacementServer;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: the launcher from a first launch to the log-in screen, and from a cached session to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void firstLaunchAgreesToThePrivacyPolicyThenShowsTheIntroductionThenTheLogInScreen() throws Exception {
        WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
        AppRule.await("the privacy dialog", () -> dialog(welcome) != null);
        TextView agree = dialog(welcome).getDialog().findViewById(R.id.btn_agree);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();
        AppRule.await("the introduction", () -> fragment(welcome) instanceof IntroductionHostFragment);
        assertEquals(1, (int) SharedPreferencesUtil.getDefault().getValue(ProtocolHelper.PROTOCOL_VERSION, 0));

        ViewPager pager = fragment(welcome).getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        AppRule.await("the last page", () -> endButton(pager) != null);
        endButton(pager).performClick();
        Intent next = AppRule.started(welcome);
        assertEquals(LoginHelperActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        System.out.println("first screen: privacy dialog, then introduction, then " + next.getComponent().getShortClassName());
    }

    @Test
    public void aCachedSessionLogsInAgainAndOpensTheHomeScreen() throws Exception {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = "1001";
        user.USERSESSID = app.server.openSession("1001", "13800000000");
        Session.setUserInfo(user);

        WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
        AppRule.await("the home screen", () -> AppRule.started(welcome) != null);
        Intent next = AppRule.started(welcome);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(Session.getUserInfo().USERSESSID);
        // the home asks for the promotion of the link that installed the app; without one there is nothing to open
        AppRule.launch(MainActivity.class, next);
        AppRule.await("the promotion check", () -> SharedPreferencesUtil.getDefault().getValue(DeepLinkUtils.SP_AD_URI, false));
    }

    @Test
    public void aPlainStartWithACachedSessionIsAnsweredEachRequestAndShowsNoError() throws Exception {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        AppRule.signIn(app.server, "1001", "13800000000");
        OldAcctRoutes.of(app.server).unread.put("1001", 2); // two log-in records the user has not read yet
        WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
        AppRule.await("the home screen", () -> AppRule.started(welcome) != null);
        MainActivity main = AppRule.launch(MainActivity.class, AppRule.started(welcome));
        AppRule.await("the log-in log's unread count", () -> {
            TreasureFragment t = (TreasureFragment) main.getSupportFragmentManager().findFragmentByTag("treasureFragment");
            return t != null && t.getInfo().getFuncListNew().stream()
                    .anyMatch(i -> "SafeLoginLog".equals(i.getMenuCode()) && i.getUnreadCount() == 2);
        });
        AppRule.await("the upload token and the trace id", () -> NetworkServiceApi.sTraceId != null
                && com.mirovik.sdaccountkey.common.util.CacheUtil.getInstance().getCache("UploadImgToken-resource") != null);
        assertFalse(ShadowToast.showedToast("服务器返回数据异常"));
    }

    @Test
    public void aSessionCheckTheServerRefusesLeavesTheWelcomeScreenForTheLogInScreen() throws Exception {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        AppRule.signIn(app.server, "1002", "13800000002");
        for (String flag : new String[]{"isLogin", "autoLogined"}) { // not yet checked in this process
            java.lang.reflect.Field f = LoginServiceApi.class.getDeclaredField(flag);
            f.setAccessible(true);
            f.set(null, false);
        }
        String check = "app.example/api/userCommon/checkSessionLogin";
        app.server.route(check, q -> {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "服务繁忙");
        });
        try {
            WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
            AppRule.await("the next screen", () -> AppRule.started(welcome) != null);
            assertEquals(LoginHelperActivity.class.getName(), AppRule.started(welcome).getComponent().getClassName());
            assertFalse(LoginServiceApi.isLogin());
        } finally {
            app.server.route(check, q -> {
                app.server.userOf(q);
                return null;
            });
        }
    }

    /** Leaving the ad screen with back before its picture has come opens no screen afterwards. */
    @Test
    public void leavingTheAdScreenBeforeItsPictureOpensNothingLater() throws Exception {
        SharedPreferencesUtil.getDefault().setValue("versionNameKey", "1.0");
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        Session.setUserInfo(null);
        String ad = "app.example/api/userCommon/getAppStartAd";
        app.server.route(ad, q -> Map.of("ad_trace_id", "t1")); // an ad whose picture does not come
        try {
            ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class).setup();
            AppRule.await("the ad screen", () -> fragment(c.get()) instanceof AdViewFragment && fragment(c.get()).isResumed());
            c.pause().stop().destroy();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertNull(AppRule.started(c.get()));
        } finally {
            app.server.route(ad, q -> null);
        }
    }

    /** The start's error dialog keeps its text and its buttons' steps when its screen is recreated, e.g. turned. */
    @Test
    public void theErrorDialogKeepsItsTextAndRetryWhenItsScreenIsRecreated() throws Exception {
        boolean[] retried = {false};
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        new FullErrorDialog.Builder().setErrorMsg("网络异常").setPositiveClickListener(() -> retried[0] = true).build().show(c.get());
        AppRule.await("the error dialog", () -> dialog(c.get()) != null);
        c.recreate();
        AppRule.await("the error dialog again", () -> dialog(c.get()) != null);
        TextView message = dialog(c.get()).getDialog().findViewById(R.id.tv_error_msg);
        assertEquals("网络异常", message.getText().toString());
        dialog(c.get()).getDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(retried[0]);
    }

    static DialogFragment dialog(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    static Fragment fragment(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static View endButton(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View b = pager.getChildAt(i).findViewById(R.id.endIntro);
            if (b != null && b.getVisibility() == View.VISIBLE) {
                return b;
            }
        }
        return null;
    }
}
