package com.mirovik.sdaccountkey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.ui.AkAccountInfoActivity;
import com.mirovik.sdaccountkey.ui.AkGlobalChangePwdActivity;
import com.mirovik.sdaccountkey.ui.AkGlobalSetStaticPwdActivity;
import com.mirovik.sdaccountkey.ui.AkPrefixInputActivity;
import com.mirovik.sdaccountkey.ui.AkSetPrefixActivity;
import com.mirovik.sdaccountkey.ui.AkSetStartPwdActivity;
import com.mirovik.sdaccountkey.ui.AkSetStaticKeyActivity;
import com.mirovik.sdaccountkey.ui.AkStartPwdInputActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.server.OldRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The Ak account protection page, the one-password pages, and the static key, prefix and start password pages. */
@RunWith(RobolectricTestRunner.class)
public class AkKeySettingsTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    Context context;

    @Before
    public void login() {
        context = RuntimeEnvironment.getApplication();
        user = "830" + (++users);
        AppRule.signIn(app.server, user, "13912340000");
        app.server.account.bind(user, "s1", "alpha");
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** Presses a button of the dialog shown last (its listener runs from the main looper). */
    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    /** The account page switches the account's log-in protection on the key service, then unbinds it by password. */
    @Test
    public void theAccountPageSwitchesAndUnbinds() throws Exception {
        Intent open = new Intent(context, AkAccountInfoActivity.class).putExtra("id", "s1").putExtra("name", "alpha");
        AkAccountInfoActivity page = AppRule.launch(AkAccountInfoActivity.class, open);
        AppRule.await("the account", () -> page.findViewById(R.id.valueText).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.pocket_layout).performClick();
        AppRule.await("the protection on", () -> app.server.account.account(user, "s1").locks[0] == 1);

        page.findViewById(R.id.unbind_layout).performClick();
        press(AlertDialog.BUTTON_NEGATIVE);
        press(AlertDialog.BUTTON_POSITIVE);
        View form = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("请输入账号alpha的密码以解绑", ((TextView) form.findViewById(R.fraction.update_exception_fail)).getText().toString());
        type(form, R.fraction.gask_list_more_no_exp, "pw");
        form.findViewById(R.fraction.ak_unbind_pwd_ok).performClick();
        AppRule.await("the page closed", page::isFinishing);
        assertEquals(0, app.server.account.accounts.get(user).size());
    }

    /** One password entered twice is set on every bound account, and the page shows the result. */
    @Test
    public void onePasswordIsSetOnEveryAccount() throws Exception {
        app.server.account.bind(user, "s2", "beta");
        AkGlobalSetStaticPwdActivity ask = AppRule.launch(AkGlobalSetStaticPwdActivity.class, new Intent(context, AkGlobalSetStaticPwdActivity.class));
        type(ask.getWindow().getDecorView(), R.id.ak_gb_setfirst_edittext, "np1");
        type(ask.getWindow().getDecorView(), R.id.ak_gb_setsecond_edittext, "np1");
        ask.findViewById(R.id.ak_gb_secondline).performClick();
        AppRule.await("the next page", () -> AppRule.started(ask) != null);
        AkGlobalChangePwdActivity set = AppRule.launch(AkGlobalChangePwdActivity.class, AppRule.started(ask));
        AppRule.await("the result", () -> context.getString(R.string.ak_gb_result_title).equals(
                ((TextView) set.findViewById(R.id.ak_gb_firstline_textview)).getText().toString()));
        assertEquals("np1", app.server.account.account(user, "s1").password);
        assertEquals("np1", app.server.account.account(user, "s2").password);
    }

    /** The static key, the dynamic-key prefix (set, then removed) and the start password are kept where they belong. */
    @Test
    public void theKeyPagesKeepTheirCodes() throws Exception {
        AkSetStaticKeyActivity key = AppRule.launch(AkSetStaticKeyActivity.class, new Intent(context, AkSetStaticKeyActivity.class).putExtra("id", "s1"));
        type(key.getWindow().getDecorView(), R.id.setflag_input, "k123");
        type(key.getWindow().getDecorView(), R.id.setflag_input2, "k123");
        key.findViewById(R.id.title_bar_back_right_bn).performClick();
        AppRule.await("the static key", () -> "k123".equals(OldRoutes.of(app.server).staticKeys.get(user)));

        AkSetPrefixActivity prefixes = AppRule.launch(AkSetPrefixActivity.class, new Intent(context, AkSetPrefixActivity.class));
        prefixes.findViewById(R.id.detailpage_prefix_set).performClick();
        AkPrefixInputActivity input = AppRule.launch(AkPrefixInputActivity.class, AppRule.started(prefixes));
        type(input.getWindow().getDecorView(), R.id.password_prefix_input, "ab12");
        type(input.getWindow().getDecorView(), R.id.confirm_prefix_input, "ab13");
        input.findViewById(R.id.prefix_input_panel).performClick();
        assertEquals("", ((EditText) input.findViewById(R.id.password_prefix_input)).getText().toString());
        type(input.getWindow().getDecorView(), R.id.password_prefix_input, "ab12");
        type(input.getWindow().getDecorView(), R.id.confirm_prefix_input, "ab12");
        input.findViewById(R.id.prefix_input_panel).performClick();
        AppRule.await("the prefix", () -> "ab12".equals(OldRoutes.of(app.server).prefixes.get(user)));
        prefixes.findViewById(R.id.detailpage_prefix_delete).performClick();
        AppRule.await("the page's answer", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(OldRoutes.of(app.server).prefixes.containsKey(user));
        assertFalse(PreferenceUtil.getBoolean("ak_dk_prefix_enable_pref", true));

        AkSetStartPwdActivity start = AppRule.launch(AkSetStartPwdActivity.class, new Intent(context, AkSetStartPwdActivity.class));
        start.findViewById(R.fraction.ak_detail_set_row).performClick();
        AkStartPwdInputActivity pwd = AppRule.launch(AkStartPwdInputActivity.class, AppRule.started(start));
        type(pwd.getWindow().getDecorView(), R.id.ak_txz_pwdInput1, "135790");
        type(pwd.getWindow().getDecorView(), R.id.ak_txz_pwdInput2, "135790");
        pwd.findViewById(R.id.title_bar_back_right_bn).performClick();
        assertEquals("135790", PreferenceUtil.getString("start_pwd", null));
        start.findViewById(R.id.detailpage_prefix_delete).performClick();
        assertNull(PreferenceUtil.getString("start_pwd", null));
    }
}
