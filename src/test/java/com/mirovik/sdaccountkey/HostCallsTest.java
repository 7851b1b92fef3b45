package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.database.Cursor;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.mirovik.download.Download;
import com.mirovik.sdaccountkey.activity.guide.AkSplashActivity_;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.download.DownloadIdCache;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.service.plugin.PluginExternalInstall;
import com.qihoo360.replugin.RePlugin;
import com.quararex.mcommon.notification.download.DownloadStatus;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.whq.android.cache.ObjectStore;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The receivers and the provider the system calls once declared: boot, downloads, phone tickets, camera files. */
@RunWith(RobolectricTestRunner.class)
public class HostCallsTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        AppRule.closeAll();
        Session.setUserInfo(null);
    }

    /** Boot starts the push service; another account's switch opens the splash. */
    @Test
    public void bootStartsThePushServiceAndSwitchOpensTheSplash() throws Exception {
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRule.await("the service", () -> {
            Intent s = Shadows.shadowOf(context).getNextStartedService();
            return s != null && AkConnectService.class.getName().equals(s.getComponent().getClassName());
        });
        context.sendBroadcast(new Intent("com.mirovik.akaccountkey.switchaccount"));
        AppRule.await("the splash", () -> {
            Intent a = Shadows.shadowOf(context).getNextStartedActivity();
            return a != null && AkSplashActivity_.class.getName().equals(a.getComponent().getClassName());
        });
    }

    /** A recommended game's finished download leaves the cache and opens the installer on the file. */
    @Test
    public void finishedDownloadOpensTheInstaller() throws Exception {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://download.example/games/g7.apk"));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "g7.apk");
        long id = manager.enqueue(request);
        Shadows.shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        HashMap<String, Long> games = new HashMap<>();
        games.put("g7", id);
        ObjectStore.save(context, games, "recommend_game_download_id_map.cache");
        ObjectStore.save(context, new HashSet<>(java.util.Set.of(id)), "update_app_download_id_set.cache");
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Intent[] install = {null};
        AppRule.await("the installer", () -> (install[0] = Shadows.shadowOf(context).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(install[0].getData().getPath().endsWith("g7.apk"));
        assertFalse(DownloadIdCache.loadRecommendMap(context).containsKey("g7"));
        assertTrue(DownloadIdCache.loadUpdateIdSet(context).isEmpty());
    }

    /** Another app asks for the phone ticket: the signed-in phone's auto log-in answers it, with the main phone masked. */
    @Test
    public void phoneTicketRequestIsAnswered() throws Exception {
        String mobile = "13900002301";
        com.mirovik.sdaccountkey.model.UserLoginResponse user = new com.mirovik.sdaccountkey.model.UserLoginResponse();
        user.user_id = "2301";
        user.phone = mobile;
        user.USERSESSID = app.server.openSession("2301", mobile);
        Session.setUserInfo(user);
        app.server.woa.mobileTokens.put("ticket-token", mobile);
        com.quararex.woa.PrefsStorage.saveMobile(context, mobile);
        com.quararex.woa.PrefsStorage.saveMobileToken(context, mobile, "ticket-token");
        com.mirovik.sdaccountkey.util.GlobalSettings.putString("ak_main_phonenum", mobile); // as the log-in keeps it
        AtomicReference<Intent> answer = new AtomicReference<>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                answer.set(intent);
            }
        }, new IntentFilter("other.app.TICKET"));
        context.sendBroadcast(new Intent("com.mirovik.akaccountkey.RECEIVER.GET_PHONE_TICKET_REQUEST")
                .putExtra("responseReceiverAction", "other.app.TICKET"));
        AppRule.await("the answer", () -> answer.get() != null);
        assertEquals(0, answer.get().getIntExtra("returnCode", -1));
        assertEquals("139****2301", answer.get().getStringExtra("phoneNum"));
        assertTrue(app.server.sessions.containsKey(answer.get().getStringExtra("ticket")));
    }

    /** The downloaded plug-in is installed once its download reports success. */
    @Test
    public void downloadedPluginIsInstalled() throws Exception {
        Context app = com.mirovik.sdaccountkey.app.App.getInstance(); // the plug-in paths are the first App's
        File downloaded = new File(PluginExternalInstall.getDownloadPath(app), "boxdl.apk");
        Files.write(downloaded.toPath(), new byte[]{1, 2, 3});
        PackageInfo box = new PackageInfo();
        box.packageName = "com.mirovik.boxdl";
        box.applicationInfo = new ApplicationInfo();
        Shadows.shadowOf(com.qihoo360.loader2.PMF.getApplicationContext().getPackageManager()).setPackageArchiveInfo(
                new File(app.getFilesDir(), "boxdl.apk").getPath(), box);
        // the system binds FileDownloader's service (declared by the library) for the download the install starts
        Intent bind = new Intent(context, FileDownloadService.SeparateProcessService.class);
        Shadows.shadowOf(context).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        Download.init(context);
        PluginExternalInstall.downloadExternalApk(context, "boxdl", new Intent().putExtra("Download", "https://plugins.example/boxdl.apk"));
        Bundle status = new Bundle();
        status.putSerializable("DOWNLOAD_STATUS", new DownloadStatus(0, "https://plugins.example/boxdl.apk", downloaded.getPath(), 100));
        context.sendBroadcast(new Intent().setClassName(context, "com.mirovik.sdaccountkey.service.plugin.DownLoadReceiver").putExtras(status));
        AppRule.await("the plug-in", () -> RePlugin.isPluginInstalled("com.mirovik.boxdl"));
        // the download binds from a background thread: it must land here, not in the next test that has no binder for it
        AppRule.await("the download service bound", () -> FileDownloader.getImpl().isServiceConnected());
    }

    /** The camera is handed a URI of the app's file provider that stands for the file the app picked. */
    @Test
    public void cameraGetsTheFileProvidersUri() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImageSelecter.imageFromPhoto(host);
        Uri output = Shadows.shadowOf(host).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.mirovik.sdaccountkey.cameraprovider", output.getAuthority());
        File photo = new File(ImageSelecter.getPhotoImagePath());
        Files.write(photo.toPath(), new byte[]{9, 8, 7}); // the camera's picture
        try (Cursor c = context.getContentResolver().query(output, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(photo.getName(), c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(3, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
