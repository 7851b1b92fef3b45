package com.mirovik.sdaccountkey;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.quararex.recommend.api.RecommendAPI;
import com.quararex.recommend.js.AppSDK;
import com.quararex.recommend.ui.HtmlAppDetailActivity;
import com.quararex.recommend.ui.HtmlAppListActivity;
import com.quararex.recommend.ui.TestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import replacement.server.FileHost;
import replacement.server.LeftOutRoutes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bundled app-recommendation screens: the list and detail pages, with the server's apps, and the demo screen. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    private final Context context = RuntimeEnvironment.getApplication();
    private final FileHost files = new FileHost();
    private final byte[] apk = {1, 2, 3, 4};

    /** Two recommended apps; the second is installed in an older version. */
    @Before
    public void apps() throws Exception {
        String host = files.start();
        files.put("k1.apk", apk);
        LeftOutRoutes.of(app.server).recommendApps.clear();
        LeftOutRoutes.of(app.server).recommendApps.add(Map.of("appkey", "k1", "appName", "神武", "packageName", "com.game.k1",
                "versionCode", 3, "downloadUrl", host + "/k1.apk"));
        LeftOutRoutes.of(app.server).recommendApps.add(Map.of("appkey", "k2", "appName", "问道", "packageName", "com.game.k2",
                "versionCode", 5, "downloadUrl", host + "/k2.apk"));
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.game.k2";
        installed.versionCode = 2;
        Shadows.shadowOf(context.getPackageManager()).installPackage(installed);
        RecommendAPI.init(context, "a1", "c1");
        RecommendAPI.setSdid("s9");
        RecommendAPI.setPhoneNum("13900002501");
    }

    @After
    public void close() {
        AppRule.closeAll();
        files.stop();
    }

    /** The list page carries who asks; the server's apps give one update; the page's download opens the installer. */
    @Test
    public void listLoadsTheAppsAndThePageDownloadsOne() throws Exception {
        HtmlAppListActivity list = AppRule.launch(HtmlAppListActivity.class, new Intent(context, HtmlAppListActivity.class));
        ShadowWebView page = Shadows.shadowOf(list.getWebView());
        assertEquals("http://h5.recommend.example/2001/index.html#appid=a1&channel=c1&sdid=s9&phone=13900002501;",
                page.getLastLoadedUrl());
        AppRule.await("the server's apps", () -> RecommendAPI.getUpdateCount(list) == 1);
        page.getWebViewClient().onPageFinished(list.getWebView(), page.getLastLoadedUrl());
        AppRule.await("the page", () -> list.findViewById(R.id.webviewLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.loadingLayout).getVisibility());
        assertTrue(((AppSDK) page.getJavascriptInterface("AppSDK")).download("k1"));
        Intent[] install = {null};
        AppRule.await("the installer", () -> (install[0] = AppRule.started(list)) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(install[0].getData().getPath()).toPath()));
    }

    /** The detail page names the app and asks for its page; the demo screen shows the server's count of updates. */
    @Test
    public void detailAndDemoScreensOpen() throws Exception {
        HtmlAppDetailActivity detail = AppRule.launch(HtmlAppDetailActivity.class, new Intent(context, HtmlAppDetailActivity.class)
                .putExtra("appid", "k2").putExtra("appname", "问道").putExtra("from", "list"));
        assertEquals("问道", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("http://h5.recommend.example/2001/detail.html?appid=k2&from=list",
                Shadows.shadowOf(detail.getWebView()).getLastLoadedUrl());
        LeftOutRoutes.of(app.server).recommendApps.add(Map.of("appkey", "k3", "appName", "大话", "packageName", "com.game.k2",
                "versionCode", 4, "downloadUrl", "https://download.example/k3.apk"));
        ActivityController<TestActivity> demo = Robolectric.buildActivity(TestActivity.class).setup();
        AppRule.await("the server's apps", () -> RecommendAPI.getUpdateCount(context) == 2);
        demo.pause().resume();
        assertEquals("可更新数目：2", ((TextView) demo.get().findViewById(R.id.num)).getText().toString());
        demo.pause().stop().destroy();
    }
}
