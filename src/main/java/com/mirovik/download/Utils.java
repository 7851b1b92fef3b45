/*
 * Supports download notifications and installing a downloaded package: it creates or deletes a
 * low-importance notification channel and builds a view intent that hands an APK file to the
 * system installer. The channel helpers do nothing below Android O or when no notification manager
 * is returned. The install intent uses a content URI from the download file provider on Android N
 * and later, and a plain file URI before that.
 */
package com.mirovik.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.File;

public class Utils {

    public static void createNotificationChannel(String channelId, String channelName, Context context) {
        NotificationManager manager = getNotificationManager(context);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance posts the channel's notifications without sound, which suits repeated
            // progress updates.
            NotificationChannel channel =new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
    }
    public static void deleteNotificationChannel(String channelId, Context context) {
        NotificationManager manager = getNotificationManager(context);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.deleteNotificationChannel(channelId);
        }
    }

    public static NotificationManager getNotificationManager(Context context){
        return  (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static Intent createInstallIntent(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".downloadfileprovider", so it must match the
            // provider this app declares; on N and later, sharing a raw file URI instead raises
            // FileUriExposedException.
            uri = DownloadProvider.getUriForFile(context, context.getPackageName() + ".downloadfileprovider", file);
            Log.e("TAG",uri.getPath());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else {
            uri = Uri.fromFile(file);
        }
        context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }
}
