package com.mirovik.sdaccountkey;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.ui.login.ScanActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.server.FaceVerifyRoutes;

import static org.junit.Assert.assertEquals;

/** A face-verification code scanned from the toolbox: the server's parameters for the face SDK (a stand-in that is unavailable). */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void aFaceVerifyCodeForTheUsersPhoneGetsTheSdksParametersAndTheSdkIsReportedUnavailable() throws Exception {
        AppRule.signIn(app.server, "8001", "13800008001");
        String code = FaceVerifyRoutes.of(app.server).newOrder("13800008001");
        ScanActivity scan = AuthTest.scanner();
        AuthTest.show(scan, code);
        ViewGroup page = AuthTest.content(AuthTest.page(scan));
        TextView verify = (TextView) page.getChildAt(6);
        String toCheck = RuntimeEnvironment.getApplication().getString(R.string.face_verify_to_check);
        AppRule.await("the code checked", () -> page.getChildAt(1).getVisibility() == View.VISIBLE
                && toCheck.contentEquals(verify.getText()));
        FaceVerifyRoutes.Order order = FaceVerifyRoutes.of(app.server).orders.get(code.substring(code.indexOf(',') + 1));
        assertEquals("8001", order.user);

        verify.performClick();
        AppRule.await("the face SDK unavailable", () -> page.getChildAt(7).getVisibility() == View.VISIBLE
                && "请求失败，请重试".contentEquals(((TextView) page.getChildAt(8)).getText()));
    }
}
