package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.ui.guide.AkSplashActivity;
import com.mirovik.sdaccountkey.ui.guide.TXZExistAccountActivity;
import com.mirovik.sdaccountkey.ui.guide.TXZFirstActivity;
import com.mirovik.sdaccountkey.ui.guide.TXZFreshManGuideActivity;
import com.mirovik.sdaccountkey.ui.guide.TXZLoadGuidNewFinishActivity;
import com.mirovik.sdaccountkey.ui.guide.TXZLoadGuideExistFinishAcitivity;
import com.mirovik.sdaccountkey.ui.guide.TXZNoAccountActivity;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.pwdLogin.TXZPwdLoginActivity;
import com.quararex.woa.android.OpenAPI;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import replacement.server.TxzRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The TXZ version's start: first screen, guide, splash, no account / existing account, finishing the guide. */
@RunWith(RobolectricTestRunner.class)
public class TxzGuideTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
        for (String key : new String[]{"ak_account_update", "ak_load_guide", "ak_first_privace", "txz_guide_view_verson",
                "ak_query_info_stub"}) {
            GlobalSettings.remove(key);
        }
    }

    /** The user is signed in and the phone's number is verified with the sign-in service (its auto-login works). */
    private static void signIn(String user) {
        Context context = RuntimeEnvironment.getApplication();
        String mobile = "1391234" + user;
        AppRule.signIn(app.server, user, mobile);
        app.server.woa.mobileTokens.put("guide-token-" + user, mobile);
        com.quararex.woa.PrefsStorage.saveMobile(context, mobile);
        com.quararex.woa.PrefsStorage.saveMobileToken(context, mobile, "guide-token-" + user);
    }

    private static String dialogText() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView t = w == null || !w.isShowing() ? null : w.getContentView().findViewById(R.id.common_dialog_text);
        return t == null ? "" : t.getText().toString();
    }

    /**
     * A first start: the guide, the agreement, the splash; the phone has no pass account on the server, so the
     * no-account screen follows; its experience entry registers one, and finishing the guide opens the TXZ home.
     */
    @Test
    public void firstStartWithoutAccountEndsOnTheHome() throws Exception {
        signIn("9201");
        TXZFirstActivity first = AppRule.launch(TXZFirstActivity.class, new Intent(Intent.ACTION_MAIN));
        TXZFreshManGuideActivity guide = OldMineTest.next(first, TXZFreshManGuideActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.txz_freshman_guide_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        AppRule.await("the second page", () -> pager.getChildCount() == 2);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.txz_guide_item_1).getVisibility() == View.VISIBLE) {
                pager.getChildAt(i).findViewById(R.id.txz_gideview_joinsd).performClick();
            }
        }
        TXZFirstActivity agreement = OldMineTest.next(guide, TXZFirstActivity.class);
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.menu_first).getVisibility());
        agreement.findViewById(R.id.first_page_button).performClick();
        AkSplashActivity splash = OldMineTest.next(agreement, AkSplashActivity.class);
        TXZNoAccountActivity noAccount = OldMineTest.next(splash, TXZNoAccountActivity.class);
        noAccount.findViewById(R.id.account_exp).performClick();
        TXZLoadGuidNewFinishActivity finish = OldMineTest.next(noAccount, TXZLoadGuidNewFinishActivity.class);
        assertEquals("G13912349201", app.server.account.accounts.get("9201").get(0).displayName);
        finish.findViewById(R.fraction.txz_guide_finish_btn).performClick();
        Intent home = OldMineTest.next(finish, TXZMainActivity.class).getIntent();
        assertEquals(0, home.getIntExtra("tab", -1));
        assertTrue(GlobalSettings.getBoolean("ak_load_guide"));
    }

    /** A phone that has pass accounts on the server gets their list instead; choosing one leads to the finish screen. */
    @Test
    public void accountsOnTheServerLeadToTheirList() throws Exception {
        signIn("9202");
        app.server.account.bind("9202", "s1", "alpha");
        GlobalSettings.putInt("ak_first_privace", 1);
        GlobalSettings.putString("txz_guide_view_verson", AppHelper.getVersionName() + "|" + AppHelper.getVersionCode());
        TXZFirstActivity first = AppRule.launch(TXZFirstActivity.class, new Intent(Intent.ACTION_MAIN));
        TXZExistAccountActivity exist = OldMineTest.next(OldMineTest.next(first, AkSplashActivity.class), TXZExistAccountActivity.class);
        ListView list = (ListView) exist.findViewById(R.id.list_exist);
        AppRule.await("the account", () -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("alpha", ((TextView) row.findViewById(R.id.exist_account_name)).getText().toString());
        row.performClick();
        OldMineTest.next(exist, TXZLoadGuideExistFinishAcitivity.class);
    }

    /** Without accounts the user may bind a pass account by its password; bound, it is listed on the next screen. */
    @Test
    public void bindingAPassAccountListsIt() throws Exception {
        signIn("9203");
        Context context = RuntimeEnvironment.getApplication();
        OpenAPI.init(context);
        String name = "guide" + System.nanoTime() % 100000;
        AtomicReference<Integer> code = new AtomicReference<>();
        OpenAPI.userNameRegister((c, m, id, s) -> code.set(c), name, "abc123456", context, null);
        AppRule.await("the pass account", () -> code.get() != null);
        TxzRoutes.of(app.server).verified.add("9203");
        TXZNoAccountActivity noAccount = AppRule.launch(TXZNoAccountActivity.class, new Intent().putExtra("data", ""));
        noAccount.findViewById(R.id.account_login).performClick();
        Intent loginIntent = shadowOf(noAccount).getNextStartedActivityForResult().intent;
        TXZPwdLoginActivity login = AppRule.launch(TXZPwdLoginActivity.class, loginIntent);
        ((EditText) login.findViewById(2131297628)).setText(name);
        ((EditText) login.findViewById(2131297629)).setText("abc123456");
        login.findViewById(2131296436).performClick();
        AppRule.await("the log-in", login::isFinishing);
        shadowOf(noAccount).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        TXZExistAccountActivity exist = OldMineTest.next(noAccount, TXZExistAccountActivity.class);
        String sndaId = app.server.account.accounts.get("9203").get(0).sndaId;
        assertEquals(sndaId + ":" + name, exist.getIntent().getStringExtra("data"));
    }

    /** A failed update check keeps the user on the finish screen with the server's message, and is not remembered. */
    @Test
    public void failedUpdateCheckStays() throws Exception {
        TXZLoadGuideExistFinishAcitivity a = AppRule.launch(TXZLoadGuideExistFinishAcitivity.class, null);
        a.findViewById(R.fraction.txz_guide_finish_btn).performClick();
        AppRule.await("the failure", () -> dialogText().equals("session lost"));
        assertNull(AppRule.started(a));
        assertFalse(a.isFinishing());
        assertFalse(GlobalSettings.contains("ak_account_update"));
    }

    /** What the tests below leave behind besides the keys close() removes. */
    @After
    public void closeReturningUser() {
        GlobalSettings.remove("ak_main_phonenum");
        GlobalSettings.remove("txz_last_author_time");
    }

    /** Without a network the start button keeps the user on the first screen and offers the network settings. */
    @Test
    public void startWithoutNetworkOffersTheSettings() throws Exception {
        GlobalSettings.putString("txz_guide_view_verson", AppHelper.getVersionName() + "|" + AppHelper.getVersionCode());
        TXZFirstActivity first = AppRule.launch(TXZFirstActivity.class, new Intent(Intent.ACTION_MAIN));
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        first.findViewById(R.id.first_page_button).performClick();
        assertNull(AppRule.started(first));
        assertEquals(1, GlobalSettings.getInt("ak_first_privace", 0));
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.await("the settings", () -> AppRule.started(first) != null);
        assertEquals(android.provider.Settings.ACTION_WIRELESS_SETTINGS, AppRule.started(first).getAction());
    }

    /** The existing-account finish screen's opt-in area is a check box: each tap flips its picture. */
    @Test
    public void theOptInAreaToggles() throws Exception {
        TXZLoadGuideExistFinishAcitivity a = AppRule.launch(TXZLoadGuideExistFinishAcitivity.class, null);
        android.widget.ImageView box = (android.widget.ImageView) a.findViewById(R.id.guide_imageView);
        a.findViewById(R.id.guide_layout).performClick();
        assertEquals(R.drawable.ak_check_button, shadowOf(box.getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.guide_layout).performClick();
        assertEquals(R.drawable.ak_uncheck_button, shadowOf(box.getDrawable()).getCreatedFromResId());
    }

    /** A returning user's splash runs the account update check (once: its success is kept) and opens the home. */
    @Test
    public void aReturningUsersSplashChecksTheAccountUpdateThenOpensTheHome() throws Exception {
        signIn("9204");
        GlobalSettings.putString("ak_main_phonenum", "13912349204");
        GlobalSettings.putBoolean("ak_load_guide", true);
        GlobalSettings.putLong("txz_last_author_time", System.currentTimeMillis());
        AkSplashActivity splash = AppRule.launch(AkSplashActivity.class, new Intent());
        AppRule.await("the home", () -> AppRule.started(splash) != null);
        assertEquals(TXZMainActivity.class.getName(), AppRule.started(splash).getComponent().getClassName());
        assertTrue(GlobalSettings.getBoolean("ak_account_update"));
    }

    /** A phone whose pass account exists cannot register another: the no-account screen stays with an error. */
    @Test
    public void aFailedRegistrationStays() throws Exception {
        signIn("9205");
        app.server.woa.accounts.put("G13912349205", new replacement.server.WoaRoutes.Account("4999999", "x"));
        TXZNoAccountActivity noAccount = AppRule.launch(TXZNoAccountActivity.class, new Intent().putExtra("data", ""));
        noAccount.findViewById(R.id.account_exp).performClick();
        AppRule.await("the error", () -> dialogText().startsWith("发生错误"));
        assertNull(AppRule.started(noAccount));
        assertFalse(noAccount.isFinishing());
    }
}
