package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.account.logindeviceprotect.LoginDeviceProtectActivity;
import com.mirovik.sdaccountkey.ui.login.UpGoingSmsActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The checks by an SMS the user sends to the number the server gives: the log-in of 登录遇到问题 -> 发送短信登录, and
 * device protection's check before it is switched off. The phone network's delivery is the test's own call.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsSentCheckTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() throws Exception {
        AppRule.settle(); // the key manager's log-in that follows a log-in lands before the next test
        AppRule.closeAll();
        GGuanJiaServerApi.setLoginInfo(null);
    }

    /** The SMS the app asked the user to send arrives at the server from the phone. */
    static void delivered(String phone, Intent sms) {
        app.server.auth.smsArrived(phone, sms.getData().getSchemeSpecificPart(), sms.getStringExtra("sms_body"));
    }

    @Test
    public void theLogInBySendingAnSmsWaitsForItAndLogsInItsPhone() throws Exception {
        Session.setUserInfo(new UserLoginResponse());
        FragmentActivity screen = (FragmentActivity) LoginTest.phoneScreen();
        ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        UploadTest.pick(screen, "发送短信登录");
        AuthTest.clickInDialog(screen, R.id.btnRight);
        Intent sms = AuthTest.started(screen, null);
        AuthTest.clickInDialog(screen, R.id.btnRight);
        long polled = System.currentTimeMillis() + 2500;
        AppRule.await("polls before the SMS arrives", () -> System.currentTimeMillis() > polled);
        assertFalse(LoginTest.isStarted(screen, MainActivity.class));

        delivered("13800006001", sms);
        LoginTest.awaitHome(screen);
        assertEquals("13800006001", app.server.users.get(app.server.sessions.get(Session.getUserInfo().USERSESSID)));
    }

    @Test
    public void switchingDeviceProtectionOffTakesTheUsersSmsFirst() throws Exception {
        app.server.login.appConfig.put("Plugin", "{\"deviceProtect\":\"1\"}");
        app.server.account.deviceProtect.add("6002");
        app.server.account.needSmsCheck.add("6002");
        MainActivity main = UploadTest.home(app.server, "6002", "13800006002");
        ViewGroup me = MeTest.me(main, "user6002");
        LoginManager.doGGuanJiaLogin();
        AppRule.await("the key manager's log-in", () -> GGuanJiaServerApi.getLoginInfo() != null
                && "13800006002".equals(GGuanJiaServerApi.getLoginInfo().Phone));
        me.getChildAt(16).performClick();
        FragmentActivity center = MeTest.next(main);
        ((ViewGroup) MeTest.content(center)).getChildAt(1).performClick();
        LoginDeviceProtectActivity protect = AccountTest.next(center, LoginDeviceProtectActivity.class);
        AppRule.await("the switch on", () -> ((android.widget.CompoundButton) protect.findViewById(R.id.slipBtnProtectSwitch)).isChecked());
        protect.findViewById(R.id.slipBtnProtectSwitch).performClick();

        AppRule.await("the SMS check", () -> { // passing over the screens started before it (the protection page itself)
            while (Shadows.shadowOf(protect).peekNextStartedActivityForResult() != null && !UpGoingSmsActivity.class.getName()
                    .equals(Shadows.shadowOf(protect).peekNextStartedActivityForResult().intent.getComponent().getClassName())) {
                Shadows.shadowOf(protect).getNextStartedActivityForResult();
            }
            return Shadows.shadowOf(protect).peekNextStartedActivityForResult() != null;
        });
        Intent check = Shadows.shadowOf(protect).getNextStartedActivityForResult().intent;
        UpGoingSmsActivity sms = AppRule.launch(UpGoingSmsActivity.class, check);
        ViewGroup page = (ViewGroup) ((ViewGroup) sms.findViewById(android.R.id.content)).getChildAt(0);
        // its main button (5): 立即验证, then 已发送, then 继续之前操作
        page.getChildAt(5).performClick();
        Intent text = AuthTest.started(sms, null);
        page.getChildAt(5).performClick();
        delivered("13800006002", text);
        AppRule.await("the check passed", () -> AuthTest.texts(page).contains("继续之前操作"));
        page.getChildAt(5).performClick();
        assertTrue(sms.isFinishing());
        Shadows.shadowOf(protect).receiveResult(check, Shadows.shadowOf(sms).getResultCode(), Shadows.shadowOf(sms).getResultIntent());
        AppRule.await("protection off", () -> !app.server.account.deviceProtect.contains("6002"));
        assertFalse(app.server.account.needSmsCheck.contains("6002"));
    }
}
