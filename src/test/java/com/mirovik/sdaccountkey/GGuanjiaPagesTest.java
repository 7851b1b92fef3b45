package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.jdpaysdk.author.JDPayAuthorActivity;
import com.mirovik.sdaccountkey.activity.accountManage.AccountInfoActivity_;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.ui.MJDPayActivity;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.account.WebViewActivityForGGuanjia;
import com.mirovik.sdaccountkey.ui.test.TestActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The box plug-in's host pages: the bind page by the server's address, JD Pay, and the protocol test screen. */
@RunWith(RobolectricTestRunner.class)
public class GGuanjiaPagesTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** The bind page opens the address the server's app config names, signed with the user's ticket. */
    @Test
    public void bindPageOpensTheConfiguredAddress() throws Exception {
        AppRule.signIn(app.server, "2401", "13900002401");
        app.server.login.appConfig.put("app_button_bindaccount", "https://bind.example/page");
        AtomicBoolean loaded = new AtomicBoolean();
        AppConfigManager.getInstance().initAppConfig(loaded::set);
        AppRule.await("the app config", loaded::get);
        WebViewActivityForGGuanjia a = AppRule.launch(WebViewActivityForGGuanjia.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivityForGGuanjia.class).putExtra("sndaid", "s41"));
        Intent[] page = {null};
        AppRule.await("the web page", () -> (page[0] = AppRule.started(a)) != null);
        assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
        String url = page[0].getStringExtra("Bundle_Url");
        assertTrue(url, url.startsWith("https://bind.example/page?"));
        assertTrue(url, url.contains("ticket=" + Session.getUserInfo().USERSESSID) && url.contains("sndaid=s41"));
        assertTrue(a.isFinishing());
    }

    /** JD Pay is asked with the order; its answer (unpaid) reaches the box plug-in that asked and closes the page. */
    @Test
    public void jdPayIsAskedAndAnswersUnpaid() throws Exception {
        java.util.concurrent.atomic.AtomicReference<String> heard = new java.util.concurrent.atomic.AtomicReference<>();
        com.mirovik.bender.ipc.IpcV2.init(RuntimeEnvironment.getApplication(), false); // the plug-in's end of the channel
        com.mirovik.bender.ipc.IpcV2.register(25, (com.mirovik.bender.ipc.IHandler<String>) (status, callback) -> heard.set(status));
        Bundle order = new Bundle();
        order.putString("orderId", "o-77");
        order.putString("merchant", "m1");
        order.putString("appId", "a1");
        order.putString("signData", "sig");
        MJDPayActivity a = AppRule.launch(MJDPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MJDPayActivity.class).putExtra("JdOrderInfoBundle", order));
        ShadowActivity shadow = Shadows.shadowOf(a);
        Intent ask = shadow.getNextStartedActivityForResult().intent;
        assertEquals("o-77", ask.getStringExtra("orderId"));
        JDPayAuthorActivity pay = AppRule.launch(JDPayAuthorActivity.class, ask);
        ShadowActivity payShadow = Shadows.shadowOf(pay);
        assertEquals(1024, payShadow.getResultCode());
        assertEquals("UNPAID", new JSONObject(payShadow.getResultIntent().getStringExtra("jdpay_Result")).getString("payStatus"));
        shadow.receiveResult(ask, payShadow.getResultCode(), payShadow.getResultIntent());
        assertTrue(a.isFinishing());
        AppRule.await("the plug-in's answer", () -> "UNPAID".equals(heard.get()));
    }

    /** The test screen's account-detail protocol goes through the navigation page to that account's detail. */
    @Test
    public void protocolButtonNavigatesToTheAccountDetail() throws Exception {
        TestActivity t = AppRule.launch(TestActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
        ((EditText) t.findViewById(R.id.text_protocol_oneSndaAccountDetail_sndaId)).setText("s42");
        ((EditText) t.findViewById(R.id.text_protocol_oneSndaAccountDetail_displayPtId)).setText("beta");
        t.findViewById(R.id.btn_protocol_oneSndaAccountDetail).performClick();
        Intent nav = AppRule.started(t);
        assertEquals(CommonNavigationActivity_.class.getName(), nav.getComponent().getClassName());
        Activity n = AppRule.launch(CommonNavigationActivity_.class, nav);
        n.onWindowFocusChanged(true);
        Intent detail = AppRule.started(n);
        assertEquals(AccountInfoActivity_.class.getName(), detail.getComponent().getClassName());
        AccountInfo info = (AccountInfo) detail.getSerializableExtra("recordInfo");
        assertEquals("s42", info.getSndaId());
    }

    private static android.view.View dialogView(int id) {
        android.widget.PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null || !w.isShowing() ? null : w.getContentView().findViewById(id);
    }

    /**
     * A command the app doesn't know (a web page hands any such on to the navigation page) brings up the page's
     * notice: cancel closes the page; OK checks for an update, and the answer's notice (none newer) closes it.
     */
    @Test
    public void unknownCommandOffersAnUpdateCheck() throws Exception {
        replacement.server.OldLoginRoutes.of(app.server).latestVersion = null;
        Intent nav = new Intent(RuntimeEnvironment.getApplication(), CommonNavigationActivity_.class)
                .putExtra("protocolStr", "ghome_openPage_unknown");
        Activity cancelled = AppRule.launch(CommonNavigationActivity_.class, nav);
        cancelled.onWindowFocusChanged(true);
        AppRule.await("the notice", () -> dialogView(R.id.common_dialog_btn_cancel) != null);
        dialogView(R.id.common_dialog_btn_cancel).performClick();
        assertTrue(cancelled.isFinishing());

        Activity confirmed = AppRule.launch(CommonNavigationActivity_.class, nav);
        confirmed.onWindowFocusChanged(true);
        AppRule.await("the notice", () -> dialogView(R.id.common_dialog_btn_cancel) != null);
        dialogView(R.id.common_dialog_btn_ok).performClick();
        AppRule.await("the update answer", () -> dialogView(R.id.common_dialog_text) != null
                && "当前已是最新版本".equals(((android.widget.TextView) dialogView(R.id.common_dialog_text)).getText().toString()));
        assertFalse(confirmed.isFinishing());
        dialogView(R.id.common_dialog_btn_ok).performClick();
        assertTrue(confirmed.isFinishing());
    }
}
