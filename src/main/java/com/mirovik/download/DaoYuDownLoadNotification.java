/*
 * Shows a download as a custom-layout notification whose progress text, bar and pause, continue
 * and cancel buttons are held in one RemoteViews. The constructor builds that layout and a
 * NotificationCompat builder once. Each button sends an intent to DownloadService carrying the url
 * and the title as the file name. After that, show() turns each FileDownloadStatus into changes on
 * the layout, re-attaches it and posts the notification again under getId(). It reads the byte
 * counters and file path inherited from BaseNotification, and a completed .apk also gets an
 * install intent as its tap action.
 */
package com.mirovik.download;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

/**
 * Each status change mutates the same RemoteViews. The builder then rebuilds the notification from
 * it, so earlier visibility and text changes persist until a later status overrides them.
 */
public class DaoYuDownLoadNotification extends BaseNotification {
    private static final String TAG = "DaoYuDownLoadNotification";

    /**
     * Kept as a field because show() and showSuccess() keep changing its content and content
     * intent after construction.
     */
    private NotificationCompat.Builder builder;
    /**
     * The single layout instance shared by every helper method; it is null only if construction
     * did not finish, which is why each helper checks it first.
     */
    private RemoteViews rv;

    public DaoYuDownLoadNotification(int id, String title, String target, String filePath, String url) {
        super(id, title, target, filePath);
        initNotification(id, title, target, filePath, url);
    }

