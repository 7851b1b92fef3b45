package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.activity.openapi.GetSndaTicketActivity;
import com.mirovik.sdaccountkey.activity.openapi.GetTicketActivity_;
import com.mirovik.sdaccountkey.crm.help.SDOKFHelper;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.treasure.TreasureFragment;
import com.mirovik.sdaccountkey.ui.treasure.TreasurePage;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Screens that nothing in the app opens, started as the system would: the plug-in's ticket screen, the
 * customer-service helper screen, and the discover list's page actions on its fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftOutScreensTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        AppRule.closeAll();
    }

    /** A plug-in asking for a SNDA account's ticket is sent to the SNDA ticket page; that page's ticket is its answer. */
    @Test
    public void ticketForPlugin() throws Exception {
        com.mirovik.sdaccountkey.model.UserLoginResponse info = new com.mirovik.sdaccountkey.model.UserLoginResponse();
        info.USERSESSID = app.server.openSession("7351", "13900007351"); // a logged-in user gets the ticket
        com.mirovik.sdaccountkey.app.Session.setUserInfo(info);
        Intent ask = new Intent(context, GetTicketActivity_.class).putExtra("packageName", "com.plugin.example")
                .putExtra("accountType", GetTicketActivity_.ACCOUNT_TYPE_SNDA).putExtra("appSign", "sign-1")
                .putExtra("deviceId", "dev-1");
        GetTicketActivity_ ticket = AppRule.launch(GetTicketActivity_.class, ask);
        Intent snda = AppRule.started(ticket);
        assertEquals(GetSndaTicketActivity.class.getName(), snda.getComponent().getClassName());
        assertEquals("com.plugin.example", snda.getStringExtra("plugin_package_name"));
        assertEquals("sign-1", snda.getStringExtra("plugin_app_sign"));
        assertEquals("dev-1", snda.getStringExtra("plugin_deviceid"));

        Bundle answer = new Bundle();
        answer.putInt("code", 0);
        answer.putString("st", "ST-42");
        Shadows.shadowOf(ticket).receiveResult(snda, Activity.RESULT_OK, new Intent().putExtras(answer));
        assertTrue(ticket.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(ticket).getResultCode());
        assertEquals("ST-42", Shadows.shadowOf(ticket).getResultIntent().getStringExtra("st"));
        com.mirovik.sdaccountkey.app.Session.setUserInfo(null);
    }

    /** The SNDA ticket page, opened for a logged-in user, closes with its page without an error. */
    @Test
    public void sndaTicketPageCloses() throws Exception {
        AppRule.signIn(app.server, "7352", "13900007352");
        org.robolectric.Robolectric.buildActivity(GetSndaTicketActivity.class,
                new Intent(context, GetSndaTicketActivity.class).putExtra("plugin_package_name", "com.plugin.example"))
                .setup().pause().stop().destroy();
        com.mirovik.sdaccountkey.app.Session.setUserInfo(null);
    }

    /** The customer-service helper screen closes with the app's close-all broadcast, as every screen does. */
    @Test
    public void customerServiceHelper() throws Exception {
        SDOKFHelper helper = AppRule.launch(SDOKFHelper.class, new Intent(context, SDOKFHelper.class));
        context.sendBroadcast(new Intent("com.mirovik.sdaccountkey.receiver.finishActivity"));
        AppRule.await("the screen to close", helper::isFinishing);
    }

    /** On the discover list's fragment, an ad opened "by browser" goes to the system's viewer with its address. */
    @Test
    public void discoverPageOpensAdInBrowser() throws Exception {
        GenericFragmentActivity host = AppRule.launch(GenericFragmentActivity.class,
                GenericFragmentActivity.buildIntent(context, TreasureFragment.class, new Bundle()));
        AppRule.await("the page", () -> host.getCurrentFragment().isResumed());
        Fragment fragment = host.getCurrentFragment();
        new TreasurePage(fragment).go("AdViewByBrowser", "https://ad.example/spring", null);
        Intent view = AppRule.started(host);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://ad.example/spring"), view.getData());
    }
}
