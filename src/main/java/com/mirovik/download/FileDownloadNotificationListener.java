package com.mirovik.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

/**
 * Mirrors each task's state in its notification: the notification is made when the task is
 * pending, shows progress while it runs and its final state when it stops; it stays after
 * completion, pause and error so the user can install, continue or cancel.
 */
public class FileDownloadNotificationListener extends FileDownloadListener {
    private final FileDownloadNotificationHelper<BaseNotification> helper;

    public FileDownloadNotificationListener(FileDownloadNotificationHelper<BaseNotification> helper) {
        this.helper = helper;
    }

    private void showIndeterminate(BaseDownloadTask task, int status) {
        if (!helper.contains(task.getId())) {
            helper.add(new DaoYuDownLoadNotification(task.getId(), task.getFilename(), task.getFilename(),
                    task.getTargetFilePath(), task.getUrl()));
        }
        helper.showIndeterminate(task.getId(), status);
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        showIndeterminate(task, FileDownloadStatus.pending);
    }

    @Override
    protected void started(BaseDownloadTask task) {
        showIndeterminate(task, FileDownloadStatus.started);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        helper.showProgress(task.getId(), soFarBytes, totalBytes);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        showIndeterminate(task, FileDownloadStatus.completed);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        showIndeterminate(task, FileDownloadStatus.paused);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        showIndeterminate(task, FileDownloadStatus.error);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        // The same task is already running and owns the notification with this id.
    }
}