    private void initNotification(int id, String title, String target, String filePath, String url) {
        rv = new RemoteViews(Download.getContext().getPackageName(), R.layout.layout_daoyu_download_notification);
        rv.setImageViewResource(R.id.mc_image, R.mipmap.ic_launcher);
        rv.setTextViewText(R.id.mc_tv_name, title);
        // The bar's maximum is fixed at 100, so every later call passes a whole percentage rather
        // than byte counts.
        rv.setProgressBar(R.id.mc_progressbar, 100, 0, false);

        //暂停事件
        Intent pause = new Intent(Download.getContext(), DownloadService.class);
        pause.putExtra(DownloadService.KEY_DOWNLOAD_ACTION, DownloadAction.PAUSE);
        pause.putExtra(DownloadService.KEY_URL, url);
        pause.putExtra(DownloadService.KEY_FILE_NAME, title);

        // The three service intents differ only in extras, and Android matches PendingIntents
        // without looking at extras. The distinct request codes id, id + 1 and id + 2 keep
        // FLAG_UPDATE_CURRENT from overwriting one button's action with another's.
        PendingIntent pausePi = PendingIntent.getService(Download.getContext(), id, pause, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.mc_iv_pause, pausePi);

        //开始（继续）事件
        Intent start = new Intent(Download.getContext(), DownloadService.class);
        start.putExtra(DownloadService.KEY_DOWNLOAD_ACTION, DownloadAction.START);
        start.putExtra(DownloadService.KEY_URL, url);
        start.putExtra(DownloadService.KEY_FILE_NAME, title);

        PendingIntent startPi = PendingIntent.getService(Download.getContext(), id + 1, start, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.mc_iv_continue, startPi);

        //取消事件
        Intent cancel = new Intent(Download.getContext(), DownloadService.class);
        cancel.putExtra(DownloadService.KEY_DOWNLOAD_ACTION, DownloadAction.CANCEL);
        cancel.putExtra(DownloadService.KEY_URL, url);
        cancel.putExtra(DownloadService.KEY_FILE_NAME, title);

        PendingIntent cancelPi = PendingIntent.getService(Download.getContext(), id + 2, cancel, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.mc_iv_cancel, cancelPi);

        // This tap action is replaced only in showSuccess, and only when the file path ends in
        // .apk.
        PendingIntent openPi = PendingIntent.getActivity(Download.getContext(), 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);

        // From Android O the channel given by Download.notificationChannelId supplies light and
        // priority settings; below O they are set on the builder directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android O 起通知需指定渠道
            builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), Download.notificationChannelId);
        } else {
            builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext())
                    .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setPriority(NotificationCompat.PRIORITY_MIN);
        }

        // setOnlyAlertOnce lets the frequent progress re-posts update silently after the first
        // alert.
        builder.setWhen(System.currentTimeMillis())
                .setContent(rv)
                .setContentIntent(openPi)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher);
    }

    @Override
    public void show(boolean statusChanged, int status, boolean isShowProgress) {
        // Statuses with an empty case leave the layout as it was, but the notification is still
        // re-posted below.
        switch (status) {
            case FileDownloadStatus.pending: {
                break;
            }
            case FileDownloadStatus.started: {
                break;
            }
            case FileDownloadStatus.connected: {
                break;
            }
            case FileDownloadStatus.progress: {
                // The total > 0 guard avoids dividing by zero when the size is unknown, in which
                // case 0 is shown. For example, 512 of 2048 bytes gives 512 * 100.0 / 2048 = 25.0,
                // truncated to 25.
                int progress = getTotal() > 0 ? (int) (getSofar() * 100.0 / getTotal()) : 0;
                changeProgressStatus(progress, false);
                break;
            }
            case FileDownloadStatus.blockComplete: {
                break;
            }
            case FileDownloadStatus.retry: {
                break;
            }
            case FileDownloadStatus.completed: {
                showSuccess();
                break;
            }
            case FileDownloadStatus.paused: {
                int progress = getTotal() > 0 ? (int) (getSofar() * 100.0 / getTotal()) : 0;
                showPauseStatus(progress);
                break;
            }
            case FileDownloadStatus.error: {
                // Errors reset the bar to 0 and show the failure text, with continue and cancel
                // offered and pause hidden.
                changeProgressStatus(0, true);
                break;
            }
            case FileDownloadStatus.warn: {
                break;
            }
        }

        // Re-attaching rv before build() makes the posted notification carry the latest view
        // changes. Posting under the same id replaces the previous one.
        builder.setContent(rv);
        getManager().notify(getId(), builder.build());
    }

    /**
     * 修改 Notification 的 进度（暂停-继续）
     *
     * @param currentProgress int
     * @param failed          boolean
     */
    private void changeProgressStatus(int currentProgress, boolean failed) {
        if (rv == null) return;

        if (failed) {
            rv.setTextViewText(R.id.mc_tv_progress, "下载失败！");
            rv.setViewVisibility(R.id.mc_iv_pause, View.GONE);
            rv.setViewVisibility(R.id.mc_iv_continue, View.VISIBLE);
            rv.setViewVisibility(R.id.mc_iv_cancel, View.VISIBLE);
        } else {
            // A progress event reaching 100 shows the success text and buttons, but it does not
            // set the install tap action that showSuccess adds.
            if (currentProgress >= 100) {
                rv.setTextViewText(R.id.mc_tv_progress, "下载成功！");
                rv.setViewVisibility(R.id.mc_iv_pause, View.GONE);
                rv.setViewVisibility(R.id.mc_iv_continue, View.GONE);
                rv.setViewVisibility(R.id.mc_iv_cancel, View.VISIBLE);
            } else {
                // For example, 42 gives the label 进度（42%）.
                rv.setTextViewText(R.id.mc_tv_progress, "进度（" + currentProgress + "%）");
                rv.setViewVisibility(R.id.mc_iv_pause, View.VISIBLE);
                rv.setViewVisibility(R.id.mc_iv_continue, View.GONE);
                rv.setViewVisibility(R.id.mc_iv_cancel, View.VISIBLE);
            }
        }

        // Runs on every branch, so the bar is 0 on failure and equals the given percentage
        // otherwise.
        rv.setProgressBar(R.id.mc_progressbar, 100, currentProgress, false);
    }

    /**
     * 暂停状态
     *
     * @param currentProgress int
     */
    private void showPauseStatus(int currentProgress) {
        if (rv == null) return;

        // The progress label is left unchanged here, so the last percentage text stays visible
        // while the bar shows the paused position.
        rv.setViewVisibility(R.id.mc_iv_pause, View.GONE);
        rv.setViewVisibility(R.id.mc_iv_continue, View.VISIBLE);
        rv.setViewVisibility(R.id.mc_iv_cancel, View.VISIBLE);
        rv.setProgressBar(R.id.mc_progressbar, 100, currentProgress, false);
    }

    /**
     * 下载成功
     */
    private void showSuccess() {
        if (rv == null) return;

        rv.setTextViewText(R.id.mc_tv_progress, "下载成功！");
        rv.setViewVisibility(R.id.mc_iv_pause, View.GONE);
        rv.setViewVisibility(R.id.mc_iv_continue, View.GONE);
        rv.setViewVisibility(R.id.mc_iv_cancel, View.VISIBLE);

        // Only paths ending in .apk replace the content intent, with an install intent from Utils
        // and a request code of 0.
        if (getFilePath().endsWith(".apk")) {
            rv.setTextViewText(R.id.mc_tv_progress, "下载成功！点击安装");
            Intent intentInstall = Utils.createInstallIntent(Download.getContext(), getFilePath());
            PendingIntent openPi = PendingIntent.getActivity(Download.getContext(), 0,
                    intentInstall, 0);
            builder.setContentIntent(openPi);
        }

        // Forces the bar to full regardless of the byte counters at completion.
        rv.setProgressBar(R.id.mc_progressbar, 100, 100, false);
    }
}
