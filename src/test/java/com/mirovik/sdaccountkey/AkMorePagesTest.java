package com.mirovik.sdaccountkey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.DownloadHelper;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.ui.AkAlertActivity;
import com.mirovik.sdaccountkey.ui.AkKickAppListActivity;
import com.mirovik.sdaccountkey.ui.AkLoadGuidNewFinishActivity;
import com.mirovik.sdaccountkey.ui.AkLoadGuideExistFinishAcitivity;
import com.mirovik.sdaccountkey.ui.AkMainTabActivity;
import com.mirovik.sdaccountkey.ui.AkPluginCenter;
import com.mirovik.sdaccountkey.ui.AkPluginDetailActivity;
import com.mirovik.sdaccountkey.ui.AkSplashActivity;
import com.mirovik.sdaccountkey.ui.AkXcodeAppListActivity;
import com.mirovik.sdaccountkey.ui.Ak_FeedBack;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import replacement.server.AkAppsRoutes;
import replacement.server.FileHost;
import replacement.server.OldMineRoutes;
import replacement.server.TxzRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Ak guide's finish pages, the expired-session alert, feedback, the kick-off and code log-in app lists, the plug-in detail. */
@RunWith(RobolectricTestRunner.class)
public class AkMorePagesTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static int users;
    String user;
    Context context;
    FileHost cdn;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        user = "840" + (++users);
        AppRule.signIn(app.server, user, "13912340000");
        cdn = new FileHost();
        System.setProperty(DownloadHelper.SERVER_PROPERTY, cdn.start());
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
        cdn.stop();
        System.clearProperty(DownloadHelper.SERVER_PROPERTY);
        for (String key : new String[]{"ak_account_update", "ak_load_guide", "ak_plugin_list"}) {
            PreferenceUtil.remove(key);
        }
    }

    /** The guide ends after the server's update check (the main tabs and the push link start); feedback reaches the server. */
    @Test
    public void theGuideAlertAndFeedbackPages() throws Exception {
        AkLoadGuidNewFinishActivity guide = AppRule.launch(AkLoadGuidNewFinishActivity.class, new Intent(context, AkLoadGuidNewFinishActivity.class));
        guide.findViewById(R.id.ak_back).performClick();
        AppRule.await("the guide's end", guide::isFinishing);
        assertEquals(AkMainTabActivity.class.getName(), AppRule.started(guide).getComponent().getClassName());
        assertTrue(PreferenceUtil.getBoolean("ak_account_update", false) && PreferenceUtil.getBoolean("ak_load_guide", false));
        assertEquals(context.getPackageName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getPackage());
        // the update check was done: the other guide ends at once
        AkLoadGuideExistFinishAcitivity exist = AppRule.launch(AkLoadGuideExistFinishAcitivity.class, new Intent(context, AkLoadGuideExistFinishAcitivity.class));
        exist.findViewById(R.id.ak_back).performClick();
        assertTrue(exist.isFinishing());

        AkAlertActivity alert = AppRule.launch(AkAlertActivity.class, new Intent(context, AkAlertActivity.class));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AkSplashActivity.class.getName(), AppRule.started(alert).getComponent().getClassName());

        Ak_FeedBack feedback = AppRule.launch(Ak_FeedBack.class, new Intent(context, Ak_FeedBack.class));
        ((EditText) feedback.findViewById(R.id.input_feedback)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.submit_feedback).performClick();
        AppRule.await("the feedback sent", feedback::isFinishing);
        assertTrue(OldMineRoutes.of(app.server).feedback.contains(user + ": 希望增加夜间模式"));
    }

    /** The server's guide status, kept as text ("2": the account is set up), hides the other guide's guide area. */
    @Test
    public void aSetUpAccountsGuideHidesItsGuideArea() throws Exception {
        PreferenceUtil.putString("ak_guide_jm_status", "2");
        try {
            AkLoadGuideExistFinishAcitivity exist = AppRule.launch(AkLoadGuideExistFinishAcitivity.class, new Intent(context, AkLoadGuideExistFinishAcitivity.class));
            assertEquals(View.GONE, exist.findViewById(R.id.ak_exist_guide).getVisibility());
        } finally {
            PreferenceUtil.remove("ak_guide_jm_status");
        }
    }

    /** The kick-off list shows the CDN's apps; the code log-in list shows the recommended apps by category. */
    @Test
    public void theAppListsShowTheCdnsApps() throws Exception {
        cdn.put("cdn.applist.example/cdn/appFile/tiren.xml", ("<root><lists><app><name>%E5%86%92%E9%99%A9%E5%B2%9B</name>"
                + "<iconurl>x</iconurl></app><app><name>dz</name><iconurl>y</iconurl></app></lists></root>").getBytes("UTF-8"));
        AkKickAppListActivity kick = AppRule.launch(AkKickAppListActivity.class, new Intent(context, AkKickAppListActivity.class));
        GridView apps = (GridView) kick.findViewById(R.id.ak_app_gridview);
        AppRule.await("the kick-off apps", () -> apps.getAdapter().getCount() == 2);
        assertEquals("冒险岛", ((TextView) apps.getAdapter().getView(0, null, apps).findViewById(R.id.akapps_item_name)).getText().toString());

        cdn.put("cdn.example/cdn/appRecommend/app.xml", AkAppsTest.appXml("冒险岛", "1", "0,3", "记事本", "2", "0").getBytes("UTF-8"));
        AkXcodeAppListActivity xcode = AppRule.launch(AkXcodeAppListActivity.class, new Intent(context, AkXcodeAppListActivity.class));
        GridView games = (GridView) xcode.findViewById(R.id.grid1);
        AppRule.await("the games", () -> games.getAdapter() != null && games.getAdapter().getCount() == 1);
        assertEquals("热门游戏", ((TextView) xcode.findViewById(R.id.title1)).getText().toString());
        assertEquals(1, ((GridView) xcode.findViewById(R.id.grid2)).getAdapter().getCount());
    }

    /** A code log-in list naming an undeclared log-in type is refused with the alert, whose button closes the page. */
    @Test
    public void aBrokenCodeLogInListShowsTheAlert() throws Exception {
        cdn.put("cdn.example/cdn/appRecommend/app.xml", AkAppsTest.appXml("冒险岛", "1", "9").getBytes("UTF-8"));
        AkXcodeAppListActivity xcode = AppRule.launch(AkXcodeAppListActivity.class, new Intent(context, AkXcodeAppListActivity.class));
        AppRule.await("the alert", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(xcode.isFinishing());
    }

    /** The plug-in detail shows the server's description, and its download icon fetches the apk for the installer. */
    @Test
    public void thePluginDetailDownloadsThePlugin() throws Exception {
        AkAppsRoutes.of(app.server).addApkPlugin(8, "安全助手", "http://cdn.example/helper.apk", "com.example.helper", "1.0");
        TxzRoutes.Plugin described = new TxzRoutes.Plugin();
        described.id = 8;
        described.page = "<p>安全助手</p>";
        TxzRoutes.of(app.server).plugins.add(described);
        byte[] apk = new byte[20000];
        Arrays.fill(apk, (byte) 7);
        cdn.put("cdn.example/helper.apk", apk);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AkPluginCenter center = AppRule.launch(AkPluginCenter.class, new Intent(context, AkPluginCenter.class));
        ListView list = (ListView) center.findViewById(R.id.ak_plugin_list);
        AppRule.await("the plug-in", () -> list.getAdapter().getCount() == 1);

        AkPluginDetailActivity detail = AppRule.launch(AkPluginDetailActivity.class, new Intent(context, AkPluginDetailActivity.class).putExtra("index", 0));
        assertEquals("安全助手", ((TextView) detail.findViewById(R.id.plugin_name)).getText().toString());
        WebView description = (WebView) detail.findViewById(R.id.plugin_desc);
        AppRule.await("the description", () -> Shadows.shadowOf(description).getLastLoadDataWithBaseURL() != null
                && "<p>安全助手</p>".equals(Shadows.shadowOf(description).getLastLoadDataWithBaseURL().data));
        detail.findViewById(R.id.launch_icon).performClick();
        AppRule.await("the installer", () -> AppRule.started(detail) != null);
        Intent install = AppRule.started(detail);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue(Arrays.equals(apk, context.getContentResolver().openInputStream(install.getData()).readAllBytes()));
    }
}
