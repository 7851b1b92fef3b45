package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.activity.home.HomeAccountsFragment;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.activity.mine.MineGcoinFragment_;
import com.mirovik.sdaccountkey.activity.openapi.DaoyuTicketActivity;
import com.mirovik.sdaccountkey.activity.openapi.TicketStubActivity;
import com.mirovik.sdaccountkey.activity.sameCity.CityMainActivity;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.mirovik.sdaccountkey.ui.login.LoginInputPhoneActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import replacement.server.CityRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Ways in from outside the home screen: the 点券 protocol of an ad, and another app asking for a ticket. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /**
     * The same-city page's ad carrying the 点券 protocol opens the main screen's accounts tab on its 点券 page, which
     * lists the accounts under their headings (点券 locked apart) with the first heading pinned.
     */
    @Test
    public void theCouponProtocolOfAnAdOpensTheAccountsTabsCouponPage() throws Exception {
        AppRule.signIn(app.server, "3801", "13900003801");
        for (String id : new String[]{"sd381", "sd382", "sd383"}) {
            app.server.account.bind("3801", id, id);
        }
        app.server.account.accounts.get("3801").get(1).locks[2] = 1; // sd382's 点券 locked
        CityRoutes.of(app.server).config.put("gask.city.home", "[{\"url\":\"ghome_openPage_dianquanbao\",\"title\":\"点券\"}]");
        CityMainActivity city = AppRule.launch(CityMainActivity.class, new Intent(context, CityMainActivity.class));
        View ad = city.findViewById(R.id.chat_arrow_right);
        AppRule.await("the ad", () -> ad.getVisibility() == View.VISIBLE);
        ad.performClick();
        Activity nav = AuthTest.next(city, CommonNavigationActivity_.class);
        nav.onWindowFocusChanged(true);
        TXZMainActivity_ home = AuthTest.next(nav, TXZMainActivity_.class);
        AppRule.await("the 点券 page", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeAccountsFragment && f.isVisible()) {
                    ViewPager pager = f.getView().findViewById(2131493133);
                    Fragment page = f.getChildFragmentManager().getFragments().stream()
                            .filter(p -> p instanceof MineGcoinFragment_).findFirst().orElse(null);
                    return pager.getCurrentItem() == 2 && page != null && page.isResumed();
                }
            }
            return false;
        });
        ListView list = (ListView) home.findViewById(R.id.mine_gcoin_fragment_list_view);
        AppRule.await("the accounts", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            for (int j = 0; j < 2; j++) {
                if (row.getChildAt(j).getVisibility() == View.VISIBLE) {
                    shown.append(((TextView) row.getChildAt(j)).getText()).append('\n');
                }
            }
        }
        assertEquals("点券账号\nsd381    点券：0\nsd383    点券：0\n点券已锁定的账号\nsd382    点券：0\n", shown.toString());
        AppRule.await("the pinned heading", () -> "点券账号".contentEquals(((TextView) ReflectionHelpers.getField(list, "headerView")).getText()));
    }

    /**
     * Another app's ticket request (its package and signature) reaches the exported transit page; with nobody
     * signed in it goes through the log-in first, then the account the user picks gives the ticket handed back.
     */
    @Test
    public void anotherAppGetsATicketForTheAccountPickedAfterLoggingIn() throws Exception {
        String phone = "13900003802";
        app.server.openSession("3802", phone); // a user the server knows, signed in elsewhere
        app.server.account.bind("3802", "sd382", "玩家三八");
        Intent ask = new Intent().setClassName(context.getPackageName(), TicketStubActivity.class.getName())
                .putExtra("login_apk_sign", "sig-38").putExtra("login_packagename", "com.example.caller");
        ActivityInfo declared = context.getPackageManager().resolveActivity(ask, 0).activityInfo;
        assertTrue(declared.exported);
        SharedPreferencesUtil.getDefault().setValue(ProtocolHelper.PROTOCOL_VERSION, app.server.agreementVersion);
        TicketStubActivity stub = AppRule.launch(TicketStubActivity.class, ask);
        LoginHelperActivity helper = AuthTest.next(stub, LoginHelperActivity.class);
        Activity phoneScreen = AuthTest.next(helper, LoginInputPhoneActivity.class);
        View screen = phoneScreen.findViewById(android.R.id.content);
        LoginTest.views(screen, android.widget.EditText.class).get(0).setText(phone);
        phoneScreen.findViewById(R.id.tvReceiveSms).performClick();
        AppRule.await("the SMS code", () -> app.server.login.codes.containsKey(phone));
        LoginTest.submit(screen, app.server.login.codes.get(phone).value);

        DaoyuTicketActivity tickets = AuthTest.next(stub, DaoyuTicketActivity.class);
        AuthTest.clickRow((android.view.ViewGroup) tickets.findViewById(android.R.id.content), "玩家三八");
        AppRule.await("the ticket handed back", stub::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(stub).getResultCode());
        String st = Shadows.shadowOf(stub).getResultIntent().getStringExtra("st");
        assertEquals("3802", app.server.home.tickets.get(st));
    }

    /**
     * The same request reaching a new process of a user who signed in earlier (the session kept on disk): the
     * transit page takes the kept session as the app's own, lists the user's accounts and hands the ticket back.
     */
    @Test
    public void anotherAppGetsATicketFromAColdStartWithTheKeptSession() throws Exception {
        CircleTest.cachedSession(app.server, "3803", "me3803", "13900003803");
        app.server.account.bind("3803", "sd383", "玩家三八三");
        java.lang.reflect.Field live = Session.class.getDeclaredField("userInfo");
        live.setAccessible(true);
        live.set(null, new com.mirovik.sdaccountkey.model.UserLoginResponse()); // what a new process starts with
        Intent ask = new Intent().setClassName(context.getPackageName(), TicketStubActivity.class.getName())
                .putExtra("login_apk_sign", "sig-38").putExtra("login_packagename", "com.example.caller");
        TicketStubActivity stub = AppRule.launch(TicketStubActivity.class, ask);
        DaoyuTicketActivity tickets = AuthTest.next(stub, DaoyuTicketActivity.class);
        AuthTest.clickRow((android.view.ViewGroup) tickets.findViewById(android.R.id.content), "玩家三八三");
        AppRule.await("the ticket handed back", stub::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(stub).getResultCode());
        assertEquals("3803", app.server.home.tickets.get(Shadows.shadowOf(stub).getResultIntent().getStringExtra("st")));
    }
}
