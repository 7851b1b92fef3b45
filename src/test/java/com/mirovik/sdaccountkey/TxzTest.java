package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.pwdLogin.TXZPwdLoginActivity;
import com.quararex.woa.android.OpenAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import replacement.server.TxzRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The TXZ generation's password log-in (binding a pass account) and the phone verification it asks first. */
@RunWith(RobolectricTestRunner.class)
public class TxzTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static final String USER = "6301";
    static final String PHONE = "13912346301";
    Context context;
    String name;

    @Before
    public void login() throws Exception {
        context = RuntimeEnvironment.getApplication();
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = USER;
        user.USERSESSID = app.server.openSession(USER, PHONE);
        Session.setUserInfo(user);
        TxzRoutes.of(app.server).verified.remove(USER);
        OpenAPI.init(context);
        name = "pass" + System.nanoTime() % 100000;
        AtomicReference<Integer> code = new AtomicReference<>();
        OpenAPI.userNameRegister((c, m, id, s) -> code.set(c), name, "abc123456", context, null);
        AppRule.await("the pass account", () -> code.get() != null);
        assertEquals(0, (int) code.get());
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    private TXZPwdLoginActivity submit(String account, String password) {
        TXZPwdLoginActivity a = AppRule.launch(TXZPwdLoginActivity.class, new Intent(context, TXZPwdLoginActivity.class));
        ((EditText) a.findViewById(2131297628)).setText(account);
        ((EditText) a.findViewById(2131297629)).setText(password);
        a.findViewById(2131296436).performClick();
        return a;
    }

    private View dialog() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null || !w.isShowing() ? null : w.getContentView();
    }

    private String dialogText() {
        View v = dialog();
        TextView t = v == null ? null : v.findViewById(R.id.common_dialog_text);
        return t == null ? "" : t.getText().toString();
    }

    /** The device is on a named network (the sign-in service's SMS check asks for its type). */
    private void online() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
    }

    /** Delivers the up-going SMS the phone sent, as the carrier would, from the given number. */
    private void deliverSms(String from) throws Exception {
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        AppRule.await("the up-going SMS", () -> sms.getLastSentTextMessageParams() != null
                && app.server.woa.upSms.containsValue(sms.getLastSentTextMessageParams().getText()));
        String text = sms.getLastSentTextMessageParams().getText();
        for (Map.Entry<String, String> e : app.server.woa.upSms.entrySet()) {
            if (e.getValue().equals(text)) {
                app.server.woa.smsReceived.put(e.getKey(), from);
            }
        }
    }

    /** A user whose phone is verified binds a pass account by its password: the screen returns its session. */
    @Test
    public void passwordLoginReturnsTheSession() throws Exception {
        TxzRoutes.of(app.server).verified.add(USER);
        TXZPwdLoginActivity a = submit(name, "abc123456");
        AppRule.await("the log-in", a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(name, result.getStringExtra("user_name"));
        assertTrue(app.server.sessions.containsKey(result.getStringExtra("sid")));
    }

    /** Unverified, the phone sends the up-going SMS first; once its number is the user's, the log-in goes on. */
    @Test
    public void phoneVerificationLetsTheLoginGoOn() throws Exception {
        online();
        TXZPwdLoginActivity a = submit(name, "abc123456");
        AppRule.await("the warning", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_btn_ok) != null);
        dialog().findViewById(R.id.common_dialog_btn_ok).performClick();
        deliverSms(PHONE);
        AppRule.await("the success dialog", () -> dialogText().startsWith("手机号验证成功"));
        assertTrue(TxzRoutes.of(app.server).verified.contains(USER));
        dialog().findViewById(R.id.common_dialog_btn_ok).performClick();
        AppRule.await("the log-in", a::isFinishing);
        assertEquals(name, shadowOf(a).getResultIntent().getStringExtra("user_name"));
    }

    /** An SMS from another number is refused and the user stays unverified. */
    @Test
    public void smsFromAnotherNumberIsAMismatch() throws Exception {
        online();
        submit(name, "abc123456");
        AppRule.await("the warning", () -> dialog() != null && dialog().findViewById(R.id.common_dialog_btn_ok) != null);
        dialog().findViewById(R.id.common_dialog_btn_ok).performClick();
        deliverSms("13700000000");
        AppRule.await("the mismatch", () -> dialogText().contains("不一致"));
        assertFalse(TxzRoutes.of(app.server).verified.contains(USER));
    }

    /** The account is checked before the password; a wrong password shows the service's message and code. */
    @Test
    public void inputRulesAndWrongPassword() throws Exception {
        TxzRoutes.of(app.server).verified.add(USER);
        submit("", "");
        AppRule.await("the account rule", () -> dialogText().equals("账号不能为空"));
        AppRule.closeAll();
        submit(name, "");
        AppRule.await("the password rule", () -> dialogText().equals("密码不能为空"));
        AppRule.closeAll();
        Activity a = submit(name, "wrong");
        AppRule.await("the error", () -> dialogText().contains("错误码: -10801501"));
        assertFalse(a.isFinishing());
    }
}
