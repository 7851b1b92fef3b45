package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.mirovik.sdaccountkey.ui.login.LoginInputPhoneActivity;
import com.mirovik.sdaccountkey.ui.login.LoginInputSmsCodeFragment;
import com.mirovik.sdaccountkey.ui.me.settings.SettingsFragment;
import com.quararex.mcommon.country.Country;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import replacement.server.LoginRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Log in from the log-in entry with a phone and an SMS code, again with the remembered phone (voice code), and log
 * out from the settings; a wrong or expired code, the captcha the server asks for, and the country-code picker.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static final String PHONE = "13800001111";

    /** A fresh process holds no user in memory (the rule clears only the stored one). */
    @Before
    public void noUserInMemory() {
        Session.setUserInfo(new UserLoginResponse());
    }

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void logsInWithPhoneAndSmsCodeThenOpensTheHomeScreen() throws Exception {
        Activity phoneScreen = logIn(PHONE);
        assertEquals(PHONE, app.server.users.get(app.server.sessions.get(Session.getUserInfo().USERSESSID)));
        assertEquals(PHONE, Session.getCachedUserInfo().phone);
        assertEquals(PHONE, Session.getCachLoginUserInfo().phone);
        assertTrue(phoneScreen.isFinishing());
    }

    @Test
    public void logsInAgainWithTheRememberedPhoneByVoiceCode() throws Exception {
        app.server.users.put("20001", "13900002222");
        CachLoginUserInfo cached = new CachLoginUserInfo();
        cached.phone = "13900002222";
        cached.countryCode = "86";
        Session.setCachLoginUserInfo(cached);

        Activity phoneScreen = phoneScreen();
        AppRule.await("the code screen", () -> isStarted(phoneScreen, GenericFragmentActivity.class));
        GenericFragmentActivity host = AppRule.launch(GenericFragmentActivity.class, AppRule.started(phoneScreen));
        assertTrue(host.getCurrentFragment() instanceof LoginInputSmsCodeFragment);
        View screen = host.getCurrentFragment().getView();
        AppRule.await("the remembered phone", () -> texts(screen).contains("+86 13900002222"));
        screen.findViewById(R.id.tvVoiceSms).performClick();
        AppRule.await("the voice code", () -> app.server.login.codes.containsKey("13900002222") && !screen.findViewById(R.id.tvVoiceSms).isEnabled());
        assertEquals(2, app.server.login.codes.get("13900002222").channel);
        submit(screen, app.server.login.codes.get("13900002222").value);

        awaitHome(host);
        assertEquals("20001", Session.getUserInfo().user_id);
    }

    @Test
    public void logsOutFromTheSettingsBackToTheLogInScreen() throws Exception {
        logIn("13800003333");
        GenericFragmentActivity settings = AppRule.launch(GenericFragmentActivity.class,
                GenericFragmentActivity.buildIntent(RuntimeEnvironment.getApplication(), SettingsFragment.class, new Bundle()));
        views(settings.getCurrentFragment().getView(), Button.class).get(0).performClick();
        AppRule.await("the confirmation", () -> StartTest.dialog(settings) != null);
        StartTest.dialog(settings).getDialog().findViewById(R.id.btnRight).performClick();

        AppRule.await("the log-in screen", () -> isStarted(settings, LoginHelperActivity.class));
        assertFalse(LoginServiceApi.isLogin());
        assertNull(Session.getUserInfo().USERSESSID);
        assertNull(Session.getCachedUserInfo().USERSESSID);
        assertTrue(settings.isFinishing());
    }

    /** A code typed before the phone: the next button turns on once the phone is typed too, and off when it is cleared. */
    @Test
    public void theNextButtonFollowsThePhoneTypedAfterTheCode() throws Exception {
        Activity phoneScreen = phoneScreen();
        List<EditText> fields = views(phoneScreen.findViewById(android.R.id.content), EditText.class);
        fields.get(fields.size() - 1).setText("123456");
        // the code is bound in a pass of its own, before the phone is typed
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        fields.get(0).setText("13800006666");
        AppRule.await("the next button", () -> phoneScreen.findViewById(R.id.nextButton).isEnabled());
        fields.get(0).setText("");
        AppRule.await("the next button off", () -> !phoneScreen.findViewById(R.id.nextButton).isEnabled());
    }

    @Test
    public void aWrongOrExpiredCodeKeepsTheUserOnTheScreenWithTheServersMessage() throws Exception {
        String phone = "13800004444";
        Activity phoneScreen = phoneScreen();
        View screen = phoneScreen.findViewById(android.R.id.content);
        views(screen, EditText.class).get(0).setText(phone);
        phoneScreen.findViewById(R.id.tvReceiveSms).performClick();
        AppRule.await("the SMS code", () -> app.server.login.codes.containsKey(phone) && !phoneScreen.findViewById(R.id.tvReceiveSms).isEnabled());
        String code = app.server.login.codes.get(phone).value;
        submit(screen, code.equals("000000") ? "000001" : "000000");
        AppRule.await("the refusal", () -> ShadowToast.showedToast("验证码错误"));

        app.server.login.codes.put(phone, new LoginRoutes.Code(code, 1, System.currentTimeMillis() - 1));
        submit(screen, code);
        AppRule.await("the refusal", () -> ShadowToast.showedToast("验证码已失效，请重新获取"));
        assertFalse(isStarted(phoneScreen, MainActivity.class));
        assertNull(Session.getUserInfo().USERSESSID);
    }

    @Test
    public void aCaptchaIsAskedForOnceThePhoneHasUsedItsFreeSends() throws Exception {
        String phone = "13800005555";
        app.server.login.freeSendsPerHour = 0;
        try {
            Activity phoneScreen = phoneScreen();
            views(phoneScreen.findViewById(android.R.id.content), EditText.class).get(0).setText(phone);
            phoneScreen.findViewById(R.id.tvReceiveSms).performClick();
            AppRule.await("the captcha dialog", () -> StartTest.dialog((FragmentActivity) phoneScreen) != null);
            Dialog dialog = StartTest.dialog((FragmentActivity) phoneScreen).getDialog();
            ((EditText) dialog.findViewById(R.id.et_input)).setText("0000");
            dialog.findViewById(R.id.tv_confirm).performClick();
            AppRule.await("a new captcha", () -> ShadowToast.showedToast("验证码输入错误，请重新输入"));
            assertTrue(dialog.isShowing());
            assertFalse(app.server.login.codes.containsKey(phone));

            for (String[] c : app.server.login.captchas.values()) {
                if (c[0].equals(phone)) {
                    ((EditText) dialog.findViewById(R.id.et_input)).setText(c[1]);
                }
            }
            dialog.findViewById(R.id.tv_confirm).performClick();
            AppRule.await("the SMS code", () -> app.server.login.codes.containsKey(phone) && !dialog.isShowing());
            AppRule.await("the countdown", () -> !phoneScreen.findViewById(R.id.tvReceiveSms).isEnabled());
        } finally {
            app.server.login.freeSendsPerHour = 5;
        }
    }

    @Test
    public void aPickedCountryCodeGoesBeforeThePhoneTheCodeIsSentTo() throws Exception {
        Activity phoneScreen = phoneScreen();
        View screen = phoneScreen.findViewById(android.R.id.content);
        views(screen, RelativeLayout.class).get(0).performClick();
        AppRule.await("the country list", () -> isStarted(phoneScreen, GenericFragmentActivity.class));
        GenericFragmentActivity picker = AppRule.launch(GenericFragmentActivity.class, AppRule.started(phoneScreen));
        ListView list = picker.getCurrentFragment().getView().findViewById(R.id.pinnedHeaderListView);
        AppRule.await("the countries", () -> list.getAdapter().getCount() > 200);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object c = list.getAdapter().getItem(i);
            if (c instanceof Country && ((Country) c).getCountryCode().equals("852")) {
                list.performItemClick(null, i, 0);
            }
        }
        assertTrue(picker.isFinishing());
        AppRule.await("the country", () -> texts(screen).contains("中国香港特别行政区") && texts(screen).contains("+852"));

        views(screen, EditText.class).get(0).setText("91234567");
        phoneScreen.findViewById(R.id.tvReceiveSms).performClick();
        AppRule.await("the SMS code", () -> app.server.login.codes.containsKey("+852-91234567"));
    }

    /** Logs in from the app's log-in entry with a phone and the code the server sent to it. */
    static Activity logIn(String phone) throws Exception {
        Activity phoneScreen = phoneScreen();
        View screen = phoneScreen.findViewById(android.R.id.content);
        views(screen, EditText.class).get(0).setText(phone);
        app.server.login.codes.remove(phone);
        phoneScreen.findViewById(R.id.tvReceiveSms).performClick();
        AppRule.await("the SMS code", () -> app.server.login.codes.containsKey(phone) && !phoneScreen.findViewById(R.id.tvReceiveSms).isEnabled());
        submit(screen, app.server.login.codes.get(phone).value);
        awaitHome(phoneScreen);
        return phoneScreen;
    }

    /** The home screen opens; the key manager's log-in that follows (it caches the phone too) is awaited. */
    static void awaitHome(Activity from) throws Exception {
        AppRule.await("the home screen", () -> isStarted(from, MainActivity.class));
        AppRule.await("the key manager's log-in", () -> SharedPreferencesUtil.getDefault().getValue("GGUANJIA_VALIDATION", false));
    }

    /** Types the code, agrees to the terms and confirms. */
    static void submit(View screen, String code) {
        List<EditText> fields = views(screen, EditText.class);
        fields.get(fields.size() - 1).setText(code);
        views(screen, CheckBox.class).get(0).setChecked(true);
        screen.findViewById(R.id.nextButton).performClick();
    }

    static Activity phoneScreen() throws Exception {
        LoginHelperActivity helper = AppRule.launch(LoginHelperActivity.class, null);
        AppRule.await("the phone screen", () -> isStarted(helper, LoginInputPhoneActivity.class));
        return AppRule.launch(LoginInputPhoneActivity.class, AppRule.started(helper));
    }

    static boolean isStarted(Activity from, Class<?> type) {
        Intent i = AppRule.started(from);
        return i != null && i.getComponent().getClassName().equals(type.getName());
    }

    static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        for (TextView t : views(root, TextView.class)) {
            found.add(t.getText().toString());
        }
        return found;
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }
}
