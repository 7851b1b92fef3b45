package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.activity.common.CommonTransferReciverActivity_;
import com.mirovik.sdaccountkey.activity.guide.AkSplashActivity_;
import com.mirovik.sdaccountkey.activity.guide.TXZFirstActivity_;
import com.mirovik.sdaccountkey.activity.guide.TXZFreshManGuideActivity_;
import com.mirovik.sdaccountkey.activity.home.HomeLoginsFragment;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.activity.mine.MineGcoinFragment_;
import com.mirovik.sdaccountkey.activity.widgit.AkWidgetStubActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.core.PrefUtil;
import com.mirovik.sdaccountkey.business.check.DeviceChecker;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.core.service.account.DynamicPrefixRequest;
import com.mirovik.sdaccountkey.keymanage.dynamickey.AkDkPwdSwapData;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.view.HomeAccountSlipButton;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.login.LoginManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;


import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import replacement.server.OldRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older (plug-in) main screen's jobs and the key-service rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    /** A user of its own for each test (the server keeps its state across the class). */
    String user;
    Context context;

    @Before
    public void login() {
        context = RuntimeEnvironment.getApplication();
        UserLoginResponse user = new UserLoginResponse();
        this.user = "600" + (++users);
        user.user_id = this.user;
        user.USERSESSID = app.server.openSession(this.user, "13912340000");
        Session.setUserInfo(user);
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** The splash takes a signed-in user to the main screen, whose accounts tab checks the bound accounts. */
    @Test
    public void theSplashOpensTheMainScreenWhoseAccountsTabChecksTheAccounts() throws Exception {
        app.server.account.bind(user, "s1", "alpha");
        TXZMainActivity_ home = accountsTab();
        AppRule.await("the bound account on the security check",
                () -> "alpha".contentEquals(((TextView) home.findViewById(2131493784).findViewById(2131493858)).getText()));
    }

    /** Sliding the accounts tab's safe-mode switch on locks every bound account; the check passes over their cards. */
    @Test
    public void slidingTheSafeModeSwitchOnLocksTheAccountsAndTheCardsShowTheirNames() throws Exception {
        app.server.account.bind(user, "s1", "alpha");
        app.server.account.bind(user, "s2", "beta");
        TXZMainActivity_ home = accountsTab();
        // a score kept from an earlier check shows at once; the switch takes touches once the check is over
        AppRule.await("the lock state", () -> home.findViewById(R.id.layout_risk).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.slip_button).isEnabled());
        // the check passes over the cards at once: each frame notes the names of the cards shown whole on the screen
        java.util.Set<String> names = new java.util.HashSet<>();
        home.getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(() -> {
            for (int card : new int[]{R.id.layout_card1, R.id.layout_card2, R.id.layout_card3, R.id.layout_card4, R.id.layout_current_account}) {
                View c = home.findViewById(card);
                android.graphics.Rect r = new android.graphics.Rect();
                android.widget.ImageView picture = c.findViewById(R.id.card_image);
                if (c.isShown() && c.getGlobalVisibleRect(r) && r.height() == c.getHeight()
                        && picture.getDrawable() != null && picture.getWidth() > 0 && picture.getHeight() > 0)
                    names.add(((TextView) c.findViewById(R.id.name)).getText().toString());
            }
            return true;
        });
        HomeAccountSlipButton slip = (HomeAccountSlipButton) home.findViewById(R.id.slip_button);
        long t = SystemClock.uptimeMillis();
        slip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        slip.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 1000, 1, 0));
        slip.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        slip.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, 1000, 1, 0));
        assertTrue(slip.isNowChoose());
        AppRule.await("the locks", () -> app.server.account.accounts.get(user).stream()
                .allMatch(a -> a.locks[0] == 1 && a.locks[1] == 0 && a.locks[2] == 1));
        AppRule.await("the cards on the screen with their pictures and the accounts' names", () -> names.containsAll(List.of("alpha", "beta")));
    }

    /** Back on the main screen with nobody signed in (after logging out), its 点券 page leaves no loading up that no request ends. */
    @Test
    public void signedOutTheCouponPageShowsNoEndlessLoading() throws Exception {
        Session.setUserInfo(null);
        TXZMainActivity_ home = AppRule.launch(TXZMainActivity_.class, new Intent(context, TXZMainActivity_.class));
        home.findViewById(2131493789).performClick();
        AtomicReference<Fragment> page = new AtomicReference<>();
        AppRule.await("the 点券 page", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                if (f.isAdded())
                    for (Fragment p : f.getChildFragmentManager().getFragments())
                        if (p instanceof MineGcoinFragment_ && p.isResumed())
                            page.set(p);
            return page.get() != null;
        });
        AppRule.await("the page settled", () -> true);
        android.widget.PopupWindow loading = ReflectionHelpers.getField(page.get(), "mDialogProgressPopWindow");
        assertFalse(loading != null && loading.isShowing());
    }

    /** Starts the app from the splash for the signed-in user and opens the main screen's accounts tab. */
    TXZMainActivity_ accountsTab() throws Exception {
        PrefUtil.putLong("txz_last_author_time", System.currentTimeMillis(), context);
        AkSplashActivity_ splash = AppRule.launch(AkSplashActivity_.class, new Intent());
        AtomicReference<Intent> main = new AtomicReference<>();
        AppRule.await("the main screen", () -> {
            Intent i = Shadows.shadowOf(splash).getNextStartedActivity();
            if (i != null && TXZMainActivity_.class.getName().equals(i.getComponent().getClassName()))
                main.set(i);
            return main.get() != null;
        });
        TXZMainActivity_ home = AppRule.launch(TXZMainActivity_.class, main.get());
        home.findViewById(2131493789).performClick();
        return home;
    }

    /** The widget's dynamic-password tap opens the main screen on the dynamic password page. */
    @Test
    public void theWidgetTapOpensTheDynamicPasswordPage() throws Exception {
        AkWidgetStubActivity_ stub = AppRule.launch(AkWidgetStubActivity_.class, new Intent().putExtra("gotoTarget", "dk"));
        Intent main = Shadows.shadowOf(stub).getNextStartedActivity();
        assertEquals(TXZMainActivity_.class.getName(), main.getComponent().getClassName());
        TXZMainActivity_ home = AppRule.launch(TXZMainActivity_.class, main);
        AppRule.await("the dynamic password page", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof HomeLoginsFragment && f.getView() != null)
                    return ((ViewPager) f.getView().findViewById(2131493133)).getCurrentItem() == 1;
            return false;
        });
        // its reload fetches the seed; the six images show the password's letters
        home.findViewById(R.id.imgReload).performClick();
        int[] digits = {R.id.imgDigit1, R.id.imgDigit2, R.id.imgDigit3, R.id.imgDigit4, R.id.imgDigit5, R.id.imgDigit6};
        AppRule.await("the password's six images", () -> {
            for (int d : digits)
                if (((android.widget.ImageView) home.findViewById(d)).getDrawable() == null)
                    return false;
            return true;
        });
    }

    /** A first start (signed out, from the widget) shows the four-page guide; ending it, the next start skips it. */
    @Test
    public void theFirstStartShowsTheGuideOnce() throws Exception {
        Session.setUserInfo(null);
        PrefUtil.putString("txz_guide_view_verson", "", context);
        AkWidgetStubActivity_ stub = AppRule.launch(AkWidgetStubActivity_.class, new Intent());
        TXZFirstActivity_ first = AppRule.launch(TXZFirstActivity_.class, Shadows.shadowOf(stub).getNextStartedActivity());
        Intent guideIntent = Shadows.shadowOf(first).getNextStartedActivity();
        assertEquals(TXZFreshManGuideActivity_.class.getName(), guideIntent.getComponent().getClassName());
        TXZFreshManGuideActivity_ guide = AppRule.launch(TXZFreshManGuideActivity_.class, guideIntent);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager_txz_guide);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        AtomicReference<View> start = new AtomicReference<>();
        AppRule.await("the last page's button", () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View b = pager.getChildAt(i).findViewById(R.id.txt_freshman);
                if (b.getVisibility() == View.VISIBLE)
                    start.set(b);
            }
            return start.get() != null;
        });
        start.get().performClick();
        assertTrue(guide.isFinishing());
        TXZFirstActivity_ again = AppRule.launch(TXZFirstActivity_.class, Shadows.shadowOf(guide).getNextStartedActivity());
        assertEquals(null, Shadows.shadowOf(again).getNextStartedActivity());
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_policy).getVisibility());
    }

    /** The host's "transfer coupons" opens the box's transfer receiver, which opens the wallet's transfer page. */
    @Test
    public void theHostsTransferOpensTheWalletTransferPage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GGuanJiaApi.transferMoney(host);
        Intent receiver = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(CommonTransferReciverActivity_.class.getName(), receiver.getComponent().getClassName());
        CommonTransferReciverActivity_ r = AppRule.launch(CommonTransferReciverActivity_.class, receiver);
        Intent page = Shadows.shadowOf(r).getNextStartedActivity();
        assertTrue(page.getStringExtra("plugin_url").contains("transfer.aspx"));
    }

    /** After the key manager log-in the app starts the box's connection service, which checks this device. */
    @Test
    public void theConnectionServiceStartsAfterLogInAndChecksTheDevice() throws Exception {
        OldRoutes.of(app.server).revoked.add(user);
        GGuanJiaServerApi.setLoginInfo(null);
        LoginManager.doGGuanJiaLogin();
        AtomicReference<Intent> started = new AtomicReference<>();
        AppRule.await("the connection service", () -> {
            Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (i != null && i.getComponent().getClassName().equals(AkConnectService.class.getName()))
                started.set(i);
            return started.get() != null;
        });
        Robolectric.buildService(AkConnectService.class, started.get()).create().startCommand(0, 1);
        AppRule.await("the device check", () -> !DeviceChecker.isDeviceSupported());
        assertTrue(AkConnectService.instance != null);
    }

    /** The bound accounts with their locks, as the presenter lists them. */
    private static List accounts(AccountBindPresenter p) throws Exception {
        AtomicReference<List> accounts = new AtomicReference<>();
        p.getAllAccountLockList((c, m, list) -> accounts.set(list));
        AppRule.await("the accounts", () -> accounts.get() != null);
        return accounts.get();
    }

    /** Safe mode locks log-in and coupons of every account; unlocking one account's log-in ends it. */
    @Test
    public void safeModeFollowsTheAccountsLocks() throws Exception {
        app.server.account.bind(user, "s1", "alpha");
        app.server.account.bind(user, "s2", "beta");
        AccountBindPresenter p = new AccountBindPresenter(context);
        AtomicReference<JSONObject> state = new AtomicReference<>();
        p.toggleLock("", true, (c, m, j) -> p.queryLockState((c2, m2, j2) -> state.set(j2)));
        AppRule.await("the lock state", () -> state.get() != null);
        assertEquals(1, state.get().optInt("safeMode"));
        List accounts = accounts(p);
        assertEquals(2, accounts.size());
        for (Object o : accounts) {
            assertEquals(1, ((AccountInfo) o).getLoginLock());
            assertEquals(1, ((AccountInfo) o).getCouponLock());
        }
        state.set(null);
        p.setLoginLock("s1", false, (c, m, j) -> p.queryLockState((c2, m2, j2) -> state.set(j2)));
        AppRule.await("the lock state", () -> state.get() != null);
        assertEquals(0, state.get().optInt("safeMode"));
    }

    /** Switching safe mode on again locks the other accounts when the first one is gone (unbound elsewhere). */
    @Test
    public void safeModeRetryGoesOnPastAnAccountThatFails() throws Exception {
        app.server.account.bind(user, "s1", "alpha");
        app.server.account.bind(user, "s2", "beta");
        AccountBindPresenter p = new AccountBindPresenter(context);
        List accounts = accounts(p);
        AtomicReference<Integer> unbound = new AtomicReference<>();
        p.unbindAccount("s1", "alpha", null, (c, m, j) -> unbound.set(c));
        AppRule.await("the unbinding", () -> unbound.get() != null);
        AtomicReference<List> after = new AtomicReference<>();
        p.retrySwitch(true, accounts, 5, (c, m, list) -> after.set(list));
        AppRule.await("the switch", () -> after.get() != null);
        assertEquals(1, ((AccountInfo) after.get().get(0)).getLoginLock());
        assertEquals(1, ((AccountInfo) after.get().get(0)).getCouponLock());
    }

    /** The password made from the refreshed seed is the one the key service accepts now. */
    @Test
    public void refreshedSeedGivesTheServersPassword() throws Exception {
        DynamicKeyManager manager = new DynamicKeyManager(context);
        manager.init();
        AtomicReference<Integer> code = new AtomicReference<>();
        new DynamicPrefixRequest(manager.keyInfo, context).execute((c, m, j) -> code.set(c));
        AppRule.await("the seed", () -> code.get() != null);
        assertEquals(0, (int) code.get());
        manager = new DynamicKeyManager(context);
        manager.load();
        assertTrue(manager.isReady());
        AkDkPwdSwapData pwd = manager.getPwdSwapData();
        assertTrue(app.server.key.accepts(user, new String(pwd.danamicpwd, 0, pwd.pwdlen)));
        AppHelper.clearLoginInfo(); // the settings' log-out; the next user has no seed until he fetches his own
        login();
        manager = new DynamicKeyManager(context);
        manager.load();
        assertFalse(manager.isReady());
    }
}
