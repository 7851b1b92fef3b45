package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.accountManage.MultiAccountManagerActivity_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.PushGestureMobileAccountLogin_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.PushGestureSndaAccountLogin_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.PushMobilePreventActivity_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.PushSlideSndaAccountLogin_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.util.view.SlidButton;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacement.server.OldLoginRoutes;
import replacement.server.PushRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The older push log-in confirmations (ticket "t", message "m", account "s"), answered on the push log-in services. */
@RunWith(RobolectricTestRunner.class)
public class OldPushLoginTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static final String USER = "5101";
    PushRoutes push;

    @Before
    public void login() {
        push = PushRoutes.of(app.server);
        AppRule.signIn(app.server, USER, "13912345678");
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    static Intent pushed(String ticket, String label, String value, String account) {
        return new Intent().putExtra("t", ticket).putExtra("s", account)
                .putExtra("m", "您正在登录PC, 请确认是否本人操作。" + label + "：" + value + "登录确认码：4711");
    }

    /** Lets the slider's knob go after a drag to x. */
    static void slide(Activity a, float x) {
        View slider = OldLoginTest.find(a.getWindow().getDecorView(), SlidButton.class);
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, x, 5, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** The phone log-in is confirmed by the user's key-login gesture only; a wrong one leaves the request waiting. */
    @Test
    public void theUsersGestureConfirmsThePushedPhoneLogIn() throws Exception {
        OldLoginRoutes.of(app.server).patterns.put(USER, "2478");
        push.pendingLogins.put("k31", "");
        Activity a = AppRule.launch(PushGestureMobileAccountLogin_.class, pushed("k31", "手机号码", "139****5678", null));
        assertEquals("139****5678", OldLoginTest.text(a, R.id.sdk_push_login_gesture_code_text_2));
        assertEquals("4711", OldLoginTest.text(a, R.id.sdk_push_login_gesture_code_text_3));
        OldLoginTest.draw(OldLoginTest.patternView(a), "0123");
        AppRule.await("the refusal", () -> OldLoginTest.textShown(a, "手势密码不正确"));
        assertNull(push.answers.get("k31"));
        OldLoginTest.draw(OldLoginTest.patternView(a), "2478");
        AppRule.await("the confirmation", () -> a.isFinishing());
        assertEquals(Integer.valueOf(1), push.answers.get("k31"));

        Activity account = AppRule.launch(PushGestureSndaAccountLogin_.class, pushed("k32", "登录账号", "user@example", "7302"));
        assertEquals("user@example", OldLoginTest.text(account, R.id.sdk_push_login_gesture_code_text_2));
    }

    /** Sliding to the end confirms an account's log-in. */
    @Test
    public void slidingAnswersThePushedLogIns() throws Exception {
        push.pendingLogins.put("k33", "7303");
        Activity a = AppRule.launch(PushSlideSndaAccountLogin_.class, pushed("k33", "登录账号", "7303", "7303"));
        assertEquals("7303", OldLoginTest.text(a, R.id.text2));
        slide(a, 1000);
        AppRule.await("the confirmation", () -> a.isFinishing());
        assertEquals(Integer.valueOf(1), push.answers.get("k33"));
    }

    /** A second push reaching the open slide screen is the one shown and confirmed. */
    @Test
    public void aNewPushReplacesTheShownLogIn() throws Exception {
        push.pendingLogins.put("k35", "7305");
        push.pendingLogins.put("k36", "7306");
        Activity a = AppRule.launch(PushSlideSndaAccountLogin_.class, pushed("k35", "登录账号", "7305", "7305"));
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(a, "onNewIntent",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, pushed("k36", "登录账号", "7306", "7306")));
        assertEquals("7306", OldLoginTest.text(a, R.id.text2));
        slide(a, 1000);
        AppRule.await("the confirmation", () -> a.isFinishing());
        assertEquals(Integer.valueOf(1), push.answers.get("k36"));
    }

    /** The pushed protection warning shows its text; bind opens the account manager. */
    @Test
    public void theProtectionWarningOpensTheAccountManager() throws Exception {
        Activity a = AppRule.launch(PushMobilePreventActivity_.class, new Intent().putExtra("m", "账号7305未受手机保护"));
        assertEquals("账号7305未受手机保护", OldLoginTest.text(a, R.id.push_prevent_warning));
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.findViewById(R.id.push_prevent_bind).performClick();
        assertEquals(MultiAccountManagerActivity_.class.getName(), AppRule.started(a).getComponent().getClassName());
    }
}
