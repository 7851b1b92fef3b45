package com.mirovik.sdaccountkey;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.DownloadHelper;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.keymanage.plugin.DownloadProgress;
import com.mirovik.sdaccountkey.keymanage.plugin.PluginInfo;
import com.mirovik.sdaccountkey.openapi.UiNames;
import com.mirovik.sdaccountkey.ui.AkHtmlPluginActivity;
import com.mirovik.sdaccountkey.ui.AkMainTabActivity;
import com.mirovik.sdaccountkey.ui.AkPluginCenter;
import com.mirovik.sdaccountkey.ui.AkSDAppListActivity;
import com.mirovik.sdaccountkey.ui.AkSplashActivity;
import com.mirovik.sdaccountkey.ui.plugin.TXZPluginGetTicketActivity;
import com.quararex.woa.PrefsStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import replacement.server.AkAppsRoutes;
import replacement.server.FileHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Ak versions' app list (from the CDN's XML file, by log-in type) and plug-in centre (list, html plug-in page). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AkTest.RealTabActivity.class, AkTest.RealTabHost.class, AkTest.RealTabSpec.class, AkTest.TabPages.class})
public class AkAppsTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static final String APP_XML = "client.example/cdn/appRecommend/app.xml";
    static int users;
    Context context;
    FileHost cdn;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // a signed-in user (the splash checks the account with the server before it opens the main tabs)
        AppRule.signIn(app.server, "7100" + (++users), "13912340000");
        new File(context.getFilesDir(), "app").delete();
        cdn = new FileHost();
        System.setProperty(DownloadHelper.SERVER_PROPERTY, cdn.start());
    }

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
        try {
            cdn.stop();
        } catch (RuntimeException stoppedBefore) {
        }
        System.clearProperty(DownloadHelper.SERVER_PROPERTY);
        AkAppsRoutes.of(app.server).plugins.clear();
        AkAppsRoutes.of(app.server).busy = false;
        for (String key : new String[]{"ak_plugin_list", "ak_main_phonenum", "ak_load_guide"}) {
            PreferenceUtil.remove(key);
        }
    }

    /** An app list: games (type 1) and tools (type 2); log-in types 0 (all) and 3 (scan). */
    static String appXml(String... apps) {
        StringBuilder b = new StringBuilder("<root><intrapptype><t><id>1</id><name>热门游戏</name></t>"
                + "<t><id>2</id><name>常用工具</name></t></intrapptype><intrlogintype>"
                + "<t><id>0</id><name>全部</name><iconurl>i0</iconurl></t>"
                + "<t><id>3</id><name>扫码登录</name><iconurl>i3</iconurl></t></intrlogintype><applist>");
        for (int i = 0; i < apps.length; i += 3) {
            b.append("<app><iconurl>x</iconurl><name>").append(apps[i]).append("</name><Apptype>").append(apps[i + 1])
                    .append("</Apptype><logintype>").append(apps[i + 2]).append("</logintype></app>");
        }
        return b.append("</applist></root>").toString();
    }

    /** Opens the app list as another app does: the splash with the list's UI name, for a set-up user. */
    AkSDAppListActivity openAppList() throws InterruptedException {
        PreferenceUtil.putString("ak_main_phonenum", "13912340000");
        PreferenceUtil.putBoolean("ak_load_guide", true);
        Intent i = new Intent(context, AkSplashActivity.class).putExtra("nameUI", UiNames.SD_APP_LIST);
        AkSplashActivity splash = AppRule.launch(AkSplashActivity.class, i);
        Intent next = AppRule.started(splash);
        assertEquals(AkSDAppListActivity.class.getName(), next.getComponent().getClassName());
        return AppRule.launch(AkSDAppListActivity.class, next);
    }

    static String names(AkSDAppListActivity list, int grid) {
        GridView g = (GridView) list.findViewById(grid);
        if (g.getAdapter() == null || ((View) g.getParent()).getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            b.append(((TextView) g.getAdapter().getView(i, null, g).findViewById(R.id.akapps_item_name)).getText()).append(' ');
        }
        return b.toString().trim();
    }

    /** The app list shows the server's apps in their type sections; picking a log-in type shows only its apps. */
    @Test
    public void theAppListShowsTheAppsByType() throws Exception {
        cdn.put(APP_XML, appXml("冒险岛", "1", "0,3", "彩虹岛", "1", "0", "记事本", "2", "0,3").getBytes("UTF-8"));
        AkSDAppListActivity list = openAppList();
        AppRule.await("the games", () -> "冒险岛 彩虹岛".equals(names(list, R.id.sdapplist_grid1)));
        assertEquals("热门游戏", ((TextView) list.findViewById(R.id.sdapplist_column1_title)).getText().toString());
        assertEquals("记事本", names(list, R.id.sdapplist_grid2));
        list.findViewById(R.id.sdapplist_select_layout).performClick();
        java.lang.reflect.Field popup = AkSDAppListActivity.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        ViewGroup menu = (ViewGroup) ((PopupWindow) popup.get(list)).getContentView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("扫码登录".contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        // another log-in type than "all" hides the first section
        AppRule.await("the scan apps", () -> "".equals(names(list, R.id.sdapplist_grid1)));
        assertEquals("记事本", names(list, R.id.sdapplist_grid2));
        assertEquals("扫码登录", ((TextView) list.findViewById(R.id.sdapplist_selected_type)).getText().toString());
    }

    /** A list file with line breaks between its apps shows as well. */
    @Test
    public void aListFileWithLineBreaksShows() throws Exception {
        cdn.put(APP_XML, appXml("冒险岛", "1", "0").replace("<app>", "\n  <app>").getBytes("UTF-8"));
        AkSDAppListActivity list = openAppList();
        AppRule.await("the games", () -> "冒险岛".equals(names(list, R.id.sdapplist_grid1)));
    }

    /** The list file is kept: a changed file (other size) is fetched again; while the CDN is down the kept one shows. */
    @Test
    public void theKeptAppListIsUsedWhileTheServerIsDown() throws Exception {
        cdn.put(APP_XML, appXml("冒险岛", "1", "0").getBytes("UTF-8"));
        AkSDAppListActivity first = openAppList();
        AppRule.await("the first list", () -> "冒险岛".equals(names(first, R.id.sdapplist_grid1)));
        cdn.put(APP_XML, appXml("冒险岛", "1", "0", "彩虹岛", "1", "0").getBytes("UTF-8"));
        AkSDAppListActivity second = openAppList();
        AppRule.await("the changed list", () -> "冒险岛 彩虹岛".equals(names(second, R.id.sdapplist_grid1)));
        cdn.stop();
        AkSDAppListActivity third = openAppList();
        AppRule.await("the kept list", () -> "冒险岛 彩虹岛".equals(names(third, R.id.sdapplist_grid1)));
    }

    /** The main tabs' plug-in tab lists the server's plug-ins; tapping an html plug-in opens its page. */
    @Test
    public void thePluginCentreOpensAnHtmlPlugin() throws Exception {
        AkAppsRoutes plugins = AkAppsRoutes.of(app.server);
        plugins.addHtmlPlugin(7, "游戏礼包", "http://pages.example/gift.html", 0);
        plugins.addApkPlugin(8, "安全助手", "http://cdn.example/helper.apk", "com.example.helper", "1.0");
        AkMainTabActivity tabs = AkTest.MainTabs.open();
        tabs.findViewById(R.id.tab_authorize).performClick();
        AkPluginCenter center = (AkPluginCenter) tabs.getLocalActivityManager().getActivity("plugincenter");
        ListView list = (ListView) center.findViewById(R.id.ak_plugin_list);
        AppRule.await("the plug-ins", () -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("游戏礼包", ((TextView) row.findViewById(R.id.akapps_plugin_name)).getText().toString());
        // the apk plug-in is not installed: it offers the download
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.nd_c).getVisibility());
        list.performItemClick(row, 0, 0);
        Intent next = AppRule.started(center);
        assertEquals(AkHtmlPluginActivity.class.getName(), next.getComponent().getClassName());
        AkHtmlPluginActivity page = AppRule.launch(AkHtmlPluginActivity.class, next);
        assertEquals("游戏礼包", ((TextView) page.findViewById(R.id.plugin_top_title)).getText().toString());
        WebView web = (WebView) page.findViewById(R.id.plugin_web_webview);
        assertEquals("http://pages.example/gift.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** A plug-in that needs the account's ticket: the ticket screen signs the phone in, the plug-in opens with the ticket. */
    @Test
    public void aPluginThatNeedsATicketOpensWithIt() throws Exception {
        app.server.woa.mobileTokens.put("plugin-token", "13912340000");
        PrefsStorage.saveMobile(context, "13912340000");
        PrefsStorage.saveMobileToken(context, "13912340000", "plugin-token");
        AkAppsRoutes.of(app.server).addHtmlPlugin(7, "游戏礼包", "http://pages.example/gift.html", 2);
        AkPluginCenter center = AppRule.launch(AkPluginCenter.class, new Intent(context, AkPluginCenter.class));
        ListView list = (ListView) center.findViewById(R.id.ak_plugin_list);
        AppRule.await("the plug-in", () -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AppRule.await("the ticket screen", () -> AppRule.started(center) != null);
        Intent asked = AppRule.started(center);
        assertEquals(TXZPluginGetTicketActivity.class.getName(), asked.getComponent().getClassName());
        TXZPluginGetTicketActivity ticket = AppRule.launch(TXZPluginGetTicketActivity.class, asked);
        AppRule.await("the ticket", ticket::isFinishing);
        Shadows.shadowOf(center).receiveResult(asked, Shadows.shadowOf(ticket).getResultCode(), Shadows.shadowOf(ticket).getResultIntent());
        Intent page = AppRule.started(center);
        assertEquals(AkHtmlPluginActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertTrue(url, url.startsWith("http://pages.example/gift.html?st="));
        assertTrue(app.server.sessions.containsKey(url.substring(url.indexOf("st=") + 3)));
    }

    /** When the plug-in service fails, the centre shows the list kept from its last answer. */
    @Test
    public void theKeptPluginListIsShownWhenTheServerFails() throws Exception {
        AkAppsRoutes plugins = AkAppsRoutes.of(app.server);
        plugins.addHtmlPlugin(7, "游戏礼包", "http://pages.example/gift.html", 0);
        AkPluginCenter first = AppRule.launch(AkPluginCenter.class, new Intent(context, AkPluginCenter.class));
        ListView list1 = (ListView) first.findViewById(R.id.ak_plugin_list);
        AppRule.await("the plug-in", () -> list1.getAdapter().getCount() == 1);
        plugins.busy = true;
        plugins.addHtmlPlugin(9, "新插件", "http://pages.example/new.html", 0);
        AkPluginCenter second = AppRule.launch(AkPluginCenter.class, new Intent(context, AkPluginCenter.class));
        ListView list2 = (ListView) second.findViewById(R.id.ak_plugin_list);
        AppRule.await("the kept plug-in", () -> list2.getAdapter().getCount() == 1);
        assertEquals("游戏礼包", ((TextView) list2.getAdapter().getView(0, null, list2)
                .findViewById(R.id.akapps_plugin_name)).getText().toString());
    }

    /** A plug-in's kept download progress file shows its progress; one holding anything else is dropped with its part file. */
    @Test
    public void theKeptDownloadProgressShowsAndAnotherObjectIsDropped() throws Exception {
        AkAppsRoutes plugins = AkAppsRoutes.of(app.server);
        plugins.addApkPlugin(8, "安全助手", "http://cdn.example/helper.apk", "com.example.helper", "1.0");
        plugins.addApkPlugin(9, "加速器", "http://cdn.example/speed.apk", "com.example.speed", "1.0");
        File dir = new File(Environment.getExternalStorageDirectory(), "sdaccountkey/plugin");
        DownloadProgress half = new DownloadProgress();
        for (Object[] f : new Object[][]{{"version", "1.0"}, {"downloadedSize", 50L}, {"totalSize", 100L}}) {
            java.lang.reflect.Field field = DownloadProgress.class.getDeclaredField((String) f[0]);
            field.setAccessible(true);
            field.set(half, f[1]);
        }
        keepProgress(dir, "com.example.helper", half);
        keepProgress(dir, "com.example.speed", new java.util.Date(0));
        AkPluginCenter center = AppRule.launch(AkPluginCenter.class, new Intent(context, AkPluginCenter.class));
        ListView list = (ListView) center.findViewById(R.id.ak_plugin_list);
        AppRule.await("the plug-ins", () -> list.getAdapter().getCount() == 2);
        assertEquals(50, ((PluginInfo) list.getAdapter().getItem(0)).getProgress());
        assertFalse(new File(dir, "com.example.speed.info").exists());
        assertFalse(new File(dir, "com.example.speed.tmp").exists());
    }

    static void keepProgress(File dir, String packageName, Object progress) throws Exception {
        dir.mkdirs();
        new File(dir, packageName + ".tmp").createNewFile();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, packageName + ".info")))) {
            out.writeObject(progress);
        }
    }
}
