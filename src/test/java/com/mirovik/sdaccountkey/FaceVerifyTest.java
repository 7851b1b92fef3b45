package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.login.ScanActivity;
import com.mirovik.sdaccountkey.ui.me.settings.CancelAccountEndFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import replacement.server.FaceVerifyRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A face-verification code scanned from the toolbox: the server's parameters for the face SDK (a stand-in that is unavailable). */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    /** The page shows one state at a time: the checked code's 去认证, then the SDK's failure in its place. */
    @Test
    public void aFaceVerifyCodeForTheUsersPhoneGetsTheSdksParametersAndTheSdkIsReportedUnavailable() throws Exception {
        AppRule.signIn(app.server, "8001", "13800008001");
        String code = FaceVerifyRoutes.of(app.server).newOrder("13800008001");
        ScanActivity scan = AuthTest.scanner();
        AuthTest.show(scan, code);
        ViewGroup page = AuthTest.content(AuthTest.page(scan));
        String toCheck = RuntimeEnvironment.getApplication().getString(R.string.face_verify_to_check);
        AppRule.await("the code checked", () -> shownTexts(page).contains(toCheck));
        assertFalse(shownTexts(page).contains("请求失败，请重试"));
        FaceVerifyRoutes.Order order = FaceVerifyRoutes.of(app.server).orders.get(code.substring(code.indexOf(',') + 1));
        assertEquals("8001", order.user);

        CircleTest.find(page, toCheck).performClick();
        AppRule.await("the face SDK unavailable", () -> shownTexts(page).contains("请求失败，请重试"));
        assertFalse(shownTexts(page).contains(toCheck));
    }

    /** The last cancellation screen closes on its face verification's result and opens no other one (which would verify again). */
    @Test
    public void theCancellationsLastScreenClosesOnTheFaceResult() throws Exception {
        Activity host = AppRule.launch(Activity.class, null);
        CancelAccountEndFragment.go(host);
        Activity end = AppRule.launch(GenericFragmentActivity.class, Shadows.shadowOf(host).getNextStartedActivity());
        AppRule.await("the face SDK's result", () -> end.isFinishing() || AppRule.started(end) != null);
        assertNull(AppRule.started(end));
        assertTrue(end.isFinishing());
    }

    /** The texts of the views shown on the screen, one per line. */
    static String shownTexts(View v) {
        StringBuilder b = new StringBuilder(v.isShown() && v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(shownTexts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
