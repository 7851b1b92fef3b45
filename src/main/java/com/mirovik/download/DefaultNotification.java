/*
 * Shows a download as a standard notification made of a title, a short status text and the system
 * progress bar. The constructor fixes the channel or priority, the placeholder tap action and the
 * small icon. show() then maps each FileDownloadStatus to a status text and a progress mode and
 * re-posts under getId(). A completed .apk switches the tap action to an install intent.
 */
package com.mirovik.download;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class DefaultNotification extends BaseNotification {
    private final NotificationCompat.Builder nBuilder;


    public DefaultNotification(int id,String title, String target, String url) {
        super(id,title, target, url);

        // Placeholder tap action, replaced only when a completed file path ends in .apk.
        PendingIntent openPi = PendingIntent.getActivity(Download.getContext(), 0,
                new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //Android O 起通知需指定渠道
            nBuilder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), Download.notificationChannelId);
        } else {
            nBuilder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext())
                    .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setPriority(NotificationCompat.PRIORITY_MIN);
        }

        // 优先使用宿主应用中同名的图标
        int mipmap = 0;
        // getIdentifier returns 0 when the host app has no mipmap with that name, which triggers
        // the library fallback below.
        if(Download.getContext()!=null){
            Resources appR = Download.getContext().getResources();
            mipmap = appR.getIdentifier("ic_download_notification_default_icon", "mipmap", Download.getContext().getPackageName());
        }

        if(mipmap<=0){
            mipmap = R.mipmap.ic_download_notification_default_icon;
        }

        this.nBuilder.setContentTitle(getTitle())
                .setContentText(target)
                .setContentIntent(openPi)
                .setSmallIcon(mipmap);
    }

    @Override
    public void show(boolean statusChanged, int status, boolean isShowProgress) {
        String remoteContentText = "";

        switch (status) {
            case FileDownloadStatus.pending: {
                // Pending and started use an indeterminate bar even though the byte counters are
                // passed.
                this.nBuilder.setProgress(getTotal(), getSofar(), true);
                break;
            }
            case FileDownloadStatus.started: {
                remoteContentText = " 开始下载";
                this.nBuilder.setProgress(getTotal(), getSofar(), true);//暂时不知道已下载多少
                break;
            }
            case FileDownloadStatus.connected: {
                break;
            }
            case FileDownloadStatus.progress: {
                remoteContentText = " 正在下载";
                // The bar becomes indeterminate only while the total is unknown; for example, a
                // total of 0 gives a spinner, and 300 of 1200 gives a quarter-filled bar.
                this.nBuilder.setProgress(getTotal(), getSofar(), getTotal() <= 0);
                break;
            }
            case FileDownloadStatus.blockComplete: {
                break;
            }
            case FileDownloadStatus.retry: {
                remoteContentText = " 重新下载";
                this.nBuilder.setProgress(getTotal(), getSofar(), true);
                break;
            }
            case FileDownloadStatus.completed: {
                remoteContentText = " 已完成";
                // An .apk completion overrides the text and the tap action; for other files, only
                // " 已完成" is shown.
                if (getFilePath().endsWith(".apk")) {
                    remoteContentText = "下载完成，点击安装";
                    Intent intentInstall = Utils.createInstallIntent(Download.getContext(), getFilePath());
                    PendingIntent openPi = PendingIntent.getActivity(Download.getContext(), 0,
                            intentInstall, 0);

                    this.nBuilder.setContentIntent(openPi);
                }
                this.nBuilder.setProgress(getTotal(), getSofar(), false);
                break;
            }
            case FileDownloadStatus.paused: {
                remoteContentText = " 已暂停";
                this.nBuilder.setProgress(getTotal(), getSofar(), false);
                break;
            }
            case FileDownloadStatus.error: {
                remoteContentText = " 下载出错";
                this.nBuilder.setProgress(getTotal(), getSofar(), false);
                break;
            }
            case FileDownloadStatus.warn: {
                // warn ignores the counters and shows an indeterminate bar with zero bounds.
                this.nBuilder.setProgress(0, 0, true);// 不知道进度，显示不确定进度条
                break;
            }
        }

        // Statuses that leave remoteContentText empty, such as pending, connected and
        // blockComplete, clear the previous status text.
        this.nBuilder.setContentTitle(getTitle())
                .setContentText(remoteContentText);

        getManager().notify(getId(), this.nBuilder.build());
    }
}
