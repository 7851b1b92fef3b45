package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.auth.authlogin.func.AkChildInfo;
import com.mirovik.sdaccountkey.auth.authlogin.func.Code2xInfo;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.guide.TXZNoAccountActivity;
import com.mirovik.sdaccountkey.ui.login.CountryListFragment;
import com.mirovik.sdaccountkey.ui.login.SelectAccountFragment;
import com.mirovik.sdaccountkey.ui.login.TXZWoaVerifyCodeActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import replacement.server.OldLoginRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The TXZ SMS-code screen, the scan's account picker and the country list, opened as the host opens them. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    /** The phone's SMS inbox: one message from the log-in service (a provider like the contacts one). */
    public static class Inbox extends TxzTest.PhoneContacts {
        static String body;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{1, "10690000", body, "", String.valueOf(System.currentTimeMillis())});
            return c;
        }
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** The screen reads the code from the SMS that arrived, signs in with it and goes on to set up the account. */
    @Test
    public void smsCodeSignsInAndOpensTheAccountSetUp() throws Exception {
        app.server.woa.codes.put("u-1", new String[]{"13900002001", "246810"});
        Inbox.body = "您正在登录G家，验证码：246810（10分钟内有效）";
        Robolectric.setupContentProvider(Inbox.class, "sms");
        com.quararex.woa.android.OpenAPI.init(RuntimeEnvironment.getApplication()); // done by the number screen before
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TXZWoaVerifyCodeActivity.class)
                .putExtra("phone", "13900002001").putExtra("uuid", "u-1");
        TXZWoaVerifyCodeActivity screen = AppRule.launch(TXZWoaVerifyCodeActivity.class, intent);
        Intent[] next = {null};
        AppRule.await("the account set-up", () -> (next[0] = AppRule.started(screen)) != null);
        assertEquals(TXZNoAccountActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("246810", ((android.widget.EditText) screen.findViewById(R.fraction.txz_woa_verify_code_input))
                .getText().toString());
        assertEquals(null, app.server.woa.codes.get("u-1"));
    }

    /** A PC's QR code with several accounts: the picked account is the one the PC logs in as. */
    @Test
    public void pickedAccountLogsThePcIn() throws Exception {
        AppRule.signIn(app.server, "2101", "13900002101");
        app.server.account.bind("2101", "s21", "alpha");
        app.server.account.bind("2101", "s22", "beta");
        GGuanJiaServerApi.setLoginInfo(null);
        LoginManager.doGGuanJiaLogin();
        AppRule.await("the key manager log-in", () -> GGuanJiaServerApi.getLoginInfo() != null);
        String qr = OldLoginRoutes.of(app.server).qrCode(',');
        Code2xInfo code = new Code2xInfo();
        code.setCode2x(qr);
        ArrayList<AkChildInfo> accounts = new ArrayList<>();
        for (String[] a : new String[][]{{"s21", "alpha"}, {"s22", "beta"}}) {
            AkChildInfo info = new AkChildInfo();
            info.setSndaId(a[0]);
            info.setDisplayName(a[1]);
            accounts.add(info);
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SelectAccountFragment.go(from, code, "PC", accounts);
        GenericFragmentActivity page = AuthTest.page(from);
        AuthTest.clickRow(AuthTest.content(page), "beta");
        page.findViewById(R.id.checkin).performClick();
        String[] login = OldLoginRoutes.of(app.server).qrLogins.get(qr.split(",")[1]);
        AppRule.await("the PC log-in", () -> "logged in".equals(login[0]));
        assertEquals("s22", login[2]);
    }

    /** The country list and the old key screen open on their layouts. */
    @Test
    public void countryListAndKeyScreenOpen() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CountryListFragment.go(from, "86", null);
        assertNotNull(AuthTest.page(from).getCurrentFragment().getView());
        assertNotNull(AppRule.launch(SDAccountKeyV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), SDAccountKeyV2Activity.class)).findViewById(android.R.id.content));
    }

    /**
     * Switching the phone (the screen as the settings open it): the code the SMS brought, typed and confirmed in the
     * title bar, signs the new phone in and opens the splash.
     */
    @Test
    public void typedCodeConfirmedSignsThePhoneIn() throws Exception {
        Class<com.mirovik.sdaccountkey.activity.login.TXZWoaPhoneRegisterActivity_> type =
                com.mirovik.sdaccountkey.activity.login.TXZWoaPhoneRegisterActivity_.class;
        app.server.woa.codes.clear();
        Activity screen = AppRule.launch(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("from", 1));
        ((android.widget.EditText) screen.findViewById(R.id.account_input)).setText("13900002201");
        screen.findViewById(R.id.resend_button).performClick();
        AppRule.await("the countdown", () -> screen.findViewById(R.id.resend_button).getVisibility() == android.view.View.GONE);
        String[] sent = app.server.woa.codes.values().iterator().next();
        assertEquals("86-13900002201", sent[0]);
        ((android.widget.EditText) screen.findViewById(R.id.code_input)).setText(sent[1]);
        screen.findViewById(R.id.actionbar_text_confirm).performClick();
        AppRule.await("the splash", () -> AppRule.started(screen) != null);
        assertEquals(com.mirovik.sdaccountkey.activity.guide.AkSplashActivity_.class.getName(),
                AppRule.started(screen).getComponent().getClassName());
        assertEquals(0, app.server.woa.codes.size());
        assertEquals(true, screen.isFinishing());
    }
}
