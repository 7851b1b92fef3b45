package com.mirovik.sdaccountkey;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.openapi.OpenApiActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

/** The open API's real-name step, for a user with no real name on record whom another app asks to authorize it. */
@RunWith(RobolectricTestRunner.class)
public class OpenApiRealNameTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void aUserWithNoRealNameGivesItBeforeConfirmingAndAWrongIdNumberIsRefused() throws Exception {
        AppRule.signIn(app.server, "7001", "13800007001");
        Session.setIsSessionValid(true);
        app.server.account.bind("7001", "sd71", "玩家七一");
        AppRule.settle(); // the app's start has made its open-API database, as a running app has before a request
        OpenApiActivity open = AppRule.launch(OpenApiActivity.class, AuthTest.openApiRequest("req-7001"));
        FragmentActivity init = AuthTest.next(open, GenericFragmentActivity.class);
        GenericFragmentActivity choose = AuthTest.page(init);
        AuthTest.clickRow(AuthTest.content(choose), "玩家七一");
        choose.findViewById(R.id.btn_ensure).performClick();

        GenericFragmentActivity certify = AuthTest.page(choose);
        ViewGroup form = AuthTest.content(certify);
        AppRule.await("the account", () -> AuthTest.texts(form).contains("玩家七一"));
        ((EditText) form.getChildAt(2)).setText("李四");
        ((EditText) form.getChildAt(3)).setText("110105194912310021");
        form.getChildAt(4).performClick();
        AppRule.await("the form's refusal", () -> ShadowToast.showedToast("身份证无效，不是合法的身份证号码。"));
        assertFalse(app.server.home.realNames.containsKey("7001"));

        ((EditText) form.getChildAt(3)).setText("11010519491231002X");
        form.getChildAt(4).performClick();
        GenericFragmentActivity confirm = AuthTest.page(certify);
        AppRule.await("the summary to confirm", () -> AuthTest.texts(AuthTest.content(confirm)).contains("玩家七一"));
        assertArrayEquals(new String[]{"李四", "11010519491231002X"}, app.server.home.realNames.get("7001"));
    }
}
