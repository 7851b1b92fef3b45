package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belvatro.pushnotificationservice.receiver.MeizuPushMsgReceiver;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.belvatro.pushnotificationservice.wrapper.GPushWrapper;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.mirovik.download.Download;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.common.util.InitUtil;
import com.mirovik.sdaccountkey.ui.welcome.EmptyActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import replacement.server.ChatcloudRoutes;
import replacement.server.FileHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The own libraries' jobs: the ROM (Meizu) push and downloads. */
@RunWith(RobolectricTestRunner.class)
public class ChatcloudTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void tearDown() {
        AppRule.closeAll();
        App.fromPushSdkNotLogin = false;
    }

    /** Meizu push: the push id its service registers is reported with the ROM type; a tapped push opens the app's entry. */
    @Test
    public void meizuPushIdIsReportedAndATappedPushOpensTheApp() throws Exception {
        Context ctx = RuntimeEnvironment.application;
        ShadowBuild.setManufacturer("Meizu");
        InitUtil.init(); // the welcome screen's start of the ROM push
        AppRule.await("the ROM push set up", () -> "meizu".equals(GPushWrapper.ROM_TYPE));
        MeizuPushMsgReceiver receiver = new MeizuPushMsgReceiver();
        receiver.onRegisterStatus(ctx, new RegisterStatus("mz-42"));
        AppRule.await("the report", () -> ChatcloudRoutes.of(app.server).pushIds.containsValue("mz-42"));
        com.mirovik.sdaccountkey.service.LoginServiceApi.logout(ctx, null);
        AppRule.launch(Activity.class, null); // the app is running, nobody logged in
        receiver.onNotificationClicked(ctx, "title", "{\"type\":\"sys\"}", "");
        Intent open = Shadows.shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(App.fromPushSdkNotLogin);
    }

    /** A download the app starts (as the update dialog does) is saved, and its notification offers to install it. */
    @Test
    public void aDownloadIsSavedAndItsNotificationOffersTheInstall() throws Exception {
        Context ctx = RuntimeEnvironment.application;
        FileHost host = new FileHost();
        host.start();
        try {
            byte[] apk = new byte[50000];
            Arrays.fill(apk, (byte) 7);
            // The system's part: binding FileDownloader's service (declared by the library) hands its binder over.
            Intent bind = new Intent(ctx, FileDownloadService.SeparateProcessService.class);
            Shadows.shadowOf(RuntimeEnvironment.application).setComponentNameAndServiceForBindService(bind.getComponent(),
                    Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
            Download.init(ctx);
            Download.download(host.put("game.apk", apk), "game_1.0.apk");
            NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            AppRule.await("the finished download", () -> Download.getStatus(host.put("game.apk", apk), "game_1.0.apk")
                    == com.liulishuo.filedownloader.model.FileDownloadStatus.completed);
            File saved = new File(com.liulishuo.filedownloader.util.FileDownloadUtils.getDefaultSaveRootPath(), "game_1.0.apk");
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
            AppRule.await("the install offer", () -> Shadows.shadowOf(nm).getAllNotifications().stream().anyMatch(n ->
                    n.contentIntent != null && Shadows.shadowOf(n.contentIntent).getSavedIntent().getData() != null
                    && Shadows.shadowOf(n.contentIntent).getSavedIntent().getData().toString().endsWith("game_1.0.apk")));
        } finally {
            host.stop();
        }
    }
}
