package com.mirovik.sdaccountkey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.sdaccountkey.ui.AkWoaPhoneRegisterActivity;
import com.mirovik.sdaccountkey.ui.AkWoaVerifyCodeActivity;
import com.mirovik.sdaccountkey.ui.AkYouniPhoneRegisterActivity;
import com.mirovik.sdaccountkey.ui.AkYouniUpdateActivity;
import com.mirovik.sdaccountkey.ui.AkYouniVerifyCodeActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Ak phone sign-in's pages: the register page, the SMS code page (checked by the sign-in service), the youni code page. */
@RunWith(RobolectricTestRunner.class)
public class AkPhoneSignInTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        AppRule.closeAll();
    }

    static String message() {
        return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** A wrong code is refused by the service; the code it sent signs the number in, and the page closes. */
    @Test
    public void theCodePageSignsTheNumberIn() throws Exception {
        app.server.woa.codes.put("u-1", new String[]{"13955550001", "123456"});
        Intent open = new Intent(context, AkWoaVerifyCodeActivity.class).putExtra("phone", "13955550001")
                .putExtra("result", -1).putExtra("uuid", "u-1").putExtra("from", 0);
        AkWoaVerifyCodeActivity page = AppRule.launch(AkWoaVerifyCodeActivity.class, open);
        assertEquals("验证码已发送至13955550001，请输入短信中的验证码", ((TextView) page.findViewById(R.id.hint_text)).getText().toString());
        EditText code = (EditText) page.findViewById(R.id.code_edit);
        code.setText("000000");
        page.findViewById(R.id.submit_button).performClick();
        AppRule.await("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && context.getString(R.string.faile_vcode_msg).equals(message()));
        code.setText("123456");
        page.findViewById(R.id.submit_button).performClick();
        AppRule.await("the success", () -> context.getString(R.string.ak_active_success).equals(message()));
        assertFalse(app.server.woa.codes.containsKey("u-1"));
        assertEquals("13955550001", com.quararex.woa.PrefsStorage.getMobile(context));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRule.await("the page closed", page::isFinishing);
    }

    /** The register page asks for a number (its clear button empties it); the youni code page hands the number on. */
    @Test
    public void theRegisterAndYouniPages() throws Exception {
        AkWoaPhoneRegisterActivity register = AppRule.launch(AkWoaPhoneRegisterActivity.class, new Intent(context, AkWoaPhoneRegisterActivity.class));
        assertEquals(context.getString(R.string.register_title), ((TextView) register.findViewById(R.id.title_text)).getText().toString());
        EditText phone = (EditText) register.findViewById(R.id.phone_edit);
        phone.setText("13955550002");
        register.findViewById(R.id.clear_button).performClick();
        assertEquals("", phone.getText().toString());

        Intent open = new Intent(context, AkYouniVerifyCodeActivity.class).putExtra("phone", "5550100")
                .putExtra("area", "12").putExtra("uuid", "u-2").putExtra("nameUI", "ak_openapi_ui_set");
        AkYouniVerifyCodeActivity youni = AppRule.launch(AkYouniVerifyCodeActivity.class, open);
        assertTrue(((TextView) youni.findViewById(R.id.hint_text)).getText().toString().contains("12-5550100"));
        youni.findViewById(R.id.submit_button).performClick();
        Intent next = AppRule.started(youni);
        assertEquals(AkYouniPhoneRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5550100", next.getStringExtra("phone"));
        assertEquals("ak_openapi_ui_set", next.getStringExtra("nameUI"));
        assertTrue(youni.isFinishing());
    }

    /** The youni register page's modify button hands its number and area on to the update page. */
    @Test
    public void theYouniModifyButtonKeepsTheNumber() throws Exception {
        Intent open = new Intent(context, AkYouniPhoneRegisterActivity.class).putExtra("phone", "5550100")
                .putExtra("area", "12").putExtra("nameUI", "ak_openapi_ui_set");
        AkYouniPhoneRegisterActivity register = AppRule.launch(AkYouniPhoneRegisterActivity.class, open);
        register.findViewById(R.id.clear_button).performClick();
        Intent next = AppRule.started(register);
        assertEquals(AkYouniUpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5550100", next.getStringExtra("phone"));
        assertEquals("12", next.getStringExtra("area"));
        assertEquals("ak_openapi_ui_set", next.getStringExtra("nameUI"));
    }
}
